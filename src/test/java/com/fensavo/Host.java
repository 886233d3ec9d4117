package com.fensavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.firebase.provider.FirebaseInitProvider;

import standin.StandInServer;

/**
 * The host's side of a run under Robolectric: one stand-in server for the JVM, the app's
 * base-address setting pointed at it, and the moves a user's device makes: idling the main looper
 * while the network answers, and opening the screen an activity started.
 */
public final class Host {
    private static StandInServer server;

    private Host() {}

    /** The stand-in server, started once on a free port, with the app's setting pointed at it. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(Integer.getInteger("standin.port", 0));
        }
        System.setProperty("server.base_url", server.baseUrl());
        return server;
    }

    /**
     * Creates, starts and resumes an activity. At the app's first screen of a test, starts the
     * content provider that the platform starts with the app (Firebase's, from the manifest):
     * Robolectric doesn't start manifest providers by itself.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.fensavo.firebaseinitprovider");
            // Picasso's manifest provider (it hands Picasso.get() the app's context), likewise.
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.fensavo.com.squareup.picasso");
        }
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper for about the given time, letting network replies come in. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Idles until the activity starts another one (or the time runs out), then opens that one as
     * the system would and returns it; returns null when nothing was started.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                try {
                    Class<? extends Activity> type = (Class<? extends Activity>)
                            Class.forName(intent.getComponent().getClassName());
                    return launch(type, intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (System.currentTimeMillis() > end) return null;
            idle(100);
        }
    }

    /** The texts of the visible text views (buttons, fields and labels) of an activity. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
