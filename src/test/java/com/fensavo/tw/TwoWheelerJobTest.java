/*
 * A single Robolectric test walks the two-wheeler job from the agent's Dashboard to the mailed
 * proposal, using the Tw helpers for screen moves and Host for waiting, opening the next activity
 * and reading private bindings by field name. Each step hands its activity to the next through
 * Host.next, so the order of the steps is fixed. The premium read on the plan card is carried
 * through the member header, the policy step's total and the stored mail. Native graphics let the
 * logo load as a bitmap, and the spinner rule lets the state and city follow the PIN. A recursive
 * helper lists the visible buttons that have no click listener.
 */
package com.fensavo.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import org.robolectric.annotation.GraphicsMode;

/**
 * The two-wheeler job as an agent does it: from the Dashboard's menu, a used scooter's quote, the
 * plan list (logos, no dead button), a comparison of two plans, buying one, the four proposal steps
 * (the policy step's header shows premium and total) and the mail with the payment link, back to
 * the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwoWheelerJobTest {
    // The address step's state/city pairing counts on spinners that select as on a device.
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Test
    public void quoteCompareBuyAndMailTheProposal() throws Exception {
        // Logs in as a stage agent and opens the module from the Dashboard menu, so the last step
        // can return there.
        Activity tw = Tw.fromDashboard("POSP10004");
        assertTrue(tw instanceof TWInsuranceActivity);
        // A scooter three years old whose policy ends in ten days, so it is quoted as a renewal.
        Tw.usedVehicle(tw, "MH-12-CD-4321", 3, "Kaveri Assurance", Tw.TODAY.plusDays(10));
        // A 20% previous no-claim bonus, which sets the NCB slab checked on the cards.
        Host.choose(tw, R.id.etClaim, "20%");

        Activity plans = Tw.getQuotes(tw);
        assertTrue(plans instanceof TWPlanActivity);
        assertTrue(Host.texts(plans).containsAll(List.of("Honda Activa 6G", "Standard", "MH-12-CD-4321")));
        List<String> names = Tw.planNames(plans);
        // Exactly three plans must be quoted for this vehicle.
        assertEquals(3, names.size());
        List<Long> premiums = new ArrayList<>();
        for (String name : names) premiums.add(Tw.amount(Tw.card(plans, name), R.id.txtPremium));
        // The list must be sorted by premium, lowest first; the message prints the premiums when
        // it is not.
        assertTrue("cheapest first: " + premiums, premiums.get(0) <= premiums.get(1) && premiums.get(1) <= premiums.get(2));
        // A decoded bitmap shows that the logo image loaded, not a placeholder.
        assertTrue(((ImageView) Tw.card(plans, names.get(0)).findViewById(R.id.imgCompanyLogo)).getDrawable() instanceof BitmapDrawable);
        // Any listed id is a button that shows on screen but does nothing when tapped.
        assertEquals(List.of(), deadButtons(plans.getWindow().getDecorView()));
        // the NCB earned is the slab after the expiring policy's 20%
        assertEquals("25%", ((TextView) Tw.card(plans, "Narmada Two Wheeler Package").findViewById(R.id.txtNCB)).getText().toString());

        // Ticking compare on two cards makes the Compare Plans button appear.
        Host.press(Tw.card(plans, "Kaveri Bike Secure"), R.id.cbCompare);
        Host.press(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.cbCompare);
        View compare = plans.findViewById(R.id.btnComparePlans);
        assertEquals(View.VISIBLE, compare.getVisibility());
        Tw.tap(compare);
        Activity comparison = Host.next(plans, 3000);
        assertTrue(comparison instanceof PlanComparisonTwActivity);
        assertTrue(Host.texts(comparison).containsAll(List.of("Kaveri Bike Secure", "Narmada Two Wheeler Package", "NCB : 25%")));
        // No electrical accessories (their row hidden): the add-ons and the third-party premium show all the same.
        assertEquals(View.GONE, comparison.findViewById(R.id.llElecAcc).getVisibility());
        // Scrolls to each of the add-on block, the third-party label and its premium, which must
        // all be on screen.
        for (int id : new int[] {R.id.llAddonRoot, R.id.lblThirdParty, R.id.tvThirdPartyPrem}) Host.onScreen(comparison.findViewById(id));
        assertEquals(List.of("Zero Depreciation", "Engine Protector", "Roadside Assistance", "164", "55", "0.00", "164", "0.00", "49"),
                Host.texts(comparison.findViewById(R.id.llAddonRoot)));
        assertEquals("714", Host.text(comparison, R.id.tvThirdPartyPrem));
        // Finishing the comparison returns to the plan list, where the purchase starts.
        comparison.finish();

        // The premium from the card, carried through the later steps down to the mail.
        long premium = Tw.amount(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.txtPremium);
        Host.press(Tw.card(plans, "Narmada Two Wheeler Package"), R.id.tvBuyNow);
        Activity member = Host.next(plans, 6000);
        assertTrue(member instanceof ProMemberTWActivity);
        Host.idle(2500);
        assertTrue(Host.texts(member).containsAll(List.of("Narmada Two Wheeler Package", "₹ " + premium)));
        // The activity's private field named "binding" holds the variant and proceed controls.
        RegistrationFormBinding mb = Host.field(member, "binding");
        Tw.select(mb.spinnerVariant, "Standard");
        Tw.tap(mb.buttonConfirmVariant);
        Host.idle(1500);
        // Skipping the IDV dialog keeps the quoted IDV and premium.
        DialogIdvEditBinding idv = Host.field(member, "idvDialogBinding");
        Tw.tap(idv.buttonSkip);
        PolicySummaryBinding owner = Host.field(member, "memberBinding");
        Tw.type(owner.etFirstName, "Rahul");
        Tw.type(owner.etLastName, "Verma");
        Tw.type(owner.etPan, "ABCPV1234K");
        Tw.tap(owner.etDob.getEditText());
        Host.pickDate(Tw.TODAY.minusYears(34));
        // Proceeds once the owner's name, PAN and a date of birth 34 years back are set.
        Tw.tap(mb.buttonProceed);

        Activity address = Host.next(member, 6000);
        assertTrue(address instanceof ProAddressTWActivity);
        Host.idle(1500);
        PremiumFormBinding ab = Host.field(address, "binding");
        Tw.type(ab.rowPlan, "12 Hill Road");
        Tw.type(ab.rowMode, "Bandra West");
        Tw.type(ab.rowAge, "Near Station");
        Tw.type(ab.rowOccupation, "9876543210");
        Tw.type(ab.rowSmoker, "rahul.verma@example.com");
        Tw.type(ab.rowPremium, "400001");
        // Waits for the PIN to fill in the state and the city; the spinner rule is what lets the
        // city follow the state.
        Host.idle(1500);
        assertEquals("Maharashtra", ab.spinnerThree.getSelectedItem().toString());
        assertEquals("Mumbai", ab.spinnerOne.getSelectedItem().toString());
        Tw.tap(ab.checkBox);
        // The title text is the step's proceed control.
        Tw.tap(ab.titleText);

        Activity policy = Host.next(address, 6000);
        assertTrue(policy instanceof ProPolicyTWActivity);
        Host.idle(1500);
        MultiOptionFormBinding pb = Host.field(policy, "binding");
        JsonObject quote = Host.server().store().find("tw_quotes", "ID", BaseActivity.vehicleDetails.getRecordId());
        // The header shows the quote's stored net premium, while the total shows the card's
        // premium.
        assertEquals("₹ " + Store.text(quote, "NetPremium"), pb.includedCardBinding.premiumText.getText().toString());
        assertEquals("₹ " + premium, pb.includedCardBinding.totalPremiumText.getText().toString());
        // Proceeding with nothing filled stops at the engine number, the first required field.
        Tw.tap(pb.titleText);
        assertEquals("Please enter Engine Number", Tw.error(pb.secondOptionLayout.getEditText()));
        Tw.type(pb.secondOptionLayout, "EN12345678");
        Tw.type(pb.firstOptionLayout, "CH98765432");
        Tw.type(pb.seventhOptionLayout, "POL123456");
        Tw.tap(pb.titleText);

        Activity nominee = Host.next(policy, 6000);
        assertTrue(nominee instanceof ProNomTWActivity);
        Host.idle(1500);
        PolicyFormBinding5 nb = Host.field(nominee, "binding");
        Tw.type(nb.mfgRow, "Sunita");
        Tw.type(nb.variantRow, "Verma");
        Tw.tap(nb.sectionRow.getEditText());
        Host.pickDate(Tw.TODAY.minusYears(32));
        Tw.select(nb.secondSpinner, "Spouse");
        // The first tap saves the nominee and turns the control into Send Mail; the second tap
        // sends the mail.
        Tw.tap(nb.titleText);
        Host.idle(1500);
        assertEquals("Send Mail", nb.titleText.getText().toString());
        Tw.tap(nb.titleText);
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

        // Confirming the sent-mail dialog ends the job on the Dashboard.
        Host.tap(Host.frontDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Host.next(nominee, 3000) instanceof Dashboard);
    }

    /** The ids of the buttons on screen that nothing listens to. */
    private static List<String> deadButtons(View view) {
        // Walks the view tree depth first and collects the ids of dead buttons.
        List<String> dead = new ArrayList<>();
        // A view that is not shown is skipped along with everything under it, so hidden buttons
        // are never counted.
        if (!view.isShown()) return dead;
        // Plain and image buttons count; checkboxes and radio buttons change state on their own
        // when tapped, so they are left out.
        if ((view instanceof Button || view instanceof ImageButton) && !(view instanceof CompoundButton) && !view.hasOnClickListeners()) {
            // Uses the resource entry name when the view has an id, and the view's toString
            // otherwise.
            dead.add(view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, so the list follows the layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dead.addAll(deadButtons(((ViewGroup) view).getChildAt(i)));
        }
        return dead;
    }
}
