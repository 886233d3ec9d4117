/*
 * Stand-in of the app's web service (NOT the real server): the car insurance job's calls. The
 * lookups come from the data files (motor_makers, motor_models, motor_variants with each variant's
 * fuel, engine size, seats and ex-showroom price, motor_rtos, motor_insurers: the previous-insurer
 * list, and the rows with Quotes "1" quote with their OD rate, OD discount and add-on factor,
 * motor_addons, motor_ncb). The vehicle a quote is for is saved in table motor_quotes under its
 * gnmid; each later step (plan bought, owner, address, vehicle details, nominee) stores its fields
 * in that row, and the next step reads them back. Quotes are computed from the vehicle's value and
 * age, the NCB it earns, the requested IDV, tenure, covers and accessories.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class MotorRoutes implements Routes {
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The edit dialog's dates: "18/Dec/2026". */
    static final DateTimeFormatter MON = DateTimeFormatter.ofPattern("dd/MMM/yyyy", java.util.Locale.US);
    /** The IDV a quote allows: 90% to 115% of the depreciated value. */
    static final double MIN_IDV = 0.90, MAX_IDV = 1.15;

    @Override
    public void register(StandInServer server) {
        server.on("Motor/GNM_GetMotorManufacture", MotorRoutes::makers);
        server.on("Motor/GNM_GetModel", (req, store) -> list(store, "motor_models", "ManufactureId", req.param("ManufactureId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNM_GetVarient", (req, store) -> list(store, "motor_variants", "ModelId", req.param("ModelId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNM_GetRTO", MotorRoutes::rtos);
        server.on("PWQuickQuote/GNM_GetRegYear", MotorRoutes::regYears);
        server.on("Motor/GNM_GetPreInsurer", (req, store) -> list(store, "motor_insurers", null, null, "ID", "TEXT"));
        server.on("Motor/GNM_ClaimsReported", (req, store) -> Reply.response(Reply.rows(
                Reply.row("ID", "1", "Value", "1"), Reply.row("ID", "2", "Value", "2"), Reply.row("ID", "3", "Value", "3 or more"))));
        server.on("Motor/GNM_GetNCB", (req, store) -> list(store, "motor_ncb", null, null, "ID", "TEXT"));
        server.on("PWQuickQuote/GNM_MotorDetails", MotorRoutes::saveVehicle);
        server.on("Motor/GNM_GetData", MotorRoutes::vehicleData);
        server.on("Motor/BindPolicyTenure", (req, store) -> Reply.response(req.param("IsNew").equals("1")
                ? Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year OD + 3 Year TP"), Reply.row("ID", "3", "TEXT", "3 Year OD + 3 Year TP"))
                : Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year"))));
        server.on("Motor/GNM_ManRegYear", MotorRoutes::manRegYears);
        server.on("Motor/BindExpYear", (req, store) -> {
            int year = LocalDate.now().getYear();
            return Reply.response(Reply.rows(Reply.row("TEXT", String.valueOf(year)), Reply.row("TEXT", String.valueOf(year + 1))));
        });
        server.on("Motor/GNM_Addons", MotorRoutes::addons);
        server.on("Motor/GNM_GetLLPaidDriver", (req, store) -> Reply.response(Reply.rows(Reply.row("ID", "1", "Amount", "1"), Reply.row("ID", "2", "Amount", "2"))));
        server.on("Motor/GNM_GetPAPassAmount", (req, store) -> Reply.response(Reply.rows(
                Reply.row("ID", "1", "TEXT", "10000"), Reply.row("ID", "2", "TEXT", "50000"), Reply.row("ID", "3", "TEXT", "100000"))));
        server.on("Motor/GNM_FillPlans_New", MotorRoutes::plans);
        server.on("Motor/GNM_AccurateInfo", MotorRoutes::accurateInfo);
        server.on("Motor/GNM_BuyPlan", MotorRoutes::buyPlan);
    }

    /** Rows of a table (those whose key holds value, or all) with only the named fields. */
    static Reply list(Store store, String table, String key, String value, String... fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (key != null && !Store.text(row, key).equals(value)) continue;
            JsonObject out = new JsonObject();
            for (String f : fields) out.addProperty(f, Store.text(row, f));
            rows.add(out);
        }
        return Reply.response(rows);
    }

    /** Response[0] the popular makers, Response[1] all makers (the list the screen reads). */
    static Reply makers(Request req, Store store) {
        JsonArray popular = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : store.table("motor_makers")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("CLassName", req.absolute(Store.text(row, "CLassName")));
            all.add(row);
            if (Store.text(row, "isPopular").equals("1")) popular.add(row);
        }
        JsonArray response = new JsonArray();
        response.add(popular);
        response.add(all);
        return Reply.response(response);
    }

    /** ID and "code location" of each RTO. */
    static Reply rtos(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("motor_rtos")) {
            JsonObject rto = e.getAsJsonObject();
            rows.add(Reply.row("ID", Store.text(rto, "ID"), "TEXT", Store.text(rto, "Code") + " " + Store.text(rto, "Location")));
        }
        return Reply.response(rows);
    }

    /** A new car: this year and the last; a used car: the 15 years before this one. */
    static Reply regYears(Request req, Store store) {
        int year = LocalDate.now().getYear();
        boolean isNew = req.param("isNew").equals("1");
        JsonArray rows = new JsonArray();
        for (int y = isNew ? year : year - 1; y >= (isNew ? year - 1 : year - 15); y--) {
            rows.add(Reply.row("ID", String.valueOf(y), "TEXT", String.valueOf(y)));
        }
        return Reply.response(rows);
    }

    /** Registration/manufacture years of the edit dialog: the vehicle's year up to this one. */
    static Reply manRegYears(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("gnmid"));
        int year = LocalDate.now().getYear();
        int from = vehicle == null ? year - 15 : Integer.parseInt(Store.text(vehicle, "RegYear")) - 1;
        JsonArray rows = new JsonArray();
        for (int y = from; y <= year; y++) rows.add(Reply.row("TEXT", String.valueOf(y)));
        return Reply.response(rows);
    }

    static Reply addons(Request req, Store store) {
        return list(store, "motor_addons", null, null, "Id", "Addons", "FilterName", "Shortname");
    }

    static Reply error(String message) {
        return Reply.response(Reply.rows(Reply.row("Error", "True", "Msg", message)));
    }

    /**
     * Saves the vehicle (a new gnmid, or the same one when GnmId names a saved row). A used car's
     * RTO is read from its registration number ("MH-01-AB-1234" gives MH01).
     */
    static Reply saveVehicle(Request req, Store store) {
        JsonObject variant = store.find("motor_variants", "ID", req.param("VarientId"));
        JsonObject model = store.find("motor_models", "ID", req.param("ModelId"));
        JsonObject maker = store.find("motor_makers", "ID", req.param("ManufactureId"));
        if (variant == null || model == null || maker == null || !Store.text(variant, "ModelId").equals(Store.text(model, "ID"))) {
            return error("Please select a valid manufacturer, model and variant");
        }
        boolean isNew = req.param("IsNew").equals("1");
        JsonObject rto = isNew ? store.find("motor_rtos", "ID", req.param("RtoId"))
                : store.find("motor_rtos", "Code", req.param("VehicleNumber").replaceAll("[^A-Za-z0-9]", "").toUpperCase().replaceAll("^([A-Z]{2}\\d{2}).*", "$1"));
        if (rto == null) return error(isNew ? "Please select registered RTO" : "Vehicle registration RTO is not serviced");
        JsonObject row = store.find("motor_quotes", "GNM_ID", req.param("GnmId"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("GNM_ID", store.nextId());
            row.addProperty("POSId", req.param("POSId"));
            store.table("motor_quotes").add(row);
        }
        for (Map.Entry<String, String> p : req.params.entrySet()) row.addProperty(p.getKey(), p.getValue());
        row.addProperty("IsNew", isNew ? "true" : "false");
        row.addProperty("RtoId", Store.text(rto, "ID"));
        int year = Integer.parseInt(req.param("RegYear"));
        String regDate = isNew ? LocalDate.now().format(DMY) : LocalDate.of(year, 4, 1).format(DMY);
        row.addProperty("RegDate", regDate);
        row.addProperty("ManufactureDate", regDate);
        row.addProperty("IsClaimed", isNew ? "0" : req.param("IsClaimed"));
        return Reply.response(Reply.rows(Reply.row("gnmid", Store.text(row, "GNM_ID"))));
    }

    /** The saved vehicle in the shape of the app's VehicleInfo; {} when none is saved. */
    static Reply vehicleData(Request req, Store store) {
        JsonObject row = store.find("motor_quotes", "GNM_ID", req.param("gnm_id"));
        if (row == null) return Reply.response(Reply.rows(new JsonObject()));
        JsonObject variant = store.find("motor_variants", "ID", Store.text(row, "VarientId"));
        JsonObject model = store.find("motor_models", "ID", Store.text(row, "ModelId"));
        JsonObject maker = store.find("motor_makers", "ID", Store.text(row, "ManufactureId"));
        JsonObject rto = store.find("motor_rtos", "ID", Store.text(row, "RtoId"));
        JsonObject insurer = store.find("motor_insurers", "ID", Store.text(row, "PrevCompId"));
        boolean isNew = Store.text(row, "IsNew").equals("true");
        JsonObject out = Reply.row(
                "GNM_ID", Store.text(row, "GNM_ID"),
                "ManufactureId", Store.text(maker, "ID"), "Manufacture", Store.text(maker, "TEXT"),
                "ModelId", Store.text(model, "ID"), "ModelName", Store.text(model, "TEXT"),
                "VarientId", Store.text(variant, "ID"), "VarientType", Store.text(variant, "TEXT"), "FUEL1", Store.text(variant, "Fuel"),
                "Vehiclenumber", Store.text(row, "VehicleNumber"), "RegYear", Store.text(row, "RegYear"),
                "RegDate", Store.text(row, "RegDate"), "M_ManufactureDate", Store.text(row, "ManufactureDate"),
                "RtoCode", Store.text(rto, "Code"), "RtoLocation", Store.text(rto, "Location"), "StateName", Store.text(rto, "State"),
                "RtoNumberLocation", isNew ? Store.text(rto, "Code") + " " + Store.text(rto, "Location") : Store.text(row, "VehicleNumber"),
                "IsNew", isNew ? "true" : "false",
                "PrevInsComp", Store.text(row, "PrevCompId"), "InsurerName", insurer == null ? "" : Store.text(insurer, "TEXT"),
                "IsClaimLastYear", Store.text(row, "IsClaimed").equals("1") ? "true" : "false",
                "NCB", Store.text(row, "NCB"), "PrevNoClaimBouns", Store.text(row, "NCB"),
                "A_PrePolicyEnd", Store.text(row, "PolicyExpDate"),
                "HasPuc", Store.text(row, "HasPuc"), "PucExpDate", Store.text(row, "PucExpDate"),
                "ClaimsReported", Store.text(row, "ClaimsReported"), "ClaimAmount", Store.text(row, "ClaimAmount"),
                "ownership", Store.text(row, "OwnerShip").equals("1") ? "true" : Store.text(row, "OwnerShip").equals("0") ? "false" : "",
                "policytype", Store.text(row, "PolicyType"),
                "TPPolicyStartDate", Store.text(row, "TpPolicyStartDate"), "TPPolicyEndDate", Store.text(row, "TpPolicyEndDate"),
                "CngKit", Store.text(row, "CngKit"), "ElecAccess", Store.text(row, "ElecAccess"), "NonElecAccess", Store.text(row, "NonElecAccess"),
                "PaPassenger", Store.text(row, "PaPassenger"), "LLDE", Store.text(row, "LLDE"),
                "Name", Store.text(row, "FullName"), "Email", Store.text(row, "Email"), "Mobile", Store.text(row, "Mobile"));
        return Reply.response(Reply.rows(out));
    }

    /** The vehicle's age in whole years (0 for a new car). */
    static int age(JsonObject vehicle) {
        if (Store.text(vehicle, "IsNew").equals("true")) return 0;
        return Math.max(0, LocalDate.now().getYear() - Integer.parseInt(Store.text(vehicle, "RegYear")));
    }

    /** The IDV before any change: the ex-showroom price less the depreciation for the age. */
    static long baseIdv(JsonObject variant, int age) {
        int[] depreciation = {5, 15, 20, 30, 40, 50};
        return Math.round(Double.parseDouble(Store.text(variant, "Price")) * (100 - depreciation[Math.min(age, 5)]) / 100.0);
    }

    /** The NCB the new policy earns: the slab after the expiring one; none after a claim or for a new car. */
    static int ncbPercent(Store store, JsonObject vehicle) {
        if (Store.text(vehicle, "IsNew").equals("true") || Store.text(vehicle, "IsClaimed").equals("1")) return 0;
        JsonObject slab = store.find("motor_ncb", "ID", Store.text(vehicle, "NCB"));
        return slab == null ? 0 : Integer.parseInt(Store.text(slab, "Next"));
    }

    /** Third-party premium for a year, by engine size. */
    static long thirdParty(JsonObject variant) {
        int cc = Integer.parseInt(Store.text(variant, "CC"));
        return cc <= 1000 ? 2094 : cc <= 1500 ? 3416 : 7897;
    }

    static double number(String text) {
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** Response[0] the vehicle, Response[1] one quote per quoting insurer. */
    static Reply plans(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("gnmid"));
        if (vehicle == null) return error("Quote not found, please start again");
        JsonObject variant = store.find("motor_variants", "ID", Store.text(vehicle, "VarientId"));
        JsonObject model = store.find("motor_models", "ID", Store.text(vehicle, "ModelId"));
        JsonObject maker = store.find("motor_makers", "ID", Store.text(vehicle, "ManufactureId"));
        JsonObject rto = store.find("motor_rtos", "ID", Store.text(vehicle, "RtoId"));
        boolean isNew = Store.text(vehicle, "IsNew").equals("true");
        JsonObject head = Reply.row("ManufactureName", Store.text(maker, "TEXT"), "ModelName", Store.text(model, "TEXT"),
                "VarientType", Store.text(variant, "TEXT"), "FuelName", Store.text(variant, "Fuel"),
                "RtoCode", Store.text(rto, "Code"), "RtoLocation", Store.text(rto, "Location"),
                "ManufactureDate", Store.text(vehicle, "ManufactureDate"), "RegistrationDate", Store.text(vehicle, "RegDate"),
                "ClaimAmount", Store.text(vehicle, "ClaimAmount"), "ClaimsReported", Store.text(vehicle, "ClaimsReported"));
        if (isNew) {
            head.add("RegistrationNo", JsonNull.INSTANCE);
            head.add("PrePolicyEnd", JsonNull.INSTANCE);
        } else {
            head.addProperty("RegistrationNo", Store.text(vehicle, "VehicleNumber"));
            head.addProperty("PrePolicyEnd", LocalDate.parse(Store.text(vehicle, "PolicyExpDate"), US).format(DMY));
        }
        head.addProperty("TPPolicyStartDate", usToDmy(Store.text(vehicle, "TpPolicyStartDate")));
        head.addProperty("TpPolicyEndDate", usToDmy(Store.text(vehicle, "TpPolicyEndDate")));
        int tenure = Math.max(1, (int) number(req.param("PolicyTenure")));
        JsonArray quotes = new JsonArray();
        for (JsonElement e : store.table("motor_insurers")) {
            JsonObject insurer = e.getAsJsonObject();
            if (Store.text(insurer, "Quotes").equals("1")) {
                quotes.add(quote(store, vehicle, variant, insurer, req, isNew ? 3 : 1, tenure));
            }
        }
        vehicle.add("Quotes", quotes);
        JsonArray response = new JsonArray();
        response.add(Reply.rows(head));
        response.add(quotes);
        return Reply.response(response);
    }

    static String usToDmy(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date, US).format(DMY);
    }

    /**
     * One insurer's quote. IDV: the requested one kept within this insurer's range, else the
     * depreciated value. OD: IDV x the insurer's rate x years, less its OD discount, less the NCB
     * on the rest; TP by engine size for the TP years; covers and accessories as chosen. Add-ons
     * are priced on the IDV (or flat) x the insurer's factor, those past their age limit left out.
     */
    static JsonObject quote(Store store, JsonObject vehicle, JsonObject variant, JsonObject insurer, Request req, int tpYears, int odYears) {
        int age = age(vehicle);
        long base = baseIdv(variant, age);
        long min = Math.round(base * MIN_IDV), max = Math.round(base * MAX_IDV);
        long asked = (long) number(req.param("idv"));
        long idv = asked == 0 ? base : Math.max(min, Math.min(max, asked));
        long basicOd = Math.round(idv * number(Store.text(insurer, "OdRate")) / 100.0 * odYears);
        long odDiscount = Math.round(basicOd * number(Store.text(insurer, "OdDiscount")) / 100.0);
        int ncb = ncbPercent(store, vehicle);
        long ncbDiscount = Math.round((basicOd - odDiscount) * ncb / 100.0);
        long tp = thirdParty(variant) * tpYears;
        long paOwner = req.param("HasPrevCPACover").equals("1") ? 0 : 375 * tpYears;
        long ll = req.param("llde").equals("0") || req.param("llde").isEmpty() ? 0 : 50 * (long) number(req.param("llde"));
        long seats = (long) number(Store.text(variant, "Seats"));
        long paPass = 0;
        if (!req.param("papass").equals("0") && !req.param("papass").isEmpty()) {
            double[] sums = {0, 10000, 50000, 100000};
            paPass = Math.round(seats * sums[(int) number(req.param("papass"))] * 0.0005);
        }
        long elecOd = Math.round(number(req.param("ElecAccess")) * 0.04);
        long nonElecOd = Math.round(number(req.param("NonElecAccess")) * 0.03);
        long cngOd = Math.round(number(req.param("CngKit")) * 0.04);
        long cngTp = number(req.param("CngKit")) > 0 ? 60 : 0;
        long net = basicOd - odDiscount - ncbDiscount + elecOd + nonElecOd + cngOd + tp + cngTp + paOwner + ll + paPass;
        long tax = Math.round(net * 0.18);
        double factor = number(Store.text(insurer, "AddonFactor"));
        JsonArray addons = new JsonArray();
        for (JsonElement a : store.table("motor_addons")) {
            JsonObject addon = a.getAsJsonObject();
            if (!Store.text(addon, "MaxAge").isEmpty() && age > number(Store.text(addon, "MaxAge"))) continue;
            double amount = Store.text(addon, "Flat").isEmpty() ? idv * number(Store.text(addon, "IdvRate")) / 100.0 : number(Store.text(addon, "Flat"));
            addons.add(Reply.row("AddonsId", Store.text(addon, "Id"), "Addons", Store.text(addon, "Addons"),
                    "Shortname", Store.text(addon, "Shortname"), "Amount", String.valueOf(Math.round(amount * factor))));
        }
        String compId = Store.text(insurer, "ID");
        JsonObject q = Reply.row("COMPID", compId, "PLANID", compId + "01", "PLANNAME", Store.text(insurer, "PlanName"),
                "ClassName", req.absolute("icons/car.png"), "QuoteNumber", "Q" + Store.text(vehicle, "GNM_ID") + compId,
                "ProductCode", "PC" + compId, "VarientCode", Store.text(variant, "ID"), "ExShowroomPrice", Store.text(variant, "Price"),
                "IDV", String.valueOf(idv), "ChangeIDV", String.valueOf(idv), "AdnsIDV", String.valueOf(idv), "MultiYearIdv", String.valueOf(idv),
                "MinIDV", String.valueOf(min), "MaxIDV", String.valueOf(max), "IDVPerc", "0",
                "NCBSlab", String.valueOf(ncb), "BasicOD", String.valueOf(basicOd), "ODDiscount", String.valueOf(odDiscount),
                "NCBDiscount", String.valueOf(ncbDiscount), "Discount", String.valueOf(odDiscount), "DefaultDiscount", String.valueOf(odDiscount),
                "ODPremium", String.valueOf(basicOd), "ODPremiumWithAddon", String.valueOf(basicOd),
                "TPDamage", String.valueOf(tp), "PACoverOD", String.valueOf(paOwner), "PAPassenger", String.valueOf(paPass),
                "LegalLiabilityPD", String.valueOf(ll), "ElecAccess", String.valueOf(elecOd), "NonElecAccess", String.valueOf(nonElecOd),
                "CngKitOD", String.valueOf(cngOd), "CngKitTP", String.valueOf(cngTp),
                "NetPremium", String.valueOf(net), "ServiceTax", String.valueOf(tax), "Premium", String.valueOf(net + tax),
                "TaxComponent", "0", "TaxComponentWithAddon", "0", "AddonAdjustedPremium", String.valueOf(net),
                "AddonsTotal", "0", "IsBasic", "1", "DefaultFlag", "1", "IsEligible", "true", "IsAddonDiscountApplied", "false",
                "PlanType", "Comprehensive", "PAODText", "1500000", "PAPassText", req.param("papass"), "LLDEText", req.param("llde"),
                "WordingDoc", "", "CashlessGarageList", "", "Note", "",
                "compalsoryAddon", "[]", "defaultAddon", "[]", "regularAddon", addons.toString(), "bundleAddon", "[]");
        return q;
    }

    /** Stores the corrected dates, NCB and claim of the vehicle before buying. */
    static Reply accurateInfo(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("GnmId"));
        if (vehicle == null) return error("Quote not found, please start again");
        vehicle.addProperty("RegDate", LocalDate.parse(req.param("RegistrationDate"), MON).format(DMY));
        vehicle.addProperty("ManufactureDate", LocalDate.parse(req.param("ManufactureDate"), MON).format(DMY));
        if (!Store.text(vehicle, "IsNew").equals("true")) {
            vehicle.addProperty("IsClaimed", req.param("IsClaim"));
            vehicle.addProperty("NCB", req.param("NCB"));
            vehicle.addProperty("ClaimAmount", req.param("ClaimAmount"));
            vehicle.addProperty("ClaimsReported", req.param("ClaimsReported"));
        }
        return Reply.response(Reply.rows(Reply.row("gnmid", Store.text(vehicle, "GNM_ID"))));
    }

    /** Keeps the chosen plan (one of the vehicle's last quotes) with its add-ons and premium. */
    static Reply buyPlan(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("gnmid"));
        JsonObject quote = null;
        if (vehicle != null && vehicle.has("Quotes")) {
            for (JsonElement e : vehicle.getAsJsonArray("Quotes")) {
                if (Store.text(e.getAsJsonObject(), "PLANID").equals(req.param("PlanID"))) quote = e.getAsJsonObject();
            }
        }
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Encrypt", "", "planName", "")));
        JsonObject plan = new JsonObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) plan.addProperty(p.getKey(), p.getValue());
        plan.add("Quote", quote);
        vehicle.add("Plan", plan);
        return Reply.response(Reply.rows(Reply.row("Encrypt", "E" + Store.text(vehicle, "GNM_ID") + req.param("PlanID"),
                "planName", req.param("planName"))));
    }
}
