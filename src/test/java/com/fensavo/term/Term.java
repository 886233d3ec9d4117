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

    /** Such a quote to 60 with a plan bought without riders (what the plan screen leaves); its GNTP_ID. */
    static String boughtQuote(String planId) throws Exception {
        String id = quote("0", "60");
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
        v.performClick();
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
        a.findViewById(field).performClick();
        Host.idle(400);
        click(decor(ShadowDialog.getLatestDialog()), text);
        Host.idle(600);
    }

    /** Sets the date of the date picker that clicking the field opened. */
    static void date(View field, int year, int month, int day) {
        field.performClick();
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
        row.findViewById(R.id.cbSameAddasPro).performClick();
        row.findViewById(R.id.rbPermAddress).performClick();
    }
}
