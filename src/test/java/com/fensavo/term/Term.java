package com.fensavo.term;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.posp.model.UserSession;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The term life job's user moves and the state a login leaves, shared by its tests. */
final class Term {
    private Term() {}

    /** The stage-4 agent POSP10004 signed in (its CRO_ID in the session and preferences). */
    static void signIn() throws Exception {
        Host.server();
        UserSession session = UserSession.holder.obtain();
        session.setCroId("105");
        session.setLoginId("5105");
        session.setPospCode("FV0105");
        RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE).edit()
                .putString("CRO_ID", "105").putString("Login", "Yes").putString("strRedirect", "4").commit();
    }

    /** A birth date (MM/dd/yyyy) for an age on 15 January. */
    static String dobForAge(int age) {
        int year = Calendar.getInstance().get(Calendar.YEAR) - age;
        return "01/15/" + (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) < 15 ? year - 1 : year);
    }

    /** Posts a call to the stand-in as the app does and returns the JSON it answers. */
    static JsonObject call(String path, JsonObject params) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject params(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return json;
    }

    /** A 35-year-old's quote for 1 crore (income 10 - 25 lacs), as the quote screen saves it; its GNTP_ID. */
    static String quote(String smoker, String coverUpto) throws Exception {
        return call("LI_SaveMasterData", params("GNTPID", "", "Salutation", "Mr", "DOB", dobForAge(35), "Pincode", "700016",
                "PincodeID", "9001", "AnnualIncome", "4", "CoverageAmount", "4", "ISSmoke", smoker, "CoverUPTO", coverUpto,
                "Flag", "I", "POSID", "105")).getAsJsonArray("T0").get(0).getAsJsonObject().get("GNTP_ID").getAsString();
    }

    /** Such a quote to 60 with a plan bought without riders (what the plan screen leaves); its GNTP_ID. */
    static String boughtQuote(String planId) throws Exception {
        String id = quote("0", "60");
        call("TermPlan/LI_GetPlanPremium", params("GNTP_ID", id, "CovAmt", "4", "SumAssured", "10000000", "PaymentMode", "1",
                "Paytype", "1", "PayoutOption", "1", "PayTerm", "", "PayOtherTerm", "", "CoverUpto", "60"));
        call("TermPlan/Li_BuyPlanDetail", params("GNTPID", id, "PlanID", planId));
        return id;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest parent that listens for clicks. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The view with id inside the row (or block) that shows text. */
    static View near(View root, String text, int id) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The first shown view with id (several forms of a screen reuse ids). */
    static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(View root, int id, String text) {
        ((CustomRelativeLayout) root.findViewById(id)).setText(text);
    }

    static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    static String error(Activity a, int id) {
        CharSequence error = ((CustomRelativeLayout) a.findViewById(id)).getEditText().getError();
        return error == null ? null : error.toString();
    }

    static void select(View root, int id, String text) {
        Spinner spinner = root.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + text + " to choose");
    }

    static void select(Activity a, int id, String text) {
        select(a.getWindow().getDecorView(), id, text);
    }

    /** Opens a field's list popup and picks text in it. */
    static void pick(Activity a, int field, String text) {
        a.findViewById(field).performClick();
        Host.idle(400);
        click(decor(ShadowDialog.getLatestDialog()), text);
        Host.idle(600);
    }

    /** Sets the date of the date picker that clicking the field opened. */
    static void date(View field, int year, int month, int day) {
        field.performClick();
        Host.idle(200);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(200);
    }

    /** Fills a nominee row of the nominee step: title, full name, birth year, relation, share and the proposer's address. */
    static void nominee(View row, String title, String name, int year, String relation, String share) {
        select(row, R.id.spSalutation, title);
        type(row, R.id.etFirstName, name);
        date(row.findViewById(R.id.tvNomDob), year, 5, 10);
        select(row, R.id.spNomineeRelation, relation);
        type(row, R.id.etAllocation, share);
        select(row, R.id.spMaritalStatus, "Married");
        row.findViewById(R.id.cbSameAddasPro).performClick();
        row.findViewById(R.id.rbPermAddress).performClick();
    }
}
