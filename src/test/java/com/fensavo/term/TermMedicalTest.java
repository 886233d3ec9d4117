/*
 * Drives the term-life purchase in Robolectric up to its medical step, answers the health
 * questions there for each insured member, and checks both the step's own refusals and the answers
 * its save leaves in the proposal record. The helpers find a widget by the question text it sits
 * near, so every lookup needs that text to match the screen exactly. One test reaches the step
 * through login, quote and plan list; the other opens it per plan id through medical(), which
 * clears the shared AppViewModel first. After each Next, answers() reads the stored proposal whose
 * GNTP_ID the AppViewModel singleton holds.
 */
package com.fensavo.term;

import static com.fensavo.term.Term.click;
import static com.fensavo.term.Term.decor;
import static com.fensavo.term.Term.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.AppViewModel;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProHabitsTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProNomTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProProTermActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The term medical step answered yes: the sub-questions a ticked member opens, checked and saved
 * with the answers, and the insurers' own forms (recovery, checklist, HQ188 follow-up).
 */
@RunWith(RobolectricTestRunner.class)
public class TermMedicalTest {

    /**
     * Matched word for word against the displayed question by near(), so a change in the wording
     * on screen breaks every lookup that uses them.
     */
    static final String HQ10 = "Have you ever been diagnosed with diabetes, high blood pressure or a heart condition?";
    static final String HQ11 = "Have you been in hospital for more than 5 days in the last 5 years?";

    /** Ticks the member (tag "1" Self, "-1" No) under the question. */
    static void tick(Activity medical, String question, String member) {
        // The member's check box is found by its tag inside the llAnsCbUsers row nearest the
        // question, so the tag must be one that row carries; the 300 ms wait lets any
        // sub-questions the tick opens appear before the next lookup.
        Host.onScreen((View) near(decor(medical), question, R.id.llAnsCbUsers).findViewWithTag(member)).performClick();
        Host.idle(300);
    }

    static void tap(Activity medical, String text, int id) {
        Host.onScreen(near(decor(medical), text, id)).performClick();
        Host.idle(300);
    }

    /**
     * Sets the text without a click or a wait; the value is only read when Next is pressed.
     */
    static void type(Activity medical, String text, int id, String value) {
        ((TextView) Host.onScreen(near(decor(medical), text, id))).setText(value);
    }

    /** Next on the medical step, the loaded premium's notice confirmed when it shows; the step it opens. */
    static Activity next(Activity medical) {
        // Waits 1500 ms after Next for the save; the latest dialog can be an earlier one already
        // dismissed, such as the plan list's PROCEED prompt, so only a dialog still showing is
        // confirmed.
        Host.press(medical, R.id.btnNext);
        Host.idle(1500);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            click(decor(ShadowDialog.getLatestDialog()), "OK");
        }
        // Waits up to 3000 ms for the activity that Next starts.
        return Host.next(medical, 3000);
    }

    static JsonObject answers() throws Exception {
        // Reads the proposal again from the server's store on each call, so it sees only what the
        // last save wrote; the answers are keyed by question id under Answers.
        return Host.server().store().find("term_proposals", "GNTP_ID", AppViewModel.getInstance().gntpId).getAsJsonObject("Answers");
    }

    @Test
    public void yesWithSubQuestionsIsCheckedAndSaved() throws Exception {
        // Creates an agent, logs in with its user name and opens the term module, which gives the
        // quote screen.
        Activity quote = Host.openModule(Host.logIn(Host.agent("POSP10004", "TM", "5").get("UserName").getAsString()), "Term Life Insurance");
        Host.idle(800);
        // Calendar months count from zero, so month 0 and day 15 put the proposer's birth date on
        // 15 January, 35 years before the current year.
        Term.date(quote.findViewById(R.id.etDOB), Calendar.getInstance().get(Calendar.YEAR) - 35, 0, 15);
        Term.kolkata(quote.findViewById(R.id.etPIN));
        Term.pick(quote, R.id.etAnnualIncome, "10 - 25 Lacs");
        Term.pick(quote, R.id.etCoverLife, "1 Crore");
        Term.pick(quote, R.id.etCoverUpto, "60 Years");
        Host.press(quote, R.id.llCheckRate);
        Activity plans = Host.next(quote, 4000);
        Host.idle(2000);
        // Buy Now is taken from the plan-list card nearest the plan's name, and the dialog it
        // opens must be confirmed before the proposer step starts.
        Host.onScreen(near(plans.findViewById(R.id.recyclePlanList), "Secure Life Term", R.id.tvBuyNow)).performClick();
        Host.idle(800);
        click(decor(ShadowDialog.getLatestDialog()), "PROCEED");
        Activity proposer = Host.next(plans, 4000);
        Host.idle(2000);
        // Fills the proposer, address and habits steps in turn, each returning the next step's
        // activity; habits answered false leads to the medical step.
        Activity medical = Term.habits(Term.address(Term.proposer(proposer), "rahul.medical@example.com"), false);

        // Self ticked on HQ10 opens its sub-questions for that member, while No on HQ11 opens
        // none.
        tick(medical, HQ10, "1");
        tick(medical, HQ11, "-1");
        // Yes on the sub-question; its details left empty are refused
        tap(medical, "Is the condition under control with medicines?", R.id.rbYes);
        // Yes and No form one radio group, so choosing Yes leaves No unchecked.
        assertFalse(((RadioButton) near(decor(medical), "Is the condition under control with medicines?", R.id.rbNo)).isChecked());
        Host.press(medical, R.id.btnNext);
        Host.idle(800);
        // The toast, and no new activity within 500 ms, show that the empty detail keeps the step
        // from advancing.
        assertEquals("Please provide input in all diseases.", Host.toast());
        assertNull(Host.next(medical, 500));
        type(medical, "Name of the condition and since when", R.id.etInputSubQues, "Diabetes since 2019");

        // Once the detail is typed the step moves on to nominees, and the saved answers hold each
        // main question, the sub-question's Yes and its text under separate ids.
        assertEquals(ProNomTermActivity.class, next(medical).getClass());
        JsonObject answers = answers();
        assertEquals("Yes", answers.get("301").getAsString());
        assertEquals("Yes", answers.get("311").getAsString());
        assertEquals("Diabetes since 2019", answers.get("312").getAsString());
        assertEquals("No", answers.get("302").getAsString());
    }

    /** The medical step of a plan bought on a new quote, the habits answered. */
    static Activity medical(String planId) throws Exception {
        // Clearing the singleton drops the previous plan's proposal, so each call starts its step
        // with fresh state; the second test calls this four times.
        AppViewModel.instance = null;
        // A new quote bought for the plan gives the GNTPID that the proposer step is launched
        // with.
        Host.launch(ProProTermActivity.class, new Intent().putExtra("GNTPID", Term.boughtQuote(planId, "0")));
        Host.idle(2000);
        // The habits step is launched with no extras and answered false, which returns the medical
        // step.
        return Term.habits(Host.launch(ProHabitsTermActivity.class, null), false);
    }

    @Test
    public void insurersFormsShowTakeAndSaveTheirAnswers() throws Exception {
        Host.signIn();
        // Nila Life (191): "recovered?" answered no opens the treatment details; the admission date is picked
        Activity medical = medical("605");
        // Here it is HQ11 ticked for Self, not HQ10, that opens this insurer's own sub-questions.
        tick(medical, HQ10, "-1");
        tick(medical, HQ11, "1");
        tap(medical, "Have you fully recovered?", R.id.rbYes);
        // While Yes is chosen the treatment field stays hidden.
        assertFalse(Host.find(decor(medical), "Treatment still going on").isShown());
        tap(medical, "Have you fully recovered?", R.id.rbNo);
        type(medical, "Treatment still going on", R.id.etInput, "Physiotherapy twice a week");
        // Tapping the date field opens a picker, and the picked date is saved month first, so 15
        // March 2024 becomes 03/15/2024.
        tap(medical, "Date of admission", R.id.etInputSubQues);
        Host.pickDate(LocalDate.of(2024, 3, 15));
        assertEquals(ProNomTermActivity.class, next(medical).getClass());
        JsonObject answers = answers();
        assertEquals("No", answers.get("321").getAsString());
        assertEquals("Physiotherapy twice a week", answers.get("331").getAsString());
        assertEquals("03/15/2024", answers.get("322").getAsString());

        // Tara Life (192): the checklist asks no yes/no, only its tick boxes (one ticked) and the illness
        medical = medical("606");
        tick(medical, HQ10, "-1");
        tick(medical, HQ11, "1");
        // The checklist has no yes/no group, so the rgAnsDetail near its caption is not shown.
        assertFalse(near(decor(medical), "Reason for the hospital stay", R.id.rgAnsDetail).isShown());
        assertTrue(Host.find(decor(medical), "Accident").isShown());
        Host.onScreen(Host.find(decor(medical), "Surgery")).performClick();
        TextView illness = (TextView) near(decor(medical), "Reason for the hospital stay", R.id.etDiseaseName);
        assertEquals("Name of the illness or injury", illness.getHint().toString());
        type(medical, "Reason for the hospital stay", R.id.etDiseaseName, "Appendicitis");
        assertEquals(ProNomTermActivity.class, next(medical).getClass());
        answers = answers();
        // Each tick box is saved as its own Yes or No, so the box that was ticked and one left
        // clear differ; the illness text gets its own id.
        assertEquals("Yes", answers.get("341").getAsString());
        assertEquals("Yes", answers.get("351").getAsString());
        assertEquals("No", answers.get("352").getAsString());
        assertEquals("Appendicitis", answers.get("353").getAsString());

        // Megh Life (193): the HQ188 follow-up shows once HQ167 is ticked for a member; hidden, it is not asked for
        String hq167 = "Are you taking any medicine or treatment at present?";
        String hq188 = "Has a doctor advised you a test, treatment or surgery that is not yet done?";
        medical = medical("607");
        // No for every member on all three questions, HQ167 included, keeps the follow-up hidden.
        for (String question : new String[] {HQ10, HQ11, hq167}) tick(medical, question, "-1");
        assertFalse(Host.find(decor(medical), hq188).isShown());
        assertEquals(ProNomTermActivity.class, next(medical).getClass());
        // A hidden follow-up is left out of the answers rather than stored as No.
        assertEquals("No", answers().get("303").getAsString());
        assertFalse(answers().has("304"));
        // The same plan is bought again on a new quote, so this run's answers are checked apart
        // from the first run's.
        medical = medical("607");
        // cbNoforAll is pressed first and then Self is ticked on HQ167, which brings up the
        // follow-up question.
        Host.press(medical, R.id.cbNoforAll);
        tick(medical, hq167, "1");
        assertTrue(Host.find(decor(medical), hq188).isShown());
        tick(medical, hq188, "1");
        assertEquals(ProNomTermActivity.class, next(medical).getClass());
        answers = answers();
        assertEquals("Yes", answers.get("303").getAsString());
        assertEquals("Yes", answers.get("304").getAsString());
    }
}
