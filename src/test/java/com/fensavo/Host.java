package com.fensavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.posp.model.UserSession;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer;
import standin.Store;

/**
 * The host's side of a run under Robolectric: one stand-in server for the JVM, the app's
 * base-address setting pointed at it, and the moves a user's device makes: idling the main looper
 * while the network answers, and opening the screen an activity started; and the user's moves on
 * the screens that every job's tests share (typing, pickers, dialogs, toasts and the login).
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
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views in a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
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

    /**
     * Spinners tell their selection listener as on a device: once, after layout, when the
     * selection changes (Robolectric's own spinner calls it at once on every setSelection and again
     * on layout). Set for each test of a class (a @Rule), cleared after it.
     */
    public static TestRule deviceSpinners() {
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        };
    }

    /** The preferences and session a login of the stage-4 agent POSP10004 leaves. */
    public static void signIn() throws IOException {
        server();
        UserSession session = UserSession.holder.obtain();
        session.setCroId("105");
        session.setLoginId("5105");
        session.setPospCode("FV0105");
        RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE).edit()
                .putString("CRO_ID", "105").putString("Login", "Yes").putString("strRedirect", "4").commit();
    }

    /**
     * A new agent of the stand-in copied from a shipped one (by user name) with its own ids: the
     * user name namePrefix + id, the login id loginPrefix + id.
     */
    public static JsonObject agent(String copyOf, String namePrefix, String loginPrefix) throws IOException {
        Store store = server().store();
        synchronized (store) {
            JsonObject agent = store.find("agents", "UserName", copyOf).deepCopy();
            String id = store.nextId();
            agent.addProperty("UserName", namePrefix + id);
            agent.addProperty("CRO_ID", id);
            agent.addProperty("LoginID", loginPrefix + id);
            store.table("agents").add(agent);
            return agent;
        }
    }

    public static JsonObject params(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return json;
    }

    /** Posts a JSON body to the stand-in as the app does and returns its JSON answer. */
    public static JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Types the agent's code and the password Pass@1234 on a new login screen; returns the screen it
     * opens, loaded. FileProvider keeps its roots (folders of an earlier test's sandbox) in a static
     * cache: it is emptied first.
     */
    public static Activity logIn(String userName) throws IOException {
        try {
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        server();
        Activity login = launch(UserLoginActivity.class, null);
        type(login, R.id.etCode, userName);
        type(login, R.id.etPassWord, "Pass@1234");
        onScreen(login.findViewById(R.id.llLogin)).performClick();
        Activity next = next(login, 10000);
        idle(1500);
        return next;
    }

    /** Closes the Dashboard's nominee prompt (when up), opens a module from its footer menu and returns the module's screen. */
    public static Activity openModule(Activity dashboard, String module) {
        Dialog prompt = frontDialog();
        if (prompt != null && prompt.findViewById(R.id.btnNo) != null) onScreen(prompt.findViewById(R.id.btnNo)).performClick();
        onScreen(dashboard.findViewById(R.id.llFooter)).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(300);
        RecyclerView modules = frontDialog().findViewById(R.id.rvModules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (texts(modules.getChildAt(i)).contains(module)) onScreen(modules.getChildAt(i)).performClick();
        }
        return next(dashboard, 5000);
    }

    /** A field of an object, following a path of field names (a screen's binding and its views). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String... path) throws ReflectiveOperationException {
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
        return (T) o;
    }

    /**
     * The view, refused (an AssertionError) unless a user can see it: attached, it and every parent
     * visible, with a size once laid out, and, once scrolled to as a user scrolls, inside its
     * window. Every move of the tests goes through it.
     */
    public static <T extends View> T onScreen(T view) {
        if (view == null) throw new AssertionError("no such view on the screen");
        if (view.isShown() && (view.getWidth() == 0 || view.getHeight() == 0)) idle(100);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("not on screen: " + name(view));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(50);
        if (!view.getGlobalVisibleRect(new Rect())) throw new AssertionError("outside the window: " + name(view));
        return view;
    }

    private static String name(View view) {
        return view.getContext().getResources().getResourceEntryName(
                view.getId() == View.NO_ID ? android.R.id.empty : view.getId()) + " " + allTexts(view);
    }

    /** Taps the view with the id, which must be on screen. */
    public static void press(View root, int id) {
        onScreen(root.findViewById(id)).performClick();
        idle(300);
    }

    public static void press(Activity screen, int id) {
        press(screen.getWindow().getDecorView(), id);
    }

    public static void press(Dialog dialog, int id) {
        press(dialog.getWindow().getDecorView(), id);
    }

    /**
     * Opens the Dashboard's drawer with its toggle, the toolbar's navigation button, and lets it
     * slide in: the slide moves on drawn frames, which a device's screen draws and Robolectric doesn't.
     */
    public static void openDrawer(Activity dashboard) {
        onScreen(first(dashboard.findViewById(R.id.toolbar), ImageButton.class)).performClick();
        View window = dashboard.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            window.draw(screen);
            idle(50);
        }
    }

    /** Ticks (or clears) the check box or radio button with the id, which must be on screen. */
    public static void check(View root, int id, boolean checked) {
        onScreen((android.widget.CompoundButton) root.findViewById(id)).setChecked(checked);
        idle(200);
    }

    public static void check(Activity screen, int id, boolean checked) {
        check(screen.getWindow().getDecorView(), id, checked);
    }

    /** Types into a field on screen: a labelled CustomRelativeLayout's text box or a plain text view. */
    public static void type(View root, int id, String text) {
        View field = onScreen(root.findViewById(id));
        if (field instanceof CustomRelativeLayout) ((CustomRelativeLayout) field).setText(text);
        else ((TextView) field).setText(text);
    }

    public static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** The error text shown on a form field (a CustomRelativeLayout's text box or a text view), or null. */
    public static String error(View root, int id) {
        View field = root.findViewById(id);
        CharSequence error = (field instanceof CustomRelativeLayout ? ((CustomRelativeLayout) field).getEditText() : (TextView) field).getError();
        return error == null ? null : error.toString();
    }

    public static String error(Activity screen, int id) {
        return error(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Selects a spinner's entry at the position and lets it lay out. */
    public static void select(View root, int id, int position) {
        onScreen((Spinner) root.findViewById(id)).setSelection(position);
        idle(100);
    }

    /** Selects the spinner's first entry with the text. */
    public static void select(Spinner spinner, String text) {
        onScreen(spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** Sets the date picker that is up (the latest dialog) to the date and presses OK. */
    public static void pickDate(LocalDate date) {
        idle(200);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        onScreen(picker.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle(200);
    }

    /** The text of the latest toast (the app's toasts carry it in their own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView(), R.id.toast_text);
    }

    /** Idles (for about timeoutMillis at most) until a snackbar shows on the screen and returns its text, or null. */
    public static String snackbar(Activity screen, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            idle(100);
            TextView bar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
            if (bar != null) return bar.getText().toString();
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** The window of the latest dialog while it shows, or null. */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The dialog in front (the last shown one still up), or null. */
    public static Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** Opens a picker field and chooses the row with this text in the latest dialog. */
    public static void choose(View field, String text) {
        onScreen(field).performClick();
        idle(300);
        if (!click(dialogView(), text)) throw new AssertionError("no " + text + " in " + allTexts(dialogView()));
        idle(300);
    }

    /** Opens a picker field of the screen and taps the row with the text in the dialog in front. */
    public static void choose(Activity screen, int field, String text) {
        onScreen(screen.findViewById(field)).performClick();
        idle(800);
        tap(frontDialog().getWindow().getDecorView(), text);
    }

    /** Taps the first clickable view holding the text (or its clickable parent), scrolling a list to it. */
    public static boolean click(View root, String text) {
        RecyclerView list = find(root, text) == null ? first(root, RecyclerView.class) : null;
        View view = find(list == null ? root : row(list, text), text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) return false;
        onScreen(view).performClick();
        idle(300);
        return true;
    }

    /** Taps the visible view showing the text: itself, the first of its parents that listens, or its row's tappable part. */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        if (!v.hasOnClickListeners()) v = listening(v);
        onScreen(v).performClick();
        idle(600);
    }

    /** The row of a list holding the text, scrolled to as a user scrolls; null when none does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
            for (int c = 0; c < list.getChildCount(); c++) if (find(list.getChildAt(c), text) != null) return list.getChildAt(c);
        }
        return null;
    }

    /** The first text view (hidden ones too) showing exactly the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first visible text view showing the text (trimmed), or null. */
    public static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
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

    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a view and the views inside it, hidden ones too. */
    public static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
