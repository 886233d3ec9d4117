/*
 * Robolectric tests that drive the personal accident screens, from quote to nominee, against the
 * server that Host provides, and then check the screen text, toasts, snackbars, dialogs and the
 * stored quote. Most tests use Steps.boughtQuote to save a quote and buy a plan over HTTP. They
 * then open the proposer screen with that quote's GNP id and go on from there. The
 * InsuranceProposal singleton carries state from one screen to the next, so setUp clears it before
 * each test.
 */
package com.fensavo.pa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.posp.model.UserSession;
import com.google.gson.Gson;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.InsuranceProposal;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PaInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PersonalPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProAddrsPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProInsrdPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProMedPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProNomPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProProDetPAActivity;
import com.fensavo.Host;
import com.fensavo.R;

import insurance.quote.QuestionDetails;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the personal accident job rests on: the quote's checks, the premiums and each step's checks. */
@RunWith(RobolectricTestRunner.class)
public class PaRulesTest {

    @Before
    public void setUp() {
        // Clearing the shared proposal stops a quote loaded by an earlier test from leaking into
        // the screens of this one.
        InsuranceProposal.instance = null;
    }

    /**
     * The quote asks for self, the city, the cover, the income and (the proposer not insured) a
     * member; a cover above 5 lakh shows the insurer's remark and saves on OK; the plans are priced
     * from that cover and list their features.
     */
    @Test
    public void quoteChecksThenCoverAboveFiveLakhIsPricedForSelf() throws Exception {
        Host.server();
        // The quote screen reads the agent id from the session, so it is set before launch.
        UserSession.holder.obtain().setCroId("105");
        Activity quote = Host.launch(PaInsuranceActivity.class, null);
        // The idle wait lets the screen finish its startup loading before the first press.
        Host.idle(1500);
        View form = quote.getWindow().getDecorView();
        // Each press of Check Rate reports only the first missing field, so the fields are filled
        // one at a time in the order self, city, cover, income, member. Self and member come as
        // snackbars and the rest as toasts.
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please select self", Host.snackbar(quote, 3000));
        Host.press(quote, R.id.llSelfDob);
        Host.press(quote, R.id.etSelfDob);
        Host.pickDate(LocalDate.of(1985, 1, 20));
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please select City / Pincode", Host.toast());
        Host.press(quote, R.id.etPINNo);
        View cities = Host.dialogView();
        Host.type(cities, R.id.etSearch, "Pun");
        Host.idle(1500);
        Host.click(cities, "Pune - 411001");
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please select Sum Insured", Host.toast());
        Host.choose(quote.findViewById(R.id.etSumInsura), "300000");
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please Enter Annual Income", Host.toast());
        Host.type(form, R.id.etAnnInc, "900000");
        Host.idle(3000);
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please add at least one family member", Host.snackbar(quote, 3000));

        // Turning the insured-status switch on clears the member requirement that the last message
        // asked for.
        Steps.check(form, R.id.sbInsuredStatus);
        // A cover of 300000 passed with no remark. Moving it to 750000 puts it above 5 lakh, which
        // brings up the insurer's remark.
        Host.choose(quote.findViewById(R.id.etSumInsura), "750000");
        Host.press(quote, R.id.llCheckRate);
        assertEquals("A cover above 5 lakh is issued only up to 10 times the proposer's annual income.", ((TextView) Host.dialogView().findViewById(R.id.txtMsg)).getText().toString());
        // Yes on the remark dialog saves the quote, and the plans screen opens after that.
        Host.press(Host.dialogView(), R.id.btnYes);

        // Self alone at 7.5 lakh: 750 x 0.90 = 675 + 18% = 796.50; the third plan's rate is 1.10.
        PersonalPlanActivity plans = (PersonalPlanActivity) Host.next(quote, 5000);
        Host.idle(1500);
        // The shown premium is rounded to the rupee: 796.50 becomes 797.
        assertTrue(Host.allTexts(Host.row(plans.binding.rvPlans, "Accident Shield")).containsAll(List.of("₹ 750000", "₹ 797")));
        // At the third plan's rate, 750 x 1.10 = 825, and 825 + 18% = 973.50, shown as 974.
        assertTrue(Host.allTexts(Host.row(plans.binding.rvPlans, "Family Accident Care")).contains("₹ 974"));
        Host.press(Host.row(plans.binding.rvPlans, "Accident Shield"), R.id.mivHospitals);
        Host.idle(1000);
        assertTrue(Host.allTexts(Host.dialogView()).containsAll(List.of("What is Covered", "Sum insured", "Accidental death")));
    }

    /** A cover of 10 lakh is above 5 lakh as well: the insurer's remark shows before the quote is saved. */
    @Test
    public void coverOfTenLakhShowsTheRemark() throws Exception {
        Host.server();
        UserSession.holder.obtain().setCroId("105");
        Activity quote = Host.launch(PaInsuranceActivity.class, null);
        Host.idle(1500);
        Host.press(quote, R.id.llSelfDob);
        Host.press(quote, R.id.etSelfDob);
        Host.pickDate(LocalDate.of(1985, 1, 20));
        Host.press(quote, R.id.etPINNo);
        View cities = Host.dialogView();
        Host.type(cities, R.id.etSearch, "Pun");
        Host.idle(1500);
        Host.click(cities, "Pune - 411001");
        // 1000000 is also above 5 lakh, so the remark shows here too. The fields are filled
        // without the checking presses in between.
        Host.choose(quote.findViewById(R.id.etSumInsura), "1000000");
        Host.type(quote.getWindow().getDecorView(), R.id.etAnnInc, "900000");
        Steps.check(quote.getWindow().getDecorView(), R.id.sbInsuredStatus);
        Host.press(quote, R.id.llCheckRate);
        assertEquals("A cover above 5 lakh is issued only up to 10 times the proposer's annual income.", ((TextView) Host.dialogView().findViewById(R.id.txtMsg)).getText().toString());
    }

    /**
     * The proposer step: weight within 1-200, a valid PAN, an occupation the plan covers online;
     * a PAN of an earlier proposer fills the form; what is saved comes back with the form.
     */
    @Test
    public void proposerChecksPanLookupAndReadBack() throws Exception {
        // This earlier quote gets a proposer saved with PAN ABCPS7777K. The lookup at the end of
        // the test finds that proposer by its PAN.
        String earlier = Steps.boughtQuote("301", "200000", "");
        // The full name has two spaces between its parts, and the filled form still shows "Kabir"
        // and "Sen" as separate names.
        Host.post("PA/GNP_SaveProposerMember", Host.params("GNP_ID", earlier, "Salutation", "Mr", "Fullname", "Kabir  Sen",
                "DOB", "04/12/1988", "HeightFeet", "6", "HeightInch", "1", "Weight", "80", "Occupation", "34", "CompId", "3", "panno", "ABCPS7777K"));
        // The form itself is filled on a second quote, kept apart from the earlier one.
        String gnpId = Steps.boughtQuote("301", "500000", "");
        Activity proposer = proposer(gnpId);
        View form = proposer.getWindow().getDecorView();
        Host.type(form, R.id.etFirstName, "Arjun");
        Host.type(form, R.id.etLastName, "Mehta");
        // A five-character PAN fails the check and shows a field error. A ten-character PAN in the
        // form ABCPM5105D passes.
        Host.type(form, R.id.etPanNo, "ABC12");
        Host.press(proposer, R.id.btnNext);
        assertEquals("Please enter valid PAN no.", Host.error(form, R.id.etPanNo));
        Host.type(form, R.id.etPanNo, "ABCPM5105D");
        Host.select(form, R.id.spFeet, 5);
        Host.select(form, R.id.spInch, 8);
        // A weight of 250 is outside 1-200 and is refused with a toast. 72 is then accepted.
        Host.type(form, R.id.etWeight, "250");
        Host.press(proposer, R.id.btnNext);
        assertEquals("Enter weight between 1 to 200", Host.toast());
        Host.type(form, R.id.etWeight, "72");
        Host.choose(form.findViewById(R.id.txtNature), "Mining or tunnelling");
        // Steps.next returns null when no screen opens within 5 s, so null here means the
        // occupation stopped the step.
        assertNull(Steps.next(proposer));
        assertEquals("Policy cannot be issued online for selected occupation", Host.toast());
        Host.choose(form.findViewById(R.id.txtNature), "None of the above");
        assertTrue(Steps.next(proposer) instanceof ProInsrdPAActivity);

        // Opening the proposer step again for the same quote shows what the last Next saved.
        List<String> shown = Host.texts(proposer(gnpId));
        assertTrue(shown.containsAll(List.of("Arjun", "Mehta", "ABCPM5105D", "5 feet", "7 inch", "72", "None of the above")));

        // A third quote, so the PAN lookup fills an empty form.
        Activity returning = proposer(Steps.boughtQuote("301", "500000", ""));
        Host.type(returning.getWindow().getDecorView(), R.id.etPanNo, "ABCPS7777K");
        Host.idle(1500);
        assertTrue(Host.texts(returning).containsAll(List.of("Kabir", "Sen", "6 feet", "1 inch", "80")));
    }

    /**
     * A plan with terms: three years cost three yearly premiums less 10%. A plan priced by
     * occupation class: a class-3 occupation doubles the member's share, which the insured step
     * reports before going on.
     */
    @Test
    public void termAndOccupationRepriceThePlan() throws Exception {
        // Plan 303 offers policy terms.
        String termQuote = Steps.boughtQuote("303", "1000000", "");
        Activity proposer = proposer(termQuote);
        // Position 2 of the term spinner is the three-year term, as the texts checked below show.
        Host.select(proposer.getWindow().getDecorView(), R.id.spPolicyTerm, 2);
        Host.idle(1500);
        // 1000 x 1.10 = 1100 a year; x 3 years less 10% = 2970 + 18% = 3504.60
        assertTrue(Host.texts(proposer).containsAll(List.of("3 Years", "10%", "₹ 3505")));
        // The chosen term and the new total are both written to the stored quote right away, with
        // the total kept to two decimals.
        assertEquals("3", Steps.stored(termQuote).get("Term").getAsString());
        assertEquals("3504.60", Steps.stored(termQuote).get("TotPremi").getAsString());
        proposer.onBackPressed();

        // Plan 302 is priced by occupation class, and its proposer form asks for the occupation
        // through txtOccupation.
        String gnpId = Steps.boughtQuote("302", "1000000", "");
        proposer = proposer(gnpId);
        View form = proposer.getWindow().getDecorView();
        Host.type(form, R.id.etFirstName, "Arjun");
        Host.type(form, R.id.etLastName, "Mehta");
        Host.type(form, R.id.etPanNo, "ABCPM6105D");
        Host.select(form, R.id.spFeet, 5);
        Host.select(form, R.id.spInch, 8);
        Host.type(form, R.id.etWeight, "72");
        Host.choose(form.findViewById(R.id.txtOccupation), "Construction site work");
        Host.select(form, R.id.spMaritalStatus, 2);
        Activity insured = Steps.next(proposer);
        Host.idle(1000);
        // Next on the insured step reprices the plan for the chosen occupation and shows the
        // change before going on.
        Host.press(insured, R.id.btnNext);
        Host.idle(1500);
        // 1000 x 0.75 = 750 a year, 885.00 with tax; doubled for the class-3 occupation: 1770.00
        assertEquals(List.of("Your Premium Amount will be changed. So please check Premium Amount. : Old Premium is  ₹885.00"
                + " and New Premium is  ₹1770.00", "Cancel", "OK"), Host.allTexts(Host.dialogView()));
        // OK accepts the new premium, so the next screen opens and the stored total becomes
        // 1770.00.
        Host.click(Host.dialogView(), "OK");
        assertTrue(Host.next(insured, 3000) instanceof ProAddrsPAActivity);
        assertEquals("1770.00", Steps.stored(gnpId).get("TotPremi").getAsString());
    }

    /**
     * The medical step needs an answer to every question, and a "yes" to a question marked for it
     * (declined cover before) needs a check-up first; the nominee needs a full name.
     */
    @Test
    public void medicalYesNeedsACheckupAndTheNomineeAFullName() throws Exception {
        // A spouse date of birth adds a spouse to the quote, so every question offers both Self
        // and Spouse.
        String gnpId = Steps.boughtQuote("301", "500000", "09/03/1990");
        // Opening the proposer step loads the quote into the shared proposal. The medical screen,
        // launched with no extras, works from that proposal.
        proposer(gnpId);
        Activity medical = Host.launch(ProMedPAActivity.class, null);
        Host.idle(500);
        LinearLayout questions = medical.findViewById(R.id.llMainQues);
        assertEquals(List.of("Has any person to be insured had an accident or injury in the last 3 years?", "No", "Self", "Spouse"),
                Host.allTexts(questions.getChildAt(0)));
        // Next with the questions unanswered saves nothing, which is why no Answers are stored.
        Host.press(medical, R.id.btnNext);
        Host.idle(1000);
        assertNull(Steps.stored(gnpId).get("Answers"));
        // No for All answers every question No. Tapping Spouse on the third question then changes
        // that one answer to yes, and this question is the one that needs a check-up.
        Steps.check(medical.getWindow().getDecorView(), R.id.cbNoforAll);
        Host.onScreen(Host.find(questions.getChildAt(2), "Spouse")).performClick();
        Host.press(medical, R.id.btnNext);
        Host.idle(1500);
        assertTrue(Host.allTexts(Host.dialogView()).contains("Sorry we won't be able to issue you a policy right away as you have to "
                + "undergo a pre-policy check-up. Our customer care representative will get in touch with you shortly."));

        Activity nominee = Host.launch(ProNomPAActivity.class, null);
        View form = nominee.getWindow().getDecorView();
        // The nominee has a one-word name, "Riya", so the full-name check fails.
        Host.select(form, R.id.spAnnIncome, 2);
        Host.type(form, R.id.etFullName, "Riya");
        Host.select(form, R.id.spRelation, 1);
        Host.press(nominee, R.id.btnNext);
        assertEquals("Please enter full name", Host.error(form, R.id.etFullName));
        // The button still reads Next, which shows the nominee step did not go on.
        assertEquals("Next", Host.text(nominee, R.id.btnNext));
    }

    /** A typed answer with quotes in it reaches the stand-in as typed. */
    @Test
    public void typedMedicalDetailKeepsItsQuotes() throws Exception {
        String gnpId = Steps.boughtQuote("301", "500000", "");
        proposer(gnpId);
        Activity medical = Host.launch(ProMedPAActivity.class, null);
        Host.idle(500);
        LinearLayout questions = medical.findViewById(R.id.llMainQues);
        Host.onScreen(Host.find(questions.getChildAt(1), "Self")).performClick();
        Host.idle(300);
        // The detail typed for Self on the second question contains double quotes.
        Host.type(questions.getChildAt(1), R.id.etInputSubQues, "Lost the \"little\" finger");
        // Rows 0 and 2 are answered No so that every question has an answer and Next can save.
        for (int i : new int[]{0, 2}) Host.onScreen(Host.find(questions.getChildAt(i), "No")).performClick();
        Host.press(medical, R.id.btnNext);
        Host.idle(1500);
        String answers = String.valueOf(Steps.stored(gnpId).get("Answers"));
        // In the serialized answers each typed quote appears with a backslash before it.
        assertTrue(answers, answers.contains("Lost the \\\"little\\\" finger"));
    }

    /** A question answered by typing a member's answer: the typed answer is sent. */
    @Test
    public void typedMemberAnswerIsSent() throws Exception {
        String gnpId = Steps.boughtQuote("301", "500000", "");
        proposer(gnpId);
        // The extra question of Type 2 is added after the proposal is loaded and before the
        // medical screen is built. It becomes the fourth row, with a text box for the answer.
        InsuranceProposal.getInstance().mainQuestions.add(new Gson().fromJson("{\"ID\":\"504\",\"Question\":\"Sports played?\",\"Type\":\"2\"}", QuestionDetails.class));
        Activity medical = Host.launch(ProMedPAActivity.class, null);
        Host.idle(500);
        LinearLayout questions = medical.findViewById(R.id.llMainQues);
        // The first three questions get No so that only the typed fourth answer is in question.
        for (int i = 0; i < 3; i++) Host.onScreen(Host.find(questions.getChildAt(i), "No")).performClick();
        Host.first(questions.getChildAt(3), EditText.class).setText("Cricket");
        Host.press(medical, R.id.btnNext);
        Host.idle(1500);
        String answers = String.valueOf(Steps.stored(gnpId).get("Answers"));
        // The typed question is sent as its id, "-1:1:" and "false:Cricket:", with the typed text
        // in the third element.
        assertTrue(answers, answers.contains("[\"504\",\"-1:1:\",\"false:Cricket:\"]"));
    }

    /** The proposer step of a bought quote, loaded. */
    static Activity proposer(String gnpId) {
        // The quote id goes to the proposer screen under the extra key "GNP_Id". The wait lets the
        // screen load the quote before it is returned.
        Activity proposer = Host.launch(ProProDetPAActivity.class, new Intent().putExtra("GNP_Id", gnpId));
        Host.idle(1500);
        return proposer;
    }
}
