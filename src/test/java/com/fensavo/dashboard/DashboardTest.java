package com.fensavo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.dashboard.TransactionInitiationActivity;
import com.drateto.fensavo.ui.main.view.login.ForgotPasswordActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthInsuranceActivity;
import com.drateto.fensavo.ui.main.view.report.DealSlipActivity;
import com.drateto.fensavo.ui.main.view.report.MyPolicyReportActivity;
import com.drateto.fensavo.ui.main.view.report.POSCodeMasterNewActivity;
import com.drateto.fensavo.ui.main.view.report.PolicyReportActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.CityRoutes;
import standin.Reply;

/**
 * The Dashboard of agent POSP20001 (policies in standin/policies.json) and POSP20002
 * (none): the summary for a date range, the module menu, the tiles' share and view, the drawer,
 * and the date-range and nominee-prompt rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {

    /** The job: log in, choose March 2026, then January to June; then sell health cover from the menu. */
    @Test
    public void summaryForRangeThenModuleFromMenu() throws Exception {
        // Host.logIn returns the screen reached after login, so this check shows the login landed
        // on the Dashboard and not on some other screen.
        Activity dashboard = Host.logIn("POSP20001");
        assertTrue(dashboard instanceof Dashboard);
        assertEquals("Miss. Kavya Iyer", Host.text(dashboard, R.id.tvUsername));
        assertEquals("FV0201", Host.text(dashboard, R.id.tvPOSCode));
        // POSP20001 is asked about the nominee right after login; pressing No closes that dialog
        // so later presses reach the dashboard beneath it.
        Host.press(ShadowDialog.getLatestDialog(), R.id.btnNo);

        // Months are written 1-based, and the field uses the MM/dd/yyyy form, so {2026, 3, 1} to
        // {2026, 3, 31} reads 03/01/2026 - 03/31/2026.
        Steps.pickRange(dashboard, new int[] {2026, 3, 1}, new int[] {2026, 3, 31});
        assertEquals("03/01/2026 - 03/31/2026", Host.text(dashboard, R.id.etDates));
        assertTile(dashboard, "Health Insurance", "1", "₹ 9440.0");
        assertTile(dashboard, "Car Insurance", "1", "₹ 8260.0");
        assertTile(dashboard, "Term Life Insurance", "1", "₹ 23600.0");
        assertTile(dashboard, "Savings Plans", "0", "₹ 0.0");
        assertTile(dashboard, "Personal Accident", "0", "₹ 0.0"); // its March proposal is pending
        // The totals add up the tiles: 1 + 1 + 1 + 0 + 0 = 3 policies, and 9440 + 8260 + 23600 =
        // 41300, shown after a rupee sign and a space with one decimal.
        assertEquals("3", Host.text(dashboard, R.id.tvPolicyTotal));
        assertEquals("₹ 41300.0", Host.text(dashboard, R.id.tvPremiumTotal));

        // January to June adds up as six policies: 2 + 1 + 1 from the tiles asserted below, plus
        // one each for car and term life at their March figures, so 23600 + 50000 + 1850 + 8260 +
        // 23600 = 107310.
        Steps.pickRange(dashboard, new int[] {2026, 1, 1}, new int[] {2026, 6, 30});
        assertTile(dashboard, "Health Insurance", "2", "₹ 23600.0");
        assertTile(dashboard, "Savings Plans", "1", "₹ 50000.0");
        assertTile(dashboard, "Two Wheeler Insurance", "1", "₹ 1850.0");
        assertEquals("6", Host.text(dashboard, R.id.tvPolicyTotal));
        assertEquals("₹ 107310.0", Host.text(dashboard, R.id.tvPremiumTotal));

        // Host.openModule picks the menu entry by its title and returns the screen it starts.
        assertTrue(Host.openModule(dashboard, "Health Insurance") instanceof HealthInsuranceActivity);
    }

    /** A city search answered with a null pincode list leaves the module's city popup open. */
    @Test
    public void citySearchWithoutPincodes() throws Exception {
        Activity health = Host.openModule(Host.logIn("POSP20001"), "Health Insurance");
        // The handler receives the request and the server store and ignores both, replying with a
        // null response body in place of the pincode list.
        Host.server().on("GNH_M_GetCity", (req, store) -> Reply.response(null));
        try {
            // Tapping the PIN field opens the city popup, which is then read back as the latest
            // dialog.
            Host.press(health, R.id.etPIN);
            Dialog cities = ShadowDialog.getLatestDialog();
            // Typing "700" into the popup's search box triggers the city lookup, and the idle
            // gives the null reply time to be handled before the check.
            Host.type(cities.getWindow().getDecorView(), R.id.etSearch, "700");
            Host.idle(800);
            assertTrue(cities.isShowing());
        } finally {
            // This runs even when an assertion fails, so the server Host shares with later tests
            // gets its normal city routes back; without it the null reply would stay in place.
            new CityRoutes().register(Host.server());
        }
    }

    /** The tile, scrolled to, wholly in the window, shows its count and premium. */
    private static void assertTile(Activity dashboard, String title, String count, String premium) {
        // The failure messages carry the tile's title and the field, so a mismatch names the tile
        // it came from.
        View tile = Steps.tile(dashboard, title);
        assertEquals(title + " count", count, Host.text(tile, R.id.tvPolicySold));
        assertEquals(title + " premium", premium, Host.text(tile, R.id.tvTotalPremium));
    }

    /** A tile shares its module's product link; one without a link says so; "view" opens its report for the range. */
    @Test
    public void tileSharesLinkAndOpensItsReport() throws Exception {
        // POSP20002 has no policies and gets no nominee prompt, so no dialog has to be closed
        // before a tile is tapped.
        Activity dashboard = Host.logIn("POSP20002");
        Steps.tapTile(dashboard, "Car Insurance", R.id.ivShare);
        // Steps.started gives the next intent the dashboard started, or null when there is none,
        // as the Critical Illness check below relies on.
        Intent chooser = Steps.started(dashboard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real SEND intent in EXTRA_INTENT, and that inner intent holds
        // the text to be shared.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link for Car Insurance is the server's base URL plus pages/Product.html?Module=M;
        // the shared text must end with a blank line and then that link, and the assertion message
        // prints the full text when it doesn't.
        String link = Host.server().baseUrl() + "pages/Product.html?Module=M";
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + link));
        // Fetching the link checks that the server really serves an HTML page at the address that
        // was shared.
        assertTrue(new String(Steps.fetch(link)).contains("<html>"));

        // With no link for Critical Illness, nothing is started and a snackbar explains why;
        // Host.snackbar waits up to 3000 ms for it to appear.
        Steps.tapTile(dashboard, "Critical Illness", R.id.ivShare);
        assertNull(Steps.started(dashboard));
        assertEquals("No product link for Critical Illness yet", Host.snackbar(dashboard, 3000));

        // The range is read before the tap so the report's from and to extras can be compared with
        // it.
        String range = Host.text(dashboard, R.id.etDates);
        Steps.tapTile(dashboard, "Term Life Insurance", R.id.llViewPolicy);
        Intent report = Steps.started(dashboard);
        assertEquals(MyPolicyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("3", report.getStringExtra("strPosition"));
        // The two extras joined with " - " must rebuild the field's text exactly, so both the
        // format and the order of the dates are checked.
        assertEquals(range, report.getStringExtra("strFromDate") + " - " + report.getStringExtra("strToDate"));
    }

    /** The drawer, opened with its toggle: each item opens its screen; the POS code master lists the agent's codes by line of business. */
    @Test
    public void drawerOpensEachScreen() throws Exception {
        Activity dashboard = Host.logIn("POSP20001");
        Host.press(ShadowDialog.getLatestDialog(), R.id.btnNo);
        Host.openDrawer(dashboard);
        // Each pair holds a drawer item's id and the activity its tap must start; the array is
        // typed Object[] because every pair mixes an Integer with a Class.
        Object[][] items = {
            {R.id.llMyPolicy, MyPolicyReportActivity.class}, {R.id.llPolicyReport, PolicyReportActivity.class},
            {R.id.llMyProfile, MyProfileActivity.class}, {R.id.llPosCodeMaster, POSCodeMasterNewActivity.class},
            {R.id.llChangePassword, ForgotPasswordActivity.class}, {R.id.llMyDealSlip, DealSlipActivity.class},
            {R.id.llTransactionInitiation, TransactionInitiationActivity.class}};
        for (Object[] item : items) {
            // A tap that starts nothing makes Steps.started return null, and the getComponent call
            // on it then throws, failing the test at that item.
            Steps.tapDrawer(dashboard, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), Steps.started(dashboard).getComponent().getClassName());
        }

        // The POS code master is tapped again, and this time Host.next brings its activity up
        // (waiting up to 5000 ms) so its list can be read.
        Steps.tapDrawer(dashboard, R.id.llPosCodeMaster);
        Activity master = Host.next(dashboard, 5000);
        Host.idle(1000);
        List<String> general = Host.texts(master);
        // Each record's text is four "Label : value" lines joined by newlines, and the general tab
        // holds two records.
        assertTrue(general.toString(), general.contains("TOTAL NO. OF RECORD : 2"));
        assertTrue(general.toString(), general.contains("CompanyName : Tata AIG\nPOSCode : TA-FV0201\nStatus : Active\nActivationDate : 12-Jan-2026"));
        // llLifeIns switches the list to life codes, which has one record; the texts are joined
        // with "|" so the code can be found inside a longer row text.
        Host.press(master, R.id.llLifeIns);
        assertTrue(Host.texts(master).contains("TOTAL NO. OF RECORD : 1"));
        assertTrue(String.join("|", Host.texts(master)).contains("POSCode : ML-FV0201"));

        Steps.tapDrawer(dashboard, R.id.llTransactionInitiation);
        Activity grid = Host.next(dashboard, 5000);
        RecyclerView modules = grid.findViewById(R.id.rvModuleTypes);
        // The transaction initiation grid has eight module types.
        assertEquals(8, modules.getAdapter().getItemCount());
    }

    /**
     * The first summary covers one month back to today; the start can't pass today, the end can't
     * precede the start nor pass today.
     */
    @Test
    public void dateRangeRule() throws Exception {
        Activity dashboard = Host.logIn("POSP20002");
        // Locale.US keeps the pattern's digits and separators the same as the field's, whatever
        // the default locale is.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar monthAgo = Calendar.getInstance();
        // Calendar.add clamps the day when the month before is shorter, so a run on 31 March
        // expects the end of February as the start.
        monthAgo.add(Calendar.MONTH, -1);
        assertEquals(format.format(monthAgo.getTime()) + " - " + format.format(new Date()), Host.text(dashboard, R.id.etDates));

        Host.press(dashboard, R.id.etDates);
        DatePicker start = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The start picker's maximum must be now, taken within the last minute (now − 60000 ms to
        // now) to allow for the time spent since the dialog was built.
        assertTrue(start.getMaxDate() >= System.currentTimeMillis() - 60000 && start.getMaxDate() <= System.currentTimeMillis());
        // After 10 Feb 2026 is picked, the latest dialog is the end-date picker.
        Host.pickDate(LocalDate.of(2026, 2, 10));
        DatePickerDialog endDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end picker's minimum is the chosen start at local midnight, the same instant that
        // format.parse gives for 02/10/2026.
        assertEquals(format.parse("02/10/2026").getTime(), endDialog.getDatePicker().getMinDate());
        assertTrue(endDialog.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Because the end dialog can't be cancelled by back or an outside touch, its negative
        // button is the only way out, and the next test uses it.
        assertFalse(org.robolectric.Shadows.shadowOf(endDialog).isCancelable());
    }

    /** Cancelling the end date keeps the range shown, and a tile's report opens for that range. */
    @Test
    public void cancelledEndDateKeepsTheRange() throws Exception {
        Activity dashboard = Host.logIn("POSP20002");
        String range = Host.text(dashboard, R.id.etDates);
        Host.press(dashboard, R.id.etDates);
        Host.pickDate(LocalDate.of(2026, 2, 10));
        // Pressing the end dialog's negative button drops the 10 February start, which was never
        // applied to the field.
        Host.onScreen(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)).performClick();
        Steps.tapTile(dashboard, "Term Life Insurance", R.id.llViewPolicy);
        Intent report = Steps.started(dashboard);
        // The report's extras rebuild the range read before the pick, so the start picked earlier
        // left no trace.
        assertEquals(range, report.getStringExtra("strFromDate") + " - " + report.getStringExtra("strToDate"));
    }

    /**
     * Just after login, an agent whose nominee is missing (NomineeStatus "1") is asked once;
     * CONTINUE opens the personal details from the profile. An agent with a nominee isn't asked,
     * and has no module menu or transaction initiation (IsSlideVisible "0"), but its drawer keeps
     * My Profile, Change Password and Logout, which asks with Yes and No only.
     */
    @Test
    public void nomineePromptRule() throws Exception {
        Activity dashboard = Host.logIn("POSP20001");
        // The prompt must be among the texts of the dialogs shown right after POSP20001's login.
        assertTrue(Steps.dialogTexts().contains("Do you want to add the nominee detail?"));
        Host.press(ShadowDialog.getLatestDialog(), R.id.btnYes);
        Intent details = Steps.started(dashboard);
        assertEquals(PersonalDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("profile", details.getStringExtra("from"));
        // Clearing the recorded dialogs keeps the first prompt from being found again when the
        // Dashboard is launched a second time.
        ShadowDialog.reset();
        // A second Dashboard, started with no intent and given 1500 ms, shows no prompt, so the
        // agent is asked only once.
        Activity again = Host.launch(Dashboard.class, null);
        Host.idle(1500);
        assertFalse(Steps.dialogTexts().contains("Do you want to add the nominee detail?"));

        // Cleared again so the check for POSP20002 can't match dialogs left over from POSP20001.
        ShadowDialog.reset();
        Activity other = Host.logIn("POSP20002");
        assertFalse(Steps.dialogTexts().contains("Do you want to add the nominee detail?"));
        assertEquals(View.GONE, other.findViewById(R.id.llFooter).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.llTransactionInitiation).getVisibility());
        // The footer that POSP20002 lacks is still visible on POSP20001's relaunched dashboard,
        // which shows the difference comes from the agent.
        assertEquals(View.VISIBLE, again.findViewById(R.id.llFooter).getVisibility());

        Host.openDrawer(other);
        assertFalse(other.findViewById(R.id.llMyPolicy).isShown());
        // Steps.inWindow checks that the view lies inside the window, which is stricter than
        // asserting it is visible.
        Steps.inWindow(other.findViewById(R.id.llMyProfile));
        Steps.inWindow(other.findViewById(R.id.llChangePassword));
        Steps.tapDrawer(other, R.id.llLogout);
        Dialog logout = ShadowDialog.getLatestDialog();
        // The dialog's texts are compared in order, so any extra button or line would fail the
        // check.
        assertEquals(List.of("Do you want to log out?", "Sign in automatically next time", "Yes", "No"),
                Host.texts(logout.getWindow().getDecorView()));
        Host.press(logout, R.id.btnNo);
        assertFalse(logout.isShowing());
    }
}
