/*
 * Covers the OTP screen (LoginActivity) that both sign-up and forgot password pass through, the
 * registration form, and the password change from the Dashboard. otpSent types a number, waits for
 * the OTP box and reads, from the store's otps table, the code the server recorded for that
 * number. confirmOtp types that code and returns the screen that follows, which depends on the
 * path: RegistrationActivity for a new number, ForgotPasswordActivity for a known one reached
 * through Forgot, or the prefilled form for an agent still at stage 0. A test that replaces a
 * route registers the route sets again in finally.
 */
package com.fensavo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.login.ForgotPasswordActivity;
import com.drateto.fensavo.ui.main.view.login.LoginActivity;
import com.drateto.fensavo.ui.main.view.login.RegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.ProfileRoutes;
import standin.RegistrationRoutes;
import standin.Reply;
import standin.Store;

/** Sign up with a mobile OTP, reset the password, change it from the Dashboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest {

    /** The job: a new number, its OTP, the form, personal details; then the new agent logs in. */
    @Test
    public void signUpAndLogIn() throws Exception {
        // The store's next id is padded to eight digits after "97"; for example, an id of "42"
        // gives "9700000042". Long.parseLong throws if the id is not numeric.
        String mobile = "97" + String.format("%08d", Long.parseLong(Host.server().store().nextId()));
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.click(login, R.id.tvSignUp);
        Activity otp = Host.next(login, 5000);
        assertTrue(otp instanceof LoginActivity);
        // A number with no agent record is taken, after its OTP, to the registration form.
        Activity form = confirmOtp(otp, mobile, otpSent(otp, mobile));
        assertTrue(form instanceof RegistrationActivity);
        // The confirmed number is carried into the form's contact field, which fill leaves as it
        // is.
        assertEquals(mobile, ((TextView) form.findViewById(R.id.etContact)).getText().toString());
        fill(form, "Kiran Joshi", "kiran.joshi@example.com", "123456789012", "ABCPJ1234K", "Kiran@123");
        Steps.click(form, R.id.registerLayout);
        Activity details = Host.next(form, 10000);
        assertTrue(details instanceof PersonalDetailActivity);
        assertEquals("registration", details.getIntent().getStringExtra("from"));
        JsonObject agent = Host.server().store().find("agents", "ContactNo", mobile);
        // Registration creates an agent at stage 1; name, PAN and stage are joined into a single
        // string and checked with one assertion.
        assertEquals("Kiran Joshi ABCPJ1234K 1", Steps.text(agent, "AppName") + " " + Steps.text(agent, "PANNo") + " " + Steps.text(agent, "Stage"));

        Activity again = Host.launch(UserLoginActivity.class, null);
        Steps.logIn(again, mobile, "Kiran@123");
        // A stage-1 agent is routed to PersonalDetailActivity, as in LoginTest's stage-to-screen
        // table.
        assertTrue(Host.next(again, 10000) instanceof PersonalDetailActivity);
    }

    /** Forgot: the OTP of a known number opens the reset; the agent logs in with the new password. */
    @Test
    public void resetPassword() throws Exception {
        JsonObject agent = Steps.agent("4");
        String mobile = Steps.text(agent, "ContactNo");
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.click(login, R.id.tvForgot);
        Activity otp = Host.next(login, 5000);
        // Reaching the OTP through Forgot with a registered number leads to the reset screen, not
        // the form.
        Activity reset = confirmOtp(otp, mobile, otpSent(otp, mobile));
        assertTrue(reset instanceof ForgotPasswordActivity);
        // The reset hides the old-password field; the change from the Dashboard below shows it and
        // requires it.
        assertEquals(View.GONE, reset.findViewById(R.id.llEdittextOld).getVisibility());
        Host.type(reset, R.id.etPassWordNew, "Fresh@5678");
        Host.type(reset, R.id.etPassWordConfirm, "Fresh@5678");
        Steps.click(reset, R.id.llSubmit);
        Host.idle(1500);
        // Gives the submission time to finish before the success panel's visibility is read.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.llSuccess).getVisibility());
        Steps.click(reset, R.id.llLogin);
        Activity back = Host.next(reset, 5000);
        // The screen after the success panel is the login screen, and it must accept the new
        // password.
        Steps.logIn(back, Steps.text(agent, "UserName"), "Fresh@5678");
        assertTrue(Host.next(back, 10000) instanceof Dashboard);
    }

    /** From the Dashboard's drawer: the old password is checked, then the agent must log in again. */
    @Test
    public void changePasswordFromDashboard() throws Exception {
        JsonObject agent = Steps.agent("4");
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.logIn(login, Steps.text(agent, "UserName"), "Pass@1234");
        Activity dashboard = Host.next(login, 10000);
        Host.idle(1500);
        Host.openDrawer(dashboard);
        Steps.click(dashboard, R.id.llChangePassword);
        Activity change = Host.next(dashboard, 5000);
        assertTrue(change instanceof ForgotPasswordActivity);
        Host.type(change, R.id.etPassWordNew, "Other@5678");
        Host.type(change, R.id.etPassWordConfirm, "Other@5678");
        Steps.click(change, R.id.llSubmit);
        // The missing old password is caught on the screen with a toast, before any request is
        // sent.
        assertEquals("Please enter old password", Host.toast());
        Host.type(change, R.id.etOldPassword, "Wrong@1234");
        Steps.click(change, R.id.llSubmit);
        // A wrong old password is refused by the server, whose message appears as a snackbar.
        assertEquals("The old password is not correct", Host.snackbar(change, 3000));
        Host.type(change, R.id.etOldPassword, "Pass@1234");
        Steps.click(change, R.id.llSubmit);
        Host.idle(1500);
        assertEquals("Your Password Change Successfully", ((TextView) change.findViewById(R.id.tvTitleDesc)).getText().toString());
        Steps.click(change, R.id.llLogin);
        Activity back = Host.next(change, 5000);
        assertTrue(back instanceof UserLoginActivity);
        // The screen requires a fresh login, and the changed password must then reach the
        // Dashboard.
        Steps.logIn(back, Steps.text(agent, "UserName"), "Other@5678");
        assertTrue(Host.next(back, 10000) instanceof Dashboard);
    }

    /** A wrong OTP keeps the screen with its message; a registered number can't sign up again. */
    @Test
    public void wrongOtpAndKnownNumber() throws Exception {
        // The "96" prefix builds another fresh number from the store's next id, as in
        // signUpAndLogIn.
        String mobile = "96" + String.format("%08d", Long.parseLong(Host.server().store().nextId()));
        Activity otp = Host.launch(LoginActivity.class, null);
        String sent = otpSent(otp, mobile);
        // Picks a code certain to differ from the one sent: "000000", unless that is the OTP that
        // was sent.
        Host.type(otp, R.id.et_otp, sent.equals("000000") ? "111111" : "000000");
        Steps.click(otp, R.id.ll_confirm_otp);
        assertEquals("Wrong OTP re-enter OTP code", Host.snackbar(otp, 3000));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A three-digit code fails the screen's own length check with a toast, unlike the server's
        // snackbar above.
        Host.type(otp, R.id.et_otp, "123");
        Steps.click(otp, R.id.ll_confirm_otp);
        assertEquals("Please enter valid OTP", Host.toast());

        Activity known = Host.launch(LoginActivity.class, null);
        Host.type(known, R.id.et_number, Steps.text(Steps.agent("4"), "ContactNo"));
        Steps.click(known, R.id.ll_cont);
        // A number already registered is sent back to the login screen with a toast instead of an
        // OTP.
        assertTrue(Host.next(known, 5000) instanceof UserLoginActivity);
        assertEquals("This mobile number is already registered, please log in", Host.toast());
        // A five-digit number fails the screen's local check.
        Host.type(known, R.id.et_number, "98765");
        Steps.click(known, R.id.ll_cont);
        assertEquals("Please enter valid Mobile No.", Host.toast());
    }

    /** A number whose agent is still at registration (stage 0) gets its form prefilled. */
    @Test
    public void pendingNumberPrefilled() throws Exception {
        JsonObject agent = Steps.agent("0");
        // The form is expected to show these values, which are set on the stage-0 agent before its
        // OTP is requested.
        agent.addProperty("AppName", "Leela Menon");
        agent.addProperty("PANNo", "ABCPM1000L");
        Activity otp = Host.launch(LoginActivity.class, null);
        String mobile = Steps.text(agent, "ContactNo");
        Activity form = confirmOtp(otp, mobile, otpSent(otp, mobile));
        // Gives the form time to fill in the pending agent's details before they are read.
        Host.idle(1000);
        assertEquals("Leela Menon", ((TextView) form.findViewById(R.id.etName)).getText().toString());
        assertEquals("ABCPM1000L", ((TextView) form.findViewById(R.id.etPAN)).getText().toString());
        assertEquals(mobile, ((TextView) form.findViewById(R.id.etContact)).getText().toString());
    }

    /** The form's checks, in the form's order, each with its own message; nothing is sent. */
    @Test
    public void formValidation() throws Exception {
        // The server's return value is unused; each case below must be rejected before any request
        // is sent.
        Host.server();
        Activity form = Host.launch(RegistrationActivity.class, null);
        Host.idle(1000);
        // The contact is typed once because fill never sets it.
        Host.type(form, R.id.etContact, "9700000001");
        // Each row holds name, email, Aadhaar, PAN, password and the expected message, and breaks
        // only the field that row's message names, with every earlier field valid. For example,
        // "Kiran 2" has a digit in the name, the Aadhaar has 11 digits, and the PAN has a digit in
        // place of its fifth letter.
        String[][] cases = {
            {"", "a@b.in", "123456789012", "ABCPJ1234K", "Kiran@123", "Please enter your name"},
            {"Kiran 2", "a@b.in", "123456789012", "ABCPJ1234K", "Kiran@123", "Please Enter valid First Name"},
            {"Kiran", "kiran.example.com", "123456789012", "ABCPJ1234K", "Kiran@123", "Please Enter valid Email ID"},
            {"Kiran", "a@b.in", "12345678901", "ABCPJ1234K", "Kiran@123", "Please enter valid Aadhaar no."},
            {"Kiran", "a@b.in", "123456789012", "ABCP12345K", "Kiran@123", "Please enter valid PAN"},
            {"Kiran", "a@b.in", "123456789012", "ABCPJ1234K", "", "Please enter password"},
        };
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3], c[4]);
            Steps.click(form, R.id.registerLayout);
            assertEquals(c[5], Host.toast());
        }
        // A password with no upper-case letter or special character passes the empty check but
        // fails the strength check, shown as a snackbar rather than a toast.
        fill(form, "Kiran", "a@b.in", "123456789012", "ABCPJ1234K", "kiran1234");
        Steps.click(form, R.id.registerLayout);
        assertEquals("Password must have at least 8 characters including alphabets,numbers and special characters", Host.snackbar(form, 3000));
        fill(form, "Kiran", "a@b.in", "123456789012", "ABCPJ1234K", "Kiran@123");
        // Typed after fill, which set both fields, so the confirmation differs only in its last
        // character.
        Host.type(form, R.id.etConPassword, "Kiran@124");
        Steps.click(form, R.id.registerLayout);
        assertEquals("Password and Confirm Password does not match", Host.toast());
        fill(form, "Kiran", "a@b.in", "123456789012", "ABCPJ1234K", "Kiran@123");
        // Unticks the terms box that fill has just ticked.
        Host.check(form, R.id.txtTC, false);
        Steps.click(form, R.id.registerLayout);
        assertEquals("Please accept Terms & Conditions", Host.toast());
        Host.idle(500);
        // None of the failed checks starts a screen or closes the form.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    /** On Wi-Fi, the OTP still goes out when asking the service for the public address fails. */
    @Test
    public void otpOnWifiWithoutPublicAddress() throws Exception {
        Activity otp = Host.launch(LoginActivity.class, null);
        // A WifiInfo with a private address makes the screen see a Wi-Fi connection.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) otp.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // The "ip" route now fails with 503, so asking for the public address fails.
        Host.server().on("ip", (req, store) -> Reply.error(503, "unavailable"));
        try {
            String mobile = "97" + String.format("%08d", Long.parseLong(Host.server().store().nextId()));
            // otpSent has already asserted that the OTP box appeared; this only requires that a
            // row was recorded for the number.
            assertTrue(otpSent(otp, mobile) != null);
        } finally {
            // Both route sets are registered again to restore the "ip" route replaced above, even
            // if an assertion failed.
            new ProfileRoutes().register(Host.server());
            new RegistrationRoutes().register(Host.server());
        }
    }

    /** Types the number, continues, and returns the OTP the stand-in sent for it (the OTP box shows). */
    private static String otpSent(Activity screen, String mobile) throws Exception {
        Host.type(screen, R.id.et_number, mobile);
        Steps.click(screen, R.id.ll_cont);
        Store store = Host.server().store();
        // Waits up to 50 times 100 ms for the OTP box, then asserts that it showed.
        for (int i = 0; i < 50 && screen.findViewById(R.id.ll_otp).getVisibility() != View.VISIBLE; i++) Host.idle(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_otp).getVisibility());
        String otp = null;
        // Iterates the otps table while holding the store's monitor; if several rows match the
        // number, the last one is kept, and null is returned when none match.
        synchronized (store) {
            for (JsonElement row : store.table("otps")) {
                if (Steps.text(row.getAsJsonObject(), "MobileNo").equals(mobile)) otp = Steps.text(row.getAsJsonObject(), "OTP");
            }
        }
        return otp;
    }

    private static Activity confirmOtp(Activity screen, String mobile, String otp) {
        Host.type(screen, R.id.et_otp, otp);
        Steps.click(screen, R.id.ll_confirm_otp);
        // Returns the screen started within 10 seconds of confirming, which depends on whether the
        // number is new, pending or known.
        return Host.next(screen, 10000);
    }

    /** Fills the registration form (Mr, terms accepted) with the password typed twice. */
    private static void fill(Activity form, String name, String email, String aadhaar, String pan, String password) {
        Host.type(form, R.id.etName, name);
        Host.type(form, R.id.etEmail, email);
        Host.type(form, R.id.etAadhaar, aadhaar);
        Host.type(form, R.id.etPAN, pan);
        Host.type(form, R.id.etPassWord, password);
        Host.type(form, R.id.etConPassword, password);
        // Always ticks the terms box, so only formValidation's last case reaches the terms
        // message.
        Host.check(form, R.id.txtTC, true);
    }
}
