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
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.AppViewModel;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProMedTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProNomTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProProTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanInsuranceActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the term life job rests on: the quote's limits, plan and rider premiums, the proposer's PAN and NRI notes, the medical loading and the nominees' shares. */
@RunWith(RobolectricTestRunner.class)
public class TermRulesTest {

    @Before
    public void signIn() throws Exception {
        Host.signIn();
    }

    /** The premium the plan list shows for a plan. */
    static long premium(Activity plans, String plan) {
        TextView premium = (TextView) near(plans.findViewById(R.id.recyclePlanList), plan, R.id.txtPremium);
        return Long.parseLong(premium.getText().toString().replaceAll("[^0-9]", ""));
    }

    static Activity plans(String smoker, String coverUpto) throws Exception {
        Activity plans = Host.launch(TermPlanActivity.class, new Intent().putExtra("GNTP_ID", Term.quote(smoker, coverUpto)));
        Host.idle(2000);
        return plans;
    }

    @Test
    public void quoteChecksDateAndCustomCoverRange() throws Exception {
        Activity quote = Host.launch(TermPlanInsuranceActivity.class, null);
        Host.idle(800);
        quote.findViewById(R.id.llCheckRate).performClick();
        assertEquals("Please select DOB", Host.toast());
        ((TextView) quote.findViewById(R.id.etDOB)).setText(Term.dobForAge(35));
        Host.idle(500);
        quote.findViewById(R.id.etPIN).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        ((TextView) cities.findViewById(R.id.etSearch)).setText("700");
        Host.idle(800);
        click(decor(cities), "Kolkata - 700016");
        Term.pick(quote, R.id.etAnnualIncome, "3 - 5 Lacs");
        Term.pick(quote, R.id.etCoverLife, "Enter Custom");
        Term.pick(quote, R.id.etCoverUpto, "60 Years");
        ((TextView) quote.findViewById(R.id.etSumAssured)).setText("20000000");
        quote.findViewById(R.id.llCheckRate).performClick();
        // 25 times an income of up to 5 lacs
        assertEquals("Sum assured between 2,500,000 to 12,500,000", Host.toast());
    }

    @Test
    public void planPremiumsFollowSmokingAndCoverUpto() throws Exception {
        long nonSmoker = premium(plans("0", "60"), "Secure Life Term");
        long smoker = premium(plans("1", "60"), "Secure Life Term");
        assertEquals(Math.round(nonSmoker * 1.5), smoker, 2);
        List<String> toEighty = Host.texts(plans("0", "85"));
        assertTrue(toEighty.contains("Secure Life Term"));
        assertFalse(toEighty.contains("Smart Protect Term") || toEighty.contains("Family Shield Term"));
    }

    @Test
    public void riderSumAssuredIsCheckedAndPriced() throws Exception {
        Activity plans = plans("0", "60");
        near(plans.findViewById(R.id.recyclePlanList), "Secure Life Term", R.id.tvBuyNow).performClick();
        Host.idle(800);
        View riders = decor(ShadowDialog.getLatestDialog());
        View total = riders.findViewById(R.id.tvTotalPremium);
        long base = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        near(riders, "Accidental Death Benefit", R.id.cbRider).performClick();
        Host.idle(1200);
        long full = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        View sumAssured = near(riders, "Accidental Death Benefit", R.id.etSumAssured);
        TextView error = (TextView) near(riders, "Accidental Death Benefit", R.id.tvError);
        ((TextView) sumAssured).setText("2500500");
        assertEquals("Rider SA must be multiple of 1,000", error.getText().toString());
        ((TextView) sumAssured).setText("50000");
        assertEquals("SA Must be between 100,000 and 5,000,000", error.getText().toString());
        ((TextView) sumAssured).setText("6000000");
        assertEquals("Rider SA should not be greater than Base SA", error.getText().toString());
        ((TextView) sumAssured).setText("2500000");
        assertEquals(View.GONE, error.getVisibility());
        riders.findViewById(R.id.cvApplyChanges).performClick();
        Host.idle(1200);
        long half = Long.parseLong(((TextView) total).getText().toString().replaceAll("[^0-9]", ""));
        // the rider's premium is per 1000 of its sum assured: half the cover, half the rider premium
        assertEquals((full - base) / 2.0, half - base, 2);
    }

    /** The proposer step of a quote bought for plan 601, loaded (the state the later steps read). */
    static Activity proposer() throws Exception {
        AppViewModel.instance = null;
        Activity proposer = Host.launch(ProProTermActivity.class, new Intent().putExtra("GNTPID", Term.boughtQuote("601")));
        Host.idle(2000);
        return proposer;
    }

    @Test
    public void proposerFillsARegisteredPanAndNotesNriRules() throws Exception {
        Activity proposer = proposer();
        type(proposer, R.id.etPanNo, "AKRPS1234K");
        Host.idle(800);
        List<String> names = List.of("Rahul", "Kumar", "Sharma", "Suresh Kumar Sharma", "Anita Devi Sharma");
        assertTrue(Host.texts(proposer).containsAll(names));
        select(proposer, R.id.spNationality, "NRI");
        Host.idle(300);
        assertTrue(Host.find(decor(ShadowDialog.getLatestDialog()), "NRI Requirements") != null);
    }

    @Test
    public void medicalHistoryLoadsThePremium() throws Exception {
        proposer();
        Activity medical = Host.launch(ProMedTermActivity.class, null);
        Host.idle(1000);
        near(decor(medical), "Have you ever been diagnosed with diabetes, high blood pressure or a heart condition?", R.id.llAnsCbUsers)
                .findViewWithTag("1").performClick();
        near(decor(medical), "Have you been in hospital for more than 5 days in the last 5 years?", R.id.llAnsCbUsers)
                .findViewWithTag("-1").performClick();
        List<String> shown = Host.texts(medical);
        long premium = Long.parseLong(shown.get(shown.indexOf("Premium") + 1).replaceAll("[^0-9]", ""));
        medical.findViewById(R.id.btnNext).performClick();
        Host.idle(1500);
        View notice = decor(ShadowDialog.getLatestDialog());
        assertTrue(Host.find(notice, "Your Premium Amount will be changed because you selected for proposed for insurance Basic Medical History. So please check Premium Amount.") != null);
        click(notice, "OK");
        Host.idle(300);
        // one condition declared: the premium loaded by a quarter
        assertTrue(Host.texts(medical).contains("₹ " + Math.round(premium * 1.25)));
        assertEquals(ProNomTermActivity.class, Host.next(medical, 3000).getClass());
    }

    @Test
    public void nomineeSharesTotalAHundredAndMinorsNeedAnAppointee() throws Exception {
        proposer();
        Activity nominees = Host.launch(ProNomTermActivity.class, null);
        Host.idle(1000);
        ViewGroup rows = (ViewGroup) Term.shown(decor(nominees), R.id.llNomineeRoot);
        View section = (View) rows.getParent();
        type(section, R.id.etAI, "1500000");
        select(section, R.id.spSourceType, "Salary");
        Term.nominee(rows.getChildAt(0), "Mrs", "Priya Rahul Sharma", 1993, "Spouse", "60");
        section.findViewById(R.id.btnNext).performClick();
        assertEquals("Sum of all Nominees share should be 100.", Host.toast());
        section.findViewById(R.id.mivAddNominee).performClick();
        section.findViewById(R.id.mivAddNominee).performClick();
        section.findViewById(R.id.mivAddNominee).performClick();
        assertEquals(3, rows.getChildCount());
        assertEquals("Maximum 3 Nominees are allowed.", Host.toast());
        View minor = rows.getChildAt(1);
        Term.date(minor.findViewById(R.id.tvNomDob), 2015, 0, 1);
        assertEquals(View.VISIBLE, minor.findViewById(R.id.llAppointeeRoot).getVisibility());
        Term.date(minor.findViewById(R.id.tvNomDob), 1990, 0, 1);
        assertEquals(View.GONE, minor.findViewById(R.id.llAppointeeRoot).getVisibility());
    }
}
