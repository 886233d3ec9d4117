package com.fensavo.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Spinner;


import com.fensavo.Host;
import com.fensavo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A user's moves on the profile and exam screens. */
final class Steps {
    private Steps() {}

    /** Logs the agent in on the login screen and returns the screen the app opens. */
    static Activity login(String code) throws Exception {
        return Host.logIn(code);
    }

    /** Taps a view on screen and opens the screen it started. */
    static Activity open(Activity from, int id) {
        Host.press(from, id);
        Activity next = Host.next(from, 8000);
        Host.idle(1000);
        return next;
    }

    /** Taps the date field and sets the date in the picker it opens (month 0-based). */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        Host.press(a, id);
        Host.pickDate(LocalDate.of(year, month + 1, day));
    }

    static void select(Activity a, int id, String item) {
        Host.select((Spinner) a.findViewById(id), item);
        Host.idle(200);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the upload bar, chooses the gallery, picks a picture (of a cheque or document), lets the
     * crop finish and uploads it.
     */
    static void uploadPicture(Activity a, int bar) throws Exception {
        Host.press(a, bar);
        Host.press(dialog(), R.id.llGallery);
        File png = new File(a.getCacheDir(), "document.png");
        Bitmap picture = Bitmap.createBitmap(600, 260, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFE0F0FF);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(a, png);
        Dialog crop = dialog();
        Host.press(crop, R.id.btnDone);
        Host.idle(1500);
        Host.press(crop, R.id.btnUpload);
        Host.idle(1500);
    }

    /** Taps the upload bar, chooses PDF and picks a one-page PDF, which is uploaded as it is. */
    static void uploadPdf(Activity a, int bar) throws Exception {
        Host.press(a, bar);
        Host.press(dialog(), R.id.llPdf);
        File pdf = new File(a.getCacheDir(), "document.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
                .getBytes(StandardCharsets.ISO_8859_1));
        pick(a, pdf);
        Host.idle(1500);
    }

    /** Answers the picker (gallery or PDF) that the activity opened with the file, as a file uri. */
    private static void pick(Activity a, File file) {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            throw new AssertionError("no picker was opened");
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Host.idle(1000);
    }
}
