package com.fensavo.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.report.DealSlipDetailActivity;
import com.fensavo.Host;
import com.fensavo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Agent POSP20001's policies and proposals (standin/policies.json) with their copies,
 * the policy report, and its deal slips (standin/dealslips.json) with their detail and payment slip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest {

    /**
     * Every test here starts from POSP20001's dashboard with the nominee prompt closed through its
     * No button.
     */
    private static Activity dashboard() throws Exception {
        Activity dashboard = Host.logIn("POSP20001");
        Host.press(ShadowDialog.getLatestDialog(), R.id.btnNo);
        return dashboard;
    }

    /** The address of the last download requested from DownloadManager. */
    private static String lastDownload(Activity activity) {
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        // The request's address is read through its shadow, since the platform's
        // DownloadManager.Request offers no getter for it.
        return ((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).getUri().toString();
    }

    /** The job: March's health policies from the tile; the policy copy, then the proposal copy made and deleted once downloaded. */
    @Test
    public void myPoliciesForRangeWithCopies() throws Exception {
        Activity dashboard = dashboard();
        Steps.pickRange(dashboard, new int[] {2026, 3, 1}, new int[] {2026, 3, 31});
        Steps.tapTile(dashboard, "Health Insurance", R.id.llViewPolicy);
        Activity report = Host.next(dashboard, 5000);
        Host.idle(1000);
        assertTrue(Host.texts(report).contains("TOTAL NO. OF RECORD : 1"));
        // The first child of the list is its only row for the March range.
        View row = ((RecyclerView) report.findViewById(R.id.rvList)).getChildAt(0);
        assertEquals("Neha Joshi", Host.text(row, R.id.tvProposerName));
        assertEquals("HP-26-0102", Host.text(row, R.id.tvPolicyNo));
        // The report shows the premium with no decimals, unlike the dashboard tile's ₹ 9440.0.
        assertEquals("9440", Host.text(row, R.id.tvPremium));
        assertEquals("20-Mar-2026", Host.text(row, R.id.tvLoginDate));

        String base = Host.server().baseUrl();
        // The policy copy is downloaded from base + PolicyCopy/<policy no>.pdf, and fetching it
        // shows the file belongs to that policy.
        Host.press(row, R.id.tvPolicyCopy);
        assertEquals(base + "PolicyCopy/HP-26-0102.pdf", lastDownload(report));
        assertTrue(new String(Steps.fetch(lastDownload(report))).contains("Policy no.: HP-26-0102"));

        // The proposal copy is made on the server first, so the test idles before reading the
        // download.
        Host.press(row, R.id.tvProposalCopy);
        Host.idle(1000);
        assertEquals(base + "ProposalPdf/Proposal_H_3102.pdf", lastDownload(report));
        assertTrue(new String(Steps.fetch(lastDownload(report))).contains("Proposal id: PR-3102"));
        // The test sends the completion broadcast itself; the screen then toasts and the generated
        // proposal file is deleted from the server store, so looking it up returns null.
        report.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Host.idle(1000);
        assertEquals("Download complete...", Host.toast());
        assertNull(Host.server().store().file("ProposalPdf/Proposal_H_3102.pdf"));
    }

    /**
     * A life tile lists life rows of its module only; the pending tab lists proposals by number; a
     * range with nothing says so; the drawer's policy report lists every issued policy, general then life.
     */
    @Test
    public void policyFiltersAndEmptyRange() throws Exception {
        Activity dashboard = dashboard();
        Steps.pickRange(dashboard, new int[] {2026, 1, 1}, new int[] {2026, 6, 30});
        Steps.tapTile(dashboard, "Term Life Insurance", R.id.llViewPolicy);
        Activity term = Host.next(dashboard, 5000);
        Host.idle(1000);
        List<String> issued = Host.texts(term);
        // From January to June, the term life tile lists one life record only, LI-26-0401.
        assertTrue(issued.toString(), issued.contains("TOTAL NO. OF RECORD : 1") && issued.contains("LI-26-0401"));
        Host.press(term, R.id.btnPending);
        Host.idle(1000);
        List<String> pending = Host.texts(term);
        // The pending tab shows proposals under a Proposal No. heading, here PR-7102 with 10620,
        // and offers no Proposal Copy link.
        assertTrue(pending.toString(), pending.contains("Proposal No.") && pending.contains("PR-7102") && pending.contains("10620"));
        assertFalse(pending.contains("Proposal Copy"));

        // July to August holds no policies, so the health report that follows has nothing to list.
        Steps.pickRange(dashboard, new int[] {2026, 7, 1}, new int[] {2026, 8, 31});
        Steps.tapTile(dashboard, "Health Insurance", R.id.llViewPolicy);
        Activity empty = Host.next(dashboard, 5000);
        assertEquals("No data found", Host.snackbar(empty, 3000));
        assertEquals(View.GONE, empty.findViewById(R.id.llList).getVisibility());

        Host.openDrawer(dashboard);
        Steps.tapDrawer(dashboard, R.id.llPolicyReport);
        Activity all = Host.next(dashboard, 5000);
        Host.idle(1000);
        RecyclerView rows = all.findViewById(R.id.rvList);
        // The policy report lists six issued policies with general first: index 0 is HP-26-0101,
        // index 3 is TW-26-0301, and index 4, LI-26-0401, is the first life row.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("HP-26-0101", Host.text(Steps.row(rows, 0), R.id.tvPolicyNo));
        assertEquals("TW-26-0301", Host.text(Steps.row(rows, 3), R.id.tvPolicyNo));
        assertEquals("LI-26-0401", Host.text(Steps.row(rows, 4), R.id.tvPolicyNo));
    }

    /** Opens the deal slips and shows the months from..to of 2026 (1-12). */
    private static Activity dealSlips(Activity dashboard, int from, int to) {
        Host.openDrawer(dashboard);
        Steps.tapDrawer(dashboard, R.id.llMyDealSlip);
        Activity slips = Host.next(dashboard, 5000);
        showMonths(slips, from, to);
        return slips;
    }

    private static void showMonths(Activity slips, int from, int to) {
        // Year spinner positions count from 2009, so 2026 is position 17; months 1 to 12 map to
        // positions 0 to 11.
        int year = 2026 - 2009;
        View screen = slips.getWindow().getDecorView();
        Host.select(screen, R.id.spDatefromMonth, from - 1);
        Host.select(screen, R.id.spDatefromYear, year);
        Host.select(screen, R.id.spDatetoMonth, to - 1);
        Host.select(screen, R.id.spDatetoYear, year);
        Host.press(slips, R.id.btnShow);
        Host.idle(1000);
    }

    /** The job: the slips of March and April, April's detail whose totals add up to the slip's, its payment slip; the list stays. */
    @Test
    public void dealSlipsWithDetailAndPaymentSlip() throws Exception {
        Activity slips = dealSlips(dashboard(), 3, 4);
        // March and April give two slips, and April's is in row 1.
        assertTrue(Host.texts(slips).contains("Total No. of Records : 2"));
        RecyclerView list = slips.findViewById(R.id.rvPaymentDet);
        View april = Steps.row(list, 1);
        assertEquals("B-260401", Host.text(april, R.id.tvBillId));
        assertEquals("5830", Host.text(april, R.id.tvGrossAmt));
        assertEquals("250", Host.text(april, R.id.tvAddition));
        assertEquals("304", Host.text(april, R.id.tvTDS));
        assertEquals("5801", Host.text(april, R.id.tvBillAmount)); // 5830 + 250 - 0 - 304 + 25

        Host.press(april, R.id.btnDetails);
        Activity detail = Host.next(slips, 5000);
        assertTrue(detail instanceof DealSlipDetailActivity);
        Host.idle(1000);
        RecyclerView rows = detail.findViewById(R.id.rvDet);
        assertEquals(3, rows.getAdapter().getItemCount());
        long gross = 0;
        // The gross premiums of the three detail rows add up to 41300, which the footer shows with
        // a grouping comma as 41,300.
        for (int i = 0; i < 3; i++) gross += Long.parseLong(Host.text(Steps.row(rows, i), R.id.tvGrossPrem));
        assertEquals(41300, gross);
        View totals = detail.findViewById(R.id.rlFooter);
        assertEquals("41,300", Host.text(totals, R.id.tvGrossPremium));
        assertEquals("35,000", Host.text(totals, R.id.tvNetPremium));
        assertEquals("4,200", Host.text(totals, R.id.tvODprem));
        assertEquals("32,200", Host.text(totals, R.id.tvNetAdjPrem));
        // The footer's points and addition, 5,830 and 250, equal the slip row's gross amount and
        // addition.
        assertEquals("5,830", Host.text(totals, R.id.tvPoints));
        assertEquals("250", Host.text(totals, R.id.tvAddition));
        Host.onScreen(totals.findViewById(R.id.tvNetAdjPrem)); // the totals card shows below the rows

        // The payment slip is downloaded from the row on the list screen, and its file at base +
        // PaymentSlip/B-260401.pdf holds the bill amount 5801.
        Host.press(april, R.id.btnDownload);
        Host.idle(1000);
        String url = lastDownload(slips);
        assertEquals(Host.server().baseUrl() + "PaymentSlip/B-260401.pdf", url);
        assertTrue(new String(Steps.fetch(url)).contains("Bill amount: 5801"));
        assertEquals(2, list.getAdapter().getItemCount()); // the list keeps its rows
        assertEquals("B-260401", Host.text(Steps.row(list, 1), R.id.tvBillId));
    }

    /** Months without slips show the empty message; a range ending before it starts is refused. */
    @Test
    public void dealSlipRangeRules() throws Exception {
        // August and September have no slips, so the list is hidden and the empty view is shown in
        // its place.
        Activity slips = dealSlips(dashboard(), 8, 9);
        assertEquals(View.VISIBLE, slips.findViewById(R.id.empty_view).getVisibility());
        assertTrue(Host.texts(slips).contains("No records found"));
        assertEquals(View.GONE, slips.findViewById(R.id.rvPaymentDet).getVisibility());

        // July to June ends before it starts, so a toast refuses the range.
        showMonths(slips, 7, 6);
        assertEquals("Date From should be less than Date To.", Host.toast());
    }
}
