package com.fensavo.pa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The user's moves on the personal accident screens, and the stand-in calls that set up a quote. */
final class Steps {
    private Steps() {}

    /**
     * A quote saved and a plan bought through the stand-in, as the quote and plan screens do:
     * self (and a spouse when spouseDob is set) with a cover in Kolkata; returns its GNP id.
     */
    static String boughtQuote(String planId, String cover, String spouseDob) throws Exception {
        JsonObject quote = new JsonObject();
        for (String[] kv : new String[][]{{"id", ""}, {"pinCode", "700016"}, {"Pincodeid", "9001"}, {"salutation", "Mr"},
                {"CoverageAmount", cover}, {"DOB", "04/12/1988"}, {"arrRelID", spouseDob.isEmpty() ? "" : "2"}, {"arrDOB", spouseDob},
                {"IsProposerSameAsInsured", "Yes"}, {"AnnulIncome", "600000"}, {"POSId", "105"}, {"schemeId", "1"}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        String gnpId = post("PA_SaveData", quote).getAsJsonArray("Response").get(0).getAsJsonObject().get("GNP_ID").getAsString();
        JsonObject plans = post("PA/GNP_GetPlanPremium", params("GNP_ID", gnpId));
        for (var e : plans.getAsJsonArray("Response").get(1).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("PRODUCTID").getAsString().equals(planId)) continue;
            post("PA/GNP_BuyPlanDetail", params("GNP_ID", gnpId, "PlanID", planId, "SumInssred", cover, "Premium", p.get("Premium").getAsString(),
                    "ServTax", p.get("servTax").getAsString(), "TotPremi", p.get("totPayPremi").getAsString(), "Discount", "0",
                    "QuoteID", p.get("QUOTEID").getAsString(), "Term", "1", "OrderId", p.get("ORDERID").getAsString()));
        }
        return gnpId;
    }

    /** A stage-4 agent of its own, copied from POSP10004 with new ids; returns its user name. */
    static String agent() throws Exception {
        Store store = Host.server().store();
        synchronized (store) {
            JsonObject agent = store.find("agents", "UserName", "POSP10004").deepCopy();
            String id = store.nextId();
            agent.addProperty("UserName", "PA" + id);
            agent.addProperty("CRO_ID", id);
            agent.addProperty("LoginID", "9" + id);
            store.table("agents").add(agent);
            return "PA" + id;
        }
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
    static JsonObject stored(String gnpId) throws Exception {
        return Host.server().store().find("pa_quotes", "GNP_ID", gnpId);
    }

    static void type(View screen, int id, String text) {
        View field = screen.findViewById(id);
        if (field instanceof CustomRelativeLayout) ((CustomRelativeLayout) field).setText(text);
        else ((TextView) field).setText(text);
    }

    static void select(View screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
    }

    static void check(View screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    /** The error text shown on a form field. */
    static String error(View screen, int id) {
        CharSequence error = ((CustomRelativeLayout) screen.findViewById(id)).getEditText().getError();
        return error == null ? null : error.toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the app's latest toast (its own toast layout). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Taps the screen's Next button and opens the screen it started (null when none within 5 s). */
    static Activity next(Activity screen) {
        screen.findViewById(R.id.btnNext).performClick();
        return Host.next(screen, 5000);
    }

    /** Opens a picker field and chooses the row with this text. */
    static void choose(View field, String text) {
        field.performClick();
        Host.idle(300);
        if (!click(dialog(), text)) throw new AssertionError("no " + text + " in " + texts(dialog()));
        Host.idle(300);
    }

    /** Sets the date picker that is up and presses OK (month 1-12). */
    static void pickDate(int year, int month, int day) {
        Host.idle(200);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(200);
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Taps the first clickable view holding the text (or its clickable parent). */
    static boolean click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) return false;
        view.performClick();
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
