package com.fensavo.health;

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

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The user's moves on the health screens, and the stand-in calls that set up a quote. */
final class Steps {
    private Steps() {}

    /**
     * Spinners fire their selection listener only when the selection changes, after layout, as on
     * a device (Robolectric's own spinner calls it at once on every setSelection, which loops the
     * plan list's premium filter). Set for a test, cleared after it.
     */
    static void deviceSpinners(boolean on) {
        System.setProperty("robolectric.useRealSpinnerSelection", String.valueOf(on));
    }

    /** A stage-4 agent of its own, copied from POSP10004 with new ids; returns its user name. */
    static String agent() throws Exception {
        Store store = Host.server().store();
        synchronized (store) {
            JsonObject agent = store.find("agents", "UserName", "POSP10004").deepCopy();
            String id = store.nextId();
            agent.addProperty("UserName", "HL" + id);
            agent.addProperty("CRO_ID", id);
            agent.addProperty("LoginID", "8" + id);
            store.table("agents").add(agent);
            return "HL" + id;
        }
    }

    /** Logs the agent in and opens health from the Dashboard's module menu; returns the Dashboard. */
    static Activity dashboard(String userName) {
        Activity login = Host.launch(UserLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etCode)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassWord)).setText("Pass@1234");
        login.findViewById(R.id.llLogin).performClick();
        Activity dashboard = Host.next(login, 10000);
        Host.idle(1500);
        Dialog nominee = ShadowDialog.getLatestDialog();
        if (nominee != null && nominee.isShowing()) nominee.findViewById(R.id.btnNo).performClick();
        dashboard.findViewById(R.id.llFooter).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.idle(300);
        RecyclerView modules = ShadowDialog.getLatestDialog().findViewById(R.id.rvModules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (find(modules.getChildAt(i), "Health Insurance") != null) modules.getChildAt(i).performClick();
        }
        return dashboard;
    }

    /**
     * A quote saved through the stand-in as the quote screen saves it: self of selfAge and the
     * members (relation id, age) at the sum id, in Pune; returns its GNH id.
     */
    static String quote(String sumId, String selfAge, String... relationAges) throws Exception {
        StringBuilder relations = new StringBuilder(), ages = new StringBuilder();
        for (int i = 0; i + 1 < relationAges.length; i += 2) {
            relations.append(i == 0 ? "" : ",").append(relationAges[i]);
            ages.append(i == 0 ? "" : ",").append(relationAges[i + 1]);
        }
        JsonObject answer = post("Health_QQ_InsertUpdateData", params("gnh_id", "", "salutation", "Mr", "pincode", "411001",
                "PincodeId", "9012", "SelfID", "1", "SelfAgeID", selfAge, "SelfAge", selfAge, "SumId", sumId, "cityname", "Pune ",
                "relationids", relations.toString(), "ageids", ages.toString(), "ages", ages.toString(), "POSId", "105"));
        return answer.getAsJsonArray("Response").get(0).getAsJsonObject().get("GNH_ID").getAsString();
    }

    static JsonObject params(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return json;
    }

    /** Posts a JSON body to the stand-in and returns its JSON answer. */
    static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The stand-in's stored quote. */
    static JsonObject stored(String gnhId) throws Exception {
        return Host.server().store().find("health_quotes", "GNH_ID", gnhId);
    }

    /** A screen's data binding (its own field), as the screen holds it. */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return (T) field.get(screen);
    }

    /** A date of birth that makes its holder age years old today, for the date pickers. */
    static LocalDate bornAged(int age) {
        return LocalDate.now().minusYears(age).minusDays(40);
    }

    static void type(View screen, int id, String text) {
        View field = screen.findViewById(id);
        if (field instanceof CustomRelativeLayout) ((CustomRelativeLayout) field).getEditText().setText(text);
        else ((TextView) field).setText(text);
    }

    static void select(View screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        Host.idle(100);
    }

    /** The error text shown on a form field. */
    static String error(View screen, int id) {
        CharSequence error = ((CustomRelativeLayout) screen.findViewById(id)).getEditText().getError();
        return error == null ? null : error.toString();
    }

    /** The text of the app's latest toast (its own toast layout). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The text of the snackbar showing on the screen, or null. */
    static String snackbar(Activity screen) {
        Host.idle(200);
        View bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : ((TextView) bar).getText().toString();
    }

    /** Opens a picker field and chooses the row with this text. */
    static void choose(View field, String text) {
        field.performClick();
        Host.idle(300);
        if (!click(dialog(), text)) throw new AssertionError("no " + text + " in " + texts(dialog()));
        Host.idle(300);
    }

    /** Sets the date picker that is up and presses OK. */
    static void pickDate(LocalDate date) {
        Host.idle(200);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(200);
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The row of a list holding the text, scrolled to as a user scrolls; null when none does. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(50);
            for (int c = 0; c < list.getChildCount(); c++) if (find(list.getChildAt(c), text) != null) return list.getChildAt(c);
        }
        return null;
    }

    /** Taps the first clickable view holding the text (or its clickable parent), scrolling a list to it. */
    static boolean click(View root, String text) {
        View view = find(root, text);
        RecyclerView list = view == null ? first(root, RecyclerView.class) : null;
        if (list != null) view = row(list, text) == null ? null : find(row(list, text), text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) return false;
        view.performClick();
        Host.idle(300);
        return true;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a view and the views inside it, hidden ones too. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
