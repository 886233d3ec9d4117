/*
 * Stand-in of the app's web service (NOT the real server): the Dashboard's and the policy
 * reports' calls, answered from the policies it stores per agent (standin/policies.json: one row
 * per policy or proposal with the agent's LoginID, Flag "1" issued / "2" pending, its Module and
 * LoginDate "dd-MMM-yyyy", and the keys the app reads), the Dashboard's module tiles
 * (standin/banners.json) and the agents' POS codes (standin/poscodes.json).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;

public final class DashboardRoutes implements Routes {
    /** The life modules: their rows go to T1, the others' to T0. */
    static final Set<String> LIFE = Set.of("LI", "SP");

    @Override
    public void register(StandInServer server) {
        server.on("POSDashboardPolicyList", DashboardRoutes::policyList);
        server.on("GetPOSCodeMaster", DashboardRoutes::posCodeMaster);
    }

    /**
     * The LoginId's rows of the Flag, of the module whose tile ID is the Type ("0" all modules),
     * logged in from DateFrom to DateTo (M/d/yyyy, both ends counted; empty: no bound). T0 the
     * general rows, T1 the life rows (plan name under PLANNAME), T2 the module tiles. Each row also
     * carries the policy report's keys; its policy and proposal copies are made for download.
     */
    static Reply policyList(Request req, Store store) throws Exception {
        String type = req.param("Type");
        JsonObject tile = store.find("banners", "ID", type);
        String module = type.isEmpty() || type.equals("0") ? "" : tile == null ? "?" : Store.text(tile, "Module");
        JsonArray general = new JsonArray();
        JsonArray life = new JsonArray();
        for (JsonElement element : store.table("policies")) {
            JsonObject policy = element.getAsJsonObject();
            if (!Store.text(policy, "LoginID").equals(req.param("LoginId"))
                    || !Store.text(policy, "Flag").equals(req.param("Flag"))
                    || !module.isEmpty() && !module.equals(Store.text(policy, "Module"))
                    || !ReportRoutes.inRange(Store.text(policy, "LoginDate"), req.param("DateFrom"), req.param("DateTo"))) {
                continue;
            }
            JsonObject row = policy.deepCopy();
            row.remove("LoginID");
            row.remove("Flag");
            row.addProperty("UpdPolicyFile", copy(req, store, policy, "UpdPolicyFile", "Policy copy"));
            row.addProperty("AppNDocFile", copy(req, store, policy, "AppNDocFile", "Proposal copy"));
            row.addProperty("Name", Store.text(policy, "CLIENTNAME"));
            row.addProperty("PType", Store.text(policy, "Product"));
            row.addProperty("SumInssured", Store.text(policy, "SUMINSSURED"));
            row.addProperty("NetPremium", Store.text(policy, "PREMIUM"));
            row.addProperty("TotPremium", Store.text(policy, "TOTPREMIUM"));
            row.addProperty("ProposalID", Store.text(policy, "ProposalId"));
            row.addProperty("ApplictionID", Store.text(policy, "ModuleId"));
            if (LIFE.contains(Store.text(policy, "Module"))) {
                row.addProperty("PLANNAME", Store.text(policy, "PlanName"));
                life.add(row);
            } else {
                general.add(row);
            }
        }
        JsonArray tiles = new JsonArray();
        for (JsonElement element : store.table("banners")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("URL", req.absolute(Store.text(item, "URL")));
            item.addProperty("Icon", req.absolute(Store.text(item, "Icon")));
            tiles.add(item);
        }
        return Reply.tables(general, life, tiles);
    }

    /** The stored copy under the row's path (made from the row when first asked), as a full address. */
    private static String copy(Request req, Store store, JsonObject policy, String key, String title) throws java.io.IOException {
        String path = Store.text(policy, key);
        if (path.isEmpty()) return "";
        if (store.file(path) == null) {
            store.putFile(path, ReportRoutes.pdf(title, "Client: " + Store.text(policy, "CLIENTNAME"),
                    "Plan: " + Store.text(policy, "PlanName"), "Policy no.: " + Store.text(policy, "PolicyNo"),
                    "Proposal id: " + Store.text(policy, "ProposalId"), "Total premium: " + Store.text(policy, "TOTPREMIUM")));
        }
        return req.absolute(path);
    }

    /** The LoginId's POS codes: T0 its general insurance codes, T1 its life codes. */
    static Reply posCodeMaster(Request req, Store store) {
        JsonArray general = new JsonArray();
        JsonArray life = new JsonArray();
        for (JsonElement element : store.table("poscodes")) {
            JsonObject code = element.getAsJsonObject();
            if (!Store.text(code, "LoginID").equals(req.param("LoginId"))) continue;
            JsonObject row = code.deepCopy();
            row.remove("LoginID");
            row.remove("Line");
            (Store.text(code, "Line").equals("LI") ? life : general).add(row);
        }
        return Reply.tables(general, life);
    }
}
