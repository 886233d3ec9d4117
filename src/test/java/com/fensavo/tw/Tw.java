package com.fensavo.tw;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The user's moves on the two-wheeler screens: the menu, pickers, date pickers, fields and plan cards. */
final class Tw {
    static final LocalDate TODAY = LocalDate.now();

    private Tw() {}

    /** Logs in as the agent and opens Two Wheeler Insurance from the Dashboard's module menu. */
    static Activity fromDashboard(String userName) throws Exception {
        Activity tw = Host.openModule(Host.logIn(userName), "Two Wheeler Insurance");
        Host.idle(800);
        return tw;
    }

    /** The vehicle screen with the preferences a stage-4 agent's login stores. */
    static TWInsuranceActivity vehicleScreen() throws Exception {
        Host.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE).edit()
                .putString("CRO_ID", "105").putString("Login", "Yes").putString("strRedirect", "4").commit();
        TWInsuranceActivity tw = Host.launch(TWInsuranceActivity.class, null);
        Host.idle(800);
        return tw;
    }

    /** Chooses the used vehicle's make, model and variant, its number, year, previous insurer and expiry. */
    static void usedVehicle(Activity tw, String regNo, int age, String insurer, LocalDate expiry) {
        Host.choose(tw, R.id.etManufacture, "Honda");
        Host.choose(tw, R.id.etManufacturerModel, "Activa 6G");
        Host.choose(tw, R.id.etModelVarian, "Standard");
        Host.idle(1000);
        Host.type(tw, R.id.etVehNo, regNo);
        Host.choose(tw, R.id.etManYear, String.valueOf(TODAY.getYear() - age));
        Host.choose(tw, R.id.etPreviousIns, insurer);
        Host.press(tw, R.id.etPolicyEndDate);
        Host.pickDate(expiry);
    }

    /** Presses Get Quotes and opens the plan list it starts (null when it starts none). */
    static Activity getQuotes(Activity tw) {
        tap(tw.findViewById(R.id.llCheckRate));
        Activity plans = Host.next(tw, 6000);
        if (plans != null) Host.idle(2500);
        return plans;
    }

    /** Taps the view, which must be on screen. */
    static void tap(View view) {
        Host.onScreen(view).performClick();
    }

    /** Types into a field on screen (a labelled CustomRelativeLayout or a text box). */
    static void type(View field, String text) {
        Host.onScreen(field);
        if (field instanceof CustomRelativeLayout) ((CustomRelativeLayout) field).setText(text);
        else ((TextView) field).setText(text);
    }

    /** Selects the spinner entry with the text. */
    static void select(android.widget.Spinner spinner, String text) {
        Host.select(spinner, text);
        Host.idle(300);
    }

    /** The plan card showing the plan name, the list scrolled to it. */
    static View card(Activity plans, String planName) {
        View card = Host.row(plans.findViewById(R.id.rvMotorPlan), planName);
        if (card != null) return card;
        throw new AssertionError("no plan " + planName + " in " + Host.texts(plans));
    }

    /** The plan names in list order, the list scrolled through. */
    static List<String> planNames(Activity plans) {
        RecyclerView list = plans.findViewById(R.id.rvMotorPlan);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(50);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtPlanName)).getText().toString());
        }
        return names;
    }

    /** A card's amount (premium or IDV view) as a number. */
    static long amount(View card, int id) {
        return Long.parseLong(((TextView) card.findViewById(id)).getText().toString().replaceAll("[^0-9]", ""));
    }

    /** The message of the alert in front. */
    static String alert() {
        return Host.text(Host.frontDialog(), android.R.id.message);
    }

    /** The error shown on a text box, or null. */
    static String error(TextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }
}
