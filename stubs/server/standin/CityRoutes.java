/*
 * Stand-in of the app's web service (NOT the real server): the city search of the quote screens
 * (GNH_M_GetCity, "City - Pincode" entries whose text holds the typed text), answered from
 * standin/cities.json (one row per pincode with its city and state).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

public final class CityRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.on("GNH_M_GetCity", CityRoutes::cities);
    }

    /** Response[{TEXT "City - Pincode", ID the pincode, PincodeId}] for the entries matching "text". */
    static Reply cities(Request req, Store store) {
        String text = req.param("text").toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            String entry = Store.text(city, "City") + " - " + Store.text(city, "Pincode");
            if (entry.toLowerCase(Locale.ROOT).contains(text)) {
                rows.add(Reply.row("TEXT", entry, "ID", Store.text(city, "Pincode"), "PincodeId", Store.text(city, "PincodeId")));
            }
        }
        return Reply.response(rows);
    }
}
