package com.fensavo.invest;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.InvestStep1Activity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The moves of the investment job's tests: a signed-in stage-4 agent, the quote form and the proposal steps. */
final class InvestFlow {
    private InvestFlow() {}

    static Activity quoteForm() throws Exception {
        Host.signIn();
        Activity step1 = Host.launch(InvestStep1Activity.class, null);
        for (int i = 0; i < 50 && !step1.findViewById(R.id.llCheckRate).hasOnClickListeners(); i++) Host.idle(100);
        return step1;
    }

    /**
     * The investor, born on dob (MM/dd/yyyy), in Kolkata, with this income, yearly amount and term;
     * the insured is the investor, or another life born on insuredDob when it is not null.
     */
    static void fillQuote(Activity step1, String dob, String insuredDob, String income, String amount, String term) {
        pickDate(step1, R.id.etDOB, dob);
        if (insuredDob == null) check(step1, R.id.sbSameProposer);
        else pickDate(step1, R.id.etDOBIns, insuredDob);
        Host.press(step1, R.id.etCity);
        for (Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing() && d.findViewById(R.id.etSearch) != null) Host.type(d.getWindow().getDecorView(), R.id.etSearch, "Kol");
        }
        Host.idle(800);
        pick("Kolkata - 700016");
        pickFor(step1, R.id.etAnnIncome, income);
        pickFor(step1, R.id.etAnnInvAmt, amount);
        pickFor(step1, R.id.etCoverUpto, term);
    }

    /** Taps the date field (a labelled field's box) and sets its picker to the date (MM/dd/yyyy). */
    static void pickDate(Activity a, int field, String date) {
        View box = a.findViewById(field);
        Host.onScreen(box instanceof CustomRelativeLayout ? ((CustomRelativeLayout) box).getEditText() : box).performClick();
        Host.pickDate(java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    }

    static void pickFor(Activity a, int field, String text) {
        Host.press(a, field);
        pick(text);
        Host.idle(500);
    }

    /** Taps the row showing text in the open picker dialog. */
    static void pick(String text) {
        View row = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View found = d.isShowing() ? Host.find(d.getWindow().getDecorView(), text) : null;
            if (found != null) row = found;
        }
        if (row == null) throw new AssertionError("no choice " + text);
        Host.onScreen(row).performClick();
        Host.idle(300);
    }

    static void check(Activity a, int id) {
        Host.check(a, id, true);
    }

    static void select(Activity a, int id, String text) {
        Host.select((Spinner) a.findViewById(id), text);
        Host.idle(200);
    }

    /** Taps the view and opens the screen it starts. */
    static Activity tapNext(Activity a, int id) {
        Host.press(a, id);
        Activity next = Host.next(a, 6000);
        Host.idle(1000);
        return next;
    }

    static String texts(Activity a) {
        return String.join(" | ", Host.texts(a)).replace('\n', ' ');
    }

    /** The message of the latest dialog (an alert or a popup), "" when none shows. */
    static String dialogText() {
        Dialog d = topDialog();
        return d == null ? "" : String.join(" | ", Host.texts(d.getWindow().getDecorView()));
    }

    /** The last opened dialog still showing, the loading spinner aside. */
    static Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !shown.get(i).getClass().getSimpleName().equals("LoadingDialog")) return shown.get(i);
        }
        return null;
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
    static Activity planList(String dob, String insuredDob, String income, String amount, String term) throws Exception {
        Activity step1 = quoteForm();
        fillQuote(step1, dob, insuredDob, income, amount, term);
        Activity plans = tapNext(step1, R.id.llCheckRate);
        Host.idle(1000);
        return plans;
    }

    /** Taps BUY NOW on the plan's row. */
    static void buy(Activity plans, String planName) {
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.recyclePlanList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Host.find(row, planName) != null) {
                Host.onScreen(Host.find(row, "BUY NOW")).performClick();
                Host.idle(500);
                return;
            }
        }
        throw new AssertionError("no plan " + planName);
    }

    /** Answers the suitability popup (goal in years; the risk profile as shown) and applies it. */
    static void suitability(String years, String risk) {
        View d = topDialog().getWindow().getDecorView();
        Host.type(d, R.id.etGoalYrs, years);
        Host.type(d, R.id.etPortfolioHeld, "0");
        Host.select((Spinner) d.findViewById(R.id.spRiskProfile), risk);
        Host.press(d, R.id.tvApply);
        Host.idle(1000);
    }

    /** The proposer step filled on screen for the investor (a married salaried graduate) and saved. */
    static Activity proposer(Activity pro) {
        Host.type(pro, R.id.etFirstName, "Arun");
        Host.type(pro, R.id.etLastName, "Sen");
        Host.type(pro, R.id.etFatherName, "Bimal Sen");
        Host.type(pro, R.id.etMotherName, "Rita Sen");
        Host.type(pro, R.id.etPanNo, "ABCPS1234K");
        select(pro, R.id.spMaritalStatus, "Married");
        select(pro, R.id.spEducation, "Graduate");
        select(pro, R.id.spOccupation, "Salaried");
        return tapNext(pro, R.id.btnNext);
    }

    /** The insured step filled on screen for the investor's wife, Mita Sen, a salaried graduate, and saved. */
    static Activity insured(Activity ins) {
        return insured(ins, "600000");
    }

    static Activity insured(Activity ins, String income) {
        select(ins, R.id.spSalutation, "Mrs");
        Host.type(ins, R.id.etFirstName, "Mita");
        Host.type(ins, R.id.etLastName, "Sen");
        select(ins, R.id.spMaritalStatus, "Married");
        select(ins, R.id.spEducation, "Graduate");
        select(ins, R.id.spOccupation, "Salaried");
        Host.type(ins, R.id.etAnnIncome, income);
        return tapNext(ins, R.id.btnNext);
    }

    static Activity address(Activity addr) {
        Host.type(addr, R.id.etCommMobile, "9830012345");
        Host.type(addr, R.id.etCommEmail, "arun.sen@example.com");
        Host.type(addr, R.id.etCommAdd1, "12 Lake Road");
        Host.type(addr, R.id.etCommAdd2, "Ballygunge");
        check(addr, R.id.cbSameResAdd);
        check(addr, R.id.cbAddTerms);
        return tapNext(addr, R.id.btnNext);
    }

    /** The habits answered "no" and saved; returns the medical step it opens. */
    static Activity noHabits(Activity habit) {
        check(habit, R.id.rbNo);
        Host.press(habit, R.id.btnNext);
        Host.idle(2500);
        Activity med = Host.next(habit, 5000);
        Host.idle(1000);
        return med;
    }

    /** Types a height or weight (by question code) on the medical step. */
    static void measure(Activity med, String code, String value) {
        ViewGroup rows = med.findViewById(R.id.llMainQues);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (code.equals(row.findViewById(R.id.tvMainQueCode).getTag())) {
                ViewGroup box = (ViewGroup) ((ViewGroup) row.findViewById(R.id.llEtViewUser)).getChildAt(0);
                Host.onScreen((TextView) box.getChildAt(0)).setText(value);
            }
        }
    }

    /** The nominee step's proofs, a spouse as nominee, and the declared annual income. */
    static void nominee(Activity nom, String income) {
        select(nom, R.id.spRepository, "NSDL");
        select(nom, R.id.spObjOfBuying, "Savings");
        Host.type(nom, R.id.etAnnualIncome, income);
        select(nom, R.id.spIncomeProof, "Salary Slip");
        select(nom, R.id.spITProof, "PAN Card");
        select(nom, R.id.spAgeProof, "Birth Certificate");
        select(nom, R.id.spAddressProof, "Aadhaar Card");
        select(nom, R.id.spIdProof, "PAN Card");
        check(nom, R.id.rbNoPrevPolicy);
        check(nom, R.id.rbNoMWPA);
        select(nom, R.id.spSalutation2, "Mrs");
        Host.type(nom, R.id.etNomineeName2, "Rita Sen");
        select(nom, R.id.spRelationNominee2, "Spouse");
        pickDate(nom, R.id.etNomineeBday2, "01/10/1988");
    }
}
