/*
 * Exercises the pattern lock. drawFirst logs in in pattern mode with a code that has no stored
 * pattern, which opens DrawPatternActivity; the first drawing leads to ConfirmPattern, where a
 * matching second drawing enables Confirm. Confirming saves the pattern as a string of cell digits
 * in patternLock and the code in patternuserId. openPatternPopup relies on those preferences:
 * pattern mode, the stored code and an empty password open a popup, and the drawing made there is
 * compared with the stored pattern. drawOn turns cell numbers into a single synthetic touch stroke
 * across the MaterialLockView.
 */
package com.fensavo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.patternlock.ConfirmPattern;
import com.drateto.fensavo.ui.main.view.patternlock.DrawPatternActivity;
import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Set a pattern (drawn twice) at login, then log in by drawing it, and the agreement after it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternTest {

    /** The job: pattern mode, draw 1-2-3-6-9 twice, the Dashboard; log out, log in with the pattern. */
    @Test
    public void setPatternAndLogInWithIt() throws Exception {
        JsonObject agent = Steps.agent("4");
        String code = Steps.text(agent, "UserName");
        // The first drawing is 1-2-3-6-9, and the line below repeats it exactly so the
        // confirmation matches.
        Activity confirm = drawFirst(code, 1, 2, 3, 6, 9);
        draw(confirm, 1, 2, 3, 6, 9);
        assertEquals("Confirm", text(confirm, R.id.txtConfirm));
        Steps.click(confirm, R.id.btnConfirm);
        Activity dashboard = Host.next(confirm, 5000);
        assertTrue(dashboard instanceof Dashboard);
        SharedPreferences prefs = prefs();
        // The pattern is stored as its cells in drawing order, so 1-2-3-6-9 becomes "12369", next
        // to the code it belongs to.
        assertEquals("12369 " + code, prefs.getString("patternLock", "") + " " + prefs.getString("patternuserId", ""));
        Host.idle(1500);
        Host.openDrawer(dashboard);
        Steps.click(dashboard, R.id.llLogout);
        Host.idle(300);
        // Logging out keeps the pattern preferences, and the login screen that follows can then
        // open the pattern popup for this code.
        Host.onScreen(Steps.inDialog(R.id.btnYes)).performClick();
        Activity login = Host.next(dashboard, 10000);

        View popup = openPatternPopup(login, code);
        drawOn(popup.findViewById(R.id.pattern), 1, 2, 3, 6, 9);
        // A drawing that matches the stored pattern enables the popup's Confirm, and Confirm leads
        // to the Dashboard.
        assertTrue(popup.findViewById(R.id.btnConfirm).isEnabled());
        Host.onScreen(popup.findViewById(R.id.btnConfirm)).performClick();
        assertTrue(Host.next(login, 10000) instanceof Dashboard);
    }

    /** A stage-3 agent who sets a pattern at login is led to the agreement page the login named. */
    @Test
    public void setPatternLeadsToTheAgreement() throws Exception {
        Activity confirm = drawFirst(Steps.text(Steps.agent("3"), "UserName"), 1, 4, 7, 8);
        draw(confirm, 1, 4, 7, 8);
        Steps.click(confirm, R.id.btnConfirm);
        Activity agreement = Host.next(confirm, 5000);
        assertTrue(agreement instanceof AgreementActivity);
        // The WebView loads the server's base URL plus pages/Agreement.html; LoginTest checks the
        // same path in the Agreement extra that the login passes.
        assertEquals(Host.server().baseUrl() + "pages/Agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.wbPrivacy)).getLastLoadedUrl());
    }

    /** Confirming the pattern keeps the agent logged in, as a password login does. */
    @Test
    public void setPatternKeepsTheLogin() throws Exception {
        Activity confirm = drawFirst(Steps.text(Steps.agent("2"), "UserName"), 1, 2, 3);
        draw(confirm, 1, 2, 3);
        Steps.click(confirm, R.id.btnConfirm);
        // Confirming sets Login to "Yes", which LoginTest also expects after a stage-4 password
        // login.
        assertEquals("Yes", prefs().getString("Login", ""));
    }

    /** A second drawing unlike the first is marked wrong and can't be confirmed; Clear asks again. */
    @Test
    public void mismatchAsksAgain() throws Exception {
        Activity confirm = drawFirst(Steps.text(Steps.agent("4"), "UserName"), 1, 5, 9);
        // 3-5-7 passes the centre cell as 1-5-9 does, yet it differs in order and cells, so the
        // confirmation rejects it.
        draw(confirm, 3, 5, 7);
        MaterialLockView lock = confirm.findViewById(R.id.pattern);
        assertEquals(MaterialLockView.DisplayMode.Wrong, lock.getDisplayMode());
        assertFalse(confirm.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals("Clear", text(confirm, R.id.txtCancel));
        assertEquals("Draw pattern again to confirm", text(confirm, R.id.txtPattern));
        // The cancel button, now labelled Clear, resets the drawing instead of leaving the screen,
        // and its label returns to Cancel.
        Steps.click(confirm, R.id.btnCancel);
        assertEquals("Cancel", text(confirm, R.id.txtCancel));
        assertFalse(confirm.isFinishing());
        // After clearing, a drawing that matches enables Confirm again.
        draw(confirm, 1, 5, 9);
        assertTrue(confirm.findViewById(R.id.btnConfirm).isEnabled());
    }

    /** At login a pattern other than the stored one is marked wrong and the login stays locked. */
    @Test
    public void wrongPatternRefused() throws Exception {
        JsonObject agent = Steps.agent("4");
        String code = Steps.text(agent, "UserName");
        // commit writes the preferences before the login screen launches and reads them; the
        // stored pattern is 7-4-1-5-9-6-3.
        prefs().edit().putString("patternLock", "7415963").putString("patternuserId", code)
                .putString("strCode", code).putString("strPassword", "Pass@1234").commit();
        Activity login = Host.launch(UserLoginActivity.class, null);
        View popup = openPatternPopup(login, code);
        // 7-4-1-5-9 is only the start of the stored pattern, and a matching prefix still counts as
        // wrong.
        drawOn(popup.findViewById(R.id.pattern), 7, 4, 1, 5, 9);
        assertEquals(MaterialLockView.DisplayMode.Wrong, ((MaterialLockView) popup.findViewById(R.id.pattern)).getDisplayMode());
        assertFalse(popup.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals("Clear", ((TextView) popup.findViewById(R.id.txtCancel)).getText().toString());
        Host.idle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
        // The refused pattern creates no server session for the agent.
        assertFalse(Host.server().store().hasSession(Steps.text(agent, "LoginID")));
    }

    /** Logs in in pattern mode with a new code: the first drawing, then Continue to the confirmation. */
    private static Activity drawFirst(String code, int... cells) throws Exception {
        Activity login = Host.launch(UserLoginActivity.class, null);
        Steps.click(login, R.id.txtPattern);
        Steps.logIn(login, code, "Pass@1234");
        Activity first = Host.next(login, 10000);
        assertTrue(first instanceof DrawPatternActivity);
        // Continue (btnConfirm) stays disabled until a pattern has been drawn.
        assertFalse(first.findViewById(R.id.btnConfirm).isEnabled());
        draw(first, cells);
        Steps.click(first, R.id.btnConfirm);
        Activity confirm = Host.next(first, 5000);
        assertTrue(confirm instanceof ConfirmPattern);
        return confirm;
    }

    /** Pattern mode, the code of the stored pattern and no password: the pattern popup. */
    private static View openPatternPopup(Activity login, String code) {
        Steps.click(login, R.id.txtPattern);
        // In pattern mode, the stored code with an empty password opens the popup, whereas
        // password mode gives the "Please enter password" toast seen in LoginTest.
        Steps.logIn(login, code, "");
        Host.idle(300);
        // inDialog finds the lock inside the shown dialog, and its root view lets the popup's
        // other fields and buttons be found.
        View popup = Steps.inDialog(R.id.pattern).getRootView();
        assertEquals("Draw an unlock pattern", ((TextView) popup.findViewById(R.id.txtPattern)).getText().toString());
        return popup;
    }

    private static void draw(Activity screen, int... cells) {
        drawOn(screen.findViewById(R.id.pattern), cells);
    }

    /** One finger stroke through the cells (1..9, row by row) of the 3x3 grid. */
    private static void drawOn(View lock, int... cells) {
        Host.onScreen(lock);
        // The cell side is a third of the smaller inner dimension; for example, an inner size of
        // 300 by 360 pixels gives 100-pixel cells.
        float cell = Math.min(lock.getWidth() - lock.getPaddingLeft() - lock.getPaddingRight(),
                lock.getHeight() - lock.getPaddingTop() - lock.getPaddingBottom()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell n lies in column (n-1)%3 and row (n-1)/3, and the 0.5 targets its centre; with
            // 100-pixel cells, cell 6 falls at 250 past the left padding and 150 past the top
            // padding.
            float x = lock.getPaddingLeft() + cell * ((cells[i] - 1) % 3 + 0.5f);
            float y = lock.getPaddingTop() + cell * ((cells[i] - 1) / 3 + 0.5f);
            // The first point presses down and the rest move, 20 ms apart, all sharing one down
            // time so they form a single gesture.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, y, 0));
            // Lifting at the last point 10 ms after the final move ends the stroke, and the view
            // then judges the pattern.
            if (i == cells.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20 + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Idles so that the screen's reaction to the finished stroke has run before the caller
        // checks it.
        Host.idle(100);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FensaVo", Context.MODE_PRIVATE);
    }
}
