package com.fensavo.pa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.PlanComparisonActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PaInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PersonalPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProAddrsPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProInsrdPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProMedPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProNomPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProProDetPAActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal accident job as a new user runs it: from the Dashboard's menu to the quote, the
 * plans, a comparison, the purchase, the five proposal steps (a "yes" medical answer with its
 * details) and the mail-sent message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaJobTest {

    @Test
    public void quoteComparePlansBuyAndMailTheProposal() throws Exception {
        // The quote: self and spouse, Kolkata, a cover of 5 lakh, the proposer insured too.
        Activity quote = Host.openModule(Host.logIn(Steps.agent()), "Personal Accident");
        assertTrue(quote instanceof PaInsuranceActivity);
        Host.idle(1500);
        assertTrue(Host.texts(quote).contains("Buy Personal Accident Insurance"));
        // Each date row is turned on first (llSelfDob, llSpouseDob), then its field opens the date
        // picker; the two dates give the two adults priced below.
        Host.press(quote, R.id.llSelfDob);
        Host.press(quote, R.id.etSelfDob);
        Host.pickDate(LocalDate.of(1988, 4, 12));
        Host.press(quote, R.id.llSpouseDob);
        Host.press(quote, R.id.etSpouseDob);
        Host.pickDate(LocalDate.of(1990, 9, 3));
        // The PIN field opens a search dialog, and the idle lets results for Kol load before
        // Kolkata - 700016 is clicked.
        Host.press(quote, R.id.etPINNo);
        View cities = Host.dialogView();
        Host.type(cities, R.id.etSearch, "Kol");
        Host.idle(1500);
        Host.click(cities, "Kolkata - 700016");
        Host.choose(quote.findViewById(R.id.etSumInsura), "500000");
        Host.type(quote.getWindow().getDecorView(), R.id.etAnnInc, "600000");
        // sbInsuredStatus marks the proposer as insured too.
        Steps.check(quote.getWindow().getDecorView(), R.id.sbInsuredStatus);
        Host.press(quote, R.id.llCheckRate);

        // The plans, priced for two adults: 500 thousands x rate 0.90 x 2 = 900 + 18% tax.
        PersonalPlanActivity plans = (PersonalPlanActivity) Host.next(quote, 5000);
        Host.idle(1500);
        // Three plans come back, and the coverage and premium filters and the filter button are
        // hidden on this plan list.
        assertEquals(3, plans.binding.rvPlans.getAdapter().getItemCount());
        assertTrue(Host.texts(plans).containsAll(java.util.List.of("Accident Shield", "₹ 500000", "₹ 1062")));
        for (int unused : new int[]{R.id.tvPolicyLbl, R.id.spCoverageAmt, R.id.tvEditSI, R.id.spPremiumAmt, R.id.fabFilter}) {
            assertFalse(plans.findViewById(unused).isShown());
        }
        // The first checkbox in each of the two plan rows ticks it for comparison.
        Host.onScreen(Host.first(Host.row(plans.binding.rvPlans, "Accident Shield"), CheckBox.class)).performClick();
        Host.onScreen(Host.first(Host.row(plans.binding.rvPlans, "Safe Journey Plus"), CheckBox.class)).performClick();
        Host.press(plans, plans.binding.compareButton.getId());

        Activity compare = Host.next(plans, 3000);
        assertTrue(compare instanceof PlanComparisonActivity);
        Host.idle(1500);
        // 885 is the other plan's price with tax, 750 before it, next to the 1,062 traced above.
        assertTrue(Host.texts(compare).containsAll(java.util.List.of("Kolkata", "₹ 1,062", "₹ 885")));
        assertTrue(Host.allTexts(compare.getWindow().getDecorView()).containsAll(java.util.List.of("Suraksha General", "Raksha General")));
        Host.click(compare.getWindow().getDecorView(), "Buy Now");

        // The proposer: an empty first name is pointed out, then the form goes through.
        Activity proposer = Host.next(compare, 5000);
        assertTrue(proposer instanceof ProProDetPAActivity);
        Host.idle(1500);
        View form = proposer.getWindow().getDecorView();
        assertTrue(Host.texts(proposer).containsAll(java.util.List.of("Proposer Member", "Accident Shield", "₹ 1062")));
        // Next with an empty first name puts the error on that field and stays on the proposer
        // step.
        Host.press(proposer, R.id.btnNext);
        assertEquals("Please fill this field", Host.error(form, R.id.etFirstName));
        Host.type(form, R.id.etFirstName, "Arjun");
        Host.type(form, R.id.etLastName, "Mehta");
        Host.type(form, R.id.etPanNo, "ABCPM4105D");
        // Height is chosen by spinner positions, 5 and 8, and nature of work through its chooser.
        Host.select(form, R.id.spFeet, 5);
        Host.select(form, R.id.spInch, 8);
        Host.type(form, R.id.etWeight, "72");
        Host.choose(form.findViewById(R.id.txtNature), "None of the above");

        // The insured members: the proposer's row is locked, the spouse's is opened and filled in.
        Activity insured = Steps.next(proposer);
        assertTrue(insured instanceof ProInsrdPAActivity);
        Host.idle(1000);
        // The second row of the members list is the spouse; the first, the proposer's, is not
        // opened, and tapping rlTitleLay opens the spouse's fields.
        View spouse = ((ViewGroup) insured.findViewById(R.id.llInsuredMemberDetail)).getChildAt(1);
        assertTrue(Host.allTexts(spouse).contains("Spouse"));
        Host.press(spouse, R.id.rlTitleLay);
        Host.idle(1500);
        Host.select(spouse, R.id.spSalutation, 1);
        Host.type(spouse, R.id.etFirstName, "Riya");
        Host.type(spouse, R.id.etLastName, "Mehta");
        Host.select(spouse, R.id.spFeet, 5);
        Host.select(spouse, R.id.spInch, 3);
        Host.type(spouse, R.id.etWeight, "58");
        Host.choose(spouse.findViewById(R.id.txtNature), "None of the above");

        // The address: the city and state come from the quote; the communication address is the same.
        Activity address = Steps.next(insured);
        assertTrue(address instanceof ProAddrsPAActivity);
        Host.idle(1000);
        View contact = address.getWindow().getDecorView();
        // Pincode, state and city are carried over from the city picked on the quote.
        assertTrue(Host.texts(address).containsAll(java.util.List.of("700016", "West Bengal", "Kolkata")));
        Host.type(contact, R.id.etMobile, "9876543210");
        Host.type(contact, R.id.etEmail, "arjun.mehta@example.com");
        Host.type(contact, R.id.etAdd1, "88 Park Street");
        Host.type(contact, R.id.etAdd2, "Flat 4B");
        Host.type(contact, R.id.etAdd3, "Near Metro");
        // Ticking same-as-registered copies state and city into the communication spinners, which
        // the idle waits for.
        Steps.check(contact, R.id.cbSameAsRegAdd);
        Host.idle(1500);
        assertEquals("West Bengal", ((Spinner) contact.findViewById(R.id.spStateComm)).getSelectedItem());
        assertEquals("Kolkata", ((Spinner) contact.findViewById(R.id.spCityComm)).getSelectedItem());

        // The medical questions: self had an accident (its date, fully recovered), "No" to the others.
        Activity medical = Steps.next(address);
        assertTrue(medical instanceof ProMedPAActivity);
        Host.idle(1000);
        // Each child of llMainQues is one question; the recovery answer's yes button is reached
        // through the parent of the Fully recovered? label.
        ViewGroup questions = medical.findViewById(R.id.llMainQues);
        Host.onScreen(Host.find(questions.getChildAt(0), "Self")).performClick();
        Host.idle(300);
        Host.type(questions.getChildAt(0), R.id.etInputSubQues, "12/01/2024");
        Host.press((View) Host.find(questions.getChildAt(0), "Fully recovered?").getParent(), R.id.rbYes);
        for (int i = 1; i < 3; i++) Host.onScreen(Host.find(questions.getChildAt(i), "No")).performClick();

        // The nominee, then the mail with the proposal and the payment link, then the Dashboard.
        Activity nominee = Steps.next(medical);
        assertTrue(nominee instanceof ProNomPAActivity);
        Host.idle(1000);
        View details = nominee.getWindow().getDecorView();
        // This nominee step has no previous or second next button, and the declaration is hidden,
        // so btnNext is the only way on.
        assertTrue(nominee.findViewById(R.id.btnPrevious) == null && nominee.findViewById(R.id.btnNext1) == null);
        assertFalse(nominee.findViewById(R.id.cbAccept).isShown()); // the declaration is hidden with its block
        Host.select(details, R.id.spAnnIncome, 2);
        Host.type(details, R.id.etFullName, "Riya Mehta");
        Host.select(details, R.id.spRelation, 1);
        // The first press saves the nominee and relabels btnNext as Send Mail; the second sends
        // the mail and opens the popup.
        Host.press(nominee, R.id.btnNext);
        Host.idle(1500);
        assertEquals("Send Mail", Host.text(nominee, R.id.btnNext));
        Host.press(nominee, R.id.btnNext);
        Host.idle(1500);
        assertTrue(Host.allTexts(Host.dialogView()).containsAll(java.util.List.of(
                "The proposal and payment link have been sent to", "arjun.mehta@example.com")));
        Host.click(Host.dialogView(), "Confirm");
        assertTrue(Host.next(nominee, 5000) instanceof Dashboard);

        // The stored quote is picked by the PAN on its first member; with several matches the last
        // one wins, and with none stored stays null.
        JsonObject stored = null;
        for (var e : Host.server().store().table("pa_quotes")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("Members").getAsJsonArray().get(0).getAsJsonObject().get("PAN").getAsString().equals("ABCPM4105D")) stored = q;
        }
        assertEquals("301", stored.get("PlanID").getAsString());
        String answers = stored.get("Answers").toString();
        assertTrue(answers, answers.contains("[\"511\",\"-1:1:2:\",\"false:12/01/2024:false:\"]") && answers.contains("[\"512\",\"-1:1:2:\",\"false:true:false:\"]"));
        assertEquals("arjun.mehta@example.com", stored.get("MailedTo").getAsString());
        // The spouse's full name is stored on her own member row and as the proposer's first
        // nominee.
        assertEquals("Riya Mehta", stored.get("Members").getAsJsonArray().get(1).getAsJsonObject().get("Fullname").getAsString());
        assertEquals("Riya Mehta", stored.get("Members").getAsJsonArray().get(0).getAsJsonObject().get("NomineeName1").getAsString());
    }
}
