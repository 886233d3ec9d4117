package com.fensavo.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.MotorPlanActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The choices on the car plan list: plans ticked for comparison and the add-on dialog's boxes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanChoicesTest {
    static final String KONKAN = "Konkan Car Protect";

    /** At most three plans are compared: a fourth tick is undone, and freeing a place lets it in. */
    @Test
    public void fourthTickIsUndoneAndFitsOnceOneIsUnticked() throws Exception {
        // The fourth insurer goes into the live motor_insurers table before the quote so that four
        // cards exist, and the finally removes it even when an assertion fails.
        JsonArray insurers = Host.server().store().table("motor_insurers");
        JsonObject fourth = new JsonObject();
        for (String[] kv : new String[][] {{"ID", "65"}, {"TEXT", "Konkan Car General"}, {"Quotes", "1"}, {"PlanName", KONKAN},
                {"OdRate", "3.1"}, {"OdDiscount", "15"}, {"AddonFactor", "1.0"}, {"ClaimRatio", "90"}}) fourth.addProperty(kv[0], kv[1]);
        insurers.add(fourth);
        try {
            MotorPlanActivity plans = Car.newCarPlans("Hyundai", "Creta", "E 1.5 Petrol", "MH12 Pune");
            for (String plan : new String[] {CarInsuranceTest.GANGA, CarInsuranceTest.DECCAN, CarInsuranceTest.SAHYADRI, KONKAN}) {
                Host.press(Car.card(plans, plan), R.id.cbCompare);
            }
            // Only the fourth tick is refused: the toast appears and Konkan's box is left
            // unticked.
            assertEquals("You can not compare more than 3 plans.", Host.toast());
            assertFalse(box(plans, KONKAN).isChecked());

            // Unticking Deccan frees a place, so the next tick on Konkan holds.
            Host.press(Car.card(plans, CarInsuranceTest.DECCAN), R.id.cbCompare);
            Host.press(Car.card(plans, KONKAN), R.id.cbCompare);
            assertTrue(box(plans, KONKAN).isChecked());
        } finally {
            insurers.remove(fourth);
        }
    }

    /** Engine Protection, ticked along with Zero Depreciation, comes free again once the dialog is cleared. */
    @Test
    public void clearedAddonsLetEngineProtectionBeUnticked() throws Exception {
        MotorPlanActivity plans = Car.newCarPlans("Hyundai", "Creta", "E 1.5 Petrol", "MH12 Pune");
        Car.menu(plans, plans.binding.sectionThree);
        View addons = Host.frontDialog().getWindow().getDecorView();
        Host.tap(addons, "Zero Depreciation"); // ticks Engine Protection with it
        // mivReset clears the dialog; the two taps then tick and untick Engine Protection, which
        // must now move alone instead of staying tied to Zero Depreciation.
        Car.inDialog(R.id.mivReset);
        Host.tap(addons, "Engine Protection");
        Host.tap(addons, "Engine Protection");
        assertFalse(((CompoundButton) Host.find(addons, "Engine Protection")).isChecked());
    }

    private static CompoundButton box(MotorPlanActivity plans, String plan) {
        return Car.card(plans, plan).findViewById(R.id.cbCompare);
    }
}
