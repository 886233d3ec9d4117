package com.fensavo.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A user's moves on the profile and exam screens. */
final class Steps {
    /** Spinners tell their listener of a selection as on a device (with the selected view). */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    private Steps() {}

    /**
     * Logs the agent in on the login screen and returns the screen the app opens. FileProvider
     * keeps its roots (folders of an earlier test's sandbox) in a static cache: it is emptied.
     */
    static Activity login(String code) throws Exception {
        Host.server();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        System.setProperty(REAL_SPINNER, "true");
        Activity login = Host.launch(UserLoginActivity.class, null);
        type(login, R.id.etCode, code);
        type(login, R.id.etPassWord, "Pass@1234");
        login.findViewById(R.id.llLogin).performClick();
        Activity next = Host.next(login, 8000);
        Host.idle(1000);
        return next;
    }

    /** Undoes login's spinner setting for the tests that run after. */
    static void reset() {
        System.clearProperty(REAL_SPINNER);
    }

    /** Clicks a view and opens the screen it started. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = Host.next(from, 8000);
        Host.idle(1000);
        return next;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps the date field and sets the date in the picker it opens (month 0-based). */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
    }

    static void select(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                Host.idle(200);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Waits (up to timeoutMillis) for a snackbar on the activity and returns its text, or null.
     * The main looper runs in small steps: the app's snackbars go away after two seconds.
     */
    static String snackbar(Activity a, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            TextView text = a.getWindow().getDecorView().findViewById(R.id.snackbar_text);
            if (text != null) return text.getText().toString();
            Thread.sleep(10);
        }
        return null;
    }

    /** Answers the gallery the activity opened with a picture of a cheque, as a file uri. */
    static void pickPicture(Activity a) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            throw new AssertionError("no picker was opened");
        }
        File png = new File(a.getCacheDir(), "cheque.png");
        Bitmap cheque = Bitmap.createBitmap(600, 260, Bitmap.Config.ARGB_8888);
        cheque.eraseColor(0xFFE0F0FF);
        try (FileOutputStream out = new FileOutputStream(png)) {
            cheque.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Host.idle(1000);
    }
}
