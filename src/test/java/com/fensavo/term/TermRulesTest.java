/*
 * Robolectric tests drive the term-life screens by launching each step's activity straight from an
 * intent or from the shared view model, and check what the user sees (field texts, toasts, dialog
 * texts, premiums parsed from their labels) along with what the server's store holds. Every test
 * signs in first. The plans and proposer helpers build the quote the later screens read. The
 * proposer helper clears AppViewModel.instance before launching, so the habits, nominee and
 * address steps that follow it read the freshly loaded proposal rather than one left by an earlier
 * test.
 */
package com.fensavo.term;

import static com.fensavo.Host.type;
import static com.fensavo.term.Term.click;
import static com.fensavo.term.Term.decor;
import static com.fensavo.term.Term.near;
import static com.fensavo.term.Term.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import base.AppConstants;
import base.BaseActivity;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.AppViewModel;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProHabitsTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProNomTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProProTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanInsuranceActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/**
 * The rules the term life job rests on: the quote's fields and limits, plan and rider premiums,
 * the proposer's PAN and NRI notes, the medical loading (smoking loaded once) and the nominees'
 * shares; and a proposal for each plan sold reaching the mail.
 */
@RunWith(RobolectricTestRunner.class)
public class TermRulesTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each screen starts with a signed-in user.
        Host.signIn();
    }

    /** The premium the plan list shows for a plan. */
    static long premium(Activity plans, String plan) {
        // Finds the plan list's row that shows the plan name and takes that row's premium view.
        TextView premium = (TextView) near(plans.findViewById(R.id.recyclePlanList), plan, R.id.txtPremium);
        // Keeps only the digits of the label, so "₹ 12,345" parses as 12345; a label with no
        // digits would make parseLong throw.
        return Long.parseLong(premium.getText().toString().replaceAll("[^0-9]", ""));
    }

    static Activity plans(String smoker, String coverUpto) throws Exception {
        // The plan list reads its quote from the "GNTP_ID" extra, while the proposer step below
        // reads "GNTPID"; each launch must use its own screen's key.
        Activity plans = Host.launch(TermPlanActivity.class, new Intent().putExtra("GNTP_ID", Term.quote(smoker, coverUpto)));
        // Gives the plan list time to load its plans before callers look for rows.
        Host.idle(2000);
        return plans;
    }

    @Test
    public void quoteChecksDateAndCustomCoverRange() throws Exception {
        // The quote screen needs no extras; it starts empty.
        Activity quote = Host.launch(TermPlanInsuranceActivity.class, null);
        Host.idle(800);
        // The quote's own fields only, none of the layout's unused ones (name, weight, mobile ...).
        assertEquals(List.of("Buy TERM LIFE INSURANCE", "Mr", "Mrs", "Miss", "Do you smoke?", "Check Rate"), Host.texts(quote));
        // Pressing Check Rate with nothing filled in must stop at the first missing field, the
        // date of birth.
        Host.press(quote, R.id.llCheckRate);
        assertEquals("Please select DOB", Host.toast());
        // A date of birth 36 years before the current year, so the age stays the same whenever the
        // test runs.
        Term.date(quote.findViewById(R.id.etDOB), Calendar.getInstance().get(Calendar.YEAR) - 36, 0, 15);
        Term.kolkata(quote.findViewById(R.id.etPIN));
        Term.pick(quote, R.id.etAnnualIncome, "3 - 5 Lacs");
        Term.pick(quote, R.id.etCoverLife, "Enter Custom");
        Term.pick(quote, R.id.etCoverUpto, "60 Years");
        // 20,000,000 lies above the 12,500,000 ceiling, so the custom cover is refused.
        type(quote, R.id.etSumAssured, "20000000");
        Host.press(quote, R.id.llCheckRate);
        // 25 times an income of up to 5 lacs
        assertEquals("Sum assured between 2,500,000 to 12,500,000", Host.toast());
    }

    @Test
    public void planPremiumsFollowSmokingAndCoverUpto() throws Exception {
        // "0" quotes a non-smoker and "1" a smoker, both covered up to 60.
        long nonSmoker = premium(plans("0", "60"), "Secure Life Term");
        long smoker = premium(plans("1", "60"), "Secure Life Term");
        // A smoker pays one and a half times the non-smoker premium, with 2 allowed for rounding:
        // a non-smoker premium of 10,000 expects 15,000 ± 2.
        assertEquals(Math.round(nonSmoker * 1.5), smoker, 2);
        // With cover up to 85, only the first plan stays in the list; the other two must drop out.
        List<String> toEighty = Host.texts(plans("0", "85"));
        assertTrue(toEighty.contains("Secure Life Term"));
        assertFalse(toEighty.contains("Smart Protect Term") || toEighty.contains("Family Shield Term"));
    }

    @Test
    public void riderSumAssuredIsCheckedAndPriced() throws Exception {
        Activity plans = plans("0", "60");
        // Buy Now on the plan's row opens the riders dialog, which the next lines read.
        Host.onScreen(near(plans.findViewById(R.id.recyclePlanList), "Secure Life Term", R.id.tvBuyNow)).performClick();
        Host.idle(800);
        View riders = decor(ShadowDialog.getLatestDialog());
        View total = riders.findViewById(R.id.tvTotalPremium);
        // The total before any rider is ticked; later totals are measured against it.
        long base = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        // Ticking the rider adds it at its default sum assured, and the total shown after that is
        // full.
        Host.onScreen(near(riders, "Accidental Death Benefit", R.id.cbRider)).performClick();
        Host.idle(1200);
        long full = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        TextView sumAssured = Host.onScreen((TextView) near(riders, "Accidental Death Benefit", R.id.etSumAssured));
        TextView error = (TextView) near(riders, "Accidental Death Benefit", R.id.tvError);
        // 2,500,500 is within the limits but not a whole number of thousands, so the
        // multiple-of-1,000 message is expected.
        sumAssured.setText("2500500");
        assertEquals("Rider SA must be multiple of 1,000", error.getText().toString());
        // 50,000 is a multiple of 1,000 but below the 100,000 floor.
        sumAssured.setText("50000");
        assertEquals("SA Must be between 100,000 and 5,000,000", error.getText().toString());
        // 6,000,000 is above both the 5,000,000 ceiling and the base cover, and the expected
        // message is the base-cover one.
        sumAssured.setText("6000000");
        assertEquals("Rider SA should not be greater than Base SA", error.getText().toString());
        // 2,500,000 passes every check, so the error view is hidden.
        sumAssured.setText("2500000");
        assertEquals(View.GONE, error.getVisibility());
        Host.press(riders, R.id.cvApplyChanges);
        Host.idle(1200);
        long half = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        // the rider's premium is per 1000 of its sum assured: half the cover, half the rider premium
        assertEquals((full - base) / 2.0, half - base, 2);
    }

    @Test
    public void reopenedPlanKeepsItsRiderWithoutRepricing() throws Exception {
        Activity plans = plans("0", "60");
        View buy = near(plans.findViewById(R.id.recyclePlanList), "Secure Life Term", R.id.tvBuyNow);
        Host.onScreen(buy).performClick();
        Host.idle(800);
        Dialog popup = ShadowDialog.getLatestDialog();
        Host.onScreen(near(decor(popup), "Critical Illness", R.id.cbRider)).performClick();
        Host.idle(1200);
        String total = Host.text(popup, R.id.tvTotalPremium);
        // Cancelling closes the popup without applying anything; the plan's rider choice must
        // outlive it.
        popup.cancel();
        // The same Buy Now view is pressed again, on the same plan list.
        buy.performClick();
        // nothing is sent to the server for the rider taken; it stays ticked and priced
        assertFalse(((BaseActivity) plans).loadingDialog.isShowing());
        View riders = decor(ShadowDialog.getLatestDialog());
        assertTrue(((CompoundButton) near(riders, "Critical Illness", R.id.cbRider)).isChecked());
        // The reopened total must match the string read before cancelling, character for
        // character.
        assertEquals(total, Host.text(riders, R.id.tvTotalPremium));
    }

    /** The proposer step of a quote (of a smoker: "1") bought for the plan, loaded (the state the later steps read). */
    static Activity proposer(String planId, String smoker) throws Exception {
        // Clearing the singleton makes AppViewModel.getInstance() rebuild from this launch rather
        // than return a proposal from an earlier test.
        AppViewModel.instance = null;
        Activity proposer = Host.launch(ProProTermActivity.class, new Intent().putExtra("GNTPID", Term.boughtQuote(planId, smoker)));
        // Waits for the proposal to load, since the later steps read the state that this launch
        // leaves.
        Host.idle(2000);
        return proposer;
    }

    @Test
    public void proposerFillsARegisteredPanAndNotesNriRules() throws Exception {
        Activity proposer = proposer("601", "0");
        // Typing a registered PAN fills the proposer's names from it once the lookup returns,
        // hence the wait.
        type(proposer, R.id.etPanNo, "AKRPS1234K");
        Host.idle(800);
        List<String> names = List.of("Rahul", "Kumar", "Sharma", "Suresh Kumar Sharma", "Anita Devi Sharma");
        assertTrue(Host.texts(proposer).containsAll(names));
        // Choosing NRI nationality brings up a dialog listing the NRI requirements.
        select(proposer, R.id.spNationality, "NRI");
        Host.idle(300);
        assertTrue(Host.find(decor(ShadowDialog.getLatestDialog()), "NRI Requirements") != null);
    }

    @Test
    public void addressStepShowsTheSavedSameResidenceTicked() throws Exception {
        Activity proposer = proposer("601", "0");
        Activity address = Term.proposer(proposer);
        // The address step is filled and left with Previous, then its own Previous returns to the
        // proposer.
        Host.press(Term.address(address, "rahul.sharma@example.com"), R.id.btnPrev);
        Host.press(address, R.id.btnPrev);
        // Going forward again from the proposer must show the saved answer ticked, not a fresh
        // form.
        Activity again = Term.next(proposer, R.id.btnNext);
        assertTrue(((CompoundButton) again.findViewById(R.id.cbSameResAdd)).isChecked());
    }

    @Test
    public void medicalHistoryLoadsThePremiumAndSmokingOnlyTheQuote() throws Exception {
        // A smoker's quote, so the smoking loading is already part of the premium read below.
        proposer("601", "1");
        Activity medical = Term.habits(Host.launch(ProHabitsTermActivity.class, null), true);
        Host.onScreen((View) near(decor(medical), "Have you ever been diagnosed with diabetes, high blood pressure or a heart condition?", R.id.llAnsCbUsers)
                .findViewWithTag("1")).performClick();
        Host.idle(300);
        // its sub-questions answered: not under control with medicines, the condition named
        Host.onScreen(near(decor(medical), "Is the condition under control with medicines?", R.id.rbNo)).performClick();
        ((TextView) Host.onScreen(near(decor(medical), "Name of the condition and since when", R.id.etInputSubQues))).setText("Diabetes since 2019");
        Host.onScreen((View) near(decor(medical), "Have you been in hospital for more than 5 days in the last 5 years?", R.id.llAnsCbUsers)
                .findViewWithTag("-1")).performClick();
        // The premium before the medical answers are saved; the loaded premium is checked against
        // it.
        long premium = Long.parseLong(Host.text(medical, R.id.tvPremium).replaceAll("[^0-9]", ""));
        Host.press(medical, R.id.btnNext);
        Host.idle(1500);
        // Saving with a condition declared shows a notice that the premium has changed, which must
        // be dismissed with OK before anything else.
        View notice = decor(ShadowDialog.getLatestDialog());
        assertTrue(Host.find(notice, "Your Premium Amount will be changed because you selected for proposed for insurance Basic Medical History. So please check Premium Amount.") != null);
        click(notice, "OK");
        Host.idle(300);
        // one condition declared: the smoker's premium loaded by a quarter, and not again for smoking
        assertTrue(Host.texts(medical).contains("₹ " + Math.round(premium * 1.25)));
        // After the notice the step still moves on to the nominees.
        assertEquals(ProNomTermActivity.class, Host.next(medical, 3000).getClass());
    }

    @Test
    public void nomineeSharesTotalAHundredAndMinorsNeedAnAppointee() throws Exception {
        proposer("601", "0");
        Activity nominees = Host.launch(ProNomTermActivity.class, null);
        Host.idle(1000);
        // The nominees section comes back with its first row filled; its share alone is short of
        // 100.
        ViewGroup rows = Term.nominees(nominees, "60");
        View section = (View) rows.getParent();
        // Next must be refused while the shares do not add up to 100.
        Host.press(section, R.id.btnNext);
        assertEquals("Sum of all Nominees share should be 100.", Host.toast());
        // Three presses add two rows and refuse the third, since the section began with one row
        // and holds at most three.
        Host.press(section, R.id.mivAddNominee);
        Host.press(section, R.id.mivAddNominee);
        Host.press(section, R.id.mivAddNominee);
        assertEquals(3, rows.getChildCount());
        assertEquals("Maximum 3 Nominees are allowed.", Host.toast());
        View minor = rows.getChildAt(1);
        // A nominee born in 2015 is a minor, so the appointee section opens.
        Term.date(minor.findViewById(R.id.tvNomDob), 2015, 0, 1);
        assertEquals(View.VISIBLE, minor.findViewById(R.id.llAppointeeRoot).getVisibility());
        // Moving the date to 1990 makes the nominee an adult and hides the appointee section
        // again.
        Term.date(minor.findViewById(R.id.tvNomDob), 1990, 0, 1);
        assertEquals(View.GONE, minor.findViewById(R.id.llAppointeeRoot).getVisibility());
    }

    @Test
    public void eachPlanSoldReachesTheMail() throws Exception {
        // Runs the whole proposal once for each plan row in the store.
        for (JsonElement plan : Host.server().store().table("term_plans")) {
            // An email per plan id, so each mail can be told apart by its recipient.
            String email = "client" + Store.text(plan.getAsJsonObject(), "Planid") + "@example.com";
            Activity address = Term.proposer(proposer(Store.text(plan.getAsJsonObject(), "Planid"), "0"));
            // the address step shows the PLAN_POLICY_HEADER insurer's own block to that insurer only
            assertEquals(Store.text(plan.getAsJsonObject(), "CompId").equals(AppConstants.PLAN_POLICY_HEADER), Term.shown(decor(address), R.id.llExternalHdfc) != null);
            if (Store.text(plan.getAsJsonObject(), "CompId").equals(AppConstants.PLAN_POLICY_HEADER)) {
                // and its preferred communication address question with both answers; the Mobile field keeps its label
                View question = address.findViewById(R.id.llPerAddIsCorAdd);
                assertEquals("Which of the above address is your Preferred Communication Address Type ?", Host.onScreen((TextView) question.findViewById(R.id.tvLabel)).getText().toString());
                assertEquals("Correspondence Address", Host.onScreen((TextView) question.findViewById(R.id.rbCurrAddress)).getText().toString());
                Host.press(question, R.id.rbPermAddress);
                assertTrue(((CompoundButton) question.findViewById(R.id.rbPermAddress)).isChecked());
                assertEquals("Permanent Address", Host.text(question, R.id.rbPermAddress));
                assertEquals("Mobile number", Host.text(address.findViewById(R.id.etCommMobile), R.id.tvLabel));
            }
            // Read before the step is filled, since the birth question is not asked for every
            // insurer.
            boolean bornAsked = Term.shown(decor(address), R.id.rbYesBirth) != null;
            // Fills the address, answers the habits step without illness, and arrives at the
            // nominees.
            Activity nominees = Term.noIllness(Term.habits(Term.address(address, email), false));
            // born in India: the answer kept, with no birth country
            JsonObject kept = Host.server().store().find("term_proposals", "GNTP_ID", AppViewModel.getInstance().gntpId).getAsJsonObject("Address");
            if (bornAsked) assertEquals("Yes ", Store.text(kept, "BirthCountry") + " " + Store.text(kept, "Nribirthcountry"));
            // each insurer's own nominee form (TermNomineeTest)
            TermNomineeTest.fill(nominees, Store.text(plan.getAsJsonObject(), "CompId"));
            // The mail dialog must name the email typed for this plan.
            Dialog mail = TermNomineeTest.sendMail(nominees);
            assertEquals(email, Host.text(mail, R.id.tvClientEmail));
        }
    }
}
