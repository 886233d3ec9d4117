package com.fensavo.pa;

import android.app.Activity;
import android.view.View;

import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

/** The user's moves on the personal accident screens, and the stand-in calls that set up a quote. */
final class Steps {
    private Steps() {}

    /**
     * A quote saved and a plan bought through the stand-in, as the quote and plan screens do:
     * self (and a spouse when spouseDob is set) with a cover in Kolkata; returns its GNP id.
     */
    static String boughtQuote(String planId, String cover, String spouseDob) throws Exception {
        JsonObject quote = new JsonObject();
        for (String[] kv : new String[][]{{"id", ""}, {"pinCode", "700016"}, {"Pincodeid", "9001"}, {"salutation", "Mr"},
                {"CoverageAmount", cover}, {"DOB", "04/12/1988"}, {"arrRelID", spouseDob.isEmpty() ? "" : "2"}, {"arrDOB", spouseDob},
                {"IsProposerSameAsInsured", "Yes"}, {"AnnulIncome", "600000"}, {"POSId", "105"}, {"schemeId", "1"}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        String gnpId = Host.post("PA_SaveData", quote).getAsJsonArray("Response").get(0).getAsJsonObject().get("GNP_ID").getAsString();
        JsonObject plans = Host.post("PA/GNP_GetPlanPremium", Host.params("GNP_ID", gnpId));
        for (var e : plans.getAsJsonArray("Response").get(1).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("PRODUCTID").getAsString().equals(planId)) continue;
            Host.post("PA/GNP_BuyPlanDetail", Host.params("GNP_ID", gnpId, "PlanID", planId, "SumInssred", cover, "Premium", p.get("Premium").getAsString(),
                    "ServTax", p.get("servTax").getAsString(), "TotPremi", p.get("totPayPremi").getAsString(), "Discount", "0",
                    "QuoteID", p.get("QUOTEID").getAsString(), "Term", "1", "OrderId", p.get("ORDERID").getAsString()));
        }
        return gnpId;
    }

    /** A stage-4 agent of its own, copied from POSP10004 with new ids; returns its user name. */
    static String agent() throws Exception {
        return Host.agent("POSP10004", "PA", "9").get("UserName").getAsString();
    }

    /** The stand-in's stored quote. */
    static JsonObject stored(String gnpId) throws Exception {
        return Host.server().store().find("pa_quotes", "GNP_ID", gnpId);
    }

    static void check(View screen, int id) {
        Host.check(screen, id, true);
    }

    /** Taps the screen's Next button and opens the screen it started (null when none within 5 s). */
    static Activity next(Activity screen) {
        Host.press(screen, R.id.btnNext);
        return Host.next(screen, 5000);
    }
}
