package com.fensavo.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthFormState;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.PlanComparisonActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProAddrsHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProInsrdHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProMedHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProNomHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProProHealthActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The health job as a new user runs it: from the Dashboard's menu to the quote for two adults and
 * a child, the plan list filtered by a cover, a comparison, the purchase, the five proposal steps
 * and the mail-sent message naming the client's e-mail, then the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Test
    public void quoteFilterCompareBuyAndMailTheProposal() throws Exception {
        // The quote: self 35 and spouse 33 with a son of 5, in Pune, for 5 lakh.
        Activity quote = Host.openModule(Host.logIn(Steps.agent()), "Health Insurance");
        assertTrue(quote instanceof HealthInsuranceActivity);
        Host.idle(1500);
        quote.findViewById(R.id.ll_self).performClick();
        Host.choose(quote.findViewById(R.id.etSelfAge), "35");
        quote.findViewById(R.id.ll_spouse).performClick();
        Host.choose(quote.findViewById(R.id.etSpouseAge), "33");
        quote.findViewById(R.id.addSon).performClick();
        Host.choose(quote.findViewById(R.id.etSon1), "5");
        Steps.pune(quote.findViewById(R.id.etPIN));
        Host.choose(quote.findViewById(R.id.etSumInsur), "5,00,000");
        quote.findViewById(R.id.llNext).performClick();

        // The plans, priced for the three: (900 + 900 + 600) x 5 lakh x the plan's factor + 18%.
        HealthPlanActivity plans = (HealthPlanActivity) Host.next(quote, 5000);
        Host.idle(2000);
        assertEquals(4, plans.binding.rvPlans.getAdapter().getItemCount());
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).containsAll(List.of("Self (35 Yrs),", "Spouse (33 Yrs),", "Son (5 Yrs).", "Arogya Basic", "₹ 9912")));
        plans.binding.ivFilter.performClick();
        Host.idle(500);
        Host.click(Host.dialogView(), "Maternity Cover");
        Host.first(Host.dialogView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class).performClick();
        Host.idle(500);
        assertEquals(2, plans.binding.rvPlans.getAdapter().getItemCount());
        Host.row(plans.binding.rvPlans, "Family Shield").findViewById(R.id.cbCompare).performClick();
        Host.row(plans.binding.rvPlans, "Optima Secure").findViewById(R.id.cbCompare).performClick();
        plans.binding.btnCompare.performClick();

        Activity compare = Host.next(plans, 3000);
        assertTrue(compare instanceof PlanComparisonActivity);
        Host.idle(1500);
        List<String> compared = Host.allTexts(compare.getWindow().getDecorView());
        assertTrue(compared.toString(), compared.containsAll(List.of("Family Shield", "₹ 14,160", "Optima Secure", "₹ 16,992",
                "Restore benefit", "Maternity cover", "Buy Now", "Buy on insurer site")));
        Host.click(compare.getWindow().getDecorView(), "Buy Now");

        // The proposer: an empty first name is pointed out, then the form goes through.
        Activity proposer = Host.next(compare, 5000);
        assertTrue(proposer instanceof ProProHealthActivity);
        Host.idle(1500);
        View form = proposer.getWindow().getDecorView();
        assertTrue(Host.texts(proposer).containsAll(List.of("Family Shield", "₹ 500000", "₹ 14160", "Self (35 years)")));
        proposer.findViewById(R.id.btnNext).performClick();
        assertEquals("Please fill this field", Host.error(form, R.id.etFirstName));
        Steps.proposer(form);
        proposer.findViewById(R.id.btnNext).performClick();

        // The insured members: the proposer is carried over, the spouse and the son are filled in.
        Activity insured = Host.next(proposer, 5000);
        assertTrue(insured instanceof ProInsrdHealthActivity);
        Host.idle(1500);
        ViewGroup cards = insured.findViewById(R.id.llInsuredMemberDetail);
        String[][] members = {{"", "", "35"}, {"Riya", "Mehta", "33"}, {"Kabir", "Mehta", "5"}};
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (card.findViewById(R.id.llInnerView).getVisibility() != View.VISIBLE) card.findViewById(R.id.rlTitleLay).performClick();
            if (!members[i][0].isEmpty()) {
                Host.type(card, R.id.etFirstName, members[i][0]);
                Host.type(card, R.id.etLastName, members[i][1]);
                ((com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) card.findViewById(R.id.etDob)).getEditText().performClick();
                Host.pickDate(Steps.bornAged(Integer.parseInt(members[i][2])));
            }
            Host.select(card, R.id.spFeet, i == 2 ? 3 : 5);
            Host.select(card, R.id.spInch, 6);
            Host.type(card, R.id.etWeight, i == 2 ? "20" : "65");
            if (card.findViewById(R.id.rlOccupation).getVisibility() == View.VISIBLE && i > 0) Host.choose(card.findViewById(R.id.txtOccupation), "Homemaker");
            if (card.findViewById(R.id.rlMaritalStatus).getVisibility() == View.VISIBLE && i > 0) Host.select(card, R.id.spMaritalStatus, 1);
        }
        insured.findViewById(R.id.btnNext).performClick();

        // The address: the city and state come from the quote's pincode; the client's e-mail.
        Activity address = Host.next(insured, 5000);
        assertTrue(address instanceof ProAddrsHealthActivity);
        Host.idle(1500);
        assertTrue(Host.texts(address).containsAll(List.of("411001", "Maharashtra", "Pune")));
        View fields = address.getWindow().getDecorView();
        Host.type(fields, R.id.etMobile, "9876543210");
        Host.type(fields, R.id.etEmail, "arjun.client@example.com");
        Host.type(fields, R.id.etAdd1, "12 MG Road");
        Host.type(fields, R.id.etAdd2, "Camp");
        ((CheckBox) address.findViewById(R.id.cbSameResAdd)).setChecked(true);
        Host.idle(1000);
        address.findViewById(R.id.btnNext).performClick();

        // The medical questions: no to all.
        Activity medical = Host.next(address, 5000);
        assertTrue(medical instanceof ProMedHealthActivity);
        Host.idle(1500);
        assertTrue(Host.texts(medical).contains("Does any member take medicine regularly?"));
        ((CheckBox) medical.findViewById(R.id.cbNoforAll)).setChecked(true);
        medical.findViewById(R.id.btnNext).performClick();

        // Habits (none ticked), the nominee and the income, then the mail with the payment link.
        Activity nominee = Host.next(medical, 5000);
        assertTrue(nominee instanceof ProNomHealthActivity);
        Host.idle(1500);
        View others = nominee.getWindow().getDecorView();
        Host.type(others, R.id.etFullName, "Riya Mehta");
        Host.select(others, R.id.spRelation, 1);
        Host.select(others, R.id.spAnnIncome, 2);
        nominee.findViewById(R.id.btnNext).performClick();
        Host.idle(2000);
        assertEquals("Send Mail", ((android.widget.TextView) nominee.findViewById(R.id.btnNext)).getText().toString());
        assertEquals("Riya Mehta", Steps.stored(HealthFormState.getInstance().proposalId).getAsJsonObject("Nominee").get("NomineeName1").getAsString());
        nominee.findViewById(R.id.btnNext).performClick();
        Host.idle(1500);
        List<String> mail = Host.allTexts(Host.dialogView());
        assertTrue(mail.toString(), mail.containsAll(List.of("The proposal and payment link have been sent to", "arjun.client@example.com")));
        Host.click(Host.dialogView(), "Confirm");
        assertTrue(Host.next(nominee, 3000) instanceof Dashboard);
    }
}
