package com.fensavo.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.policy.PaymentActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A plan the insurer sells on its own page (ISPOS "0" with a RedirectURL): buying it from the plan
 * list opens the payment page in the app's WebView, whose buttons reach the app through the
 * JavaScript bridge ("ok" back to the Dashboard, "cancel" back to the plans).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    @Test
    public void planSoldOnTheInsurersPageIsPaidThereAndTheDashboardComesBack() throws Exception {
        String gnhId = Steps.quote("2", "40", "2", "38");
        HealthPlanActivity plans = Host.launch(HealthPlanActivity.class,
                new Intent().setClassName("com.fensavo", HealthPlanActivity.class.getName()).putExtra("GNH_ID", gnhId));
        Host.idle(2000);
        // Its row offers only the insurer's page; a plan sold here offers only Buy Now.
        View optima = Host.row(plans.binding.rvPlans, "Optima Secure");
        assertTrue(Host.texts(optima).contains("Buy on insurer site") && !Host.texts(optima).contains("Buy Now"));
        View arogya = Host.row(plans.binding.rvPlans, "Arogya Basic");
        assertTrue(Host.texts(arogya).contains("Buy Now") && !Host.texts(arogya).contains("Buy on insurer site"));
        Host.press(Host.row(plans.binding.rvPlans, "Optima Secure"), R.id.tvShare);

        // The plan is kept on the quote, then the insurer's page opens under the base address.
        PaymentActivity payment = (PaymentActivity) Host.next(plans, 5000);
        Host.idle(500);
        assertEquals("103", Steps.stored(gnhId).get("PlanID").getAsString());
        WebView web = payment.findViewById(R.id.wvPayment);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(Host.server().baseUrl() + "insurer/payment.html?quote=" + gnhId + "-103", page);
        assertTrue(Host.texts(payment).contains("HEALTH INSURANCE PAYMENT"));
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("onclick=\"ok.performClick()\"") && html.contains("onclick=\"cancel.performtryagain()\""));

        // "Paid" calls ok.performClick(), as the page's script does: the Dashboard comes back on top.
        call(shadowOf(web).getJavascriptInterface("ok"), "performClick");
        Intent dashboard = shadowOf(payment).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, dashboard.getFlags());
    }

    /**
     * A page path is loaded under <base>insurer/ unless it already is an address there; health
     * CompIDs 4, 5 and 10 give complete addresses, loaded as they come. "cancel" goes back.
     */
    @Test
    public void relativePagesGoUnderTheInsurerAddressAndCancelGoesBack() {
        String base = app.ApiClient.getBaseUrl();
        assertEquals(base + "insurer/pay/77.html", loaded("Health", "pay/77.html", ""));
        assertEquals(base + "insurer/pay/77.html", loaded("Health", base + "insurer/pay/77.html", ""));
        assertEquals("pay/77.html", loaded("Health", "pay/77.html", "4"));
        assertEquals(base + "insurer/pay/77.html", loaded("Motor", "pay/77.html", "4"));
        assertEquals(base + "insurer/pay/77.html", loaded("PA", "pay/77.html", "10"));

        PaymentActivity payment = launch("Health", "pay/77.html", "");
        call(shadowOf((WebView) payment.findViewById(R.id.wvPayment)).getJavascriptInterface("cancel"), "performtryagain");
        assertTrue(payment.isFinishing());
    }

    /** Calls a bridge object's method as the page's script does (the WebView reaches it by reflection). */
    private static void call(Object bridge, String method) {
        try {
            java.lang.reflect.Method m = bridge.getClass().getMethod(method);
            m.setAccessible(true);
            m.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String loaded(String from, String url, String compId) {
        return shadowOf((WebView) launch(from, url, compId).findViewById(R.id.wvPayment)).getLastLoadedUrl();
    }

    private static PaymentActivity launch(String from, String url, String compId) {
        return Host.launch(PaymentActivity.class, new Intent().setClassName("com.fensavo", PaymentActivity.class.getName())
                .putExtra("from", from).putExtra("PaymentURL", url).putExtra("CompID", compId));
    }
}
