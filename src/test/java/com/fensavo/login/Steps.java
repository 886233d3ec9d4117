package com.fensavo.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import standin.Store;

/** The moves of these tests: own agents in the stand-in, typing, clicking and reading messages. */
final class Steps {
    private Steps() {}

    /**
     * A new agent of the stand-in at the stage (0..5), copied from the shipped agent POSP1000<stage>
     * with its own ids, number and the password Pass@1234.
     */
    static JsonObject agent(String stage) throws Exception {
        Store store = Host.server().store();
        synchronized (store) {
            JsonObject agent = store.find("agents", "UserName", "POSP1000" + stage).deepCopy();
            String id = store.nextId();
            agent.addProperty("Stage", stage);
            agent.addProperty("Password", "Pass@1234");
            agent.addProperty("UserName", "LGN" + id);
            agent.addProperty("CRO_ID", id);
            agent.addProperty("LoginID", "9" + id);
            agent.addProperty("ContactNo", "98" + String.format("%08d", Long.parseLong(id)));
            store.table("agents").add(agent);
            return agent;
        }
    }

    static String text(JsonObject row, String key) {
        return Store.text(row, key);
    }

    static void click(Activity screen, int id) {
        Host.onScreen(screen.findViewById(id)).performClick();
    }

    /** Types code and password on the login screen and taps the login button. */
    static void logIn(Activity login, String code, String password) {
        Host.type(login, R.id.etCode, code);
        Host.type(login, R.id.etPassWord, password);
        click(login, R.id.llLogin);
    }

    /** The latest dialog's view with the id. */
    static View inDialog(int id) {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }
}
