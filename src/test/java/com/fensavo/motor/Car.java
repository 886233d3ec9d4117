package com.fensavo.motor;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.MotorPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;

/** The user's moves on the car insurance screens: pickers, dialogs, fields and the plan cards. */
final class Car {
    private Car() {}

    /** Logs in as the agent and opens Car Insurance from the Dashboard's module menu. */
    static Activity fromDashboard(String userName) throws Exception {
        Activity car = Host.openModule(Host.logIn(userName), "Car Insurance");
        Host.idle(1000);
        return car;
    }

    /** A new car of the year, quoted from the Dashboard as agent POSP10004: its plan list. */
    static MotorPlanActivity newCarPlans(String maker, String model, String variant, String rto) throws Exception {
        Activity car = fromDashboard("POSP10004");
        Host.press(car, R.id.btnNew);
        Host.choose(car, R.id.etNewVehicleMan, maker);
        Host.choose(car, R.id.etNewManufacturerModel, model);
        Host.choose(car, R.id.etNewModelVarian, variant);
        Host.choose(car, R.id.etNewRegisteredRTO, rto);
        Host.choose(car, R.id.etNewManYear, String.valueOf(LocalDate.now().getYear()));
        Host.press(car, R.id.llCheckRate);
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);
        return plans;
    }

    /** The quoted premium shown on the plan card of the plan name, as a number. */
    static long premium(MotorPlanActivity plans, String planName) {
        View card = card(plans, planName);
        return Long.parseLong(((TextView) card.findViewById(R.id.txtPremium)).getText().toString().replaceAll("[^0-9]", ""));
    }

    /** The plan card of the plan name, the list scrolled to it. */
    static View card(MotorPlanActivity plans, String planName) {
        View card = Host.row(plans.binding.planList, planName);
        if (card != null) return card;
        throw new AssertionError("no plan " + planName + " in " + Host.texts(plans));
    }

    /** Opens the plan list's filter menu and one of its entries (a FormBaseBinding section). */
    static void menu(MotorPlanActivity plans, View entry) {
        Host.onScreen(plans.binding.fabSeven).performClick();
        Host.onScreen(entry).performClick();
        Host.idle(500);
    }

    static View view(Object owner, String... path) throws Exception {
        return Host.field(owner, path);
    }

    /** The text box of a field (a labelled CustomRelativeLayout or a plain text view). */
    static TextView input(Object owner, String... path) throws Exception {
        Object v = Host.field(owner, path);
        return v instanceof CustomRelativeLayout ? ((CustomRelativeLayout) v).getEditText() : (TextView) v;
    }

    static void type(Object owner, String field, String text) throws Exception {
        Host.onScreen(input(owner, field)).setText(text);
    }

    /** Taps a view of a screen's binding (a field path), which must be on screen. */
    static void tap(Object owner, String... path) throws Exception {
        Host.onScreen(view(owner, path)).performClick();
    }

    /** Taps the view with the id in the dialog in front. */
    static void inDialog(int id) {
        Host.press(Host.frontDialog(), id);
    }

    static void select(Spinner spinner, String text) {
        Host.select(spinner, text);
        Host.idle(300);
    }
}
