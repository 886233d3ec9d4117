package com.fensavo.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.fensavo.Host;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A user's moves on the profile and exam screens. */
final class Steps {
    private Steps() {}

    /**
     * Logs the agent in on the login screen and returns the screen the app opens. FileProvider
     * keeps its roots (folders of an earlier test's sandbox) in a static cache: it is emptied.
     */
    static Activity login(String code) throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return Host.logIn(code);
    }

    /** Clicks a view and opens the screen it started. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = Host.next(from, 8000);
        Host.idle(1000);
        return next;
    }

    /** Taps the date field and sets the date in the picker it opens (month 0-based). */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        Host.pickDate(LocalDate.of(year, month + 1, day));
    }

    static void select(Activity a, int id, String item) {
        Host.select((Spinner) a.findViewById(id), item);
        Host.idle(200);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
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
