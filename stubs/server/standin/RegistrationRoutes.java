/*
 * Stand-in of the app's web service (NOT the real server): the sign-up and password job's calls.
 * A mobile number is checked against the agents' ContactNo; sendOTP makes a 6-digit OTP, keeps it
 * in the table "otps" ({MobileNo, OTP, EncryptOTP}) and returns it with its token (no message is
 * sent anywhere, the run reads the OTP from the reply or the table); ConfirmOTP accepts only the
 * OTP kept under the token. A registration stores a new agent whose login UserName is the mobile
 * number, so POSUserLogin (LoginRoutes) then accepts it; POSNewPassword changes the password.
 */
package standin;

import com.google.gson.JsonObject;
import java.util.Random;

public final class RegistrationRoutes implements Routes {
    private static final Random RANDOM = new Random();

    @Override
    public void register(StandInServer server) {
        server.on("CheckMobileNo", RegistrationRoutes::checkMobile);
        server.on("sendOTP", RegistrationRoutes::sendOtp);
        server.on("ConfirmOTP", RegistrationRoutes::confirmOtp);
        // Registered after ProfileRoutes (names in order), whose save of the profile's details
        // answers every SavePOSDetails that is not a registration (no Password sent).
        server.on("SavePOSDetails", (req, store) -> req.params.containsKey("Password")
                ? registration(req, store) : ProfileRoutes.saveDetails(req, store));
        server.on("POSNewPassword", RegistrationRoutes::newPassword);
    }

    /**
     * Flag N (sign-up): Result 0 for a new number (CRO_ID "0") or an agent still at registration
     * (its CRO_ID, so the form is prefilled); Flag F (forgot): Result 0 for a known number.
     */
    static Reply checkMobile(Request req, Store store) {
        JsonObject agent = store.find("agents", "ContactNo", req.param("MobileNo"));
        boolean signUp = !req.param("Flag").equals("F");
        if (signUp && agent != null && !Store.text(agent, "Stage").equals("0")) {
            return Reply.result("-1", "This mobile number is already registered, please log in");
        }
        if (!signUp && agent == null) return Reply.result("-1", "This mobile number is not registered");
        return Reply.tables(Reply.rows(Reply.row("Result", "0",
                "CRO_ID", agent == null ? "0" : Store.text(agent, "CRO_ID"), "Message", "")));
    }

    /** Response[{EncryptOTP, Success, OTP}]: a new OTP for the number, kept under a new token. */
    static Reply sendOtp(Request req, Store store) {
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        String token = store.nextId();
        store.table("otps").add(Reply.row("MobileNo", req.param("MobileNo"), "OTP", otp, "EncryptOTP", token));
        return Reply.response(Reply.rows(Reply.row("EncryptOTP", token, "Success", "true", "OTP", otp)));
    }

    /** Response[{Success}]: "true" only for the OTP kept under the token EncrOTP. */
    static Reply confirmOtp(Request req, Store store) {
        JsonObject sent = store.find("otps", "EncryptOTP", req.param("EncrOTP"));
        boolean ok = sent != null && Store.text(sent, "OTP").equals(req.param("OTP"));
        return Reply.response(Reply.rows(Reply.row("Success", String.valueOf(ok))));
    }

    /**
     * T0[{CRO_ID, Result, Message}]: the agent of CRO_ID (a prefilled one), else a new agent with
     * new ids and the mobile number as its login name, takes the form's values and goes on to
     * personal details (stage 1).
     */
    static Reply registration(Request req, Store store) {
        JsonObject agent = store.find("agents", "CRO_ID", req.param("CRO_ID"));
        if (agent == null) {
            agent = Reply.row("UserName", req.param("ContactNo"), "CRO_ID", store.nextId(), "LoginID", store.nextId(), "POSPCode", "");
            store.table("agents").add(agent);
        }
        for (String column : new String[] {"AppName", "PANNo", "AadharNo", "ContactNo", "EmailId", "Password", "ReferenceId"}) {
            agent.addProperty(column, req.param(column));
        }
        agent.addProperty("Salutation", req.param("Salutation"));
        agent.addProperty("Salutation1", req.param("Salutation"));
        agent.addProperty("Stage", "1");
        agent.addProperty("AppStatus", "0");
        agent.addProperty("Remarks", "Personal details pending");
        return Reply.tables(Reply.rows(Reply.row("CRO_ID", Store.text(agent, "CRO_ID"), "Result", "0",
                "Message", "Registered: log in with your mobile number")));
    }

    /** Flag 3 sets the password of the agent of the number (POSCode); flag 2 needs the old one. */
    static Reply newPassword(Request req, Store store) {
        JsonObject agent = store.find("agents", "ContactNo", req.param("POSCode"));
        if (agent == null) return Reply.result("-1", "This mobile number is not registered");
        if (req.param("Flag").equals("2") && !Store.text(agent, "Password").equals(req.param("OLDPassword"))) {
            return Reply.result("-1", "The old password is not correct");
        }
        agent.addProperty("Password", req.param("Password"));
        return Reply.result("0", "Your password has been changed");
    }
}
