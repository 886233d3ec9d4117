/*
 * Stand-in of the app's web service (NOT the real server): the reports' documents and deal slips.
 * A proposal copy is made on request and deleted once the app has downloaded it; deal slips come
 * from standin/dealslips.json (one row per payout bill of a POS code, paid on CHQDATE) with their
 * policies in standin/dealslip_details.json; a slip's amounts are computed from its policies.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReportRoutes implements Routes {
    /** Where made proposal copies are kept: DeletePdf names only the file. */
    static final String PROPOSALS = "ProposalPdf/";
    /** The TDS deducted from a payout bill. */
    static final BigDecimal TDS_RATE = new BigDecimal("0.05");

    @Override
    public void register(StandInServer server) {
        server.on("GNA_DownloadProposal", ReportRoutes::downloadProposal);
        server.on("DeletePdf", ReportRoutes::deletePdf);
        server.on("POS/ViewInsDealSlip", ReportRoutes::dealSlips);
        server.on("POS/ViewInsDealSlip_Details", ReportRoutes::dealSlipDetails);
        server.on("POS/POS_DealSlipView", ReportRoutes::paymentSlip);
    }

    /** Response[{Path}]: the proposal of the Module's row Id, made for download ("" when none). */
    static Reply downloadProposal(Request req, Store store) throws Exception {
        String path = "";
        for (JsonElement element : store.table("policies")) {
            JsonObject policy = element.getAsJsonObject();
            if (Store.text(policy, "Module").equals(req.param("Module")) && Store.text(policy, "ModuleId").equals(req.param("Id"))) {
                path = PROPOSALS + "Proposal_" + req.param("Module") + "_" + req.param("Id") + ".pdf";
                store.putFile(path, pdf("Proposal form", "Proposal id: " + Store.text(policy, "ProposalId"),
                        "Proposer: " + Store.text(policy, "CLIENTNAME"), "Plan: " + Store.text(policy, "PlanName"),
                        "Sum insured: " + Store.text(policy, "SUMINSSURED"), "Total premium: " + Store.text(policy, "TOTPREMIUM")));
            }
        }
        return Reply.response(Reply.rows(Reply.row("Path", path)));
    }

    /** Deletes a made proposal copy by its file name: T0 Result "0", or "-1" when there is none. */
    static Reply deletePdf(Request req, Store store) {
        return store.deleteFile(PROPOSALS + req.param("fileName"))
                ? Reply.result("0", "Deleted") : Reply.result("-1", "No such file");
    }

    /** Response: the UserID's (POS code's) slips paid from datefrom to dateto (M/d/yyyy), with their amounts. */
    static Reply dealSlips(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : store.table("dealslips")) {
            JsonObject slip = element.getAsJsonObject();
            if (Store.text(slip, "POSCODE").equals(req.param("UserID"))
                    && inRange(Store.text(slip, "CHQDATE"), req.param("datefrom"), req.param("dateto"))) {
                rows.add(withAmounts(store, slip));
            }
        }
        return Reply.response(rows);
    }

    /**
     * The slip's payout is the points of its policies, the addition their pay-add amounts; the bill
     * is payout + addition - recovery - TDS (5% of payout + addition) + TDS recovered.
     */
    static JsonObject withAmounts(Store store, JsonObject slip) {
        BigDecimal gross = BigDecimal.ZERO;
        BigDecimal addition = BigDecimal.ZERO;
        for (JsonElement detail : details(store, Store.text(slip, "BILLID"))) {
            gross = gross.add(new BigDecimal(Store.text(detail.getAsJsonObject(), "NOOFPOINT")));
            addition = addition.add(new BigDecimal(Store.text(detail.getAsJsonObject(), "PAYADDAMT")));
        }
        BigDecimal tds = gross.add(addition).multiply(TDS_RATE);
        BigDecimal bill = gross.add(addition).subtract(new BigDecimal(Store.text(slip, "RECOVERY"))).subtract(tds)
                .add(new BigDecimal(Store.text(slip, "TDSRECOVERY")));
        JsonObject row = slip.deepCopy();
        row.addProperty("GROSSAMT", gross.toPlainString());
        row.addProperty("ADDITION", addition.toPlainString());
        row.addProperty("TDS", tds.stripTrailingZeros().toPlainString());
        row.addProperty("BILLAMOUNT", bill.stripTrailingZeros().toPlainString());
        return row;
    }

    static JsonArray details(Store store, String billId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : store.table("dealslip_details")) {
            if (Store.text(element.getAsJsonObject(), "BILLID").equals(billId)) rows.add(element.deepCopy());
        }
        return rows;
    }

    /** Response[[rows]]: the policies of the bill BillId. */
    static Reply dealSlipDetails(Request req, Store store) {
        JsonArray response = new JsonArray();
        response.add(details(store, req.param("BillId")));
        return Reply.response(response);
    }

    /** Response[{Path}]: the payment slip of BillId, made for download, when the bill is the Clientid's ("" else). */
    static Reply paymentSlip(Request req, Store store) throws Exception {
        JsonObject slip = store.find("dealslips", "BILLID", req.param("BillId"));
        JsonObject agent = store.find("agents", "CRO_ID", req.param("Clientid"));
        String path = "";
        if (slip != null && agent != null && Store.text(agent, "POSPCode").equals(Store.text(slip, "POSCODE"))) {
            JsonObject row = withAmounts(store, slip);
            path = "PaymentSlip/" + Store.text(slip, "BILLID") + ".pdf";
            store.putFile(path, pdf("Payment slip " + Store.text(row, "BILLID"), "Payee: " + Store.text(row, "PAYEE"),
                    "POS code: " + Store.text(row, "POSCODE"), "Month: " + Store.text(row, "PAYMONTH"),
                    "Cheque: " + Store.text(row, "CHQNO") + " of " + Store.text(row, "CHQDATE"),
                    "Bill amount: " + Store.text(row, "BILLAMOUNT")));
        }
        return Reply.response(Reply.rows(Reply.row("Path", path)));
    }

    /** Whether a stored date (dd-MMM-yyyy) is within from..to (M/d/yyyy, each end counted; "" no bound). */
    static boolean inRange(String stored, String from, String to) {
        try {
            Date date = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(stored);
            SimpleDateFormat app = new SimpleDateFormat("M/d/yyyy", Locale.ENGLISH);
            return (from.isEmpty() || !date.before(app.parse(from))) && (to.isEmpty() || !date.after(app.parse(to)));
        } catch (ParseException e) {
            return false;
        }
    }

    /** A one-page PDF showing the lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        return pdfFile("<</Size 6/Root 1 0 R>>", objects);
    }

    /** A PDF file of the objects (numbered from 1, object 1 the catalog) with their cross-reference table and the trailer. */
    static byte[] pdfFile(String trailer, String[] objects) {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n").append(trailer).append("\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
