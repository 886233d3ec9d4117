/*
 * Logs in as fresh agents copied from shipped ones, walks to screens through Host, and checks that
 * paired icons render to different pixels. drawn renders an icon's drawable into its own bitmap
 * only after Host.onScreen has accepted the view, apart compares two such bitmaps and fails naming
 * the first id, and save writes the whole window to a PNG. Native graphics mode makes drawing
 * produce real pixels, so sameAs compares actual icon images.
 */
package com.fensavo;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Icons side by side draw apart (add from subtract, back from home, rotate left from
 * rotate right), on the screens opened from the login screen; each screen is saved as a picture
 * under target/icons/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsTest {

    /** The icon as it is drawn, at a fixed size, after the icon has been found shown on screen. */
    private static Bitmap drawn(View icon) {
        // newDrawable gives a separate instance, so the setBounds below leaves the bounds of the
        // drawable the view shows untouched.
        Drawable drawable = ((ImageView) Host.onScreen(icon)).getDrawable().getConstantState().newDrawable();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // Both icons are drawn at the same 48 by 48 size, so sameAs compares pixels and not
        // differing intrinsic sizes.
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void apart(View root, int one, int other) {
        assertFalse(root.getResources().getResourceEntryName(one), drawn(root.findViewById(one)).sameAs(drawn(root.findViewById(other))));
    }

    private static void save(View root, String name) throws Exception {
        // Uses the laid-out size of the root; a root of zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/icons").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/icons/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void quotesTellAddFromSubtract() throws Exception {
        // Each test copies its own agent, so the ids and records it gets are not shared with
        // another test; logIn returns the screen the login opens.
        Activity dashboard = Host.logIn(Host.agent("POSP10004", "IC", "4").get("UserName").getAsString());
        Activity pa = Host.openModule(dashboard, "Personal Accident");
        Host.idle(1500);
        // The add and subtract icons below must be on screen after this press, since drawn refuses
        // views a user cannot see.
        Host.press(pa, R.id.llChildAdd);
        Host.idle(500);
        View screen = pa.getWindow().getDecorView();
        apart(screen, R.id.mivAddSons, R.id.mivSubtractSons);
        apart(screen, R.id.mivAddDaughters, R.id.mivSubtractDaughters);
        save(screen, "pa_quote");

        // Finishing the quote screen first leaves the dashboard as the screen whose next started
        // activity openModule returns.
        pa.finish();
        Activity health = Host.openModule(dashboard, "Health Insurance");
        Host.idle(1500);
        screen = health.getWindow().getDecorView();
        apart(screen, R.id.addSon, R.id.minusSon);
        apart(screen, R.id.addDaugther, R.id.minusDaugther);
        save(screen, "health_quote");
    }

    @Test
    public void examToolbarTellsBackFromHome() throws Exception {
        Activity profile = Host.logIn(Host.agent("POSP70003", "IE", "4").get("UserName").getAsString());
        Host.press(profile, R.id.llExam);
        Activity exam = Host.next(profile, 8000);
        Host.idle(1000);
        View screen = exam.getWindow().getDecorView();
        apart(screen, R.id.ivBack, R.id.imgToolbarHome);
        save(screen, "exam");
    }

    @Test
    public void cropTellsRotateLeftFromRight() throws Exception {
        Activity personal = Host.logIn(Host.agent("POSP70002", "IP", "4").get("UserName").getAsString());
        Host.press(personal, R.id.llbtnNext);
        Activity bank = Host.next(personal, 8000);
        Host.idle(1000);
        Host.press(bank, R.id.llUpload);
        Host.press(ShadowDialog.getLatestDialog(), R.id.llGallery);
        // A flat-coloured 600 by 260 PNG in the cache is what the gallery pick returns below.
        File png = new File(bank.getCacheDir(), "cheque.png");
        Bitmap picture = Bitmap.createBitmap(600, 260, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFE0F0FF);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery request the upload dialog started with RESULT_OK and the file's Uri,
        // as a gallery app would.
        shadowOf(bank).receiveResult(shadowOf(bank).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        Host.idle(1000);
        // After the picked image arrives, the latest dialog is the crop popup holding the rotate
        // buttons.
        Dialog crop = ShadowDialog.getLatestDialog();
        View popup = crop.getWindow().getDecorView();
        apart(popup, R.id.btnRotateLeft, R.id.btnRotateRight);
        save(popup, "crop");
    }
}
