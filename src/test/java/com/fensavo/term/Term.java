package com.fensavo.term;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.fensavo.Host;
import com.fensavo.R;

import java.time.LocalDate;
import java.util.Calendar;

import org.robolectric.shadows.ShadowDialog;

/** The term life job's user moves and the state a login leaves, shared by its tests. */
final class Term {
    private Term() {}

    /** A birth date (MM/dd/yyyy) for an age on 15 January. */
    static String dobForAge(int age) {
        int year = Calendar.getInstance().get(Calendar.YEAR) - age;
        return "01/15/" + (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) < 15 ? year - 1 : year);
    }

    /** A 35-year-old's quote for 1 crore (income 10 - 25 lacs), as the quote screen saves it; its GNTP_ID. */
    static String quote(String smoker, String coverUpto) throws Exception {
        return Host.post("LI_SaveMasterData", Host.params("GNTPID", "", "Salutation", "Mr", "DOB", dobForAge(35), "Pincode", "700016",
                "PincodeID", "9001", "AnnualIncome", "4", "CoverageAmount", "4", "ISSmoke", smoker, "CoverUPTO", coverUpto,
                "Flag", "I", "POSID", "105")).getAsJsonArray("T0").get(0).getAsJsonObject().get("GNTP_ID").getAsString();
    }

    /** Such a quote to 60 (of a smoker: "1") with a plan bought without riders (what the plan screen leaves); its GNTP_ID. */
    static String boughtQuote(String planId, String smoker) throws Exception {
        String id = quote(smoker, "60");
        Host.post("TermPlan/LI_GetPlanPremium", Host.params("GNTP_ID", id, "CovAmt", "4", "SumAssured", "10000000", "PaymentMode", "1",
                "Paytype", "1", "PayoutOption", "1", "PayTerm", "", "PayOtherTerm", "", "CoverUpto", "60"));
        Host.post("TermPlan/Li_BuyPlanDetail", Host.params("GNTPID", id, "PlanID", planId));
        return id;
    }

    static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the view showing text, or the nearest parent that listens for clicks. */
    static void click(View root, String text) {
        View v = Host.find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Host.onScreen(v).performClick();
    }

    /** The view with id inside the row (or block) that shows text. */
    static View near(View root, String text, int id) {
        View v = Host.find(root, text);
        assertNotNull("no view shows " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The first shown view with id (several forms of a screen reuse ids). */
    static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void select(View root, int id, String text) {
        Host.select((Spinner) root.findViewById(id), text);
    }

    static void select(Activity a, int id, String text) {
        select(a.getWindow().getDecorView(), id, text);
    }

    /** Opens a field's list popup and picks text in it. */
    static void pick(Activity a, int field, String text) {
        Host.press(a, field);
        click(decor(ShadowDialog.getLatestDialog()), text);
        Host.idle(600);
    }

    /** Sets the date of the date picker that clicking the field opened. */
    static void date(View field, int year, int month, int day) {
        Host.onScreen(field).performClick();
        Host.pickDate(LocalDate.of(year, month + 1, day));
    }

    /** Fills a nominee row of the nominee step: title, full name, birth year, relation, share and the proposer's address. */
    static void nominee(View row, String title, String name, int year, String relation, String share) {
        select(row, R.id.spSalutation, title);
        Host.type(row, R.id.etFirstName, name);
        date(row.findViewById(R.id.tvNomDob), year, 5, 10);
        select(row, R.id.spNomineeRelation, relation);
        Host.type(row, R.id.etAllocation, share);
        select(row, R.id.spMaritalStatus, "Married");
        Host.press(row, R.id.cbSameAddasPro);
        Host.press(row, R.id.rbPermAddress);
    }

    /** Opens the city popup of the field, searches 700 and taps Kolkata. */
    static void kolkata(View field) {
        Host.onScreen(field).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        Host.type(decor(cities), R.id.etSearch, "700");
        Host.idle(800);
        click(decor(cities), "Kolkata - 700016");
    }

    /** The proposer step filled for Rahul Sharma, a married self-employed graduate; returns the address step. */
    static Activity proposer(Activity proposer) {
        Host.type(proposer, R.id.etFirstName, "Rahul");
        Host.type(proposer, R.id.etLastName, "Sharma");
        Host.type(proposer, R.id.etPanNo, "AKRPZ1234K");
        Host.type(proposer, R.id.etFatherName, "Suresh Kumar Sharma");
        Host.type(proposer, R.id.etMotherName, "Anita Devi Sharma");
        select(proposer, R.id.spMaritalStatus, "Married");
        Host.type(proposer, R.id.etSpouseName, "Priya Rahul Sharma");
        select(proposer, R.id.spEducation, "Graduate");
        select(proposer, R.id.spOccupation, "Self Employed");
        // asked by the insurers whose proposer form has it (COMPANY_B, COMPANY_C)
        if (shown(decor(proposer), R.id.spNatureofDuties) != null) select(proposer, R.id.spNatureofDuties, "Own business");
        return next(proposer, R.id.btnNext);
    }

    /** The address step filled with the client's e-mail, the residence the same, India the tax home and birth country. */
    static Activity address(Activity address, String email) {
        Host.type(address, R.id.etCommMobile, "9830012345");
        Host.type(address, R.id.etCommEmail, email);
        Host.type(address, R.id.etCommAdd1, "12 Lake View Road");
        Host.type(address, R.id.etCommAdd2, "Ballygunge");
        Host.type(address, R.id.etCommAdd3, "Near City Mall");
        Host.press(address, R.id.cbSameResAdd);
        // the tax residence (and birth country and terms) as the insurer's block asks them
        if (shown(decor(address), R.id.rbTaxResIndiaEdel) != null) {
            Host.press(address, R.id.rbTaxResIndiaEdel);
        } else if (shown(decor(address), R.id.llExternalHdfc) != null) {
            Host.press(address, R.id.cbAddTermsHdfc);
        } else {
            Host.press(address, R.id.rbYesTIN);
            Host.press(address, R.id.rbYesBirth);
            Host.press(address, R.id.cbAddTerms);
        }
        return next(address, R.id.btnNext);
    }

    /** The habit questions answered (smoking as smokes says, the others "No"); returns the medical step. */
    static Activity habits(Activity habits, boolean smokes) {
        Host.onScreen(near(decor(habits), "Do you consume alcohol?", R.id.rbNo)).performClick();
        Host.onScreen(near(decor(habits), "Do you smoke cigarettes, bidis or cigars?", smokes ? R.id.rbYes : R.id.rbNo)).performClick();
        return next(habits, R.id.btnNext);
    }

    /** The medical step answered "No" for all; returns the nominee step. */
    static Activity noIllness(Activity medical) {
        Host.press(medical, R.id.cbNoforAll);
        return next(medical, R.id.btnNext);
    }

    /** The nominee step's income and its first nominee row; returns the rows (the step's own, of the insurer shown). */
    static ViewGroup nominees(Activity nominees, String share) {
        ViewGroup rows = (ViewGroup) shown(decor(nominees), R.id.llNomineeRoot);
        View section = (View) rows.getParent();
        Host.type(section, R.id.etAI, "1500000");
        select(section, R.id.spSourceType, "Salary");
        nominee(rows.getChildAt(0), "Mrs", "Priya Rahul Sharma", 1993, "Spouse", share);
        return rows;
    }

    /** Saves the nominee step (its own Next) and taps Send Mail; returns the mail-sent popup. */
    static Dialog sendMail(Activity nominees, ViewGroup rows) {
        Host.press((View) rows.getParent(), R.id.btnNext);
        Host.idle(1000);
        Host.press(nominees, R.id.btnProceed);
        Host.idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button and opens the screen it starts, loaded. */
    static Activity next(Activity screen, int button) {
        Host.press(screen, button);
        Activity next = Host.next(screen, 5000);
        Host.idle(1500);
        return next;
    }
}
