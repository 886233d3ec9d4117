/*
 * Stand-in of the app's web service (NOT the real server): the start and login job's calls,
 * answered from the agents data file (standin/agents.json: one row per agent with its login
 * UserName and Password, CRO_ID, LoginID, Stage and the profile fields GetPOSDetails returns) and
 * the module menu (standin/modules.json: the T2 rows of the Dashboard's menu).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class LoginRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.on("POS_VersionCheckerGet", LoginRoutes::versionCheck);
        server.on("POSUserLogin", LoginRoutes::login);
        server.on("UserLogOut", LoginRoutes::logout);
        server.on("GetPOSDetails", LoginRoutes::posDetails);
    }

    /** T0[{VersionNo, Critical}]: the version the store holds as current. */
    static Reply versionCheck(Request req, Store store) {
        JsonObject row = Reply.row("VersionNo", String.valueOf(store.versionNo()));
        row.addProperty("Critical", store.critical());
        return Reply.tables(Reply.rows(row));
    }

    /** Checks UserName and Password; Result is the agent's Stage (0..5), -1 with a message else. */
    static Reply login(Request req, Store store) {
        JsonObject agent = store.find("agents", "UserName", req.param("UserName"));
        if (agent == null || !Store.text(agent, "Password").equals(req.param("Password"))) {
            return Reply.result("-1", "Invalid agent code or password");
        }
        store.openSession(Store.text(agent, "LoginID"), Store.text(agent, "CRO_ID"));
        return Reply.tables(Reply.rows(Reply.row(
                "Result", Store.text(agent, "Stage"),
                "CRO_ID", Store.text(agent, "CRO_ID"),
                "LoginID", Store.text(agent, "LoginID"),
                "POSPCode", Store.text(agent, "POSPCode"),
                "AgreementURL", req.absolute(Store.text(agent, "AgreementURL")),
                "Message", "Login successful")));
    }

    /** Closes the LoginId's session: Code/Result "0", or "-1" with a message when none is open. */
    static Reply logout(Request req, Store store) {
        String code = store.closeSession(req.param("LoginId")) ? "0" : "-1";
        return Reply.tables(Reply.rows(Reply.row("Code", code, "Result", code,
                "Message", code.equals("0") ? "Logged out" : "No open session for this login")));
    }

    /** T0 the agent's details (all but the password), T1 its photo (none before one is on file), T2 the module menu. */
    static Reply posDetails(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        JsonArray forms = new JsonArray();
        JsonArray photos = new JsonArray();
        if (agent != null) {
            JsonObject form = agent.deepCopy();
            form.remove("Password");
            form.remove("PhotoStream");
            forms.add(form);
            if (agent.has("PhotoStream")) photos.add(Reply.row("PhotoStream", Store.text(agent, "PhotoStream")));
        }
        JsonArray menu = new JsonArray();
        for (JsonElement module : store.table("modules")) {
            JsonObject item = module.getAsJsonObject().deepCopy();
            item.addProperty("Icon", req.absolute(Store.text(item, "Icon")));
            menu.add(item);
        }
        return Reply.tables(forms, photos, menu);
    }
}
