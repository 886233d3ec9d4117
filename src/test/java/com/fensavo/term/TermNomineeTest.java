/*
 * Exercises the term nominee step, which shows one insurer-specific nominee form chosen by the
 * proposal's CompId. Each test first saves a proposer step for a plan id through open() and then
 * works on the single form that is shown; form() and Term.shown pick the visible copy, because
 * several forms carry the same view ids. fill() enters a valid nominee for a given CompId. Each
 * test then breaks or adds fields, reads the form's inline error or toast, and finally looks up
 * the saved proposal in the server's term_proposals store by the GNTP_ID that AppViewModel holds.
 * Some stored fields hold JSON as text and are parsed again before their rows are read.
 */
package com.fensavo.term;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.AppViewModel;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProNomTermActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/**
 * The nominee form of each insurer the term nominee step knows (by CompId: 190 one nominee with
 * proofs, 191 nominees with addresses, 192 nominees and family members, 193 nominees with genders;
 * 106 is TermRulesTest's): each form's own check, and the nominee its save sends kept by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TermNomineeTest {

    /**
     * Every test needs a signed-in session before the proposer step can be saved.
     */
    @Before
    public void signIn() throws Exception {
        Host.signIn();
    }

    /** The proposer step of the plan filled and saved, then its nominee step opened. */
    static Activity open(String plan) throws Exception {
        // Saving the proposer step leaves the plan's proposal id and applicant in AppViewModel,
        // which the tests read after this returns.
        TermRulesTest.proposer(plan, "0");
        // Launched with no intent; the 1000 ms wait lets the insurer's form appear before form()
        // searches for it.
        Activity nominees = Host.launch(ProNomTermActivity.class, null);
        Host.idle(1000);
        return nominees;
    }

    /** The nominee form the step shows (the one of its five that is shown). */
    static View form(Activity nominees) {
        // The parent of the shown cvNominee card is used as the form root, so later lookups stay
        // inside the visible form.
        return (View) Term.shown(Term.decor(nominees), R.id.cvNominee).getParent();
    }

    /** Fills the nominee form of the insurer (its CompId): the proposer's mother the one nominee, with the whole share. */
    static void fill(Activity nominees, String compId) {
        // CompId 106's form is filled entirely by Term.nominees with a share of 100, so none of
        // the lookups below apply to it.
        if (compId.equals("106")) {
            Term.nominees(nominees, "100");
            return;
        }
        View form = form(nominees);
        // Every form except 193 asks for the repository and the annual income.
        if (!compId.equals("193")) {
            Term.select(form, R.id.spRepository, "NSDL National Insurance Repository");
            Host.type(form, R.id.etAnnualIncome, "1500000");
        }
        // Only 190 and 192 ask for the four proofs and the ID number, and the two differ only in
        // the income proof entry.
        if (compId.equals("190") || compId.equals("192")) {
            Term.select(form, R.id.spIncomeProof, compId.equals("190") ? "Salary slips" : "Form 16");
            Term.select(form, R.id.spAgeProof, "Birth certificate");
            Term.select(form, R.id.spAddressProof, "Aadhaar card");
            Term.select(form, R.id.spIdProof, "PAN CARD");
            Host.type(form, R.id.etIdProofNo, "AKRPZ1234K");
        }
        // 190 takes one nominee in the fields ending in 2, so it returns before reaching the
        // nominee rows the other forms use; month 5 is June, which gives a stored birth date of
        // 06/10/1965.
        if (compId.equals("190")) {
            Term.select(form, R.id.spObjOfBuying, "Family protection");
            Term.select(form, R.id.spITProof, "PAN card");
            Host.press(form, R.id.rbNoMWPA);
            Term.select(form, R.id.spSalutation2, "Female");
            Host.type(form, R.id.etNomineeName2, "Anita Devi Sharma");
            Term.select(form, R.id.spRelationNominee2, "Mother");
            Term.date(form.findViewById(R.id.etNomineeBday2), 1965, 5, 10);
            return;
        }
        // 192 also takes family members: a healthy father aged 62 is added, with the age typed
        // into etAgeDeath, and the family test later finds him as the first row.
        if (compId.equals("192")) {
            Term.select(form, R.id.spFamilyRelationship, "Father");
            Term.select(form, R.id.spHealthStatus, "Healthy");
            Host.type(form, R.id.etAgeDeath, "62");
            Host.press(form, R.id.btnAddMember);
        }
        // A row is added only when the list is empty, so a form that opens with one row still ends
        // up with a single nominee; the first row is then filled.
        ViewGroup rows = (ViewGroup) Term.shown(form, R.id.llNomineeRoot);
        if (rows.getChildCount() == 0) Host.press(form, R.id.mivAddNominee);
        View row = rows.getChildAt(0);
        // the relations follow the gender: a woman's (Mother, Sister, Daughter)
        Term.select(row, R.id.spGender, "Female");
        Host.type(row, R.id.etFirstName, "Anita Devi Sharma");
        Term.date(row.findViewById(R.id.tvNomDob), 1965, 5, 10);
        Term.select(row, R.id.spNomineeRelation, "Mother");
        Host.type(row, R.id.etAllocation, "100");
        // 191 asks each nominee for an address, and this box copies the proposer's address
        // instead.
        if (compId.equals("191")) Host.press(row, R.id.cbSameAddasPro);
    }

    /** Saves the form shown (its Next). */
    static void save(Activity nominees) {
        // Next is looked up among the shown views, since each form has its own.
        Host.onScreen(Term.shown(Term.decor(nominees), R.id.btnNext)).performClick();
        Host.idle(1000);
    }

    /** Saves the form shown and taps Send Mail; returns the mail-sent popup. */
    static Dialog sendMail(Activity nominees) {
        // Saves first so the proposal holds the nominees before Send Mail is pressed; the returned
        // popup is simply the dialog created last.
        save(nominees);
        Host.press(nominees, R.id.btnProceed);
        Host.idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachFormChecksItsNomineesAndTheStandInKeepsThem() throws Exception {
        // Each row breaks one field on a different plan's form: the wrong value must give the
        // exact message, and the right value must let the save through.
        Object[][] mistakes = {
                // plan, field, wrong and right value, the form's message
                {"604", R.id.etIdProofNo, "", "AKRPZ1234K", "Please enter ID Proof No."},
                {"605", R.id.etFirstName, "Anita", "Anita Devi Sharma", "Please enter Full Name"},
                {"606", R.id.etIdProofNo, "AKRPZ1234", "AKRPZ1234K", "Please enter valid ID Proof No."},
                {"607", R.id.etAllocation, "60", "100", "Sum of all Nominees share should be 100."}};
        for (Object[] mistake : mistakes) {
            // Each plan gets a fresh proposer save and its own proposal, so the rows share no
            // state.
            Activity nominees = open((String) mistake[0]);
            // Taken before filling, so the store lookup after the save finds this plan's proposal.
            String gntpId = AppViewModel.getInstance().gntpId;
            // The applicant's CompId, not the plan id, chooses fill()'s branch.
            fill(nominees, AppViewModel.getInstance().applicant.getCompanyId());
            View field = Term.shown(form(nominees), (Integer) mistake[1]);
            // The field is passed as its own root, because View.findViewById returns the view
            // itself when its id matches.
            Host.type(field, field.getId(), (String) mistake[2]);
            save(nominees);
            // Some forms put an inline error on the field and others only show a toast, so the
            // error is used when present; the plan id labels a failed assertion.
            String error = Host.error(field, field.getId());
            assertEquals((String) mistake[0], mistake[4], error != null ? error : Host.toast());
            Host.type(field, field.getId(), (String) mistake[3]);
            save(nominees);
            // The first nominee in the stored Nominees array is the one fill() entered.
            JsonObject nominee = Host.server().store().find("term_proposals", "GNTP_ID", gntpId)
                    .getAsJsonArray("Nominees").get(0).getAsJsonObject();
            // Mother, as the proposer step's relation list has her
            assertEquals((String) mistake[0], "Anita Devi Sharma 2 06/10/1965", Store.text(nominee, "NomineeName") + " "
                    + Store.text(nominee, "NomineeRelation") + " " + Store.text(nominee, "NomineeDOB"));
        }
    }

    /**
     * Insurer 191's form (plan 605): two nominees added with +, a third refused; the proposer's income shown; the minor's
     * address and her appointee's each with the state and city their pincode gives, the other life insurer chosen; all kept.
     */
    @Test
    public void kotakFormTakesTwoNomineesAndShowsTheProposersIncome() throws Exception {
        // Plan 605 gives CompId 191; the proposal id is kept for the lookup after the final save.
        Activity nominees = open("605");
        String gntpId = AppViewModel.getInstance().gntpId;
        View form = form(nominees);
        ViewGroup rows = (ViewGroup) Term.shown(form, R.id.llNomineeRoot);
        // the quote's income (10 - 25 lacs)
        assertEquals("2500000", ((CustomRelativeLayout) Term.shown(form, R.id.etAnnualIncome)).getText());
        // The form opens with one row; the first + adds a second, and the next + is refused with a
        // toast, leaving two rows.
        assertEquals(1, rows.getChildCount());
        Host.press(form, R.id.mivAddNominee);
        Host.press(form, R.id.mivAddNominee);
        assertEquals("Maximum 2 Nominees are allowed.", Host.toast());
        assertEquals(2, rows.getChildCount());
        Term.select(form, R.id.spRepository, "NSDL National Insurance Repository");
        // The insurer dropdown stays hidden until Yes is given for another life insurance, so
        // Term.shown returns null here.
        assertEquals(null, Term.shown(form, R.id.spInsComp));
        Host.press(form, R.id.rbLifeInsuYes);
        Term.select(form, R.id.spInsComp, "Surya Life");
        Host.type(form, R.id.etSIInsComp, "5000000");
        // Each entry holds gender, name, relation, share and birth year; the shares 60 and 40 add
        // up to 100, and the 2015 birth year makes the first nominee the minor who needs an
        // appointee.
        String[][] people = {{"Female", "Riya Kumari Sharma", "Daughter", "60", "2015"}, {"Male", "Suresh Kumar Sharma", "Father", "40", "1965"}};
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            Term.select(row, R.id.spGender, people[i][0]);
            Host.type(row, R.id.etFirstName, people[i][1]);
            // Month 5 is June in Calendar's zero-based count.
            Term.date(row.findViewById(R.id.tvNomDob), Integer.parseInt(people[i][4]), 5, 10);
            Term.select(row, R.id.spNomineeRelation, people[i][2]);
            Host.type(row, R.id.etAllocation, people[i][3]);
        }
        // Copying the proposer's address hides the second row's own state dropdown.
        Host.press(rows.getChildAt(1), R.id.cbSameAddasPro);
        assertEquals(null, Term.shown(rows.getChildAt(1), R.id.spPerState));
        // the minor's own address (not the proposer's Kolkata), and her mother as appointee with hers
        View row = rows.getChildAt(0);
        // Index 0 of both tables is the nominee's address and index 1 the appointee's; the nested
        // loop types all eight fields in that order.
        int[][] fields = {{R.id.etPerAdd1, R.id.etPerAdd2, R.id.etPerAdd3, R.id.etPerPincode}, {R.id.etApointeeAdd1, R.id.etApointeeAdd2, R.id.etApointeeAdd3, R.id.etApointeePincode}};
        String[][] addresses = {{"12 Park Street", "Flat 4B", "MG Road", "560001"}, {"5 Marine Drive", "Block C", "Churchgate", "400001"}};
        Host.type(row, R.id.etFirstNameAppo, "Anita Devi Sharma");
        Term.date(row.findViewById(R.id.tvApoDob), 1965, 5, 10);
        Term.select(row, R.id.spGenderApo, "Female");
        Term.select(row, R.id.spAppointeeRelation, "Mother");
        for (int k = 0; k < 2; k++) for (int f = 0; f < 4; f++) Host.type(row, fields[k][f], addresses[k][f]);
        Host.idle(500);
        save(nominees);
        // The pincodes alone do not satisfy the check, and the save is refused until the nominee's
        // state is chosen.
        assertEquals("Please select Nominee State", Host.toast());
        // Each state is followed by a 500 ms wait before its city is picked, so the form has taken
        // the state first.
        Term.select(row, R.id.spPerState, "Karnataka");
        Host.idle(500);
        Term.select(row, R.id.spPerCity, "Bengaluru");
        Term.select(row, R.id.spApointeeState, "Maharashtra");
        Host.idle(500);
        Term.select(row, R.id.spApointeeCity, "Mumbai");
        save(nominees);
        // The whole proposal is read back, and the income and insurer sit in NomineeDetail0.
        JsonObject proposal = Host.server().store().find("term_proposals", "GNTP_ID", gntpId);
        JsonObject detail = proposal.getAsJsonObject("NomineeDetail0");
        // Surya Life (1)
        assertEquals("2500000 1", Store.text(detail, "AnnualIncome") + " " + Store.text(detail, "InsuranceCompany"));
        // Ten keys for each stored nominee are joined with commas, and a semicolon after
        // AppointeeStateName closes each nominee.
        StringBuilder kept = new StringBuilder();
        for (JsonElement e : proposal.getAsJsonArray("Nominees")) {
            for (String key : new String[] {"NomineeName", "NomineeRelation", "Allocation", "NomineeCityName", "NomineeStateName", "AppointeeName",
                    "AppointeeAddress1", "AppointeePincode", "AppointeeCityName", "AppointeeStateName"}) {
                kept.append(Store.text(e.getAsJsonObject(), key)).append(key.equals("AppointeeStateName") ? ";" : ",");
            }
        }
        // The second nominee took the proposer's address, so its city and state come from the
        // proposal and its five appointee keys are empty, which gives ",,,,,;".
        assertEquals("Riya Kumari Sharma,6,60,Bengaluru,Karnataka,Anita Devi Sharma,5 Marine Drive,400001,Mumbai,Maharashtra;"
                + "Suresh Kumar Sharma,1,40,Kolkata,West Bengal,,,,,;", kept.toString());
    }

    @Test
    public void kotakMinorsBirthDateCanBeCorrected() throws Exception {
        // The first row of plan 605's form, the one already present when the form opens.
        View row = ((ViewGroup) Term.shown(form(open("605")), R.id.llNomineeRoot)).getChildAt(0);
        // The second date must replace the first: month index 5 is June, so the field shows
        // 06/10/2016 and not the 2015 date.
        Term.date(row.findViewById(R.id.tvNomDob), 2015, 5, 10);
        Term.date(row.findViewById(R.id.tvNomDob), 2016, 5, 10);
        assertEquals("06/10/2016", Host.text(row, R.id.tvNomDob));
    }

    /**
     * The 192 form: an existing policy with its insurer, status and acceptance terms; fill's living father, a deceased child
     * and a spouse, each row as entered, the father deleted and offered again; the policy and the two left kept.
     */
    @Test
    public void familyMembersShowAsEnteredAndTheStandInKeepsThem() throws Exception {
        // Plan 606 gives CompId 192; fill() has already added the living father as the first
        // family row.
        Activity nominees = open("606");
        String gntpId = AppViewModel.getInstance().gntpId;
        fill(nominees, "192");
        View form = form(nominees);
        // the insurers of a declined proposal and of a critical illness claim
        for (int id : new int[] {R.id.spPrevPolInsurer, R.id.spCritIllInsurer}) {
            Spinner insurers = form.findViewById(id);
            List<String> offered = new ArrayList<>();
            for (int i = 0; i < insurers.getCount(); i++) offered.add(String.valueOf(insurers.getItemAtPosition(i)));
            assertEquals(List.of("Select", "Surya Life", "Kaveri Life", "Nila Life", "Tara Life", "Megh Life"), offered);
        }
        // Yes to existing insurance and to life assurance brings up the first policy row, whose
        // insurer, issue year, sum assured and status are filled next.
        Host.press(form, R.id.rbExistInsYes);
        Host.press(form, R.id.rbLifeAssYes);
        View policy = ((ViewGroup) Term.shown(form, R.id.llNomineeExistIns)).getChildAt(0);
        Term.select(policy, R.id.spInsuranceCompany, "Kaveri Life");
        Host.type(policy, R.id.etIssueYear, "2015");
        Host.type(policy, R.id.etSumAssured, "2500000");
        Term.select(policy, R.id.spStatusofPolicy, "In force");
        // A deceased member needs a cause of death, and the 300 ms wait lets the cause dropdown
        // appear before it is picked.
        Term.select(form, R.id.spFamilyRelationship, "Child");
        Term.select(form, R.id.spHealthStatus, "Deceased");
        Host.idle(300);
        Term.select(form, R.id.spCauseofDeath, "Illness");
        // The add is refused until an age is typed, and the error is shown on etAgeDeath.
        Host.press(form, R.id.btnAddMember);
        assertEquals("Please enter Member Age", Host.error(form, R.id.etAgeDeath));
        // For a deceased member etAgeDeath is taken as the age at death, so the row shows "-" for
        // the age and 3 after it.
        Host.type(form, R.id.etAgeDeath, "3");
        Host.press(form, R.id.btnAddMember);
        Term.select(form, R.id.spFamilyRelationship, "Spouse");
        Term.select(form, R.id.spHealthStatus, "Healthy");
        Host.type(form, R.id.etAgeDeath, "34");
        // The spouse becomes the third row, after the father and the child.
        Host.press(form, R.id.btnAddMember);
        ViewGroup rows = (ViewGroup) form.findViewById(R.id.llFamilyViews);
        // relation, health status, age and age at death ("-" where not asked); the cause's caption
        // needs the cause panel still shown, which Robolectric's spinner hides as the add resets
        // the status (a phone at its next layout), so the cause is checked where it is kept
        assertEquals(List.of("Father", "Healthy", "62", "-"), Host.texts(rows.getChildAt(0)).subList(0, 4));
        assertEquals(List.of("Child", "Deceased", "-", "3"), Host.texts(rows.getChildAt(1)).subList(0, 4));
        assertEquals(3, rows.getChildCount());
        // Deleting the first row moves the child and the spouse up, leaving two rows.
        Host.press(rows.getChildAt(0), R.id.mivDelete);
        assertEquals(List.of("Child", "Deceased", "-", "3"), Host.texts(rows.getChildAt(0)).subList(0, 4));
        assertEquals(List.of("Spouse", "Healthy", "34", "-"), Host.texts(rows.getChildAt(1)).subList(0, 4));
        assertEquals(2, rows.getChildCount());
        // the father (deleted) and children are offered; the spouse can't be added twice
        Spinner relations = form.findViewById(R.id.spFamilyRelationship);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < relations.getCount(); i++) offered.add(String.valueOf(relations.getItemAtPosition(i)));
        // Spouse is no longer offered, while the deleted father is offered again.
        assertEquals(List.of("Select", "Father", "Mother", "Child"), offered);
        save(nominees);
        // The policy's acceptance terms are checked at save, not when the policy row is filled.
        assertEquals("Please select Acceptance Terms", Host.toast());
        Term.select(policy, R.id.spAcceptanceTerm, "Standard");
        save(nominees);
        JsonObject proposal = Host.server().store().find("term_proposals", "GNTP_ID", gntpId);
        // AddExistingPolicy holds JSON as text, so it is parsed before its rows are read, and
        // AddFamily below is handled the same way.
        JsonObject existing = JsonParser.parseString(Store.text(proposal, "AddExistingPolicy")).getAsJsonObject()
                .getAsJsonArray("tblExistingPolicyEntry").get(0).getAsJsonObject();
        // Kaveri Life (2), in force (1), at standard terms (1)
        assertEquals("2 2015 2500000 1 1", Store.text(existing, "InsuranceCompany") + " " + Store.text(existing, "YearOfIssue") + " "
                + Store.text(existing, "SumAssured") + " " + Store.text(existing, "PolicyStatus") + " " + Store.text(existing, "AcceptanceTerm"));
        JsonArray family = JsonParser.parseString(Store.text(proposal, "AddFamily")).getAsJsonObject().getAsJsonArray("tblFamilyDetail");
        List<String> kept = new ArrayList<>();
        // Five keys per family row are joined with spaces, in the order relation, status, age, age
        // at death and cause.
        for (JsonElement e : family) kept.add(Store.text(e.getAsJsonObject(), "RelationID") + " " + Store.text(e.getAsJsonObject(), "HealthStatus")
                + " " + Store.text(e.getAsJsonObject(), "Age") + " " + Store.text(e.getAsJsonObject(), "AgeOnDeath") + " " + Store.text(e.getAsJsonObject(), "causeOfDeath"));
        // Child (4) deceased (6) at 3 of illness (3); Spouse (3) healthy (1) 34
        assertEquals(List.of("4 6 - 3 3", "3 1 34 - -"), kept);
    }

    @Test
    public void icici190AsksEachYesNoQuestionAndKeepsTheEInsuranceAnswer() throws Exception {
        // Plan 604 gives CompId 190.
        Activity nominees = open("604");
        String gntpId = AppViewModel.getInstance().gntpId;
        View form = form(nominees);
        // an e-insurance account, answered before the objective below it
        Host.press(form, R.id.rbYesEIA);
        fill(nominees, "190");
        // no previous policy: the MWPA question and the nominee stay on the form
        Host.press(form, R.id.rbNoPrevPolicy);
        // Each entry pairs a question's text with its Yes radio button, and the Yes button's
        // parent is taken as the answer group.
        Object[][] pairs = {
                {"Do you have any criminal record?", R.id.rbYesCriminal},
                {"Do you have an e-insurance account?", R.id.rbYesEIA},
                {"Do you have any previous policy?", R.id.rbYesPrevPolicy},
                {"Do you want the policy under MWPA?", R.id.rbYesMWPA}};
        for (Object[] pair : pairs) {
            // Host.shown finds the shown view with this text; a null fails the test with the
            // question as the message.
            View question = Host.shown(form, (String) pair[0]);
            assertNotNull((String) pair[0], question);
            Host.onScreen(question);
            // the question sits just above its pair
            View answers = (View) Host.onScreen(form.findViewById((Integer) pair[1])).getParent();
            ViewGroup block = (ViewGroup) question.getParent();
            // The answer group must be the very next child of the question's parent, one index
            // above the question.
            assertEquals((String) pair[0], block.indexOfChild(question) + 1, block.indexOfChild(answers));
        }
        // a criminal record asks for its details
        Host.press(form, R.id.rbYesCriminal);
        // Yes with no remark makes the save fail, with an inline error on the remark field.
        save(nominees);
        assertEquals("Please enter Criminal Detail", Host.error(form, R.id.etCriminalRemark));
        Host.press(form, R.id.rbNoCriminal);
        Host.type(form, R.id.etEIAName, "Rahul Kumar Sharma");
        // A 12-digit account number is refused, and 13 digits let the save through.
        Host.type(form, R.id.etEIAAccNo, "123456789012");
        save(nominees);
        assertEquals("Please enter 13 digits", Host.error(form, R.id.etEIAAccNo));
        Host.type(form, R.id.etEIAAccNo, "1234567890123");
        save(nominees);
        JsonObject detail = Host.server().store().find("term_proposals", "GNTP_ID", gntpId).getAsJsonObject("NomineeDetail0");
        // IsEIA holds the Yes from the radio button, and EIARepository holds 1 for the repository
        // that fill() selected.
        assertEquals("Yes 1 Rahul Kumar Sharma 1234567890123", Store.text(detail, "IsEIA") + " " + Store.text(detail, "EIARepository")
                + " " + Store.text(detail, "EIAName") + " " + Store.text(detail, "EIANo"));
    }

    /** The entries a dropdown offers. */
    static List<String> offered(View root, int id) {
        // The dropdown is brought on screen before its items are read; the Select placeholder is
        // included, so callers compare it too.
        Spinner spinner = (Spinner) Host.onScreen(root.findViewById(id));
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) offered.add(String.valueOf(spinner.getItemAtPosition(i)));
        return offered;
    }

    /** The 190 form's criminal record, two previous policies (their insurers checked), MWPA beneficiaries and trustee, mailed and kept. */
    @Test
    public void icici190KeepsCriminalRecordPreviousPoliciesAndMwpaBeneficiaries() throws Exception {
        // Plan 604 again, the single-nominee form of CompId 190.
        Activity nominees = open("604");
        String gntpId = AppViewModel.getInstance().gntpId;
        fill(nominees, "190");
        View form = form(nominees);
        Host.press(form, R.id.rbYesCriminal);
        Host.type(form, R.id.etCriminalRemark, "Traffic fine paid in 2015");
        // Yes to a previous policy shows one policy row, and + adds a second, giving two.
        Host.press(form, R.id.rbYesPrevPolicy);
        Host.press(form, R.id.mivAddPolicyData);
        ViewGroup policies = form.findViewById(R.id.llPrevPolicyData);
        assertEquals(2, policies.getChildCount());
        assertEquals(List.of("Select", "Surya Life", "Kaveri Life", "Nila Life", "Tara Life", "Megh Life"), offered(policies.getChildAt(1), R.id.spInsComp));
        String[][] held = {{"Surya Life", "Surya Term", "5000000"}, {"Nila Life", "Nila Shield", "2500000"}};
        for (int i = 0; i < 2; i++) {
            Host.type(policies.getChildAt(i), R.id.etPreviousPolicy, held[i][1]);
            Host.type(policies.getChildAt(i), R.id.etSumAssured, held[i][2]);
        }
        // the insurers left at Select (MWPA not yet answered Yes)
        save(nominees);
        assertEquals("Please select Insurance Company", Host.toast());
        for (int i = 0; i < 2; i++) Term.select(policies.getChildAt(i), R.id.spInsComp, held[i][0]);
        // MWPA Yes switches the form from the nominee to beneficiaries and a trustee.
        Host.press(form, R.id.rbYesMWPA);
        // under MWPA no nominee is asked
        assertEquals(false, form.findViewById(R.id.etNomineeName2).isShown());
        // + adds a second beneficiary row after the one already shown.
        Host.press(form, R.id.mivAddBeneficiary);
        ViewGroup beneficiaries = form.findViewById(R.id.llAddBeneficiary);
        assertEquals(List.of("Select", "Father", "Mother", "Brother", "Sister", "Son", "Daughter", "Spouse"), offered(beneficiaries.getChildAt(1), R.id.spRelation));
        // The shares 60 and 40 add up to 100.
        String[][] people = {{"Priya", "Sharma", "Spouse", "60"}, {"Arjun", "Sharma", "Son", "40"}};
        for (int i = 0; i < 2; i++) {
            View row = beneficiaries.getChildAt(i);
            Host.type(row, R.id.etFirstName, people[i][0]);
            Host.type(row, R.id.etLastName, people[i][1]);
            // The birth years are 1993 and 2013 from 1993 + 20 * i, each on 10 June, since month 5
            // is June.
            Term.date(row.findViewById(R.id.etDOB), 1993 + 20 * i, 5, 10);
            Host.type(row, R.id.etBenefitShare, people[i][3]);
            Term.select(row, R.id.spRelation, people[i][2]);
        }
        View trustee = ((ViewGroup) form.findViewById(R.id.llAddTrustee)).getChildAt(0);
        assertEquals(List.of("Select", "Individual", "Corporate"), offered(trustee, R.id.spTrusteeType));
        Term.select(trustee, R.id.spTrusteeType, "Individual");
        Host.type(trustee, R.id.etTrusteeName, "Suresh Kumar Sharma");
        // Month 0 is January, so the trustee's birth date is 5 January 1960.
        Term.date(trustee.findViewById(R.id.etDOB), 1960, 0, 5);
        Host.type(trustee, R.id.etAddress, "12 Lake View Road");
        Host.type(trustee, R.id.etCity, "Kolkata");
        Host.type(trustee, R.id.etState, "West Bengal");
        Host.type(trustee, R.id.etPincode, "700016");
        // Sends the mail after saving; a term_mails record for the proposal shows that it went
        // out.
        sendMail(nominees);
        // under MWPA the beneficiaries stand for the nominee
        assertNotNull(Host.server().store().find("term_mails", "GNTP_ID", gntpId));
        JsonObject proposal = Host.server().store().find("term_proposals", "GNTP_ID", gntpId);
        JsonObject detail = proposal.getAsJsonObject("NomineeDetail0");
        assertEquals("Yes Traffic fine paid in 2015", Store.text(detail, "IsCriminal") + " " + Store.text(detail, "CriminalDetails"));
        List<String> kept = new ArrayList<>();
        // AddPreviousPolicy and AddMWPABenefic hold JSON as text, and their arrays add to one list
        // the insurer, policy name and sum, then each beneficiary's name, relation and share, then
        // the trustee's name, type and pincode.
        for (JsonElement e : JsonParser.parseString(Store.text(proposal, "AddPreviousPolicy")).getAsJsonObject().getAsJsonArray("tblPriviousPolicy")) {
            kept.add(Store.text(e.getAsJsonObject(), "InsuranceCompany") + " " + Store.text(e.getAsJsonObject(), "PreviousPolicy") + " " + Store.text(e.getAsJsonObject(), "PreCopmSumAssuSlf"));
        }
        JsonObject mwpa = JsonParser.parseString(Store.text(proposal, "AddMWPABenefic")).getAsJsonObject();
        for (JsonElement e : mwpa.getAsJsonArray("tblBenefic")) {
            kept.add(Store.text(e.getAsJsonObject(), "fname") + " " + Store.text(e.getAsJsonObject(), "relation") + " " + Store.text(e.getAsJsonObject(), "beneficPer"));
        }
        for (JsonElement e : mwpa.getAsJsonArray("tblTrustee")) {
            kept.add(Store.text(e.getAsJsonObject(), "TrusteeName") + " " + Store.text(e.getAsJsonObject(), "TrusteeType") + " " + Store.text(e.getAsJsonObject(), "TrusteePincode"));
        }
        // Surya (1) and Nila (3) Life; Spouse (7) and Son (5); an individual (1) trustee
        assertEquals(List.of("1 Surya Term 5000000", "3 Nila Shield 2500000", "Priya 7 60", "Arjun 5 40", "Suresh Kumar Sharma 1 700016"), kept);
    }
}
