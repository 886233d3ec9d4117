/*
 * Runs the term life sale on screen, from the quote through plan comparison, riders, the proposal
 * steps and nominees, to the mail-sent dialog. Field filling and navigation go through the Term
 * helpers. The stored quote, proposal and mail are then read back from Host.server().store().
 * Robolectric does not return an activity result by itself, so the result the comparison screen
 * sets is handed to the plans screen by hand. question() finds the label of a radio pair by
 * walking up the view tree. It is used to check that each answer sits under the right heading.
 */
package com.fensavo.term;

import static com.fensavo.Host.error;
import static com.fensavo.Host.type;
import static com.fensavo.term.Term.click;
import static com.fensavo.term.Term.decor;
import static com.fensavo.term.Term.near;
import static com.fensavo.term.Term.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.AppViewModel;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProHabitsTermActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The term life job as an agent runs it: from the login screen and the Dashboard's menu a
 * 35-year-old's quote, the plans, a rider that raises the premium, three plans compared, one
 * bought, each proposal step filled on screen (with the screens' messages on an empty name and a
 * wrong PAN), two nominees, the mail-sent message and back to the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class TermJobTest {

    /**
     * Keeps only the digits of the shown amount, so any currency sign, spaces or thousands
     * separators are dropped: "Rs 12,345" gives 12345. If the text has no digits, parseLong
     * throws.
     */
    static long rupees(TextView view) {
        return Long.parseLong(view.getText().toString().replaceAll("[^0-9]", ""));
    }

    /** From the login screen and the Dashboard's menu, a 35-year-old's quote (1 crore to 60); returns the plans. */
    static Activity plans() throws Exception {
        // Logs in with the UserName of the agent Host.agent returns, then opens the module from
        // the Dashboard menu by its label.
        Activity quote = Host.openModule(Host.logIn(Host.agent("POSP10004", "TL", "6").get("UserName").getAsString()), "Term Life Insurance");
        Host.idle(800);

        Calendar born = Calendar.getInstance();
        // Going back 35 years and then one more month puts the birthday safely in the past, so the
        // age is 35 on any day. Calendar's month is 0-based, as Term.date expects.
        born.add(Calendar.YEAR, -35);
        born.add(Calendar.MONTH, -1);
        Term.date(quote.findViewById(R.id.etDOB), born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        Term.kolkata(quote.findViewById(R.id.etPIN));
        pick(quote, R.id.etAnnualIncome, "10 - 25 Lacs");
        pick(quote, R.id.etCoverLife, "1 Crore");
        pick(quote, R.id.etCoverUpto, "60 Years");
        Host.press(quote, R.id.llCheckRate);
        Activity plans = Host.next(quote, 4000);
        Host.idle(2000);
        return plans;
    }

    @Test
    public void quoteToMailSent() throws Exception {
        Activity plans = plans();
        List<String> planTexts = Host.texts(plans);
        assertTrue(planTexts.toString(), planTexts.containsAll(List.of("Secure Life Term", "Smart Protect Term", "Family Shield Term")));

        ViewGroup list = plans.findViewById(R.id.recyclePlanList);
        // Ticks Compare on the three plans, found through their rows in the list.
        for (String plan : List.of("Secure Life Term", "Smart Protect Term", "Family Shield Term")) Host.onScreen(near(list, plan, R.id.cbCompare)).performClick();
        Host.idle(300);
        Rect fab = new Rect(), bar = new Rect();
        assertTrue(plans.findViewById(R.id.fabFilter).getGlobalVisibleRect(fab) && plans.findViewById(R.id.btnComparePlans).getGlobalVisibleRect(bar));
        // The filter button must end above the compare bar so that it does not cover it.
        assertTrue(fab + " over " + bar, fab.bottom <= bar.top);
        Host.press(plans, R.id.btnComparePlans);
        Activity compare = Host.next(plans, 3000);
        Host.idle(1500);
        assertTrue(Host.texts(compare).containsAll(List.of("Secure Life Term", "Smart Protect Term", "Family Shield Term", "Premium", "Cover", "Insurer")));
        // Each Buy card holds its word only: the share capture hides the cards, never the next plan or the table.
        int[] cards = {R.id.cvBuy1, R.id.cvBuy2, R.id.cvBuy3}, titles = {R.id.tvTitle1, R.id.tvTitle2, R.id.tvTitle3};
        // Each Buy card holds only the word BUY NOW, so when the share capture hides the cards it
        // hides nothing else.
        for (int card : cards) assertEquals(List.of("BUY NOW"), Host.texts(Host.onScreen(compare.findViewById(card))));
        Host.onScreen(compare.findViewById(R.id.llDownloadPDF)).performClick();
        // Right after the capture starts, the other plans' titles and values are still shown.
        for (int id : new int[] {R.id.tvTitle2, R.id.tvTitle3, R.id.tvSumAss1, R.id.tvPremium3}) assertTrue(compare.findViewById(id).isShown());
        Host.idle(2500);
        // The capture ends by offering the file through a share chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(compare).getNextStartedActivity().getAction());
        int secure = 0;
        while (!Host.text(compare, titles[secure]).equals("Secure Life Term")) secure++;
        click(compare.findViewById(cards[secure]), "BUY NOW");
        ShadowActivity picked = shadowOf(compare);
        // Hands the comparison screen's chosen result to the plans screen, which started it for a
        // result.
        shadowOf(plans).receiveResult(compare.getIntent(), picked.getResultCode(), picked.getResultIntent());
        Host.idle(800);

        View riders = decor(ShadowDialog.getLatestDialog());
        long before = rupees(riders.findViewById(R.id.tvTotalPremium));
        Host.onScreen(near(riders, "Critical Illness", R.id.cbRider)).performClick();
        Host.idle(1200);
        // Ticking a rider must raise the total premium; both values go through rupees().
        long after = rupees(riders.findViewById(R.id.tvTotalPremium));
        assertTrue(before + " then " + after, after > before);
        click(riders, "PROCEED");
        Activity proposer = Host.next(plans, 4000);
        Host.idle(2000);

        // Next on the empty form puts the error on the first-name field itself, not in a toast.
        Host.press(proposer, R.id.btnNext);
        assertEquals("Please enter First Name", error(proposer, R.id.etFirstName));
        type(proposer, R.id.etFirstName, "Rahul");
        type(proposer, R.id.etLastName, "Sharma");
        // A five-character PAN fails the format check.
        type(proposer, R.id.etPanNo, "ABC12");
        Host.press(proposer, R.id.btnNext);
        assertEquals("Please enter valid PAN no.", error(proposer, R.id.etPanNo));
        Activity medical = Term.habits(Term.address(Term.proposer(proposer), "rahul.sharma@example.com"), false);
        // The medical step must list questions and must not show its no-questions text.
        assertTrue(((ViewGroup) medical.findViewById(R.id.llMainQues)).getChildCount() > 0 && !medical.findViewById(R.id.tvNoQues).isShown());
        Activity nominees = Term.noIllness(medical);

        // The two shares, 60 and 40, add up to 100.
        ViewGroup rows = Term.nominees(nominees, "60");
        Host.press((View) rows.getParent(), R.id.mivAddNominee);
        Term.nominee(rows.getChildAt(1), "Mr", "Suresh Kumar Sharma", 1962, "Father", "40");
        Dialog mail = Term.sendMail(nominees, rows);
        assertEquals("rahul.sharma@example.com", ((TextView) mail.findViewById(R.id.tvClientEmail)).getText().toString());
        // The sent mail is looked up by recipient in the server's term_mails collection.
        JsonElement sent = Host.server().store().find("term_mails", "To", "rahul.sharma@example.com");
        assertTrue(sent != null);
        Host.press(mail, R.id.btnConfirm);
        assertEquals(Dashboard.class, Host.next(nominees, 3000).getClass());
    }

    /** The question shown right above the view's answer pair (the view before the pair, shown). */
    static String question(Activity screen, int answer) {
        // Climbs while the view is the first child of its parent. The view before it is then the
        // question label; for a pair inside a group, this is the group's label.
        View v = screen.findViewById(answer);
        while (((ViewGroup) v.getParent()).indexOfChild(v) == 0) v = (View) v.getParent();
        ViewGroup parent = (ViewGroup) v.getParent();
        // The sibling must be a TextView, otherwise the cast throws.
        return ((TextView) Host.onScreen(parent.getChildAt(parent.indexOfChild(v) - 1))).getText().toString();
    }

    @Test
    public void kaveriTermPlusSoldToANonResident() throws Exception {
        Activity plans = plans();
        // Buys straight from the plan list, without comparing.
        Host.onScreen(near(plans.findViewById(R.id.recyclePlanList), "Kaveri Term Plus", R.id.tvBuyNow)).performClick();
        Activity proposer = Host.next(plans, 4000);
        // Term.proposer fills the proposer step and returns the address step; here the address
        // step is filled by hand.
        Activity address = Term.proposer(proposer);
        Host.idle(2000);
        type(address, R.id.etCommMobile, "9830012345");
        type(address, R.id.etCommEmail, "john.mathew@example.com");
        type(address, R.id.etCommAdd1, "12 Lake View Road");
        type(address, R.id.etCommAdd2, "Ballygunge");
        Host.press(address, R.id.cbSameResAdd);
        // not a tax resident of India, born outside India, an Indian national living abroad (NRI)
        Host.press(address, R.id.rbNoTIN);
        Host.press(address, R.id.rbNoBirth);
        Host.press(address, R.id.rbIndian);
        // These answers open the foreign tax, birth, nationality and NRI blocks that the steps
        // below fill.
        Host.press(address, R.id.rbResNonIndian);
        assertEquals("Are you a tax resident of India?", question(address, R.id.rbYesTIN));
        assertEquals("Is India your birth country?", question(address, R.id.rbYesBirth));
        assertEquals("Nationality", question(address, R.id.rbIndian));
        assertEquals("Resident status", question(address, R.id.rbResIndian));
        assertEquals("Type of bank account", question(address, R.id.rbNRE));
        assertEquals("NRI travel details", question(address, R.id.rbNRITravelYes));
        Term.select(address, R.id.spTIN, "United States");
        type(address, R.id.etTINPAN, "912345678");
        type(address, R.id.etBirthPlace, "Boston");
        Term.select(address, R.id.spNationalityCountry, "India");
        Term.select(address, R.id.spResidenceCountry, "United States");
        type(address, R.id.etPassportNo, "K1234567");
        type(address, R.id.etPurposeOfStay, "Employment");
        // The date fields are containers, so the EditText inside each one is what gets clicked.
        Term.date(Host.first(address.findViewById(R.id.etArrivingDate), EditText.class), 2024, 0, 10);
        Term.date(Host.first(address.findViewById(R.id.etLeavingDate), EditText.class), 2024, 1, 10);
        type(address, R.id.etStayYear, "8");
        Term.select(address, R.id.spStayMonth, "6 Months");
        Host.press(address, R.id.rbNRE);
        Host.press(address, R.id.rbNRO);
        // Tapping NRO after NRE unchecks NRE, so only one bank type is saved.
        assertEquals(false, ((android.widget.RadioButton) address.findViewById(R.id.rbNRE)).isChecked());
        Host.press(address, R.id.rbNRITravelNo);
        type(address, R.id.etEmployerDetails, "Lakeside Software Inc");
        Host.press(address, R.id.cbAddTerms);
        // the birth country left at Select
        Host.press(address, R.id.btnNext);
        // The form is otherwise complete, so this toast comes from the birth country spinner
        // alone.
        assertEquals("Select Birth Country", Host.toast());
        Term.select(address, R.id.spCountry, "United States");
        Activity habits = Term.next(address, R.id.btnNext);
        assertEquals(ProHabitsTermActivity.class, habits.getClass());
        // The proposal is found by the GNTP_ID held in the shared AppViewModel.
        JsonObject kept = Host.server().store().find("term_proposals", "GNTP_ID", AppViewModel.getInstance().gntpId).getAsJsonObject("Address");
        for (String[] answer : new String[][] {{"TaxResIndia", "No"}, {"Nritinissuingcountry", "US"}, {"Tinnum", "912345678"}, {"BirthCountry", "No"},
                {"Nribirthcountry", "US"}, {"Placeofbirthnri", "Boston"}, {"Nationality", "Indian"}, {"ResidentStatus", "NRI"}, {"Countryofnationality", "IN"},
                {"Countryofresidence", "US"}, {"Passportno", "K1234567"}, {"DurSayYrInd", "8"}, {"DurSayMhInd", "6 Months"}, {"Banktype", "NRO"}}) {
            // Country names are saved as codes ("United States" as "US"). The key is the failure
            // message, so a mismatch names its field.
            assertEquals(answer[0], answer[1], kept.get(answer[0]).getAsString());
        }
        // back to the address step, as to correct an answer: the birth answer, country and place are there
        Host.press(habits, R.id.btnPrev);
        // Going back from habits and then from address returns to the proposer step, whose Next
        // reloads the address step from the saved proposal.
        Host.press(address, R.id.btnPrev);
        Activity again = Term.next(proposer, R.id.btnNext);
        Host.idle(2000);
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.rbNoBirth)).isChecked());
        assertEquals("United States", ((android.widget.Spinner) Host.onScreen(again.findViewById(R.id.spCountry))).getSelectedItem().toString());
        assertEquals("Boston", Host.first(again.findViewById(R.id.etBirthPlace), EditText.class).getText().toString());
        // the terms are accepted again (the step keeps no answer for them)
        Host.press(again, R.id.cbAddTerms);
        assertEquals(ProHabitsTermActivity.class, Term.next(again, R.id.btnNext).getClass());
    }
}
