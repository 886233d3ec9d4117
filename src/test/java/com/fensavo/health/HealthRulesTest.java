package com.fensavo.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.posp.model.UserSession;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthFormState;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProAddrsHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProProHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the health job rests on: the quote's member checks, the premiums, the top-up branch and a step's checks. */
@RunWith(RobolectricTestRunner.class)
public class HealthRulesTest {

    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Before
    public void setUp() {
        HealthFormState.instance = null;
    }

    /**
     * The quote asks for self and its age, each child's age, the city and the cover, allows four
     * children at most, and a cover above 15 lakh shows the insurer's remark and is saved on OK.
     */
    @Test
    public void quoteChecksMembersAndShowsTheRemarkAboveFifteenLakh() throws Exception {
        Host.server();
        UserSession.holder.obtain().setCroId("105");
        Activity quote = Host.launch(HealthInsuranceActivity.class, null);
        Host.idle(1500);
        Host.onScreen(quote.findViewById(R.id.llNext)).performClick();
        assertEquals("Please select self", Steps.snackbar(quote));
        Host.press(quote, R.id.ll_self);
        Host.onScreen(quote.findViewById(R.id.llNext)).performClick();
        assertEquals("Please select self age", Steps.snackbar(quote));
        Host.choose(quote.findViewById(R.id.etSelfAge), "40");
        Host.press(quote, R.id.addSon);
        Host.onScreen(quote.findViewById(R.id.llNext)).performClick();
        assertEquals("Please select child age first", Steps.snackbar(quote));
        Host.choose(quote.findViewById(R.id.etSon1), "8");
        for (int i = 0; i < 3; i++) Host.press(quote, R.id.addSon);
        Host.onScreen(quote.findViewById(R.id.addDaugther)).performClick();
        assertEquals("Only 4 child allowed", Steps.snackbar(quote));
        for (int i = 0; i < 3; i++) Host.press(quote, R.id.minusSon);
        Host.press(quote, R.id.llNext);
        assertEquals("Please select City / Pincode", Host.toast());
        Steps.pune(quote.findViewById(R.id.etPIN));
        Host.press(quote, R.id.llNext);
        assertEquals("Please select Sum Insured", Host.toast());

        Host.choose(quote.findViewById(R.id.etSumInsur), "25,00,000");
        Host.press(quote, R.id.llNext);
        assertEquals("A cover above 15 lakh needs a medical check-up of every member aged 46 or more.",
                ((TextView) Host.dialogView().findViewById(R.id.txtMsg)).getText().toString());
        Host.press(Host.dialogView(), R.id.btnYes);

        // Self 40 (1300 a lakh) and the son of 8 (600) at 25 lakh: 47500 x 0.70 = 33250 + 18% tax.
        HealthPlanActivity plans = (HealthPlanActivity) Host.next(quote, 5000);
        Host.idle(2000);
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).containsAll(List.of("Self (40 Yrs),", "Son (8 Yrs).", "25,00,000", "Arogya Basic", "₹ 39235")));
    }

    /** Tapping the Female label sets the salutation to Miss, and the Male label back to Mr. */
    @Test
    public void genderLabelsSetTheSalutation() throws Exception {
        Host.server();
        HealthInsuranceActivity quote = Host.launch(HealthInsuranceActivity.class, null);
        Host.idle(1500);
        Host.press(quote, R.id.txtFemale);
        assertEquals("Miss", quote.getSalutation());
        Host.press(quote, R.id.txtMale);
        assertEquals("Mr", quote.getSalutation());
    }

    /**
     * Premiums follow the members' ages and the cover (self 50 and mother 70 at 10 lakh: 2100 +
     * 5200 = 7300 a lakh), the list is cheapest first until sorted high to low, and a lower premium
     * range drops the plans costing more.
     */
    @Test
    public void premiumsFollowAgesAndCoverAndAreSortedAndFiltered() throws Exception {
        HealthPlanActivity plans = plans(Steps.quote("4", "50", "11", "70"));
        assertEquals(List.of("Arogya Basic 60298", "Care Classic 73219", "Family Shield 86140", "Optima Secure 103368"), shown(plans));
        Host.press(plans, plans.binding.ivFilter.getId());
        Host.idle(200);
        Host.click(Host.dialogView(), "High To Low");
        Host.onScreen(Host.first(Host.dialogView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class)).performClick();
        Host.idle(500);
        assertEquals("Optima Secure 103368", shown(plans).get(0));

        // The highest premium, 103368, gives ranges in steps of 12000: "Less than 84,000" keeps two.
        Host.select(plans.getWindow().getDecorView(), plans.binding.spPremium.getId(), 6);
        assertEquals("Less than 84,000", plans.binding.spPremium.getSelectedItem().toString());
        assertEquals(List.of("Arogya Basic 60298", "Care Classic 73219"), shown(plans));
    }

    /**
     * The top-up branch: its plans are priced with the deductible (a higher one costs less) and a
     * top-up bought opens the proposal on the top-up services with the deductible kept.
     */
    @Test
    public void topUpPlansArePricedWithTheDeductibleAndBoughtAsTopUp() throws Exception {
        String gnhId = Steps.quote("2", "35", "2", "33");
        HealthPlanActivity plans = plans(gnhId);
        Host.press(plans, plans.binding.llPlanType.getId());
        android.widget.ListView types = Host.first(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        Host.onScreen(types).performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        Host.idle(2000);
        assertEquals(View.VISIBLE, plans.binding.llDeductible.getVisibility());
        assertEquals("300,000", plans.binding.spDeductible.getSelectedItem().toString());
        // (900 + 900) x 5 lakh x 0.30, less the deductible's share 300000 / 800000, + 18% tax.
        assertEquals(List.of("Extra Care Plus 1660", "Super Top-up 1992"), shown(plans));
        Host.select(plans.getWindow().getDecorView(), plans.binding.spDeductible.getId(), 2);
        Host.idle(1500);
        assertEquals(List.of("Extra Care Plus 1328", "Super Top-up 1593"), shown(plans));

        Host.press(Host.row(plans.binding.rvPlans, "Super Top-up"), R.id.tvBuyNow);
        Activity proposer = Host.next(plans, 5000);
        Host.idle(1500);
        assertTrue(proposer instanceof com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProProHealthActivity);
        assertTrue(Host.texts(proposer).toString(), Host.texts(proposer).containsAll(List.of("Super Top-up", "₹ 500000", "₹ 1593")));
        assertEquals("1", Steps.stored(gnhId).get("Topup").getAsString());
        assertEquals("500000", Steps.stored(gnhId).get("Deductible").getAsString());
    }

    /**
     * The insured members step: a weight over 200 is refused; a date of birth that makes the
     * spouse 36 where 33 was quoted re-prices the plan on the stand-in (1300 a lakh for 36-45, 900
     * up to 35), and the new premium must be accepted before the address step: declined, it
     * changes nothing.
     */
    @Test
    public void insuredStepChecksWeightAndRepricesOnTheDateOfBirth() throws Exception {
        String gnhId = Steps.quote("2", "35", "2", "33");
        Host.post("Health/BuyPlanDetail", Host.params("Id", gnhId, "PlanID", "101", "SumInssred", "500000", "SumId", "2",
                "Premium", "9000.00", "ServTax", "1620.00", "TotPremi", "10620.00", "Discount", "0", "QuoteID", "Q" + gnhId + "-101", "Term", "1"));
        Activity proposer = Host.launch(ProProHealthActivity.class,
                new Intent().setClassName("com.fensavo", ProProHealthActivity.class.getName()).putExtra("GNH_ID", gnhId));
        Host.idle(1500);
        Steps.proposer(proposer.getWindow().getDecorView());
        Host.press(proposer, R.id.btnNext);
        Activity insured = Host.next(proposer, 5000);
        Host.idle(1500);

        android.view.ViewGroup cards = insured.findViewById(R.id.llInsuredMemberDetail);
        for (int i = 0; i < 2; i++) {
            View card = cards.getChildAt(i);
            if (i == 1) {
                Host.press(card, R.id.rlTitleLay);
                Host.idle(1500);
                Host.type(card, R.id.etFirstName, "Riya");
                Host.type(card, R.id.etLastName, "Mehta");
                Host.onScreen(((CustomRelativeLayout) card.findViewById(R.id.etDob)).getEditText()).performClick();
                Host.pickDate(Steps.bornAged(36));
                Host.choose(card.findViewById(R.id.txtOccupation), "Homemaker");
                Host.select(card, R.id.spMaritalStatus, 1);
            }
            Host.select(card, R.id.spFeet, 5);
            Host.select(card, R.id.spInch, 4);
            Host.type(card, R.id.etWeight, i == 0 ? "250" : "60");
        }
        Host.press(insured, R.id.btnNext);
        assertEquals("Enter weight between 1 to 200", Host.toast());
        if (cards.getChildAt(0).findViewById(R.id.llInnerView).getVisibility() != View.VISIBLE) Host.press(cards.getChildAt(0), R.id.rlTitleLay);
        Host.idle(1500);
        Host.type(cards.getChildAt(0), R.id.etWeight, "72");
        Host.press(insured, R.id.btnNext);
        Host.idle(1500);
        assertEquals("Your Premium Amount will be changed, So please check Premium Amount : Old Premium was  ₹ 10620 and New Premium is ₹ 12980",
                ((TextView) Host.dialogView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Cancel", Host.text(Host.frontDialog(), android.R.id.button2));
        Host.press(Host.frontDialog(), android.R.id.button2);
        assertEquals(null, Host.next(insured, 1000));
        assertTrue(Host.texts(insured).contains("₹ 10620"));
        Host.press(insured, R.id.btnNext);
        Host.idle(1500);
        Host.press(Host.frontDialog(), android.R.id.button1);
        assertTrue(Host.next(insured, 3000) instanceof ProAddrsHealthActivity);
        assertEquals("12980.00", Steps.stored(gnhId).get("TotPremi").getAsString());
    }

    private static HealthPlanActivity plans(String gnhId) {
        HealthPlanActivity plans = Host.launch(HealthPlanActivity.class,
                new Intent().setClassName("com.fensavo", HealthPlanActivity.class.getName()).putExtra("GNH_ID", gnhId));
        Host.idle(2000);
        return plans;
    }

    /** The plans listed, in order, as "name premium". */
    private static List<String> shown(HealthPlanActivity plans) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < plans.binding.rvPlans.getAdapter().getItemCount(); i++) {
            plans.binding.rvPlans.scrollToPosition(i);
            Host.idle(50);
            View row = plans.binding.rvPlans.getLayoutManager().findViewByPosition(i);
            out.add(((TextView) row.findViewById(R.id.txtPlanName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtPremium)).getText().toString().replace("₹ ", ""));
        }
        return out;
    }
}
