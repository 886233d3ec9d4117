package com.fensavo.invest;

import static com.fensavo.invest.InvestFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.ProNomInvestActivity;
import com.fensavo.Host;
import com.fensavo.R;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The investment medical step's insurer forms, each from the login screen: the recovery question
 * (Indra Life), the checklist (Kaveri Life) and the HQ188 follow-up with its date range (Tapti
 * Life, not asked for while hidden) shown, answered, kept by the stand-in, and the nominee step opened.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestMedicalTest {
    static final String HOSPITAL = "Have you been in hospital for more than 5 days in the last 5 years?";

    /** The medical step of the plan bought on a new quote, from the login screen. */
    static Activity medical(String agent, String plan) throws Exception {
        Activity step1 = Host.openModule(Host.logIn(agent), "Savings Plans");
        Host.idle(1000);
        fillQuote(step1, "06/15/1985", "10/01/1988", "5 - 10 Lacs", "1,00,000", "15 Years");
        Activity plans = tapNext(step1, R.id.llCheckRate);
        Host.onScreen(Host.find(Host.row(plans.findViewById(R.id.recyclePlanList), plan), "BUY NOW")).performClick();
        Activity pro = Host.next(plans, 5000);
        Host.idle(1000);
        select(pro, R.id.spRelationship, "Spouse");
        Activity med = noHabits(address(insured(proposer(pro))));
        measure(med, "HEIGHT_CMS", "170");
        measure(med, "WEIGHT", "70");
        check(med, R.id.cbNoforAll);
        return med;
    }

    /** The view with the id in the nearest row around the text. */
    static View near(Activity a, String text, int id) {
        View v = Host.find(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    static void tap(Activity a, String text, int id) {
        Host.onScreen(near(a, text, id)).performClick();
        Host.idle(300);
    }

    static void type(Activity a, String text, int id, String value) {
        ((TextView) Host.onScreen(near(a, text, id))).setText(value);
    }

    /** The question ticked for the insured ("Self"). */
    static void self(Activity med, String question) {
        Host.onScreen(near(med, question, R.id.llAnsCbUsers).findViewWithTag("1")).performClick();
        Host.idle(300);
    }

    /** Next on the medical step: the nominee step opens and the stand-in kept the answers. */
    static JsonObject saved(Activity med) throws Exception {
        assertTrue(tapNext(med, R.id.btnNext) instanceof ProNomInvestActivity);
        return lastQuote().getAsJsonObject("Medical");
    }

    @Test
    public void insurersFormsAreShownAnsweredAndKept() throws Exception {
        String agent = Host.agent("POSP10004", "IM", "3").get("UserName").getAsString();

        // Indra Life (224): "recovered?" answered No opens the treatment details; the admission date is picked
        Activity med = medical(agent, "Steady Income Plan");
        self(med, HOSPITAL);
        tap(med, "Have you fully recovered?", R.id.rbYes);
        assertFalse(Host.find(med.getWindow().getDecorView(), "Treatment still going on").isShown());
        tap(med, "Have you fully recovered?", R.id.rbNo);
        type(med, "Treatment still going on", R.id.etInput, "Physiotherapy twice a week");
        tap(med, "Date of admission", R.id.etInputSubQues);
        Host.pickDate(LocalDate.of(2024, 3, 15));
        JsonObject answers = saved(med);
        assertEquals("true", answers.get("904").getAsString());
        assertEquals("false", answers.get("921").getAsString());
        assertEquals("Physiotherapy twice a week", answers.get("931").getAsString());
        assertEquals("15/03/2024", answers.get("922").getAsString());
        // ticked, unticked and ticked again: only the shown follow-up is asked for and kept
        med = medical(agent, "Steady Income Plan");
        for (int i = 0; i < 3; i++) self(med, HOSPITAL);
        tap(med, "Have you fully recovered?", R.id.rbYes);
        tap(med, "Date of admission", R.id.etInputSubQues);
        Host.pickDate(LocalDate.of(2024, 4, 2));
        assertEquals("02/04/2024", saved(med).get("922").getAsString());

        // Kaveri Life (223): the checklist asks no yes/no, only its tick boxes (one ticked) and the illness
        med = medical(agent, "Family Shield Savings");
        self(med, HOSPITAL);
        assertFalse(near(med, "Reason for the hospital stay", R.id.rgAnsDetail).isShown());
        assertTrue(Host.find(med.getWindow().getDecorView(), "Accident").isShown());
        Host.onScreen(Host.find(med.getWindow().getDecorView(), "Surgery")).performClick();
        assertEquals("Name of the illness or injury", ((TextView) near(med, "Reason for the hospital stay", R.id.etDiseaseName)).getHint().toString());
        type(med, "Reason for the hospital stay", R.id.etDiseaseName, "Appendicitis");
        answers = saved(med);
        assertEquals("true", answers.get("941").getAsString());
        assertEquals("Yes", answers.get("951").getAsString());
        assertEquals("No", answers.get("952").getAsString());
        assertEquals("Appendicitis", answers.get("953").getAsString());

        // Tapti Life (226): HQ188 shows once HQ167 is ticked; hidden, it is not asked for
        String hq167 = "Are you taking any medicine or treatment at present?";
        String hq188 = "Has a doctor advised you a test, treatment or surgery that is not yet done?";
        med = medical(agent, "Golden Years Plan");
        Host.check(med, R.id.cbNoforAll, false);
        for (String question : new String[] {"Have you ever been treated for diabetes, heart disease or cancer?", hq167}) {
            Host.onScreen(near(med, question, R.id.llAnsCbUsers).findViewWithTag("-1")).performClick();
        }
        assertFalse(Host.find(med.getWindow().getDecorView(), hq188).isShown());
        answers = saved(med);
        assertEquals("false", answers.get("906").getAsString());
        assertFalse(answers.has("907"));
        // shown, it is answered; its date is picked within the question's range
        med = medical(agent, "Golden Years Plan");
        self(med, hq167);
        assertTrue(Host.find(med.getWindow().getDecorView(), hq188).isShown());
        self(med, hq188);
        tap(med, "When is it planned?", R.id.etInputSubQues);
        Host.pickDate(LocalDate.of(2027, 3, 15));
        answers = saved(med);
        assertEquals("true", answers.get("906").getAsString());
        assertEquals("true", answers.get("907").getAsString());
        assertEquals("15/03/2027", answers.get("961").getAsString());
    }

    /** A typed answer with quotes in it is kept as typed. */
    @Test
    public void typedAnswerKeepsItsQuotes() throws Exception {
        Activity med = medical(Host.agent("POSP10004", "IQ", "3").get("UserName").getAsString(), "Steady Income Plan");
        self(med, HOSPITAL);
        tap(med, "Have you fully recovered?", R.id.rbNo);
        type(med, "Treatment still going on", R.id.etInput, "Physiotherapy \"twice\" a week");
        tap(med, "Date of admission", R.id.etInputSubQues);
        Host.pickDate(LocalDate.of(2024, 3, 15));
        assertEquals("Physiotherapy \"twice\" a week", saved(med).get("931").getAsString());
    }
}
