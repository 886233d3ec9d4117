package com.fensavo.term;

import static com.fensavo.Host.error;
import static com.fensavo.Host.type;
import static com.fensavo.term.Term.click;
import static com.fensavo.term.Term.decor;
import static com.fensavo.term.Term.near;
import static com.fensavo.term.Term.pick;
import static com.fensavo.term.Term.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonElement;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The term life job as an agent runs it: from the Dashboard's menu a 35-year-old's quote, the
 * plans, a rider that raises the premium, two plans compared, one bought, each proposal step
 * filled (with the screens' messages on an empty name and a wrong PAN), two nominees, the
 * mail-sent message and back to the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class TermJobTest {

    static long rupees(TextView view) {
        return Long.parseLong(view.getText().toString().replaceAll("[^0-9]", ""));
    }

    @Test
    public void quoteToMailSent() throws Exception {
        Host.signIn();
        Dashboard dashboard = Host.launch(Dashboard.class, null);
        Host.idle(1500);
        dashboard.showBottomSheet();
        Host.idle(500);
        click(decor(ShadowDialog.getLatestDialog()), "Term Life Insurance");
        Activity quote = Host.next(dashboard, 3000);
        Host.idle(800);

        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -35);
        born.add(Calendar.MONTH, -1);
        Term.date(quote.findViewById(R.id.etDOB), born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        quote.findViewById(R.id.etPIN).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        ((EditText) cities.findViewById(R.id.etSearch)).setText("700");
        Host.idle(800);
        click(decor(cities), "Kolkata - 700016");
        pick(quote, R.id.etAnnualIncome, "10 - 25 Lacs");
        pick(quote, R.id.etCoverLife, "1 Crore");
        pick(quote, R.id.etCoverUpto, "60 Years");
        quote.findViewById(R.id.llCheckRate).performClick();
        Activity plans = Host.next(quote, 4000);
        Host.idle(2000);
        List<String> planTexts = Host.texts(plans);
        assertTrue(planTexts.toString(), planTexts.containsAll(List.of("Secure Life Term", "Smart Protect Term", "Family Shield Term")));

        ViewGroup list = plans.findViewById(R.id.recyclePlanList);
        near(list, "Secure Life Term", R.id.cbCompare).performClick();
        near(list, "Smart Protect Term", R.id.cbCompare).performClick();
        plans.findViewById(R.id.btnComparePlans).performClick();
        Activity compare = Host.next(plans, 3000);
        Host.idle(1500);
        assertTrue(Host.texts(compare).containsAll(List.of("Secure Life Term", "Smart Protect Term", "Premium", "Cover", "Insurer")));
        click(compare.findViewById(R.id.cvBuy1), "BUY NOW");
        ShadowActivity picked = shadowOf(compare);
        shadowOf(plans).receiveResult(compare.getIntent(), picked.getResultCode(), picked.getResultIntent());
        Host.idle(800);

        View riders = decor(ShadowDialog.getLatestDialog());
        long before = rupees(riders.findViewById(R.id.tvTotalPremium));
        near(riders, "Critical Illness", R.id.cbRider).performClick();
        Host.idle(1200);
        long after = rupees(riders.findViewById(R.id.tvTotalPremium));
        assertTrue(before + " then " + after, after > before);
        click(riders, "PROCEED");
        Activity proposer = Host.next(plans, 4000);
        Host.idle(2000);

        proposer.findViewById(R.id.btnNext).performClick();
        assertEquals("Please enter First Name", error(proposer, R.id.etFirstName));
        type(proposer, R.id.etFirstName, "Rahul");
        type(proposer, R.id.etLastName, "Sharma");
        type(proposer, R.id.etPanNo, "ABC12");
        proposer.findViewById(R.id.btnNext).performClick();
        assertEquals("Please enter valid PAN no.", error(proposer, R.id.etPanNo));
        type(proposer, R.id.etPanNo, "AKRPZ1234K");
        type(proposer, R.id.etFatherName, "Suresh Kumar Sharma");
        type(proposer, R.id.etMotherName, "Anita Devi Sharma");
        select(proposer, R.id.spMaritalStatus, "Married");
        type(proposer, R.id.etSpouseName, "Priya Rahul Sharma");
        select(proposer, R.id.spEducation, "Graduate");
        select(proposer, R.id.spOccupation, "Self Employed");
        select(proposer, R.id.spNatureofDuties, "Own business");
        proposer.findViewById(R.id.btnNext).performClick();
        Activity address = Host.next(proposer, 4000);
        Host.idle(1500);

        type(address, R.id.etCommMobile, "9830012345");
        type(address, R.id.etCommEmail, "rahul.sharma@example.com");
        type(address, R.id.etCommAdd1, "12 Lake View Road");
        type(address, R.id.etCommAdd2, "Ballygunge");
        type(address, R.id.etCommAdd3, "Near City Mall");
        address.findViewById(R.id.cbSameResAdd).performClick();
        address.findViewById(R.id.rbYesTIN).performClick();
        address.findViewById(R.id.rbYesBirth).performClick();
        address.findViewById(R.id.cbAddTerms).performClick();
        address.findViewById(R.id.btnNext).performClick();
        Activity habits = Host.next(address, 4000);
        Host.idle(1000);

        for (String question : List.of("Do you consume alcohol?", "Do you smoke cigarettes, bidis or cigars?")) {
            near(decor(habits), question, R.id.rbNo).performClick();
        }
        habits.findViewById(R.id.btnNext).performClick();
        Activity medical = Host.next(habits, 5000);
        Host.idle(1000);
        medical.findViewById(R.id.cbNoforAll).performClick();
        medical.findViewById(R.id.btnNext).performClick();
        Activity nominees = Host.next(medical, 5000);
        Host.idle(1500);

        ViewGroup rows = (ViewGroup) Term.shown(decor(nominees), R.id.llNomineeRoot);
        View section = (View) rows.getParent();
        type(section, R.id.etAI, "1500000");
        select(section, R.id.spSourceType, "Salary");
        Term.nominee(rows.getChildAt(0), "Mrs", "Priya Rahul Sharma", 1993, "Spouse", "60");
        section.findViewById(R.id.mivAddNominee).performClick();
        Term.nominee(rows.getChildAt(1), "Mr", "Suresh Kumar Sharma", 1962, "Father", "40");
        section.findViewById(R.id.btnNext).performClick();
        Host.idle(1000);
        nominees.findViewById(R.id.btnProceed).performClick();
        Host.idle(1000);

        Dialog mail = ShadowDialog.getLatestDialog();
        assertEquals("rahul.sharma@example.com", ((TextView) mail.findViewById(R.id.tvClientEmail)).getText().toString());
        JsonElement sent = Host.server().store().find("term_mails", "To", "rahul.sharma@example.com");
        assertTrue(sent != null);
        mail.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Dashboard.class, Host.next(nominees, 3000).getClass());
    }
}
