package com.fensavo.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.CarInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.MotorPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.PlanComparisonMotorActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.ProAddrsMotorActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.ProMemberMotorActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.ProNomMotorActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.ProPolicyMotorActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A car quote from the Dashboard's menu to the mail-sent message, as agent POSP10004,
 * against the stand-in (quotes priced from standin/motor_*.json); then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarInsuranceTest {
    static final String GANGA = "Ganga Car Secure", DECCAN = "Deccan Motor Shield", SAHYADRI = "Sahyadri Private Car Package";

    /**
     * A new Hyundai Creta in Pune: quotes, an add-on and a higher IDV re-price them, two are
     * compared, Ganga's is bought, and the proposal's steps end with the mail-sent message.
     */
    @Test
    public void newCarFromMenuToMailSent() throws Exception {
        // Car.fromDashboard logs in, opens Car Insurance from the module menu and waits a second
        // before the form is filled.
        Activity car = Car.fromDashboard("POSP10004");
        assertTrue(car instanceof CarInsuranceActivity);
        // btnNew switches the form to the new-vehicle choosers (the etNew ids); the used-car test
        // fills the other ids without pressing it.
        Host.press(car, R.id.btnNew);
        Host.choose(car, R.id.etNewVehicleMan, "Hyundai");
        Host.choose(car, R.id.etNewManufacturerModel, "Creta");
        Host.choose(car, R.id.etNewModelVarian, "E 1.5 Petrol");
        Host.choose(car, R.id.etNewRegisteredRTO, "MH12 Pune");
        // The current year makes the car new; the used-car and form tests subtract years from it
        // instead.
        Host.choose(car, R.id.etNewManYear, String.valueOf(LocalDate.now().getYear()));
        Host.press(car, R.id.llCheckRate);
        // Host.next waits up to 8 seconds for the next activity, and the cast fails if the quote
        // did not open the plan list; the 3-second idle lets the quotes arrive before cards are
        // read.
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);

        // IDV 95% of 11,00,000; Ganga: OD 3.3% less its 25% discount, 3 years' TP, 18% tax.
        for (String plan : List.of(GANGA, DECCAN, SAHYADRI)) assertTrue(plan, Host.texts(Car.card(plans, plan)).contains("₹ 1045000"));
        // 42612 traced: OD 3.3% of 10,45,000 = 34,485, less 25% = 25,863.75; plus TP 10,248 (the
        // figure the comparison shows below) = 36,111.75; times 1.18 = 42,611.87, rounded to
        // 42612.
        assertEquals(42612, Car.premium(plans, GANGA));

        // sectionThree of the filter menu opens the add-on dialog; btnSave applies the ticked
        // boxes and the cards are priced again.
        Car.menu(plans, plans.binding.sectionThree);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Zero Depreciation"); // ticks Engine Protection with it
        Car.inDialog(R.id.btnSave);
        Host.idle(1000);
        // 49271 traced: at 10,45,000 the add-ons are 95% of the 4,620 and 1,320 listed later, so
        // 4,389 + 1,254 = 5,643; (36,111.75 + 5,643) x 1.18 = 49,270.6, rounded to 49271.
        assertEquals(49271, Car.premium(plans, GANGA));

        // sectionFive opens the IDV dialog; switchIdv is checked before etIdv is typed, the same
        // order as the range test, and btnUpdate quotes again, hence the longer idle.
        Car.menu(plans, plans.binding.sectionFive);
        Dialog idv = Host.frontDialog();
        Host.check(idv.getWindow().getDecorView(), R.id.switchIdv, true);
        Host.type(idv.getWindow().getDecorView(), R.id.etIdv, "1100000");
        Host.press(idv, R.id.btnUpdate);
        Host.idle(3000);
        assertTrue(Host.texts(Car.card(plans, GANGA)).contains("₹ 1100000"));
        // 51227 traced at 11,00,000: OD 36,300 less 25% = 27,225; plus TP 10,248 and add-ons 4,620
        // + 1,320 = 43,413; times 1.18 = 51,227.34, the exact figure the mail carries at the end.
        assertEquals(51227, Car.premium(plans, GANGA));

        // Two ticks are enough for the compare button; PlanChoicesTest covers the limit of three.
        Host.press(Car.card(plans, GANGA), R.id.cbCompare);
        Host.press(Car.card(plans, DECCAN), R.id.cbCompare);
        Host.onScreen(plans.binding.compareButton).performClick();
        Activity comparison = Host.next(plans, 5000);
        assertTrue(comparison instanceof PlanComparisonMotorActivity);
        Host.idle(500);
        // The assertion message is the full list of texts, so a miss shows what the comparison did
        // show; here the premium has a thousands separator, while the cards show digits only.
        assertTrue(Host.texts(comparison).toString(), Host.texts(comparison).containsAll(List.of(GANGA, DECCAN, "51,227", "Hyundai Creta")));
        // No electrical accessories (their row hidden): the add-ons, the third-party premium and its captions show all the same.
        assertEquals(View.GONE, comparison.findViewById(R.id.llElecAcc).getVisibility());
        // Host.onScreen, which the tap helpers use for views that must be on screen, is called on
        // each of these rows, and its result is dropped.
        for (int id : new int[] {R.id.llAddonRoot, R.id.lblThirdParty, R.id.tvThirdPartyPrem, R.id.tvPaCoverOwnerAmtLbl}) Host.onScreen(comparison.findViewById(id));
        // The two add-on names come first, then the amounts: 4,620 and 1,320 for Ganga, as in the
        // 51227 trace, then 3,465 and 990, each three quarters of Ganga's.
        assertEquals(List.of("Zero Depreciation", "Engine Protection", "4620.00", "1320.00", "3465.00", "990.00"), Host.texts(comparison.findViewById(R.id.llAddonRoot)));
        // The third-party premium does not move with the IDV, so it is the same 10,248 used in the
        // 42612 and 51227 traces.
        assertEquals("10,248", Host.text(comparison, R.id.tvThirdPartyPrem));
        assertEquals("PA Cover to Owner Driver (Rs. 15 Lakh)", Host.text(comparison, R.id.tvPaCoverOwnerAmtLbl));
        // Back to results and Share are bars of their own: the share capture hides them, never the table or the customer.
        View back = Host.onScreen(comparison.findViewById(R.id.cardBackToResult));
        assertEquals(List.of("Back to results"), Host.texts(back));
        assertNull(back.findViewById(R.id.llAddonRoot));
        View share = Host.onScreen(comparison.findViewById(R.id.llDownloadPDF));
        assertEquals(List.of("Share comparison"), Host.texts(share));
        // Right after Share is clicked, the customer name and add-on table must still be shown;
        // after the idle the back bar must be on screen again.
        share.performClick();
        for (int id : new int[] {R.id.tvName, R.id.llAddonRoot}) assertTrue(comparison.findViewById(id).isShown());
        Host.idle(1000);
        Host.onScreen(back);
        // Finishing the comparison returns to the plan list, whose cards are read again below.
        comparison.finish();

        // Buy Now is found by its text on Ganga's card, and tvInfoAcc answers the dialog it raises
        // so the member screen can open.
        Host.tap(Car.card(plans, GANGA), "Buy Now");
        Car.inDialog(R.id.tvInfoAcc); // the vehicle's dates are right
        Activity member = Host.next(plans, 6000);
        assertTrue(member instanceof ProMemberMotorActivity);
        Host.idle(2000);
        // The member screen asks for the variant again; confirming it raises a dialog whose
        // premium must still read 51,227 before idvDialogBinding.btnSkip closes it.
        Car.select((Spinner) Car.view(member, "binding", "spVariant"), "E 1.5 Petrol");
        Car.tap(member, "binding", "btnConfirmVariant");
        Host.idle(1500);
        assertTrue(Host.texts(Host.frontDialog().getWindow().getDecorView()).contains("51,227"));
        Car.tap(member, "idvDialogBinding", "btnSkip");
        // Saving with an empty first name must put the error on the text box; Car.input unwraps a
        // CustomRelativeLayout to its edit text so getError can be read.
        Car.tap(member, "binding", "btnSaveMember");
        assertEquals("Please enter First Name", Car.input(member, "memberBinding", "etFirstName").getError());
        Object owner = Host.field(member, "memberBinding");
        Car.type(owner, "etFirstName", "Arvind");
        Car.type(owner, "etLastName", "Kulkarni");
        // The idle lets the PAN lookup answer before the date of birth is picked.
        Car.type(owner, "etPan", "ABCPK4321M"); // not known: the lookup fills nothing
        Host.idle(1000);
        Host.onScreen(Car.input(owner, "etDob")).performClick();
        Host.pickDate(LocalDate.of(1988, 3, 15));
        Car.tap(member, "binding", "btnSaveMember");
        Activity address = Host.next(member, 5000);
        assertTrue(address instanceof ProAddrsMotorActivity);
        Host.idle(1500);

        // The address fields are reached by their binding names through Host.field, and labelText
        // is the tap that goes on to the policy screen.
        Object form = Host.field(address, "binding");
        Car.type(form, "rowOne", "14 Lake Road");
        Car.type(form, "rowThree", "Kothrud");
        Car.type(form, "rowFive", "Near Park");
        // The pincode fills state and city, and the idle waits for that before mobile and email
        // are typed.
        Car.type(form, "rowNine", "411001"); // the pincode picks Maharashtra and Pune
        Host.idle(1000);
        Car.type(form, "rowEight", "9876543210");
        Car.type(form, "rowSeven", "arvind.k@example.com");
        // The agreement box is ticked before labelText is tapped to open the policy screen.
        Host.onScreen((CompoundButton) Car.view(form, "agreeCheckBox")).setChecked(true);
        Car.tap(form, "labelText");
        Activity policy = Host.next(address, 5000);
        assertTrue(policy instanceof ProPolicyMotorActivity);
        Host.idle(1500);

        Object details = Host.field(policy, "binding");
        Car.type(details, "planCardSix", "G4FGKM123456");
        Car.type(details, "planCardFive", "MALC381CLKM654321");
        // The loan choice is switched no, yes, no, yes to see that each change shows or hides the
        // financier input and the agreement spinner, both ways, before the real choice.
        Host.check(policy, R.id.rbCarLoanNo, true); // no loan: no financier
        assertFalse(Car.view(details, "financierInput").isShown());
        Host.check(policy, R.id.rbCarLoanYes, true);
        assertTrue(Car.view(details, "spinnerOne").isShown());
        Host.check(policy, R.id.rbCarLoanNo, true); // changed back to no loan: nothing of the financier
        assertFalse(Car.view(details, "financierInput").isShown());
        assertFalse(Car.view(details, "spinnerOne").isShown());
        Host.check(policy, R.id.rbCarLoanYes, true);
        // One letter brings up the financier suggestions in a dialog after the idle, and the name
        // is tapped there.
        Car.type(details, "financierInput", "S");
        Host.idle(1000);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Sundaram Finance");
        Car.select((Spinner) Car.view(details, "spinnerOne"), "Hypothecation");
        Car.tap(details, "titleText");
        Activity nominee = Host.next(policy, 5000);
        assertTrue(nominee instanceof ProNomMotorActivity);
        Host.idle(1500);
        // The saved quote is the last row of motor_quotes; Financier is stored as an id, not a
        // name, so the joined pair reads 2 Hypothecation.
        JsonObject saved = last("motor_quotes").getAsJsonObject("Vehicle");
        assertEquals("2 Hypothecation", saved.get("Financier").getAsString() + " " + saved.get("AgreementType").getAsString());

        Object nom = Host.field(nominee, "binding");
        Car.type(nom, "rowFive", "Meera");
        Car.type(nom, "rowSix", "Kulkarni");
        Host.onScreen(Car.input(nom, "rowEight")).performClick();
        Host.pickDate(LocalDate.of(1990, 6, 10));
        Car.select((Spinner) Car.view(nom, "spinnerTwo"), "Spouse");
        // The first titleText tap saves the nominee and relabels the same button Send Mail, as the
        // next assertion checks; the second tap sends the mail.
        Car.tap(nom, "titleText");
        Host.idle(1000);
        assertEquals("Send Mail", ((TextView) Car.view(nom, "titleText")).getText().toString());
        Car.tap(nom, "titleText");
        Host.idle(1000);
        Dialog sent = Host.frontDialog();
        assertTrue(Host.texts(sent.getWindow().getDecorView()).contains("arvind.k@example.com"));
        // The mail row keeps the owner's first and last names with two spaces between them, and
        // the unrounded 51227.34 from the trace above.
        JsonObject mail = lastMail();
        assertEquals("arvind.k@example.com", mail.get("To").getAsString());
        assertEquals("Arvind  Kulkarni", mail.get("Owner").getAsString());
        assertEquals("51227.34", mail.get("Premium").getAsString());
        // okButton is the popup's Confirm button, as MotorBindingsTest checks; confirming it
        // returns to the Dashboard.
        Car.tap(nominee, "dialogBinding", "okButton");
        assertTrue(Host.next(nominee, 5000) instanceof Dashboard);
    }

    /**
     * A used Swift LXI, two years old (IDV 80% of 6,00,000): with 20% NCB on the expiring policy it
     * earns 25% (Sahyadri: OD 14,400 less 10% and 25% NCB, TP 3,416: 15,500 with tax); Zero
     * Depreciation with Engine Protection adds 1,680 + 480 before tax; after a claim the vehicle,
     * read back from the stand-in and corrected, earns no NCB (19,324). The comparison names the
     * expiring policy's NCB.
     */
    @Test
    public void ncbAndAddonsPriceTheQuote() throws Exception {
        // Without btnNew the form stays on the used-vehicle fields: the registration number, a
        // year two back, the previous insurer, the expiry date and the expiring policy's NCB.
        Activity car = Car.fromDashboard("POSP10004");
        Host.choose(car, R.id.etManufacture, "Maruti Suzuki");
        Host.choose(car, R.id.etManufacturerModel, "Swift");
        Host.choose(car, R.id.etModelVarian, "LXI");
        Host.type(car, R.id.etVehNo, "MH-12-AB-1234");
        Host.choose(car, R.id.etManYear, String.valueOf(LocalDate.now().getYear() - 2));
        Host.choose(car, R.id.etPreviousIns, "Konkan Assurance");
        Host.press(car, R.id.rbComprehensive);
        Host.press(car, R.id.etPolicyExpiryDate);
        Host.pickDate(LocalDate.now().plusDays(10));
        Host.press(car, R.id.rbNoOwnership);
        Host.press(car, R.id.rbNoPUC);
        // The 20% NCB on the expiring policy earns the 25% NCB traced below.
        Host.choose(car, R.id.etClaim, "20%");
        Host.press(car, R.id.llCheckRate);
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);
        // 15500 traced: IDV 80% of 6,00,000 = 4,80,000; OD 14,400 less 10% = 12,960, less 25% NCB
        // = 9,720; plus TP 3,416 = 13,136; times 1.18 = 15,500.48, shown as 15500.
        assertEquals(15500, Car.premium(plans, SAHYADRI));
        assertTrue(Host.texts(Car.card(plans, SAHYADRI)).containsAll(List.of("₹ 480000", "25%")));
        Host.press(Car.card(plans, SAHYADRI), R.id.cbCompare);
        Host.press(Car.card(plans, DECCAN), R.id.cbCompare);
        Host.onScreen(plans.binding.compareButton).performClick();
        Activity comparison = Host.next(plans, 5000);
        Host.idle(500);
        // The comparison names the expiring 20%, not the 25% earned that the card shows.
        assertTrue(Host.texts(comparison).toString(), Host.texts(comparison).contains("20%")); // the expiring policy's NCB
        comparison.finish();

        Car.menu(plans, plans.binding.sectionThree);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Zero Depreciation");
        Car.inDialog(R.id.btnSave);
        Host.idle(1000);
        // 18049 traced: the add-ons 1,680 + 480 = 2,160 join before tax; (13,136 + 2,160) x 1.18 =
        // 18,049.28.
        assertEquals(18049, Car.premium(plans, SAHYADRI));

        // sectionSix goes back to the vehicle form, which opens as a new activity with the earlier
        // answers loaded again.
        Car.menu(plans, plans.binding.sectionSix); // back to the vehicle, loaded again
        Activity again = Host.next(plans, 5000);
        Host.idle(3000);
        assertTrue(Host.texts(again).containsAll(List.of("Swift", "LXI", "MH-12-AB-1234", "Konkan Assurance", "20%")));
        // Choosing the same maker again must leave the model and variant in place.
        Host.choose(again, R.id.etManufacture, "Maruti Suzuki"); // the same maker again keeps its model and variant
        assertTrue(Host.texts(again).containsAll(List.of("Swift", "LXI")));
        // The claim switch, with one claim of 25,000, takes the NCB to 0%.
        Host.press(again, R.id.sbClaimNCB);
        Host.type(again, R.id.etClaimAmt, "25000");
        Host.choose(again, R.id.etNoOfClaims, "1");
        Host.press(again, R.id.llCheckRate);
        plans = (MotorPlanActivity) Host.next(again, 8000);
        Host.idle(3000);
        // 19324 traced: OD 12,960 with no NCB, plus TP 3,416 = 16,376; times 1.18 = 19,323.68. The
        // add-ons picked before are not in this figure, so the new quote starts without them.
        assertEquals(19324, Car.premium(plans, SAHYADRI));
        assertTrue(Host.texts(Car.card(plans, SAHYADRI)).contains("0%"));
    }

    /** The IDV dialog keeps the IDV within the quotes' range (90% to 115% of 6,46,000 for a new Swift VXI). */
    @Test
    public void idvOutsideTheRangeIsRefused() throws Exception {
        // The range for a new Swift VXI is 90% of 6,46,000 = 5,81,400 up to 115% = 7,42,900, and
        // the dialog states both bounds.
        MotorPlanActivity plans = Car.newCarPlans("Maruti Suzuki", "Swift", "VXI", "DL01 Delhi North");
        long before = Car.premium(plans, DECCAN);

        Car.menu(plans, plans.binding.sectionFive);
        Dialog idv = Host.frontDialog();
        assertTrue(Host.texts(idv.getWindow().getDecorView()).contains("Please enter an IDV between 581,400 and 742,900"));
        Host.check(idv.getWindow().getDecorView(), R.id.switchIdv, true);
        // One rupee under the lower bound and one over the upper are each refused with a toast,
        // and the dialog stays open for the next try.
        Host.type(idv.getWindow().getDecorView(), R.id.etIdv, "581399");
        Host.press(idv, R.id.btnUpdate);
        assertEquals("Please enter minimum IDV value 581400", Host.toast());
        Host.type(idv.getWindow().getDecorView(), R.id.etIdv, "742901");
        Host.press(idv, R.id.btnUpdate);
        assertEquals("Please enter maximum IDV value 742900", Host.toast());
        // The upper bound itself is accepted, so the range includes its ends; the higher IDV must
        // raise Deccan's premium.
        Host.type(idv.getWindow().getDecorView(), R.id.etIdv, "742900");
        Host.press(idv, R.id.btnUpdate);
        Host.idle(3000);
        assertTrue(Host.texts(Car.card(plans, DECCAN)).contains("₹ 742900"));
        assertTrue(Car.premium(plans, DECCAN) > before);
    }

    /** The vehicle form's messages: nothing chosen, a malformed number, and an RTO the stand-in doesn't serve. */
    @Test
    public void vehicleFormMessages() throws Exception {
        // Check rate on an empty form stops at the manufacturer with its toast.
        Activity car = Car.fromDashboard("POSP10004");
        Host.press(car, R.id.llCheckRate);
        assertEquals("Please select vehicle manufacturer", Host.toast());
        Host.choose(car, R.id.etManufacture, "Tata Motors");
        Host.choose(car, R.id.etManufacturerModel, "Nexon");
        Host.choose(car, R.id.etModelVarian, "XZ Plus");
        // MH-1 is refused as a registration number, while GJ-05-AB-1234 below passes.
        Host.type(car, R.id.etVehNo, "MH-1");
        Host.press(car, R.id.llCheckRate);
        assertEquals("Please enter valid vehicle Reg No.", Host.toast());

        Host.type(car, R.id.etVehNo, "GJ-05-AB-1234");
        Host.choose(car, R.id.etManYear, String.valueOf(LocalDate.now().getYear() - 4));
        Host.choose(car, R.id.etPreviousIns, "Ganga General Insurance");
        Host.press(car, R.id.rbComprehensive);
        Host.press(car, R.id.llCheckRate);
        // With Comprehensive as the previous cover, the expiry date is required.
        assertEquals("Please select policy expiry date", Host.toast());
        Host.press(car, R.id.etPolicyExpiryDate);
        Host.pickDate(LocalDate.now().plusDays(20));
        Host.press(car, R.id.rbNoOwnership);
        Host.press(car, R.id.rbNoPUC);
        Host.press(car, R.id.llCheckRate);
        Host.idle(1000);
        assertEquals("Vehicle registration RTO is not serviced", Host.toast());
        assertNull(Host.next(car, 1000));
    }

    /**
     * The last row of motor_mails, the mail the proposal step sent.
     */
    static JsonObject lastMail() throws Exception {
        return last("motor_mails");
    }

    /**
     * Walks the whole table and keeps its last row; an empty table leaves last null, and
     * getAsJsonObject then throws NullPointerException.
     */
    static JsonObject last(String table) throws Exception {
        JsonElement last = null;
        for (JsonElement row : Host.server().store().table(table)) last = row;
        return last.getAsJsonObject();
    }
}
