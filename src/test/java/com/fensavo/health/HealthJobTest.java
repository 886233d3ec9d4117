/*
 * A single Robolectric test drives the health purchase through the app's own activities. Each
 * screen is taken from the one before with Host.next and given an idle pause so that its loading
 * settles before its views are read. Input goes in through Host's press, choose, type, select and
 * check helpers. Checks read the visible texts, adapter counts, field errors and the proposal
 * stored under HealthFormState's proposalId. The steps must run in the order written, because
 * later screens show what the earlier ones entered.
 */
package com.fensavo.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
 * The health job as a new user runs it: from the Dashboard's menu to the quote for two adults,
 * the plan list filtered by a cover, a comparison, the purchase, the five proposal steps (each
 * member card opened by its header) and the mail-sent message naming the client's e-mail, then
 * the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Test
    public void quoteFilterCompareBuyAndMailTheProposal() throws Exception {
        // The quote: self 35 and spouse 33, in Pune, for 5 lakh.
        Activity quote = Host.openModule(Host.logIn(Steps.agent()), "Health Insurance");
        // Opening the module from the logged-in agent's menu must land on the quote screen, and
        // the pause lets it finish loading.
        assertTrue(quote instanceof HealthInsuranceActivity);
        Host.idle(1500);
        Host.press(quote, R.id.ll_self);
        Host.choose(quote.findViewById(R.id.etSelfAge), "35");
        Host.press(quote, R.id.ll_spouse);
        Host.choose(quote.findViewById(R.id.etSpouseAge), "33");
        Steps.pune(quote.findViewById(R.id.etPIN));
        Host.choose(quote.findViewById(R.id.etSumInsur), "5,00,000");
        Host.press(quote, R.id.llNext);

        // The plans, priced for the two: (900 + 900) x 5 lakh x the plan's factor + 18%.
        HealthPlanActivity plans = (HealthPlanActivity) Host.next(quote, 5000);
        Host.idle(2000);
        assertEquals(4, plans.binding.rvPlans.getAdapter().getItemCount());
        // Worked from the formula above: 900 + 900 = 1800 a lakh, times 5 lakh is 9000; Arogya
        // Basic's factor of 0.70 gives 6300, and 6300 x 1.18 = 7434.
        assertTrue(Host.texts(plans).toString(), Host.texts(plans).containsAll(List.of("Self (35 Yrs),", "Spouse (33 Yrs).", "Arogya Basic", "₹ 7434")));
        // The filter dialog opens from the icon, and its floating button applies the ticked cover,
        // so the list drops from four plans to two.
        Host.press(plans, plans.binding.ivFilter.getId());
        Host.idle(200);
        Host.click(Host.dialogView(), "Maternity Cover");
        Host.onScreen(Host.first(Host.dialogView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class)).performClick();
        Host.idle(500);
        assertEquals(2, plans.binding.rvPlans.getAdapter().getItemCount());
        // Both remaining plans are ticked for comparison before the compare button is pressed.
        Host.press(Host.row(plans.binding.rvPlans, "Family Shield"), R.id.cbCompare);
        Host.press(Host.row(plans.binding.rvPlans, "Optima Secure"), R.id.cbCompare);
        Host.press(plans, plans.binding.btnCompare.getId());

        Activity compare = Host.next(plans, 3000);
        assertTrue(compare instanceof PlanComparisonActivity);
        Host.idle(1500);
        List<String> compared = Host.allTexts(compare.getWindow().getDecorView());
        // With the same formula, Family Shield at a factor of 1.0 is 9000 x 1.18 = 10,620, and
        // Optima Secure at 1.2 is 10800 x 1.18 = 12,744.
        assertTrue(compared.toString(), compared.containsAll(List.of("Family Shield", "₹ 10,620", "Optima Secure", "₹ 12,744",
                "Restore benefit", "Maternity cover", "Buy Now", "Buy on insurer site")));
        // Besides the plans, the comparison must show a back-to-results card on screen with that
        // one label.
        assertEquals(List.of("Back to results"), Host.texts(Host.onScreen(compare.findViewById(R.id.cardBackToResult))));
        Host.click(compare.getWindow().getDecorView(), "Buy Now");

        // The proposer: an empty first name is pointed out, then the form goes through.
        Activity proposer = Host.next(compare, 5000);
        assertTrue(proposer instanceof ProProHealthActivity);
        Host.idle(1500);
        View form = proposer.getWindow().getDecorView();
        // The proposer step carries the bought plan, showing its cover and premium without
        // thousands separators.
        assertTrue(Host.texts(proposer).containsAll(List.of("Family Shield", "₹ 500000", "₹ 10620", "Self (35 years)")));
        Host.press(proposer, R.id.btnNext);
        // Next with an empty form keeps the user on this step and puts an error on the first name.
        assertEquals("Please fill this field", Host.error(form, R.id.etFirstName));
        Steps.proposer(form);
        Host.press(proposer, R.id.btnNext);

        // The insured members: the proposer is carried over, the spouse is filled in; each card
        // opens by its header and the other closes.
        Activity insured = Host.next(proposer, 5000);
        assertTrue(insured instanceof ProInsrdHealthActivity);
        Host.idle(1500);
        ViewGroup cards = insured.findViewById(R.id.llInsuredMemberDetail);
        // There is one card for each quoted member: the proposer first, then the spouse.
        assertEquals(2, cards.getChildCount());
        View self = cards.getChildAt(0), spouse = cards.getChildAt(1);
        Host.select(self, R.id.spFeet, 5);
        Host.select(self, R.id.spInch, 6);
        Host.type(self, R.id.etWeight, "65");
        // Only one card is open at a time, so the spouse card starts closed while the self card is
        // being filled.
        assertEquals(View.GONE, spouse.findViewById(R.id.llInnerView).getVisibility());
        Host.press(spouse, R.id.rlTitleLay);
        Host.idle(1500);
        assertEquals(View.VISIBLE, spouse.findViewById(R.id.llInnerView).getVisibility());
        assertEquals(View.GONE, self.findViewById(R.id.llInnerView).getVisibility());
        Host.type(spouse, R.id.etFirstName, "Riya");
        Host.type(spouse, R.id.etLastName, "Mehta");
        // The date field is reached through the edit text inside the custom layout; a birth date
        // 33 years back matches the age given on the quote.
        Host.onScreen(((com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) spouse.findViewById(R.id.etDob)).getEditText()).performClick();
        Host.pickDate(Steps.bornAged(33));
        Host.select(spouse, R.id.spFeet, 5);
        Host.select(spouse, R.id.spInch, 6);
        Host.type(spouse, R.id.etWeight, "65");
        Host.choose(spouse.findViewById(R.id.txtOccupation), "Homemaker");
        Host.select(spouse, R.id.spMaritalStatus, 1);
        // Reopening the self card checks the rule the other way round: opening one card closes the
        // other.
        Host.press(self, R.id.rlTitleLay);
        Host.idle(1500);
        assertEquals(View.VISIBLE, self.findViewById(R.id.llInnerView).getVisibility());
        assertEquals(View.GONE, spouse.findViewById(R.id.llInnerView).getVisibility());
        Host.press(insured, R.id.btnNext);

        // The address: the city and state come from the quote's pincode; the client's e-mail.
        Activity address = Host.next(insured, 5000);
        assertTrue(address instanceof ProAddrsHealthActivity);
        Host.idle(1500);
        // The city and state are filled in from the pincode given on the quote, so the user types
        // neither.
        assertTrue(Host.texts(address).containsAll(List.of("411001", "Maharashtra", "Pune")));
        View fields = address.getWindow().getDecorView();
        Host.type(fields, R.id.etMobile, "9876543210");
        Host.type(fields, R.id.etEmail, "arjun.client@example.com");
        Host.type(fields, R.id.etAdd1, "12 MG Road");
        Host.type(fields, R.id.etAdd2, "Camp");
        // Ticking the same-address box needs the pause so the screen can act on it before Next is
        // pressed.
        Host.check(address, R.id.cbSameResAdd, true);
        Host.idle(1000);
        Host.press(address, R.id.btnNext);

        // The medical questions: no to all.
        Activity medical = Host.next(address, 5000);
        assertTrue(medical instanceof ProMedHealthActivity);
        Host.idle(1500);
        assertTrue(Host.texts(medical).contains("Does any member take medicine regularly?"));
        // One tick answers no for every member, so no single question needs an answer.
        Host.check(medical, R.id.cbNoforAll, true);
        Host.press(medical, R.id.btnNext);

        // Habits (none ticked), the nominee and the income, then the mail with the payment link.
        Activity nominee = Host.next(medical, 5000);
        assertTrue(nominee instanceof ProNomHealthActivity);
        Host.idle(1500);
        View others = nominee.getWindow().getDecorView();
        Host.type(others, R.id.etFullName, "Riya Mehta");
        Host.select(others, R.id.spRelation, 1);
        Host.select(others, R.id.spAnnIncome, 2);
        Host.press(nominee, R.id.btnNext);
        Host.idle(2000);
        // The first Next saves the nominee to the stored proposal and turns the button into Send
        // Mail; the second press sends the mail.
        assertEquals("Send Mail", ((android.widget.TextView) nominee.findViewById(R.id.btnNext)).getText().toString());
        assertEquals("Riya Mehta", Steps.stored(HealthFormState.getInstance().proposalId).getAsJsonObject("Nominee").get("NomineeName1").getAsString());
        Host.press(nominee, R.id.btnNext);
        Host.idle(1500);
        List<String> mail = Host.allTexts(Host.dialogView());
        // The message must name the e-mail typed at the address step, which shows that the address
        // survived the later steps.
        assertTrue(mail.toString(), mail.containsAll(List.of("The proposal and payment link have been sent to", "arjun.client@example.com")));
        Host.click(Host.dialogView(), "Confirm");
        // Confirming the message ends the job on the Dashboard.
        assertTrue(Host.next(nominee, 3000) instanceof Dashboard);
    }
}
