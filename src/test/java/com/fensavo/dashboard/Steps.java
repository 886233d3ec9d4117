package com.fensavo.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** The user's moves on the Dashboard and report screens. */
final class Steps {
    static final String PASSWORD = "Pass@1234";

    private Steps() {}

    /** Logs in from the login screen and returns the Dashboard, loaded. */
    static Activity logIn(String userName) throws Exception {
        Host.server();
        Activity login = Host.launch(UserLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etCode)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassWord)).setText(PASSWORD);
        login.findViewById(R.id.llLogin).performClick();
        Activity dashboard = Host.next(login, 10000);
        Host.idle(1500);
        return dashboard;
    }

    /** Sets the date picker that is up to the day and presses OK (month 1-12). */
    static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(300);
    }

    /** Picks the Dashboard's date range, start then end, and waits for the summary. */
    static void pickRange(Activity dashboard, int[] from, int[] to) {
        dashboard.findViewById(R.id.etDates).performClick();
        pick(from[0], from[1], from[2]);
        pick(to[0], to[1], to[2]);
        Host.idle(1500);
    }

    /** The Dashboard's tile of a module, found by its title. */
    static View tile(Activity dashboard, String title) {
        ViewGroup list = dashboard.findViewById(R.id.llDashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tvModule).equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no tile " + title + " in " + Host.texts(dashboard));
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a view and the views inside it. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of the dialog that is up. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /**
     * The text of the snackbar shown on the activity, or null. Waits up to a few seconds for the
     * network in short steps: the app's snackbars go after two seconds of the looper's clock.
     */
    static String snackbar(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
            if (text != null) return text.getText().toString();
            Thread.sleep(10);
        }
        return null;
    }

    /** The row at a position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the app's last toast (its own toast layout). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.toast_text);
    }

    /** The activity that the click started (its intent, not opened), or null. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** What the stand-in serves at a full address. */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
