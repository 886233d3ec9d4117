package com.fensavo.motor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.MotorPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's moves on the car insurance screens: pickers, dialogs, fields and the plan cards. */
final class Car {
    private Car() {}

    /** Logs in as the agent and opens Car Insurance from the Dashboard's module menu. */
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
            if (texts(modules.getChildAt(i)).contains("Car Insurance")) modules.getChildAt(i).performClick();
        }
        Activity car = Host.next(dashboard, 5000);
        Host.idle(1000);
        return car;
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

    /** Taps the view showing the text: itself, the first of its parents that listens, or its row's tappable part. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        if (!v.hasOnClickListeners()) v = listening(v);
        v.performClick();
        Host.idle(600);
    }

    /** Sets the date picker in front to the date and presses OK. */
    static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(300);
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The quoted premium shown on the plan card of the plan name, as a number. */
    static long premium(MotorPlanActivity plans, String planName) {
        View card = card(plans, planName);
        return Long.parseLong(((TextView) card.findViewById(R.id.txtPremium)).getText().toString().replaceAll("[^0-9]", ""));
    }

    static View card(MotorPlanActivity plans, String planName) {
        ViewGroup list = plans.binding.planList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(planName)) return list.getChildAt(i);
        }
        throw new AssertionError("no plan " + planName + " in " + Host.texts(plans));
    }

    /** Opens the plan list's filter menu and one of its entries (a FormBaseBinding section). */
    static void menu(MotorPlanActivity plans, View entry) {
        plans.binding.fabSeven.performClick();
        entry.performClick();
        Host.idle(500);
    }

    /** A field of an object, following a path of field names (a screen's binding and its views). */
    static Object get(Object owner, String... path) throws Exception {
        Object o = owner;
        for (String name : path) {
            Class<?> c = o.getClass();
            Field f = null;
            while (f == null && c != null) {
                try {
                    f = c.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            if (f == null) throw new AssertionError("no field " + name + " in " + o.getClass());
            f.setAccessible(true);
            o = f.get(o);
        }
        return o;
    }

    static View view(Object owner, String... path) throws Exception {
        return (View) get(owner, path);
    }

    /** The text box of a field (a labelled CustomRelativeLayout or a plain text view). */
    static TextView input(Object owner, String... path) throws Exception {
        Object v = get(owner, path);
        return v instanceof CustomRelativeLayout ? ((CustomRelativeLayout) v).getEditText() : (TextView) v;
    }

    static void type(Object owner, String field, String text) throws Exception {
        input(owner, field).setText(text);
    }

    static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) spinner.setSelection(i);
        }
        Host.idle(300);
    }

    /** The texts of the visible text views in a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
