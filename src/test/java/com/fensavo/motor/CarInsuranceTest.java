package com.fensavo.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 16: a car quote from the Dashboard's menu to the mail-sent message, as agent POSP10004,
 * against the stand-in (quotes priced from standin/motor_*.json); then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class CarInsuranceTest {
    static final String GANGA = "Ganga Car Secure", DECCAN = "Deccan Motor Shield", SAHYADRI = "Sahyadri Private Car Package";

    /**
     * A new Hyundai Creta in Pune: quotes, an add-on and a higher IDV re-price them, two are
     * compared, Ganga's is bought, and the proposal's steps end with the mail-sent message.
     */
    @Test
    public void newCarFromMenuToMailSent() throws Exception {
        Activity car = Car.fromDashboard("POSP10004");
        assertTrue(car instanceof CarInsuranceActivity);
        car.findViewById(R.id.btnNew).performClick();
        Host.choose(car, R.id.etNewVehicleMan, "Hyundai");
        Host.choose(car, R.id.etNewManufacturerModel, "Creta");
        Host.choose(car, R.id.etNewModelVarian, "E 1.5 Petrol");
        Host.choose(car, R.id.etNewRegisteredRTO, "MH12 Pune");
        Host.choose(car, R.id.etNewManYear, String.valueOf(LocalDate.now().getYear()));
        car.findViewById(R.id.llCheckRate).performClick();
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);

        // IDV 95% of 11,00,000; Ganga: OD 3.3% less its 25% discount, 3 years' TP, 18% tax.
        List<String> shown = Host.texts(plans);
        assertTrue(shown.toString(), shown.containsAll(List.of(GANGA, DECCAN, "Sahyadri Private Car Package", "₹ 1045000")));
        assertEquals(42612, Car.premium(plans, GANGA));

        Car.menu(plans, plans.binding.sectionThree);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Zero Depreciation"); // ticks Engine Protection with it
        Host.frontDialog().findViewById(R.id.btnSave).performClick();
        Host.idle(1000);
        assertEquals(49271, Car.premium(plans, GANGA));

        Car.menu(plans, plans.binding.sectionFive);
        Dialog idv = Host.frontDialog();
        ((CompoundButton) idv.findViewById(R.id.switchIdv)).setChecked(true);
        ((TextView) idv.findViewById(R.id.etIdv)).setText("1100000");
        idv.findViewById(R.id.btnUpdate).performClick();
        Host.idle(3000);
        assertTrue(Host.texts(Car.card(plans, GANGA)).contains("₹ 1100000"));
        assertEquals(51227, Car.premium(plans, GANGA));

        ((CompoundButton) Car.card(plans, GANGA).findViewById(R.id.cbCompare)).performClick();
        ((CompoundButton) Car.card(plans, DECCAN).findViewById(R.id.cbCompare)).performClick();
        plans.binding.compareButton.performClick();
        Activity comparison = Host.next(plans, 5000);
        assertTrue(comparison instanceof PlanComparisonMotorActivity);
        Host.idle(500);
        assertTrue(Host.texts(comparison).toString(), Host.texts(comparison).containsAll(List.of(GANGA, DECCAN, "51,227", "Hyundai Creta")));
        comparison.finish();

        Host.tap(Car.card(plans, GANGA), "Buy Now");
        Host.frontDialog().findViewById(R.id.tvInfoAcc).performClick(); // the vehicle's dates are right
        Activity member = Host.next(plans, 6000);
        assertTrue(member instanceof ProMemberMotorActivity);
        Host.idle(2000);
        Car.select((Spinner) Car.view(member, "binding", "spVariant"), "E 1.5 Petrol");
        Car.view(member, "binding", "btnConfirmVariant").performClick();
        Host.idle(1500);
        assertTrue(Host.texts(Host.frontDialog().getWindow().getDecorView()).contains("51,227"));
        Car.view(member, "idvDialogBinding", "btnSkip").performClick();
        Car.view(member, "binding", "btnSaveMember").performClick();
        assertEquals("Please enter First Name", Car.input(member, "memberBinding", "etFirstName").getError());
        Object owner = Host.field(member, "memberBinding");
        Car.type(owner, "etFirstName", "Arvind");
        Car.type(owner, "etLastName", "Kulkarni");
        Car.type(owner, "etPan", "ABCPK4321M"); // not known: the lookup fills nothing
        Host.idle(1000);
        Car.input(owner, "etDob").performClick();
        Host.pickDate(LocalDate.of(1988, 3, 15));
        Car.view(member, "binding", "btnSaveMember").performClick();
        Activity address = Host.next(member, 5000);
        assertTrue(address instanceof ProAddrsMotorActivity);
        Host.idle(1500);

        Object form = Host.field(address, "binding");
        Car.type(form, "rowOne", "14 Lake Road");
        Car.type(form, "rowThree", "Kothrud");
        Car.type(form, "rowFive", "Near Park");
        Car.type(form, "rowNine", "411001"); // the pincode picks Maharashtra and Pune
        Host.idle(1000);
        Car.type(form, "rowEight", "9876543210");
        Car.type(form, "rowSeven", "arvind.k@example.com");
        ((CompoundButton) Car.view(form, "agreeCheckBox")).setChecked(true);
        Car.view(form, "labelText").performClick();
        Activity policy = Host.next(address, 5000);
        assertTrue(policy instanceof ProPolicyMotorActivity);
        Host.idle(1500);

        Object details = Host.field(policy, "binding");
        Car.type(details, "planCardSix", "G4FGKM123456");
        Car.type(details, "planCardFive", "MALC381CLKM654321");
        ((CompoundButton) Car.view(details, "radioNo")).setChecked(true); // the answer that asks for the financier
        Car.type(details, "financierInput", "S");
        Host.idle(1000);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Sundaram Finance");
        Car.select((Spinner) Car.view(details, "spinnerOne"), "Hypothecation");
        Car.view(details, "titleText").performClick();
        Activity nominee = Host.next(policy, 5000);
        assertTrue(nominee instanceof ProNomMotorActivity);
        Host.idle(1500);

        Object nom = Host.field(nominee, "binding");
        Car.type(nom, "rowFive", "Meera");
        Car.type(nom, "rowSix", "Kulkarni");
        Car.input(nom, "rowEight").performClick();
        Host.pickDate(LocalDate.of(1990, 6, 10));
        Car.select((Spinner) Car.view(nom, "spinnerTwo"), "Spouse");
        Car.view(nom, "titleText").performClick();
        Host.idle(1000);
        assertEquals("Send Mail", ((TextView) Car.view(nom, "titleText")).getText().toString());
        Car.view(nom, "titleText").performClick();
        Host.idle(1000);
        Dialog sent = Host.frontDialog();
        assertTrue(Host.texts(sent.getWindow().getDecorView()).contains("arvind.k@example.com"));
        JsonObject mail = lastMail();
        assertEquals("arvind.k@example.com", mail.get("To").getAsString());
        assertEquals("Arvind  Kulkarni", mail.get("Owner").getAsString());
        assertEquals("51227.34", mail.get("Premium").getAsString());
        Car.view(nominee, "dialogBinding", "okButton").performClick();
        assertTrue(Host.next(nominee, 5000) instanceof Dashboard);
    }

    /**
     * A used Swift LXI, two years old (IDV 80% of 6,00,000): with 20% NCB on the expiring policy it
     * earns 25% (Sahyadri: OD 14,400 less 10% and 25% NCB, TP 3,416: 15,500 with tax); Zero
     * Depreciation with Engine Protection adds 1,680 + 480 before tax; after a claim the vehicle,
     * read back from the stand-in and corrected, earns no NCB (19,324).
     */
    @Test
    public void ncbAndAddonsPriceTheQuote() throws Exception {
        Activity car = Car.fromDashboard("POSP10004");
        Host.choose(car, R.id.etManufacture, "Maruti Suzuki");
        Host.choose(car, R.id.etManufacturerModel, "Swift");
        Host.choose(car, R.id.etModelVarian, "LXI");
        ((TextView) car.findViewById(R.id.etVehNo)).setText("MH-12-AB-1234");
        Host.choose(car, R.id.etManYear, String.valueOf(LocalDate.now().getYear() - 2));
        Host.choose(car, R.id.etPreviousIns, "Konkan Assurance");
        car.findViewById(R.id.rbComprehensive).performClick();
        car.findViewById(R.id.etPolicyExpiryDate).performClick();
        Host.pickDate(LocalDate.now().plusDays(10));
        car.findViewById(R.id.rbNoOwnership).performClick();
        car.findViewById(R.id.rbNoPUC).performClick();
        Host.choose(car, R.id.etClaim, "20%");
        car.findViewById(R.id.llCheckRate).performClick();
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);
        assertEquals(15500, Car.premium(plans, SAHYADRI));
        assertTrue(Host.texts(Car.card(plans, SAHYADRI)).containsAll(List.of("₹ 480000", "25%")));

        Car.menu(plans, plans.binding.sectionThree);
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Zero Depreciation");
        Host.frontDialog().findViewById(R.id.btnSave).performClick();
        Host.idle(1000);
        assertEquals(18049, Car.premium(plans, SAHYADRI));

        Car.menu(plans, plans.binding.sectionSix); // back to the vehicle, loaded again
        Activity again = Host.next(plans, 5000);
        Host.idle(3000);
        assertTrue(Host.texts(again).containsAll(List.of("Swift", "LXI", "MH-12-AB-1234", "Konkan Assurance", "20%")));
        again.findViewById(R.id.sbClaimNCB).performClick();
        ((TextView) again.findViewById(R.id.etClaimAmt)).setText("25000");
        Host.choose(again, R.id.etNoOfClaims, "1");
        again.findViewById(R.id.llCheckRate).performClick();
        plans = (MotorPlanActivity) Host.next(again, 8000);
        Host.idle(3000);
        assertEquals(19324, Car.premium(plans, SAHYADRI));
        assertTrue(Host.texts(Car.card(plans, SAHYADRI)).contains("0%"));
    }

    /** The IDV dialog keeps the IDV within the quotes' range (90% to 115% of 6,46,000 for a new Swift VXI). */
    @Test
    public void idvOutsideTheRangeIsRefused() throws Exception {
        Activity car = Car.fromDashboard("POSP10004");
        car.findViewById(R.id.btnNew).performClick();
        Host.choose(car, R.id.etNewVehicleMan, "Maruti Suzuki");
        Host.choose(car, R.id.etNewManufacturerModel, "Swift");
        Host.choose(car, R.id.etNewModelVarian, "VXI");
        Host.choose(car, R.id.etNewRegisteredRTO, "DL01 Delhi North");
        Host.choose(car, R.id.etNewManYear, String.valueOf(LocalDate.now().getYear()));
        car.findViewById(R.id.llCheckRate).performClick();
        MotorPlanActivity plans = (MotorPlanActivity) Host.next(car, 8000);
        Host.idle(3000);
        long before = Car.premium(plans, DECCAN);

        Car.menu(plans, plans.binding.sectionFive);
        Dialog idv = Host.frontDialog();
        assertTrue(Host.texts(idv.getWindow().getDecorView()).contains("Please enter an IDV between 581,400 and 742,900"));
        ((CompoundButton) idv.findViewById(R.id.switchIdv)).setChecked(true);
        ((TextView) idv.findViewById(R.id.etIdv)).setText("581399");
        idv.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter minimum IDV value 581400", Host.toast());
        ((TextView) idv.findViewById(R.id.etIdv)).setText("742901");
        idv.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter maximum IDV value 742900", Host.toast());
        ((TextView) idv.findViewById(R.id.etIdv)).setText("742900");
        idv.findViewById(R.id.btnUpdate).performClick();
        Host.idle(3000);
        assertTrue(Host.texts(Car.card(plans, DECCAN)).contains("₹ 742900"));
        assertTrue(Car.premium(plans, DECCAN) > before);
    }

    /** The vehicle form's messages: nothing chosen, a malformed number, and an RTO the stand-in doesn't serve. */
    @Test
    public void vehicleFormMessages() throws Exception {
        Activity car = Car.fromDashboard("POSP10004");
        car.findViewById(R.id.llCheckRate).performClick();
        assertEquals("Please select vehicle manufacturer", Host.toast());
        Host.choose(car, R.id.etManufacture, "Tata Motors");
        Host.choose(car, R.id.etManufacturerModel, "Nexon");
        Host.choose(car, R.id.etModelVarian, "XZ Plus");
        ((TextView) car.findViewById(R.id.etVehNo)).setText("MH-1");
        car.findViewById(R.id.llCheckRate).performClick();
        assertEquals("Please enter valid vehicle Reg No.", Host.toast());

        ((TextView) car.findViewById(R.id.etVehNo)).setText("GJ-05-AB-1234");
        Host.choose(car, R.id.etManYear, String.valueOf(LocalDate.now().getYear() - 4));
        Host.choose(car, R.id.etPreviousIns, "Ganga General Insurance");
        car.findViewById(R.id.rbComprehensive).performClick();
        car.findViewById(R.id.llCheckRate).performClick();
        assertEquals("Please select policy expiry date", Host.toast());
        car.findViewById(R.id.etPolicyExpiryDate).performClick();
        Host.pickDate(LocalDate.now().plusDays(20));
        car.findViewById(R.id.rbNoOwnership).performClick();
        car.findViewById(R.id.rbNoPUC).performClick();
        car.findViewById(R.id.llCheckRate).performClick();
        Host.idle(1000);
        assertEquals("Vehicle registration RTO is not serviced", Host.toast());
        assertNull(Host.next(car, 1000));
    }

    static JsonObject lastMail() throws Exception {
        JsonElement last = null;
        for (JsonElement mail : Host.server().store().table("motor_mails")) last = mail;
        return last.getAsJsonObject();
    }
}
