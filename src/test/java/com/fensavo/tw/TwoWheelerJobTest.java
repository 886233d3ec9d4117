package com.fensavo.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.PlanComparisonTwActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProAddressTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProMemberTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProNomTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.ProPolicyTWActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWInsuranceActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWPlanActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import app.databinding.DialogIdvEditBinding;
import app.databinding.MultiOptionFormBinding;
import app.databinding.PolicyFormBinding5;
import app.databinding.PolicySummaryBinding;
import app.databinding.PremiumFormBinding;
import app.databinding.RegistrationFormBinding;
import base.BaseActivity;
import standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The two-wheeler job as an agent does it: from the Dashboard's menu, a used scooter's quote, the
 * plan list, a comparison of two plans, buying one, the four proposal steps and the mail with the
 * payment link, back to the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h2400dp")
public class TwoWheelerJobTest {
    // The address step's state/city pairing counts on spinners that select as on a device.
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Test
    public void quoteCompareBuyAndMailTheProposal() throws Exception {
        Activity tw = Tw.fromDashboard("POSP10004");
        assertTrue(tw instanceof TWInsuranceActivity);
        Tw.usedVehicle(tw, "MH-12-CD-4321", 3, "Kaveri Assurance", Tw.TODAY.plusDays(10));
        Host.choose(tw, R.id.etClaim, "20%");

        Activity plans = Tw.getQuotes(tw);
        assertTrue(plans instanceof TWPlanActivity);
        assertTrue(Host.texts(plans).containsAll(List.of("Honda Activa 6G", "Standard", "MH-12-CD-4321")));
        List<String> names = Tw.planNames(plans);
        assertEquals(3, names.size());
        List<Long> premiums = new ArrayList<>();
        for (String name : names) premiums.add(Tw.amount(Tw.card(plans, name), R.id.txtPremium));
        assertTrue("cheapest first: " + premiums, premiums.get(0) <= premiums.get(1) && premiums.get(1) <= premiums.get(2));
        // the NCB earned is the slab after the expiring policy's 20%
        assertEquals("25%", ((TextView) Tw.card(plans, "Narmada Two Wheeler Package").findViewById(R.id.txtNCB)).getText().toString());

        Tw.card(plans, "Kaveri Bike Secure").findViewById(R.id.cbCompare).performClick();
        Tw.card(plans, "Narmada Two Wheeler Package").findViewById(R.id.cbCompare).performClick();
        View compare = plans.findViewById(R.id.btnComparePlans);
        assertEquals(View.VISIBLE, compare.getVisibility());
        compare.performClick();
        Activity comparison = Host.next(plans, 3000);
        assertTrue(comparison instanceof PlanComparisonTwActivity);
        assertTrue(Host.texts(comparison).containsAll(List.of("Kaveri Bike Secure", "Narmada Two Wheeler Package", "NCB : 25%")));
        comparison.finish();

        long premium = Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtPremium);
        Tw.card(plans, "Narmada Two Wheeler Package").findViewById(R.id.tvBuyNow).performClick();
        Activity member = Host.next(plans, 6000);
        assertTrue(member instanceof ProMemberTWActivity);
        Host.idle(2500);
        assertTrue(Host.texts(member).containsAll(List.of("Narmada Two Wheeler Package", "₹ " + premium)));
        RegistrationFormBinding mb = Host.field(member, "binding");
        Tw.select(mb.spinnerVariant, "Standard");
        mb.buttonConfirmVariant.performClick();
        Host.idle(1500);
        DialogIdvEditBinding idv = Host.field(member, "idvDialogBinding");
        idv.buttonSkip.performClick();
        PolicySummaryBinding owner = Host.field(member, "memberBinding");
        owner.etFirstName.setText("Rahul");
        owner.etLastName.setText("Verma");
        owner.etPan.setText("ABCPV1234K");
        owner.etDob.getEditText().performClick();
        Host.pickDate(Tw.TODAY.minusYears(34));
        mb.buttonProceed.performClick();

        Activity address = Host.next(member, 6000);
        assertTrue(address instanceof ProAddressTWActivity);
        Host.idle(1500);
        PremiumFormBinding ab = Host.field(address, "binding");
        ab.rowPlan.setText("12 Hill Road");
        ab.rowMode.setText("Bandra West");
        ab.rowAge.setText("Near Station");
        ab.rowOccupation.setText("9876543210");
        ab.rowSmoker.setText("rahul.verma@example.com");
        ab.rowPremium.setText("400001");
        Host.idle(1500);
        assertEquals("Maharashtra", ab.spinnerThree.getSelectedItem().toString());
        assertEquals("Mumbai", ab.spinnerOne.getSelectedItem().toString());
        ab.checkBox.performClick();
        ab.titleText.performClick();

        Activity policy = Host.next(address, 6000);
        assertTrue(policy instanceof ProPolicyTWActivity);
        Host.idle(1500);
        MultiOptionFormBinding pb = Host.field(policy, "binding");
        pb.titleText.performClick();
        assertEquals("Please enter Engine Number", Tw.error(pb.secondOptionLayout.getEditText()));
        pb.secondOptionLayout.setText("EN12345678");
        pb.firstOptionLayout.setText("CH98765432");
        pb.seventhOptionLayout.setText("POL123456");
        pb.titleText.performClick();

        Activity nominee = Host.next(policy, 6000);
        assertTrue(nominee instanceof ProNomTWActivity);
        Host.idle(1500);
        PolicyFormBinding5 nb = Host.field(nominee, "binding");
        nb.mfgRow.setText("Sunita");
        nb.variantRow.setText("Verma");
        nb.sectionRow.getEditText().performClick();
        Host.pickDate(Tw.TODAY.minusYears(32));
        Tw.select(nb.secondSpinner, "Spouse");
        nb.titleText.performClick();
        Host.idle(1500);
        assertEquals("Send Mail", nb.titleText.getText().toString());
        nb.titleText.performClick();
        Host.idle(1500);
        List<String> mail = Host.texts(Host.frontDialog().getWindow().getDecorView());
        assertTrue(mail.toString(), mail.containsAll(List.of("The proposal and payment link have been sent to", "rahul.verma@example.com")));

        // what the steps stored is what the mail went out with
        Store store = Host.server().store();
        String gntwid = BaseActivity.vehicleDetails.getRecordId();
        JsonObject proposal = store.find("tw_quotes", "ID", gntwid);
        assertEquals("Rahul Verma", Store.text(proposal, "Name"));
        assertEquals("330", Store.text(proposal, "RegCityId"));
        assertEquals("EN12345678", Store.text(proposal, "EngineNo"));
        assertEquals("Sunita Verma", Store.text(proposal, "NomName"));
        JsonObject sent = store.find("tw_mails", "gntwid", gntwid);
        assertEquals("rahul.verma@example.com", Store.text(sent, "To"));
        assertEquals(String.valueOf(premium), Store.text(sent, "Premium"));

        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Host.next(nominee, 3000) instanceof Dashboard);
    }
}
