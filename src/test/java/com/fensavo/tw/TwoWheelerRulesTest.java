/*
 * Robolectric tests that drive the two-wheeler insurance screens from the vehicle form through
 * plans, owner, address, policy and nominee steps. They check the toasts, alerts and field errors
 * the steps raise, the plans and premiums the server returns, and the values that end up in the
 * server's "tw_quotes" store. Each test starts from a fresh vehicle screen or a seeded session and
 * waits with Host.idle for asynchronous replies before asserting. The last test swaps one server
 * route and puts the default routes back in a finally block so later tests see the usual server.
 */
package com.fensavo.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProAddressTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProNomTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProPolicyTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TwoWheelerSession;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.databinding.DialogIdvEditBinding;
import app.databinding.MultiOptionFormBinding;
import app.databinding.PolicyFormBinding5;
import app.databinding.PolicySummaryBinding;
import app.databinding.PopupNoteMotorBinding;
import app.databinding.PremiumFormBinding;
import app.databinding.RegistrationFormBinding;
import base.BaseActivity;
import insurance.quote.VehicleProposal;
import standin.Reply;
import standin.Store;
import standin.TwoWheelerRoutes;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules the two-wheeler job rests on: the vehicle form's checks, the server's refusals, how
 * quotes follow the vehicle, and the proposal steps' checks and re-quotes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwoWheelerRulesTest {
    // The address step's state/city pairing counts on spinners that select as on a device.
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    /**
     * Each tap on the quote button reports only the first unmet requirement, so the test fills the
     * form one field at a time in the order the checks run and asserts each new message.
     */
    @Test
    public void vehicleFormNamesTheFirstMissingChoice() throws Exception {
        TWInsuranceActivity tw = Tw.vehicleScreen();
        View getQuotes = tw.findViewById(R.id.llCheckRate);
        Tw.tap(getQuotes);
        assertEquals("Please select vehicle manufacturer", Host.toast());
        Host.choose(tw, R.id.etManufacture, "Honda");
        Host.choose(tw, R.id.etManufacturerModel, "Activa 6G");
        Host.choose(tw, R.id.etModelVarian, "Deluxe");
        Tw.tap(getQuotes);
        assertEquals("Please enter vehicle number", Host.toast());
        // "MH-1-1234" is accepted as non-empty but rejected by the registration-number format
        // check, while "MH-01-AB-1234" on the next try passes it.
        Host.type(tw, R.id.etVehNo, "MH-1-1234");
        Tw.tap(getQuotes);
        assertEquals("Please enter valid vehicle Reg No.", Host.toast());
        Host.type(tw, R.id.etVehNo, "MH-01-AB-1234");
        Tw.tap(getQuotes);
        assertEquals("Please select manufacturer year", Host.toast());
        // A manufacture year two years before the current one keeps the vehicle young, so only the
        // insurer and expiry checks remain.
        Host.choose(tw, R.id.etManYear, String.valueOf(Tw.TODAY.getYear() - 2));
        Tw.tap(getQuotes);
        assertEquals("Please select previous insurer name", Host.toast());
        Host.choose(tw, R.id.etPreviousIns, "Godavari Insurance");
        Tw.tap(getQuotes);
        assertEquals("Please Select Policy Expiry Date", Host.toast());
        // a new vehicle is checked on its own form: the RTO is asked instead of the number
        Host.press(tw, R.id.btnNew);
        Host.choose(tw, R.id.etNewVehicleMan, "Bajaj");
        Host.choose(tw, R.id.etNewManufacturerModel, "Pulsar 150");
        Host.choose(tw, R.id.etNewModelVarian, "Twin Disc");
        Tw.tap(getQuotes);
        assertEquals("Please select registered RTO", Host.toast());
    }

    /**
     * Two server refusals are reached in turn: the first must be dismissed and its cause removed
     * before the second can show.
     */
    @Test
    public void serverRefusesBreakInPoliciesAndUnservedRegistrations() throws Exception {
        TWInsuranceActivity tw = Tw.vehicleScreen();
        // An expiry 120 days in the past is beyond the 90-day limit that the alert text names.
        Tw.usedVehicle(tw, "MH-01-EF-2468", 4, "Narmada General Insurance", Tw.TODAY.minusDays(120));
        assertNull(Tw.getQuotes(tw));
        assertTrue(Tw.alert(), Tw.alert().startsWith("Your previous policy expired more than 90 days ago."));
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "OK");

        // Moving the expiry to five days ahead clears the break-in refusal, so changing only the
        // registration next isolates the RTO refusal.
        Host.press(tw, R.id.etPolicyEndDate);
        Host.pickDate(Tw.TODAY.plusDays(5));
        Host.type(tw, R.id.etVehNo, "GJ-05-AB-1234");
        assertNull(Tw.getQuotes(tw));
        assertEquals("Vehicle registration RTO is not serviced", Tw.alert());
    }

    /**
     * One quote request for a 12-year-old vehicle with a claim in the last policy year checks
     * insurer eligibility, NCB and tenure pricing together.
     */
    @Test
    public void quotesFollowClaimsAgeAndTenure() throws Exception {
        TWInsuranceActivity tw = Tw.vehicleScreen();
        Tw.usedVehicle(tw, "KA-01-MN-7788", 12, "Kaveri Assurance", Tw.TODAY.plusDays(20));
        // The expiring policy's 35% NCB is chosen on purpose, so the 0% shown later proves the
        // claim overrides it.
        Host.choose(tw, R.id.etClaim, "35%");
        Host.press(tw, R.id.sbClaimNCB);
        Host.type(tw, R.id.etClaimAmt, "8000");
        Host.choose(tw, R.id.etNoOfClaims, "1");
        Activity plans = Tw.getQuotes(tw);
        assertTrue(plans instanceof TWPlanActivity);
        // a 12-year-old vehicle: the insurer that covers up to 10 years does not quote
        List<String> names = Tw.planNames(plans);
        // Sorting before comparing makes the check independent of the order in which the plan
        // cards are listed.
        assertEquals(List.of("Narmada Two Wheeler Package", "Tapti Two Wheeler Shield"), names.stream().sorted().toList());
        // a claim last year: no NCB is earned, whatever the expiring policy had
        assertEquals("0%", ((TextView) Tw.card(plans, "Narmada Two Wheeler Package").findViewById(R.id.txtNCB)).getText().toString());
        long idv = Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtSumAssured);
        long oneYear = Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtPremium);

        Tw.select(plans.findViewById(R.id.spTenure), "3 Years");
        // The tenure change triggers a re-quote, and the wait lets the new premium reach the card
        // before it is read.
        Host.idle(2000);
        assertEquals(idv, Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtSumAssured));
        long threeYears = Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtPremium);
        // Three years must cost more than two single years and no more than three, with 2 units of
        // slack: for oneYear 1000, threeYears must lie between 2001 and 3002.
        assertTrue(oneYear + " then " + threeYears, threeYears > 2 * oneYear && threeYears < 3 * oneYear + 3);
    }

    @Test
    public void newVehicleQuotesFiveYearsOfThirdPartyWithoutNcb() throws Exception {
        TWInsuranceActivity tw = Tw.vehicleScreen();
        Host.press(tw, R.id.btnNew);
        Host.choose(tw, R.id.etNewVehicleMan, "Royal Enfield");
        Host.choose(tw, R.id.etNewManufacturerModel, "Classic 350");
        Host.choose(tw, R.id.etNewModelVarian, "Signals");
        // The wait lets the RTO list load after the variant is chosen, before an RTO is picked
        // from it.
        Host.idle(800);
        Host.choose(tw, R.id.etNewRegisteredRTO, "MH12 Pune Maharashtra");
        Host.choose(tw, R.id.etNewManYear, String.valueOf(Tw.TODAY.getYear()));
        Activity plans = Tw.getQuotes(tw);
        assertTrue(plans instanceof TWPlanActivity);
        assertTrue(Host.texts(plans).containsAll(List.of("Royal Enfield Classic 350", "MH12 Pune", "1 Year OD + 5 Year TP")));
        View card = Tw.card(plans, "Kaveri Bike Secure");
        assertFalse(card.findViewById(R.id.llNCB).isShown());
        // the IDV is the ex-showroom price less 5%
        assertEquals(204250, Tw.amount(card, R.id.txtSumAssured));
        Host.press(card, R.id.tvPreBrk);
        Host.idle(300);
        assertTrue(Host.texts(Host.frontDialog().getWindow().getDecorView()).contains("7,365"));
    }

    /**
     * One continuous journey from a plan's Buy Now through the owner, address, policy and nominee
     * steps. Each step is reached with Host.next and read through its binding field.
     */
    @Test
    public void proposalStepsCheckTheirEntriesAndRequote() throws Exception {
        TWInsuranceActivity tw = Tw.vehicleScreen();
        Tw.usedVehicle(tw, "MH-01-GH-1357", 2, "Narmada General Insurance", Tw.TODAY.plusDays(15));
        Activity plans = Tw.getQuotes(tw);
        Host.press(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.tvBuyNow);
        Activity member = Host.next(plans, 6000);
        Host.idle(2500);
        RegistrationFormBinding mb = Host.field(member, "binding");
        assertFalse(mb.buttonProceed.isShown()); // until a variant is confirmed
        Tw.tap(mb.headerAdditionalCovers);
        // The tap on the collapsible header is expected to leave its tag at FALSE, which records
        // the header's state.
        assertEquals(Boolean.FALSE, mb.headerAdditionalCovers.getTag());
        // Choosing the placeholder entry counts as no variant, so confirming it must be refused.
        Tw.select(mb.spinnerVariant, "Select Variant");
        Tw.tap(mb.buttonConfirmVariant);
        assertEquals("Please select variant", Host.toast());

        // another variant of the model is quoted at its own price; the IDV must stay in the range
        Tw.select(mb.spinnerVariant, "Deluxe");
        Tw.tap(mb.buttonConfirmVariant);
        Host.idle(1500);
        // The quote row is found by the record id of the vehicle under way; later assertions read
        // the requoted IDV, premiums and appointee values through this same row.
        JsonObject row = Host.server().store().find("tw_quotes", "ID", BaseActivity.vehicleDetails.getRecordId());
        assertEquals("212", Store.text(row, "VehicleCode"));
        String min = Store.text(row, "MinIdv"), max = Store.text(row, "MaxIdv");
        DialogIdvEditBinding idv = Host.field(member, "idvDialogBinding");
        // 1000 is below the stored MinIdv, and the refusal quotes that minimum; entering exactly
        // MaxIdv is then accepted and saved as AdnsIDV.
        Tw.type(idv.etIdv, "1000");
        Tw.tap(idv.buttonUpdate);
        assertEquals("Please enter minimum IDV value " + min, Host.toast());
        Tw.type(idv.etIdv, max);
        Tw.tap(idv.buttonUpdate);
        Host.idle(1500);
        assertEquals(max, Store.text(row, "AdnsIDV"));
        PopupNoteMotorBinding revised = Host.field(member, "premiumDialogBinding");
        assertTrue(revised.textMessage.getText().toString(), revised.textMessage.getText().toString().startsWith("Your revised premium is Rs."));
        // The member screen must show the same revised premium the server stored as AdnsPremium.
        assertTrue(Host.texts(member).contains("₹ " + Store.text(row, "AdnsPremium")));
        Tw.tap(revised.buttonClose);

        PolicySummaryBinding owner = Host.field(member, "memberBinding");
        Tw.type(owner.etFirstName, "Rahul");
        Tw.type(owner.etLastName, "Verma");
        Tw.type(owner.etPan, "ABCDE1234F");
        Tw.tap(owner.etDob.getEditText());
        Host.pickDate(Tw.TODAY.minusYears(30));
        // With the name and birth date filled in, the first PAN is refused; only the second lets
        // the step move on.
        Tw.tap(mb.buttonProceed);
        assertEquals("Please Enter Valid PAN card", Host.toast());
        Tw.type(owner.etPan, "ABCPV1234K");
        Tw.tap(mb.buttonProceed);

        Activity address = Host.next(member, 6000);
        Host.idle(1500);
        PremiumFormBinding ab = Host.field(address, "binding");
        Tw.tap(ab.titleText);
        // Proceeding with an empty address puts the error on the first address field rather than
        // showing a toast.
        assertEquals("Please enter Address Line 1", Tw.error(ab.rowPlan.getEditText()));
        Tw.type(ab.rowPlan, "4 Lake View");
        Tw.type(ab.rowMode, "Koregaon Park");
        Tw.type(ab.rowAge, "Lane 5");
        // rowOccupation takes the mobile number, as the seeded Mobile in the last test confirms.
        Tw.type(ab.rowOccupation, "9123456780");
        Tw.type(ab.rowSmoker, "rahul@example.com");
        Tw.type(ab.rowPremium, "411001");
        Host.idle(1500);
        // a pincode of the state already chosen, then a state picked by hand: that state's cities
        Tw.type(ab.rowPremium, "400001");
        Host.idle(1500);
        Tw.select(ab.spinnerThree, "Karnataka");
        Host.idle(1000);
        assertEquals("Bengaluru", ab.spinnerOne.getAdapter().getItem(1));
        Tw.type(ab.rowPremium, "411001");
        Host.idle(1500);
        Tw.tap(ab.checkBox);
        Tw.tap(ab.titleText);

        Activity policy = Host.next(address, 6000);
        assertTrue(policy instanceof ProPolicyTWActivity);
        Host.idle(1500);
        MultiOptionFormBinding pb = Host.field(policy, "binding");
        // the header shows the requoted premium before tax and total
        assertEquals("₹ " + Store.text(row, "NetPremium"), pb.includedCardBinding.premiumText.getText().toString());
        assertEquals("₹ " + Store.text(row, "AdnsPremium"), pb.includedCardBinding.totalPremiumText.getText().toString());
        // an expiring third-party-only policy sends the agent back to the plans
        Tw.tap(pb.noRadio);
        Host.press(Host.frontDialog(), R.id.btnBack);
        // Choosing "no" opens a dialog whose back button starts the plans screen again.
        assertEquals(TWPlanActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertNull(Host.frontDialog()); // the plan button closes its dialog
        Tw.tap(pb.yesRadio);
        // After "yes", the three option fields are filled before proceeding, since the step goes
        // on only with them.
        Tw.type(pb.secondOptionLayout, "EN55501234");
        Tw.type(pb.firstOptionLayout, "CH55509876");
        Tw.type(pb.seventhOptionLayout, "POL998877");
        Tw.tap(pb.titleText);

        // a minor nominee needs an appointee
        Activity nominee = Host.next(policy, 6000);
        assertTrue(nominee instanceof ProNomTWActivity);
        Host.idle(1500);
        PolicyFormBinding5 nb = Host.field(nominee, "binding");
        Tw.type(nb.mfgRow, "Aarav");
        Tw.type(nb.variantRow, "Verma");
        Tw.tap(nb.sectionRow.getEditText());
        Host.pickDate(Tw.TODAY.minusYears(10));
        Tw.select(nb.secondSpinner, "Son");
        // A nominee born ten years ago is a minor, so the appointee section must be shown.
        assertTrue(nb.leftLayout.isShown());
        Tw.tap(nb.titleText);
        assertEquals("Please enter Appointee First Name", Tw.error(nb.nameRow.getEditText()));
        Tw.type(nb.nameRow, "Ramesh");
        Tw.type(nb.mobileRow, "Verma");
        Tw.tap(nb.roadRow.getEditText());
        Host.pickDate(Tw.TODAY.minusYears(60));
        Tw.select(nb.firstSpinner, "Father");
        Tw.tap(nb.titleText);
        Host.idle(1500);
        // After a valid appointee, the step's button text becomes "Send Mail", and the appointee
        // is stored with the relation saved as "1" rather than its label.
        assertEquals("Send Mail", nb.titleText.getText().toString());
        assertEquals("Ramesh Verma", Store.text(row, "ApoName"));
        assertEquals("1", Store.text(row, "ApoRelation"));
    }

    /** The state list failing: the user is told, the saved details come back and a pincode still finds its city. */
    @Test
    public void addressStepWithoutStateListStillWorks() throws Exception {
        // The state-list route answers 503 for this test only.
        Host.server().on("TwoWheeler/GNTW_RegState", (req, store) -> Reply.error(503, "Service unavailable"));
        try {
            // The seeded proposal supplies the saved mobile and a registration pincode, which the
            // screen must turn into the Mumbai city even without the state list.
            TwoWheelerSession.getInstance().proposal = new Gson().fromJson("{COMPID:'168',IsSameAdd:'false',AdnsIDV:'60000',"
                    + "AdnsPremium:'1500',PolicyTerm:'1',Mobile:'9876543210',RegPinCode:'400001'}", VehicleProposal.class);
            Activity address = Host.launch(ProAddressTWActivity.class, null);
            Host.idle(1500);
            PremiumFormBinding ab = Host.field(address, "binding");
            assertEquals(address.getString(R.string.err_volley), Host.toast());
            assertEquals("9876543210", ab.rowOccupation.getText().toString());
            assertEquals("Mumbai", ab.spinnerOne.getSelectedItem().toString());
        } finally {
            // Registering the default routes again undoes the 503 override even when an assertion
            // fails.
            new TwoWheelerRoutes().register(Host.server());
        }
    }
}
