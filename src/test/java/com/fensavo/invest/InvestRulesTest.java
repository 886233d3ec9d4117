/*
 * Checks the rules that the investment screens and the server enforce, each test starting a new
 * sign-in and quote through InvestFlow. A rule is shown by pressing a button too early or with a
 * bad value, reading the toast, field error or top dialog it raises, then putting things right and
 * going on. Prices are read back from the screens' joined texts and, where the answer is stored,
 * from the last row of the server's invest_quotes table.
 */
package com.fensavo.invest;

import static com.fensavo.Host.error;
import static com.fensavo.Host.find;
import static com.fensavo.Host.toast;
import static com.fensavo.Host.type;
import static com.fensavo.invest.InvestFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.*;
import com.fensavo.Host;
import com.fensavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the investment job rests on: the quote form's checks, the stand-in's pricing, recommendation, riders and the proposal's checks (the relation to another insured among them). */
@RunWith(RobolectricTestRunner.class)
public class InvestRulesTest {

    @Test
    public void quoteFormAsksForEachFieldAndOffersAmountsByIncome() throws Exception {
        Activity step1 = quoteForm();
        // With nothing filled, Check Rate names one missing field at a time, date of birth before
        // city.
        Host.press(step1, R.id.llCheckRate);
        assertEquals("Select Date of Birth", toast());
        pickDate(step1, R.id.etDOB, "06/15/1985");
        Host.press(step1, R.id.llCheckRate);
        assertEquals("Select City", toast());

        // A null insured date ticks the same-as-proposer switch instead of opening a second
        // picker.
        fillQuote(step1, "06/15/1985", null, "Below 3 Lacs", "1,00,000", "10 Years");
        Host.press(step1, R.id.etAnnInvAmt);
        // At most half the income is offered: 1,00,000 for an income below 3 lakhs, not 2,00,000.
        assertTrue(dialogText(), dialogText().contains("1,00,000"));
        assertFalse(dialogText(), dialogText().contains("2,00,000"));
        // Choosing Enter Amount in the list leaves the amount to be typed, so Check Rate now asks
        // for it.
        pick("Enter Amount");
        Host.press(step1, R.id.llCheckRate);
        assertEquals("Enter Invested Amount", toast());
        // 5,000 is below the 10,000 lower bound that the dialog states.
        type(step1, R.id.etCustomInvAmt, "5000");
        Host.press(step1, R.id.llCheckRate);
        assertTrue(dialogText(), dialogText().contains("Sum assured between 10000 to 1000000"));
    }

    @Test
    public void planListRepricesTheAmountAndTermAndEditReadsTheQuoteBack() throws Exception {
        Activity plans = planList("06/15/1985", null, "5 - 10 Lacs", "1,00,000", "15 Years");
        // Each change reprices through the server, hence the waits before the next step.
        select(plans, R.id.spCoverageAmt, "50,000");
        Host.idle(1500);
        select(plans, R.id.spCover, "20 Years");
        Host.idle(1500);
        // 50,000 a year for 5 years at 5.5% to the end of 20 years; the sum assured is 10 times the amount.
        assertTrue(texts(plans), texts(plans).contains("Assured Savings Plan | 20 Yrs | 2 Days | ₹ 6,57,247 | Maturity value | Sum assured | ₹ 500,000"));

        android.view.ViewGroup list = plans.findViewById(R.id.recyclePlanList);
        // The row is found by its plan name, so the check does not rely on row order.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), "Assured Savings Plan") != null) Host.press(list.getChildAt(i), R.id.rlReadMore);
        }
        Host.idle(1000);
        assertTrue(dialogText(), dialogText().contains("Guaranteed maturity"));
        topDialog().dismiss();

        // The bar shows its title only: its funnel and pencil do nothing, the body's pencil edits.
        View bar = plans.findViewById(R.id.toolbar);
        assertFalse(bar.findViewById(R.id.mivFilter).isShown() || bar.findViewById(R.id.mivEdit).isShown());
        // The pencil inside the body, not the toolbar's, opens the edit screen; that screen shows
        // the repriced 50,000 and 20 years, so the change was saved on the quote.
        Host.press(plans.findViewById(R.id.llContent), R.id.mivEdit);
        Activity edit = Host.next(plans, 3000);
        Host.idle(1500);
        assertTrue(texts(edit), texts(edit).contains("06/15/1985 | Kolkata - 700016 | 5 - 10 Lacs | Proposer is the insured | 50,000 | 20 Years"));
    }

    @Test
    public void riskierPlanAsksBeforeBuyingAndRidersAddToThePremium() throws Exception {
        Activity plans = planList("06/15/1985", null, "5 - 10 Lacs", "1,00,000", "15 Years");
        buy(plans, "Wealth Builder Plan");
        // A Conservative profile is not recommended for this plan, so a warning comes before the
        // riders popup, and tvOk accepts it.
        suitability("15", "Conservative");
        assertTrue(dialogText(), dialogText().contains("You are about to explore products which are not recommended"));
        Host.press(topDialog(), R.id.tvOk);
        Host.idle(1500);

        Dialog riders = topDialog();
        assertTrue(dialogText(), dialogText().contains("Accidental Death Benefit"));
        // Ticking the rider reprices the popup's total.
        Host.check(riders.getWindow().getDecorView(), R.id.cbRider, true);
        Host.idle(1500);
        // 10,00,000 of cover at 0.8 per thousand: 800 and 4.5% tax, on top of the plan's 1,04,500.
        assertTrue(dialogText(), dialogText().contains("₹ 105336"));
        Host.press(riders, R.id.cvProceed);
        Activity pro = Host.next(plans, 5000);
        Host.idle(1000);
        assertTrue(texts(pro), texts(pro).contains("Wealth Builder Plan | 15 Year | ₹ 105,336 Yearly"));
        // The chosen rider is kept on the quote by its id.
        assertEquals("71", lastQuote().getAsJsonArray("Riders").get(0).getAsJsonObject().get("RiderId").getAsString());
    }

    @Test
    public void proposalStepsCheckAnswersAndReprice() throws Exception {
        // An amount of 5,00,000 gives a sum assured of 50,00,000, which the nominee step's income
        // check uses below.
        Activity plans = planList("06/15/1985", "10/01/1988", "10 - 25 Lacs", "5,00,000", "15 Years");
        buy(plans, "Child Future Plan");
        Activity pro = Host.next(plans, 5000);
        Host.idle(1000);
        Host.press(pro, R.id.btnNext);
        // Next on an empty proposer form marks the first name first.
        assertEquals("Please fill this field", error(pro, R.id.etFirstName));
        // The relation to the insured starts on its "Select" entry, and Next asks for it.
        assertEquals(0, ((android.widget.Spinner) pro.findViewById(R.id.spRelationship)).getSelectedItemPosition());
        // The form is filled, yet proposer's Next yields null: no next screen opens while the
        // relation is unset.
        assertEquals(null, proposer(pro));
        select(pro, R.id.spRelationship, "Spouse");
        Activity addr = insured(tapNext(pro, R.id.btnNext));
        // Not a tax resident (the pair's restored Yes goes), born abroad, not Indian: the NRI block's countries (list 33) and months of stay (list 17).
        check(addr, R.id.rbNoTIN);
        assertFalse(((android.widget.RadioButton) addr.findViewById(R.id.rbYesTIN)).isChecked());
        select(addr, R.id.spTIN, "United Kingdom");
        type(addr, R.id.etTINPAN, "UKTAXREF");
        check(addr, R.id.rbNoBirth);
        select(addr, R.id.spCountry, "United Kingdom");
        type(addr, R.id.etBirthPlace, "London");
        check(addr, R.id.rbNonIndian);
        check(addr, R.id.rbResIndian);
        select(addr, R.id.spNationalityCountry, "United Kingdom");
        type(addr, R.id.etPassportNo, "K1234567");
        type(addr, R.id.etPurposeOfStay, "Work");
        pickDate(addr, R.id.etArrivingDate, "01/05/2024");
        pickDate(addr, R.id.etLeavingDate, "02/20/2024");
        type(addr, R.id.etStayYear, "2");
        select(addr, R.id.spStayMonth, "6");
        check(addr, R.id.rbNRE);
        check(addr, R.id.rbNRO);
        // NRE and NRO act as a pair: ticking NRO clears NRE.
        assertFalse(((android.widget.RadioButton) addr.findViewById(R.id.rbNRE)).isChecked());
        check(addr, R.id.rbNRITravelNo);
        type(addr, R.id.etEmployerDetails, "Megh Traders");
        // Every field but the residence country is set, so Next opens nothing and that spinner
        // turns red; choosing a country then lets Next through.
        assertEquals(null, address(addr));
        View residence = addr.findViewById(R.id.spResidenceCountry);
        assertEquals(R.drawable.rounded_spinner_red, shadowOf(residence.getBackground()).getCreatedFromResId());
        select(addr, R.id.spResidenceCountry, "United Arab Emirates");
        Activity habit = tapNext(addr, R.id.btnNext);
        // Kept as answered: nationality and residence countries by id (United Kingdom 3, United Arab Emirates 4), the months as shown.
        StringBuilder kept = new StringBuilder();
        for (String key : new String[] {"TaxResIndia", "Nationality", "ResidentStatus", "BirthCountry", "Nribirthcountry", "Countryofnationality", "Countryofresidence", "DurSayYrInd", "DurSayMhInd", "Banktype"}) {
            kept.append(field(lastQuote(), "Address", key)).append(' ');
        }
        // The values follow the key order: TaxResIndia No, Nationality Non Indian, ResidentStatus
        // PIO, BirthCountry No, the three country ids 3, 3 and 4, years 2, months 6 and bank type
        // NRO.
        assertEquals("No Non Indian PIO No 3 3 4 2 6 NRO ", kept.toString());

        // Next with no habit answered is refused with a dialog, which is closed before noHabits
        // answers.
        Host.press(habit, R.id.btnNext);
        Host.idle(500);
        assertTrue(dialogText(), dialogText().contains("Please provide input in all habits."));
        topDialog().dismiss();
        Activity med = noHabits(habit);

        measure(med, "HEIGHT_CMS", "170");
        // A weight of 30 kg at 170 cm gives a BMI out of range, which is refused with a toast; 70
        // kg is then put back.
        measure(med, "WEIGHT", "30");
        Host.press(med, R.id.btnNext);
        assertEquals("Proposal BMI value 10.0 not in range, So not eligible as BMI.", toast());
        measure(med, "WEIGHT", "70");
        // Declaring an illness loads the base premium by 10%: 5,00,000 becomes 5,50,000, with tax 5,74,750.
        Host.onScreen((android.widget.CompoundButton) find(med.findViewById(R.id.llMainQues), "Self")).setChecked(true);
        Host.idle(300);
        Host.onScreen(findEdit(med.findViewById(R.id.llMainQues))).setText("Diabetes");
        Host.press(med, R.id.btnNext);
        Host.idle(1500);
        assertTrue(dialogText(), dialogText().contains("Your Premium Amount will be changed"));
        // The positive button accepts the higher premium and opens the nominee step.
        Host.onScreen(((androidx.appcompat.app.AlertDialog) topDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
        Activity nom = Host.next(med, 5000);
        Host.idle(1000);
        assertTrue(texts(nom), texts(nom).contains("₹ 574,750"));

        nominee(nom, "150000");
        // An income of 1,50,000 is under the 2,00,000 floor.
        Host.press(nom, R.id.btnNext);
        assertTrue(dialogText(), dialogText().contains("Annual Income should be greater than or equal to 2,00,000"));
        topDialog().dismiss();
        // The sum assured, 50,00,000, may be at most 10 times the declared income.
        type(nom, R.id.etAnnualIncome, "300000");
        // 3,00,000 allows at most 30,00,000, below the 50,00,000 sum assured, so this is refused
        // too.
        Host.press(nom, R.id.btnNext);
        assertTrue(dialogText(), dialogText().contains("Base your annual Income SA is not allowed."));
    }

    @Test
    public void insuredIncomeOfTenDigitsIsAccepted() throws Exception {
        Activity plans = planList("06/15/1985", "10/01/1988", "10 - 25 Lacs", "5,00,000", "15 Years");
        buy(plans, "Child Future Plan");
        Activity pro = Host.next(plans, 5000);
        Host.idle(1000);
        select(pro, R.id.spRelationship, "Spouse");
        // 3,000,000,000 is past the largest Java int, 2,147,483,647, yet the insured step accepts
        // it and opens the address step.
        assertTrue(insured(proposer(pro), "3000000000") instanceof ProAddrsInvestActivity);
    }

    /**
     * Searches depth first for a shown EditText: a match below the root counts only when it is
     * empty, so a filled field is passed over and the search goes on; returns null when none is
     * found.
     */
    private static android.widget.EditText findEdit(View v) {
        if (v instanceof android.widget.EditText && v.isShown()) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null && found.getText().length() == 0) return found;
            }
        }
        return null;
    }
}
