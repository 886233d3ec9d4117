package com.fensavo.health;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** The user's moves on the health screens, and the stand-in calls that set up a quote. */
final class Steps {
    private Steps() {}

    /** A stage-4 agent of its own, copied from POSP10004 with new ids; returns its user name. */
    static String agent() throws Exception {
        return Host.agent("POSP10004", "HL", "8").get("UserName").getAsString();
    }

    /**
     * A quote saved through the stand-in as the quote screen saves it: self of selfAge and the
     * members (relation id, age) at the sum id, in Pune; returns its GNH id.
     */
    static String quote(String sumId, String selfAge, String... relationAges) throws Exception {
        StringBuilder relations = new StringBuilder(), ages = new StringBuilder();
        for (int i = 0; i + 1 < relationAges.length; i += 2) {
            relations.append(i == 0 ? "" : ",").append(relationAges[i]);
            ages.append(i == 0 ? "" : ",").append(relationAges[i + 1]);
        }
        JsonObject answer = Host.post("Health_QQ_InsertUpdateData", Host.params("gnh_id", "", "salutation", "Mr", "pincode", "411001",
                "PincodeId", "9012", "SelfID", "1", "SelfAgeID", selfAge, "SelfAge", selfAge, "SumId", sumId, "cityname", "Pune ",
                "relationids", relations.toString(), "ageids", ages.toString(), "ages", ages.toString(), "POSId", "105"));
        return answer.getAsJsonArray("Response").get(0).getAsJsonObject().get("GNH_ID").getAsString();
    }

    /** The stand-in's stored quote. */
    static JsonObject stored(String gnhId) throws Exception {
        return Host.server().store().find("health_quotes", "GNH_ID", gnhId);
    }

    /** A date of birth that makes its holder age years old today, for the date pickers. */
    static LocalDate bornAged(int age) {
        return LocalDate.now().minusYears(age).minusDays(40);
    }

    /** The proposer step's form filled for Arjun Mehta, 35, married (the first entries). */
    static void proposer(View form) {
        Host.type(form, R.id.etFirstName, "Arjun");
        Host.type(form, R.id.etLastName, "Mehta");
        Host.onScreen(((CustomRelativeLayout) form.findViewById(R.id.etDob)).getEditText()).performClick();
        Host.pickDate(bornAged(35));
        Host.type(form, R.id.etPanNo, "ABCPM1234D");
        Host.select(form, R.id.spMaritalStatus, 1);
        Host.select(form, R.id.spOccupation, 1);
    }

    /** Opens the city field, searches Pun and taps Pune. */
    static void pune(View pinField) {
        Host.onScreen(pinField).performClick();
        Host.idle(300);
        View cities = Host.dialogView();
        Host.type(cities, R.id.etSearch, "Pun");
        Host.idle(1500);
        Host.click(cities, "Pune - 411001");
    }

    /** The text of the snackbar showing on the screen, or null. */
    static String snackbar(Activity screen) {
        Host.idle(200);
        View bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : ((TextView) bar).getText().toString();
    }
}
