package com.fensavo.invest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.posp.model.UserSession;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.InvestStep1Activity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The moves of the investment job's tests: a signed-in stage-4 agent, the quote form and the proposal steps. */
final class InvestFlow {
    private InvestFlow() {}

    /** The preferences and session a login of POSP10004 leaves. */
    static void signIn() throws Exception {
        Host.server();
        UserSession s = UserSession.holder.obtain();
        s.setCroId("105");
        s.setLoginId("5105");
        s.setPospCode("FV0105");
        RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE).edit()
                .putString("CRO_ID", "105").putString("Login", "Yes").putString("strRedirect", "4").commit();
    }

    static Activity quoteForm() throws Exception {
        signIn();
        Activity step1 = Host.launch(InvestStep1Activity.class, null);
        for (int i = 0; i < 50 && !step1.findViewById(R.id.llCheckRate).hasOnClickListeners(); i++) Host.idle(100);
        return step1;
    }

    /** The investor is the insured, born on dob, in Kolkata, with this income, yearly amount and term. */
    static void fillQuote(Activity step1, String dob, String income, String amount, String term) {
        type(step1, R.id.etDOB, dob);
        check(step1, R.id.sbSameProposer);
        step1.findViewById(R.id.etCity).performClick();
        Host.idle(300);
        for (Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing() && d.findViewById(R.id.etSearch) != null) ((TextView) d.findViewById(R.id.etSearch)).setText("Kol");
        }
        Host.idle(800);
        pick("Kolkata - 700016");
        pickFor(step1, R.id.etAnnIncome, income);
        pickFor(step1, R.id.etAnnInvAmt, amount);
        pickFor(step1, R.id.etCoverUpto, term);
    }

    static void pickFor(Activity a, int field, String text) {
        a.findViewById(field).performClick();
        Host.idle(300);
        pick(text);
        Host.idle(500);
    }

    /** Taps the row showing text in the open picker dialog. */
    static void pick(String text) {
        View row = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View found = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (found != null) row = found;
        }
        if (row == null) throw new AssertionError("no choice " + text);
        row.performClick();
        Host.idle(300);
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

    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        if (v instanceof CustomRelativeLayout) ((CustomRelativeLayout) v).setText(text);
        else ((TextView) v).setText(text);
    }

    static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
        Host.idle(200);
    }

    static void select(Activity a, int id, String text) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        }
        Host.idle(200);
    }

    /** Taps the view and opens the screen it starts. */
    static Activity tapNext(Activity a, int id) {
        a.findViewById(id).performClick();
        Activity next = Host.next(a, 6000);
        Host.idle(1000);
        return next;
    }

    static String texts(Activity a) {
        return String.join(" | ", Host.texts(a)).replace('\n', ' ');
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The message of the latest dialog (an alert or a popup), "" when none shows. */
    static String dialogText() {
        Dialog d = topDialog();
        return d == null ? "" : String.join(" | ", collect(d.getWindow().getDecorView(), new java.util.ArrayList<>()));
    }

    /** The last opened dialog still showing, the loading spinner aside. */
    static Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !shown.get(i).getClass().getSimpleName().equals("LoadingDialog")) return shown.get(i);
        }
        return null;
    }

    private static java.util.List<String> collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The error shown on a form field, "" when none. */
    static String error(Activity a, int id) {
        View v = a.findViewById(id);
        TextView field = v instanceof CustomRelativeLayout ? ((CustomRelativeLayout) v).getEditText() : (TextView) v;
        return field.getError() == null ? "" : field.getError().toString();
    }

    /** The stand-in's latest quote row (the test's own, as each test makes a new one). */
    static JsonObject lastQuote() throws Exception {
        com.google.gson.JsonArray quotes = Host.server().store().table("invest_quotes");
        return quotes.get(quotes.size() - 1).getAsJsonObject();
    }

    static String field(JsonObject quote, String section, String key) {
        return section == null ? Store.text(quote, key) : Store.text(quote.getAsJsonObject(section), key);
    }

    /** From the quote form to the plan list: the quote saved, the plans priced. */
    static Activity planList(String dob, String income, String amount, String term) throws Exception {
        Activity step1 = quoteForm();
        fillQuote(step1, dob, income, amount, term);
        Activity plans = tapNext(step1, R.id.llCheckRate);
        Host.idle(1000);
        return plans;
    }

    /** Taps BUY NOW on the plan's row. */
    static void buy(Activity plans, String planName) {
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.recyclePlanList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, planName) != null) {
                find(row, "BUY NOW").performClick();
                Host.idle(500);
                return;
            }
        }
        throw new AssertionError("no plan " + planName);
    }

    /** Answers the suitability popup (goal in years; the risk profile as shown) and applies it. */
    static void suitability(String years, String risk) {
        Dialog d = topDialog();
        ((TextView) d.findViewById(R.id.etGoalYrs)).setText(years);
        ((TextView) d.findViewById(R.id.etPortfolioHeld)).setText("0");
        Spinner riskSpinner = d.findViewById(R.id.spRiskProfile);
        for (int i = 0; i < riskSpinner.getCount(); i++) if (risk.equals(riskSpinner.getItemAtPosition(i))) riskSpinner.setSelection(i);
        d.findViewById(R.id.tvApply).performClick();
        Host.idle(1000);
    }

    /** The proposer step filled for the investor (a married salaried graduate) and saved. */
    static Activity proposer(Activity pro) {
        type(pro, R.id.etFirstName, "Arun");
        type(pro, R.id.etLastName, "Sen");
        type(pro, R.id.etFatherName, "Bimal Sen");
        type(pro, R.id.etMotherName, "Rita Sen");
        type(pro, R.id.etPanNo, "ABCPS1234K");
        select(pro, R.id.spMaritalStatus, "Married");
        select(pro, R.id.spEducation, "Graduate");
        select(pro, R.id.spOccupation, "Salaried");
        return tapNext(pro, R.id.btnNext);
    }

    static Activity address(Activity addr) {
        type(addr, R.id.etCommMobile, "9830012345");
        type(addr, R.id.etCommEmail, "arun.sen@example.com");
        type(addr, R.id.etCommAdd1, "12 Lake Road");
        type(addr, R.id.etCommAdd2, "Ballygunge");
        check(addr, R.id.cbSameResAdd);
        check(addr, R.id.cbAddTerms);
        return tapNext(addr, R.id.btnNext);
    }

    /** Types a height or weight (by question code) on the medical step. */
    static void measure(Activity med, String code, String value) {
        ViewGroup rows = med.findViewById(R.id.llMainQues);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (code.equals(row.findViewById(R.id.tvMainQueCode).getTag())) {
                ViewGroup box = (ViewGroup) ((ViewGroup) row.findViewById(R.id.llEtViewUser)).getChildAt(0);
                ((TextView) box.getChildAt(0)).setText(value);
            }
        }
    }

    /** The nominee step's proofs, a spouse as nominee, and the declared annual income. */
    static void nominee(Activity nom, String income) {
        select(nom, R.id.spRepository, "NSDL");
        select(nom, R.id.spObjOfBuying, "Savings");
        type(nom, R.id.etAnnualIncome, income);
        select(nom, R.id.spIncomeProof, "Salary Slip");
        select(nom, R.id.spITProof, "PAN Card");
        select(nom, R.id.spAgeProof, "Birth Certificate");
        select(nom, R.id.spAddressProof, "Aadhaar Card");
        select(nom, R.id.spIdProof, "PAN Card");
        check(nom, R.id.rbNoPrevPolicy);
        check(nom, R.id.rbNoMWPA);
        select(nom, R.id.spSalutation2, "Mrs");
        type(nom, R.id.etNomineeName2, "Rita Sen");
        select(nom, R.id.spRelationNominee2, "Spouse");
        type(nom, R.id.etNomineeBday2, "01/10/1988");
    }
}
