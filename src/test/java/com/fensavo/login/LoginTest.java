/*
 * Drives the login flow under Robolectric against the server that Host.server() returns. Each test
 * launches a screen through Host, types and clicks through Steps, and follows the started
 * activities with Host.next. It then checks the screen reached, the session kept in the server's
 * Store and the values left in the FensaVo shared preferences. Those preferences carry state
 * between screens: the signAuto, Login, strRedirect, strCode and strPassword values seeded in one
 * test make the splash try a sign-in by itself. A test that replaces a server route or changes the
 * store's version restores it in finally, so later tests see LoginRoutes and version 1 again.
 */
package com.fensavo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.SplashScreen;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.login.GroupRegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.RegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.LoginRoutes;
import standin.Reply;
import standin.Store;

/** Start, version check, password login and its routing, auto sign-in, log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * Every login in this class uses this password, so the server must accept it for each agent
     * that Steps.agent returns; routesOnResult shows another password being refused.
     */
    private static final String PASSWORD = "Pass@1234";

    /** The job: the splash opens the login screen; a certified agent reaches the Dashboard and logs out. */
    @Test
    public void splashToDashboardAndLogOut() throws Exception {
        JsonObject agent = Steps.agent("4");
        Store store = Host.server().store();
        // The splash is followed to whatever screen it starts within 10 seconds; with nothing
        // saved for auto sign-in, this must be the login screen.
        Activity login = Host.next(Host.launch(SplashScreen.class, null), 10000);
        assertTrue(login instanceof UserLoginActivity);
        // Switches from the default auto sign-in mode to password mode, which is why the log-out
        // dialog's auto sign-in box is expected unchecked below.
        Steps.click(login, R.id.txtPassword);
        Steps.logIn(login, Steps.text(agent, "UserName"), PASSWORD);
        Activity dashboard = Host.next(login, 10000);
        assertTrue(dashboard instanceof Dashboard);
        // Gives the Dashboard time to show the agent's details before its name field is read.
        Host.idle(1500);
        // The greeting is "Mr. " followed by the agent's AppName, so an AppName of "Asha Rao"
        // would show as "Mr. Asha Rao".
        assertEquals("Mr. " + Steps.text(agent, "AppName"), ((TextView) dashboard.findViewById(R.id.tvUsername)).getText().toString());
        // After login the server holds a session keyed by the agent's LoginID, which log out must
        // remove.
        assertTrue(store.hasSession(Steps.text(agent, "LoginID")));

        Host.openDrawer(dashboard);
        Steps.click(dashboard, R.id.llLogout);
        Host.idle(300);
        assertFalse(((CheckBox) Steps.inDialog(R.id.cbSingAuto)).isChecked());
        Host.onScreen(Steps.inDialog(R.id.btnYes)).performClick();
        // Confirming log out starts the login screen, drops the server session and leaves Login
        // set to "No" in the preferences.
        assertTrue(Host.next(dashboard, 10000) instanceof UserLoginActivity);
        assertFalse(store.hasSession(Steps.text(agent, "LoginID")));
        assertEquals("No", prefs().getString("Login", ""));
    }

    /** Auto sign-in (the login screen's default mode) kept at log out: the next start skips the login screen. */
    @Test
    public void autoSignInOnRestart() throws Exception {
        JsonObject agent = Steps.agent("4");
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.logIn(login, Steps.text(agent, "UserName"), PASSWORD);
        Activity dashboard = Host.next(login, 10000);
        Host.idle(1000);
        // Back on the Dashboard opens the same dialog as the drawer's log out, here with the box
        // checked because the default mode was kept.
        dashboard.onBackPressed();
        Host.idle(300);
        assertTrue(((CheckBox) Steps.inDialog(R.id.cbSingAuto)).isChecked());
        Host.onScreen(Steps.inDialog(R.id.btnYes)).performClick();
        Host.idle(1000);
        // With auto sign-in kept, Yes only finishes the Dashboard and starts no screen, unlike the
        // log out above, which starts the login screen.
        assertTrue(dashboard.isFinishing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // The splash now goes straight to the Dashboard because the saved preferences and the
        // server session both outlived the exit.
        Activity restarted = Host.next(Host.launch(SplashScreen.class, null), 10000);
        assertTrue(restarted instanceof Dashboard);
        assertTrue(Host.server().store().hasSession(Steps.text(agent, "LoginID")));
    }

    /** An auto sign-in whose reply lists no result leads from the splash to the login screen. */
    @Test
    public void autoSignInWithoutResultOpensLogin() throws Exception {
        JsonObject agent = Steps.agent("4");
        // Seeds the preferences as a kept auto sign-in would leave them, so the splash posts a
        // login with this code and password.
        prefs().edit().putBoolean("signAuto", true).putString("Login", "Yes").putString("strRedirect", "4")
                .putString("strCode", Steps.text(agent, "UserName")).putString("strPassword", PASSWORD).apply();
        // The login route now replies with tables holding an empty row set, so the reply has no
        // Result to route on.
        Host.server().on("POSUserLogin", (req, store) -> Reply.tables(Reply.rows()));
        try {
            assertTrue(Host.next(Host.launch(SplashScreen.class, null), 10000) instanceof UserLoginActivity);
        } finally {
            // Re-registering the normal login routes in finally keeps a failed assertion from
            // leaving the empty reply in place for later tests.
            new LoginRoutes().register(Host.server());
        }
    }

    /** The login's Result (the agent's stage) names the next screen; -1 shows the server's message. */
    @Test
    public void routesOnResult() throws Exception {
        // The array index is the agent's stage, so stage 0 must open RegistrationActivity and
        // stage 3 must open AgreementActivity.
        Class<?>[] screens = {RegistrationActivity.class, PersonalDetailActivity.class, MyProfileActivity.class,
            AgreementActivity.class, Dashboard.class, GroupRegistrationActivity.class};
        for (int stage = 0; stage < screens.length; stage++) {
            JsonObject agent = Steps.agent(String.valueOf(stage));
            Activity login = Host.launch(UserLoginActivity.class, null);
            Steps.logIn(login, Steps.text(agent, "UserName"), PASSWORD);
            // Only the started intent is inspected, so started polls for it instead of waiting on
            // the next activity.
            Intent next = started(login);
            assertEquals(screens[stage].getName(), next.getComponent().getClassName());
            // Every stage stores the agent's CRO_ID, whichever screen comes next.
            assertEquals(Steps.text(agent, "CRO_ID"), prefs().getString("CRO_ID", ""));
            if (stage == 3) assertTrue(next.getStringExtra("Agreement").endsWith("/WebServices/pages/Agreement.html"));
            // Only stage 4 is checked for strRedirect "4" and Login "Yes", joined into one string
            // for a single assertion.
            if (stage == 4) assertEquals("4 Yes", prefs().getString("strRedirect", "") + " " + prefs().getString("Login", ""));
            if (stage == 5) assertEquals(Steps.text(agent, "POSPCode"), next.getStringExtra("POSCode"));
        }

        JsonObject agent = Steps.agent("4");
        Activity login = Host.launch(UserLoginActivity.class, null);
        // With a wrong password the server's Result is -1, and the screen shows the server's
        // message in a snackbar, stays open and starts nothing.
        Steps.logIn(login, Steps.text(agent, "UserName"), "Wrong@1234");
        assertEquals("Invalid agent code or password", Host.snackbar(login, 3000));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The screen's own checks come before any call: an empty code, then an empty password. */
    @Test
    public void emptyCodeOrPassword() throws Exception {
        // The server's return value is unused; both checks below must fail on the screen before
        // any request is sent.
        Host.server();
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.logIn(login, "", PASSWORD);
        assertEquals("Please enter POS code", Host.toast());
        // The code is a literal because the empty password fails first; any non-empty code would
        // give the same toast.
        Steps.logIn(login, "POSP10004", "");
        assertEquals("Please enter password", Host.toast());
        Host.idle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A newer critical version stops the splash at its update dialog; a newer optional one lets it go on. */
    @Test
    public void newerVersion() throws Exception {
        Store store = Host.server().store();
        try {
            // Version 2 is newer than the store's usual 1, and the true flag makes it critical.
            store.setVersion(2, true);
            Activity splash = Host.launch(SplashScreen.class, null);
            // A null result means the splash started no screen within 5 seconds.
            assertNull(Host.next(splash, 5000));
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            assertEquals("Update Required", shadowOf(update).getTitle().toString());
            assertEquals("You are using an older version, Please update it.", shadowOf(update).getMessage().toString());

            store.setVersion(2, false);
            splash = Host.launch(SplashScreen.class, null);
            assertTrue(Host.next(splash, 5000) instanceof UserLoginActivity);
            // An optional update shows a new dialog while the splash moves on to the login screen.
            assertNotSame(update, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // Resetting to version 1, not critical, keeps other tests from being stopped at the
            // update dialog.
            store.setVersion(1, false);
        }
    }

    /** The update dialog of a newer optional version can be dismissed with Back. */
    @Test
    public void optionalUpdateDismissed() throws Exception {
        Store store = Host.server().store();
        try {
            store.setVersion(2, false);
            assertTrue(Host.next(Host.launch(SplashScreen.class, null), 5000) instanceof UserLoginActivity);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            // Back closes the optional update's dialog.
            update.onBackPressed();
            assertFalse(update.isShowing());
        } finally {
            store.setVersion(1, false);
        }
    }

    private static SharedPreferences prefs() {
        // This is the same private preferences file that the app's screens read and write.
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE);
    }

    /** Idles until the screen starts another one and returns its intent. */
    private static Intent started(Activity from) {
        // Polls up to 100 times at 100 ms each, about 10 seconds of idling, before failing.
        for (int i = 0; i < 100; i++) {
            Host.idle(100);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) return intent;
        }
        throw new AssertionError("no screen started");
    }
}
