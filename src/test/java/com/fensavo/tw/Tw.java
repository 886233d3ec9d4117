package com.fensavo.tw;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWInsuranceActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The user's moves on the two-wheeler screens: the menu, pickers, date pickers, fields and plan cards. */
final class Tw {
    static final LocalDate TODAY = LocalDate.now();

    private Tw() {}

    /** Logs in as the agent and opens Two Wheeler Insurance from the Dashboard's module menu. */
    static Activity fromDashboard(String userName) throws Exception {
        Host.server();
        Activity login = Host.launch(UserLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etCode)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassWord)).setText("Pass@1234");
        login.findViewById(R.id.llLogin).performClick();
        Activity dashboard = Host.next(login, 10000);
        Host.idle(1500);
        Dialog prompt = dialog();
        if (prompt != null && prompt.findViewById(R.id.btnNo) != null) prompt.findViewById(R.id.btnNo).performClick();
        View footer = dashboard.findViewById(R.id.llFooter);
        footer.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.idle(300);
        RecyclerView modules = dialog().findViewById(R.id.rvModules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (texts(modules.getChildAt(i)).contains("Two Wheeler Insurance")) modules.getChildAt(i).performClick();
        }
        Activity tw = Host.next(dashboard, 5000);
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
        choose(tw, R.id.etManufacture, "Honda");
        choose(tw, R.id.etManufacturerModel, "Activa 6G");
        choose(tw, R.id.etModelVarian, "Standard");
        Host.idle(1000);
        ((TextView) tw.findViewById(R.id.etVehNo)).setText(regNo);
        choose(tw, R.id.etManYear, String.valueOf(TODAY.getYear() - age));
        choose(tw, R.id.etPreviousIns, insurer);
        tw.findViewById(R.id.etPolicyEndDate).performClick();
        pickDate(expiry);
    }

    /** Presses Get Quotes and opens the plan list it starts (null when it starts none). */
    static Activity getQuotes(Activity tw) {
        tw.findViewById(R.id.llCheckRate).performClick();
        Activity plans = Host.next(tw, 6000);
        if (plans != null) Host.idle(2500);
        return plans;
    }

    /** The dialog in front (the last shown one still up), or null. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** Opens a picker field and taps the row with the text. */
    static void choose(Activity activity, int field, String text) {
        activity.findViewById(field).performClick();
        Host.idle(800);
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text, or the first of its parents that listens. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.idle(600);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Sets the date picker in front to the date and presses OK. */
    static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(300);
    }

    /** Selects the spinner entry with the text. */
    static void select(android.widget.Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text)) {
                spinner.setSelection(i);
                Host.idle(300);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** The plan card showing the plan name. */
    static View card(Activity plans, String planName) {
        RecyclerView list = plans.findViewById(R.id.rvMotorPlan);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(planName)) return list.getChildAt(i);
        }
        throw new AssertionError("no plan " + planName + " in " + Host.texts(plans));
    }

    /** The plan names in list order. */
    static List<String> planNames(Activity plans) {
        RecyclerView list = plans.findViewById(R.id.rvMotorPlan);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtPlanName)).getText().toString());
        return names;
    }

    /** A card's amount (premium or IDV view) as a number. */
    static long amount(View card, int id) {
        return Long.parseLong(((TextView) card.findViewById(id)).getText().toString().replaceAll("[^0-9]", ""));
    }

    /** A field of a screen or binding (the screens keep their bindings in package fields). */
    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) throws Exception {
        Class<?> c = owner.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The message of the alert in front. */
    static String alert() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The error shown on a text box, or null. */
    static String error(TextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }
}
