/*
 * Stand-in of the app's web service (NOT the real server): the agent profile job's calls. Saves
 * change the agent's row of standin/agents.json, so the next GetPOSDetails (LoginRoutes) shows
 * them; dropdowns, pincodes and IFSC codes come from relations.json, cities.json and banks.json;
 * uploaded documents are kept as files under docs/ and given back on preview; the certificate of
 * a certified agent is made as a one-page PDF. Also the caller's address (path "ip").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public final class ProfileRoutes implements Routes {

    /** The agent's columns that SavePOSDetails may change (personal details and association). */
    static final String[] DETAILS = {"DOB", "Address", "City", "CityID", "State", "StateID", "Pincode",
        "NomineeName", "NomineeDOB", "NomineeRelation", "AppointeeName", "AppointeeDOB", "AppointeeRelation",
        "AppRelation", "BrokerCode"};
    static final String[] BANK = {"AccountNo", "MICRNo", "IFSCCode", "BankName", "BranchName"};
    /** The agent's file-name column of each uploaded document's FileType (the app's FileType values). */
    static final Map<String, String> FILE_COLUMNS = Map.of("CHQ", "OriginalCancelChequeFileName",
        "PHOTO", "PhotoFileName", "EDU", "EducationCertificateFileName", "AADHAR", "AadharFileName",
        "AADHARBACK", "AadharBackFileName", "PAN", "PANFileName");

    @Override
    public void register(StandInServer server) {
        server.on("BindDropdown", (req, store) -> Reply.tables(store.table("relations")));
        server.on("GetCityStateByPincode", ProfileRoutes::cityState);
        server.on("SavePOSDetails", ProfileRoutes::saveDetails);
        server.on("BindBankDetailByIFSC", ProfileRoutes::bankByIfsc);
        server.on("SavePOSBank", ProfileRoutes::saveBank);
        server.on("CRODocUploadFile", ProfileRoutes::upload);
        server.on("CRODocPreviewFile", ProfileRoutes::preview);
        server.on("POSRegARNAcceptTerm", ProfileRoutes::acceptGroupTerms);
        server.on("POSAcceptTerm", ProfileRoutes::acceptTerms);
        server.on("ip", (req, store) -> new Reply(200, "text/plain", req.client.getBytes(StandardCharsets.UTF_8)));
    }

    /** T0 the states, T1 the cities of the pincode's rows in cities.json (both empty if unknown). */
    static Reply cityState(Request req, Store store) {
        JsonArray states = new JsonArray();
        JsonArray cities = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject row = e.getAsJsonObject();
            if (!Store.text(row, "Pincode").equals(req.param("Pincode"))) continue;
            JsonObject state = Reply.row("StateID", Store.text(row, "StateId"), "StateName", Store.text(row, "State"));
            JsonObject city = Reply.row("CityID", Store.text(row, "CityId"), "CityName", Store.text(row, "City"));
            if (!states.contains(state)) states.add(state);
            if (!cities.contains(city)) cities.add(city);
        }
        return Reply.tables(states, cities);
    }

    /**
     * Stores the sent details in the agent's row. An association choice (IsNew sent) tells the
     * next screen: an associated agent ("0") goes on to the group agreement (OP_IAGREE), one
     * without association has finished the profile, which goes for verification (PROFILE).
     */
    static Reply saveDetails(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        if (agent == null) return Reply.result("-1", "No agent with this CRO_ID");
        for (String column : DETAILS) {
            if (req.params.containsKey(column)) agent.addProperty(column, req.param(column));
        }
        String screen = "";
        if (req.params.containsKey("IsNew")) {
            agent.addProperty("IsNew", Integer.parseInt(req.param("IsNew")));
            screen = req.param("IsNew").equals("0") ? "OP_IAGREE" : "PROFILE";
            if (screen.equals("PROFILE")) submitProfile(agent);
        }
        return Reply.tables(Reply.rows(Reply.row("CRO_ID", Store.text(agent, "CRO_ID"), "Result", "0",
                "AppScreen", screen, "Message", "Details saved")));
    }

    /** A stage-1 agent's finished profile waits for the documents' verification at stage 2. */
    static void submitProfile(JsonObject agent) {
        if (!Store.text(agent, "Stage").equals("1")) return;
        agent.addProperty("Stage", "2");
        agent.addProperty("AppStatus", "0");
        agent.addProperty("Remarks", "Documents under verification");
    }

    /** T0[{BankName, MICRCode, BranchName}] of the IFSC code, empty when the code is unknown. */
    static Reply bankByIfsc(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (Store.text(bank, "IFSCCode").equalsIgnoreCase(req.param("IFSCCODE"))) rows.add(bank.deepCopy());
        }
        return Reply.tables(rows);
    }

    static Reply saveBank(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        if (agent == null) return Reply.result("-1", "No agent with this CRO_ID");
        for (String column : BANK) agent.addProperty(column, req.param(column));
        return Reply.result("0", "Bank details saved");
    }

    /**
     * Keeps the uploaded file as docs/<FileType>_<CRO_ID>_<id>.<ext> (replacing OLDFile when
     * IsEdit is "1") and records it in the agent's file-name column of its FileType (FILE_COLUMNS).
     */
    static Reply upload(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        Request.Upload file = req.files.get("file");
        if (agent == null || file == null || file.bytes.length == 0) return Reply.result("-1", "No file received");
        String name = file.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = req.param("FileType") + "_" + req.param("CRO_ID") + "_" + store.nextId() + ext;
        if (req.param("IsEdit").equals("1")) store.deleteFile("docs/" + req.param("OLDFile"));
        store.putFile("docs/" + stored, file.bytes);
        if (FILE_COLUMNS.containsKey(req.param("FileType"))) agent.addProperty(FILE_COLUMNS.get(req.param("FileType")), stored);
        return Reply.tables(Reply.rows(Reply.row("FileName", stored, "Result", "0", "Message", "File uploaded")));
    }

    /**
     * T0[{DocName}], the file in base64: Flag UD an uploaded document (OLDFile), Flag CD the
     * certificate <POSPCode>.pdf of a certified (stage 4) agent; DocName is "" when there is none.
     */
    static Reply preview(Request req, Store store) throws Exception {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        byte[] bytes = null;
        if (agent != null && req.param("Flag").equals("UD")) {
            bytes = store.file("docs/" + req.param("OLDFile"));
        } else if (agent != null && req.param("Flag").equals("CD") && Store.text(agent, "Stage").equals("4")
                && req.param("OLDFile").equals(Store.text(agent, "POSPCode") + ".pdf")) {
            bytes = certificate(agent);
        }
        String data = bytes == null ? "" : Base64.getEncoder().encodeToString(bytes);
        return Reply.tables(Reply.rows(Reply.row("DocName", data, "Result", bytes == null ? "-1" : "0",
                "Message", bytes == null ? "No such document" : "")));
    }

    /** A one-page PDF naming the agent, the POSP code and the date of certification. */
    static byte[] certificate(JsonObject agent) {
        String text = "BT /F1 20 Tf 60 760 Td 28 TL (Certificate of POSP training) ' /F1 14 Tf"
                + " (This certifies that " + Store.text(agent, "AppName") + ") '"
                + " (POSP code " + Store.text(agent, "POSPCode") + " has completed the training and examination.) ' ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        return ReportRoutes.pdfFile("<< /Size 6 /Root 1 0 R >>", objects);
    }

    /** Group registration accepted: a new agent's profile goes for verification, a certified agent returns to stage 4. */
    static Reply acceptGroupTerms(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        if (agent == null) return Reply.result("-1", "No agent with this CRO_ID");
        agent.addProperty("GroupTermsAccepted", req.param("IpAddress"));
        submitProfile(agent);
        if (Store.text(agent, "Stage").equals("5")) agent.addProperty("Stage", "4");
        return Reply.result("0", "Your group registration is accepted.");
    }

    /** The POSP agreement accepted: an agent who passed the exams (stage 3) is certified (stage 4). */
    static Reply acceptTerms(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        if (agent == null) return Reply.result("-1", "No agent with this CRO_ID");
        agent.addProperty("TermsAccepted", req.param("IpAddress"));
        if (Store.text(agent, "Stage").equals("3")) {
            agent.addProperty("Stage", "4");
            agent.addProperty("Remarks", "Certified");
        }
        return Reply.result("0", "Thank you for accepting the agreement. Please log in again.");
    }
}
