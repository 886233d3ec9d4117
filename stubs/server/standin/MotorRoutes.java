/*
 * Stand-in of the app's web service (NOT the real server): the car insurance job's calls. The
 * lookups come from the data files (motor_makers, motor_models, motor_variants with each variant's
 * fuel, engine size, seats and ex-showroom price, motor_rtos, motor_insurers: the previous-insurer
 * list, and the rows with Quotes "1" quote with their OD rate, OD discount and add-on factor,
 * motor_addons, motor_ncb, motor_lists: the member, policy and nominee steps' short lists; the shared
 * cities and relations tables). The vehicle a quote is for is saved in table motor_quotes under its
 * gnmid; each later step (plan bought, owner, address, vehicle details, nominee) stores its fields
 * in that row, and the next step reads them back (the shipped motor_quotes.json holds one earlier
 * proposal, found by its owner's PAN). Quotes are computed from the vehicle's value and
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
import java.util.function.Function;

public final class MotorRoutes implements Routes {
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The edit dialog's dates: "18/Dec/2026". */
    static final DateTimeFormatter MON = DateTimeFormatter.ofPattern("dd/MMM/yyyy", java.util.Locale.US);
    /** The IDV a quote allows: 90% to 115% of the depreciated value. */
    static final double MIN_IDV = 0.90, MAX_IDV = 1.15;

    @Override
    public void register(StandInServer server) {
        server.on("Motor/GNM_GetMotorManufacture", (req, store) -> makers(req, store, "motor_makers", "CLassName"));
        server.on("Motor/GNM_GetModel", (req, store) -> list(store, "motor_models", "ManufactureId", req.param("ManufactureId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNM_GetVarient", (req, store) -> list(store, "motor_variants", "ModelId", req.param("ModelId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNM_GetRTO", MotorRoutes::rtos);
        server.on("PWQuickQuote/GNM_GetRegYear", MotorRoutes::regYears);
        server.on("Motor/GNM_GetPreInsurer", (req, store) -> list(store, "motor_insurers", null, null, "ID", "TEXT"));
        server.on("Motor/GNM_ClaimsReported", (req, store) -> named(store, "claims", "Value"));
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
        server.on("Motor/GNM_GetLLPaidDriver", (req, store) -> named(store, "paiddriver", "Amount"));
        server.on("Motor/GNM_GetPAPassAmount", (req, store) -> named(store, "papass", "TEXT"));
        server.on("Motor/GNM_FillPlans_New", MotorRoutes::plans);
        server.on("Motor/GNM_AccurateInfo", MotorRoutes::accurateInfo);
        server.on("Motor/GNM_BuyPlan", MotorRoutes::buyPlan);
        server.on("Motor/BindHolderPlanDetail", MotorRoutes::holderPlan);
        server.on("Motor/BindVarient", (req, store) -> list(store, "motor_variants", "ModelId", req.param("modelid"), "ID", "TEXT"));
        server.on("Motor/GNM_CPACover", (req, store) -> named(store, "cpacover", "Text"));
        server.on("Motor/GNM_Occupations", (req, store) -> named(store, "occupation", "TEXT"));
        server.on("Motor/GNM_BindMaritalStatus", (req, store) -> named(store, "marital", "TEXT"));
        server.on("Motor/GNM_Relations", (req, store) -> list(store, "relations", null, null, "ID", "TEXT"));
        server.on("Motor/BindLossofBaggages", (req, store) -> named(store, "baggage", "Value"));
        server.on("Motor/GNM_BindFinancier", MotorRoutes::financiers);
        server.on("Motor/FillPlansCompanyWise", MotorRoutes::companyPlan);
        server.on("Motor/CheckQuoteAgain", MotorRoutes::checkQuoteAgain);
        server.on("Motor/GNM_GetDetailsByPanno", MotorRoutes::byPan);
        server.on("Motor/Gnm_UpdateInsuredMember", (req, store) -> saveStep(req, store, req.param("gnmid"), "Member"));
        server.on("Motor/GNM_RegState", MotorRoutes::states);
        server.on("Motor/GNM_RegCity", (req, store) -> cities(store, "StateId", req.param("StateID"), "ID", "TEXT"));
        server.on("Motor/GNM_GetStateByPin", (req, store) -> cities(store, "Pincode", req.param("pincode"), "CityId", "CityName"));
        server.on("Motor/Gnm_UpdateAddressDetail", (req, store) -> saveStep(req, store, req.param("GnmId"), "Address"));
        server.on("Motor/Gnm_UpdateMotorDetails", (req, store) -> saveStep(req, store, req.param("gnmid"), "Vehicle"));
        server.on("Motor/Gnm_UpdateNomineeDetails", (req, store) -> saveStep(req, store, req.param("gnmid"), "Nominee"));
        server.on("Motor/SendMail", MotorRoutes::sendMail);
    }

    /** A quote's inputs from a request: its parameters (amounts without grouping commas) and the base address. */
    static Function<String, String> inputs(Request req) {
        return key -> key.equals("base") ? req.baseUrl : req.param(key).replace(",", "");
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

    /** Response[0] the popular makers, Response[1] all makers (the list the screen reads), their logo under logoKey made absolute. */
    static Reply makers(Request req, Store store, String table, String logoKey) {
        JsonArray popular = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty(logoKey, req.absolute(Store.text(row, logoKey)));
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

    /** A new vehicle: this year and the last; a used one: the 15 years before this one. */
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
        JsonObject ncb = store.find("motor_ncb", "ID", Store.text(row, "NCB"));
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
                "NCB", Store.text(row, "NCB"), "PrevNoClaimBouns", ncb == null ? "" : Store.text(ncb, "TEXT"),
                "A_PrePolicyEnd", Store.text(row, "PolicyExpDate"),
                "HasPuc", Store.text(row, "HasPuc"), "PucExpDate", Store.text(row, "PucExpDate"),
                "ClaimsReported", Store.text(row, "ClaimsReported"), "ClaimAmount", Store.text(row, "ClaimAmount"),
                "ownership", Store.text(row, "OwnerShip").equals("1") ? "true" : Store.text(row, "OwnerShip").equals("0") ? "false" : "",
                "policytype", Store.text(row, "PolicyType"),
                "TPPolicyStartDate", Store.text(row, "TpPolicyStartDate"), "TPPolicyEndDate", Store.text(row, "TpPolicyEndDate"),
                "CngKit", Store.text(row, "CngKit"), "ElecAccess", Store.text(row, "ElecAccess"), "NonElecAccess", Store.text(row, "NonElecAccess"),
                "PaPassenger", Store.text(row, "PaPassenger"), "LLDE", Store.text(row, "LLDE"),
                "Name", step(row, "Member", "FullName"), "Email", step(row, "Address", "Email"), "Mobile", step(row, "Address", "Mobile"));
        return Reply.response(Reply.rows(out));
    }

    /** The vehicle's age in whole years (0 for a new one). */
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
                quotes.add(quote(store, vehicle, variant, insurer, inputs(req), isNew ? 3 : 1, tenure));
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
    static JsonObject quote(Store store, JsonObject vehicle, JsonObject variant, JsonObject insurer, Function<String, String> in, int tpYears, int odYears) {
        int age = age(vehicle);
        long base = baseIdv(variant, age);
        long min = Math.round(base * MIN_IDV), max = Math.round(base * MAX_IDV);
        long asked = (long) number(in.apply("idv"));
        long idv = asked == 0 ? base : Math.max(min, Math.min(max, asked));
        long basicOd = Math.round(idv * number(Store.text(insurer, "OdRate")) / 100.0 * odYears);
        long odDiscount = Math.round(basicOd * number(Store.text(insurer, "OdDiscount")) / 100.0);
        int ncb = ncbPercent(store, vehicle);
        long ncbDiscount = Math.round((basicOd - odDiscount) * ncb / 100.0);
        long tp = thirdParty(variant) * tpYears;
        long paOwner = in.apply("HasPrevCPACover").equals("1") || in.apply("VehicleOwned").equals("C") ? 0 : 375 * tpYears;
        long ll = 50 * (long) number(listText(store, "paiddriver", in.apply("llde")));
        long seats = (long) number(Store.text(variant, "Seats"));
        long paPass = Math.round(seats * number(listText(store, "papass", in.apply("papass"))) * 0.0005);
        long elecOd = Math.round(number(in.apply("ElecAccess")) * 0.04);
        long nonElecOd = Math.round(number(in.apply("NonElecAccess")) * 0.03);
        long cngOd = Math.round(number(in.apply("CngKit")) * 0.04);
        long cngTp = number(in.apply("CngKit")) > 0 ? 60 : 0;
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
                "ClassName", in.apply("base") + "icons/car.png", "QuoteNumber", "Q" + Store.text(vehicle, "GNM_ID") + compId,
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
                "PlanType", "Comprehensive", "PAODText", "PA Cover to Owner Driver (Rs. 15 Lakh):", "PAPassText", listText(store, "papass", in.apply("papass")), "LLDEText", listText(store, "paiddriver", in.apply("llde")),
                "WordingDoc", "", "CashlessGarageList", "", "Note", "",
                "compalsoryAddon", "[]", "defaultAddon", "[]", "regularAddon", addons.toString(), "bundleAddon", "[]");
        return q;
    }

    /** Stores the corrected dates ("18/Dec/2026"), and for a used car its NCB, claim and policy dates, before buying. */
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
            vehicle.addProperty("PolicyExpDate", LocalDate.parse(req.param("PolicyExpDate"), MON).format(US));
            for (String tp : new String[] {"TpPolicyStartDate", "TpPolicyEndDate"}) {
                vehicle.addProperty(tp, req.param(tp).isEmpty() ? "" : LocalDate.parse(req.param(tp), MON).format(US));
            }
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

    /** One of the small lists of motor_lists (occupations, financiers, ...) as ID and the text key the screen reads. */
    static Reply named(Store store, String list, String textKey) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("motor_lists")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "List").equals(list)) rows.add(Reply.row("ID", Store.text(row, "ID"), textKey, Store.text(row, "TEXT")));
        }
        return Reply.response(rows);
    }

    /** The text of a motor_lists row (the sum of a PA passenger cover id, ...), "" for none. */
    static String listText(Store store, String list, String id) {
        for (JsonElement e : store.table("motor_lists")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "List").equals(list) && Store.text(row, "ID").equals(id)) return Store.text(row, "TEXT");
        }
        return "";
    }

    /** Financiers whose name starts with the typed text (any case). */
    static Reply financiers(Request req, Store store) {
        JsonArray rows = new JsonArray();
        String typed = req.param("FinancierName").trim().toLowerCase();
        for (JsonElement e : store.table("motor_lists")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "List").equals("financier") && Store.text(row, "TEXT").toLowerCase().startsWith(typed)) {
                rows.add(Reply.row("ID", Store.text(row, "ID"), "FinancierName", Store.text(row, "TEXT")));
            }
        }
        return Reply.response(rows);
    }

    /** The states of the cities table, each once. */
    static Reply states(Request req, Store store) {
        JsonArray rows = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (seen.add(Store.text(city, "StateId"))) rows.add(Reply.row("ID", Store.text(city, "StateId"), "TEXT", Store.text(city, "State")));
        }
        return Reply.response(rows);
    }

    /** The cities (each once) whose key holds value, as id and name under the given keys, with their StateId. */
    static Reply cities(Store store, String key, String value, String idKey, String nameKey) {
        JsonArray rows = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (Store.text(city, key).equals(value) && seen.add(Store.text(city, "CityId"))) {
                rows.add(Reply.row(idKey, Store.text(city, "CityId"), nameKey, Store.text(city, "City"), "StateId", Store.text(city, "StateId")));
            }
        }
        return Reply.response(rows);
    }

    /** Stores a proposal step's fields under its name in the vehicle's row; Response[{gnmid}]. */
    static Reply saveStep(Request req, Store store, String gnmId, String step) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", gnmId);
        if (vehicle == null || !vehicle.has("Plan")) return error("Proposal not found, please start again");
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) fields.addProperty(p.getKey(), p.getValue());
        vehicle.add(step, fields);
        return Reply.response(Reply.rows(Reply.row("gnmid", gnmId)));
    }

    static String step(JsonObject vehicle, String step, String key) {
        return vehicle.has(step) ? Store.text(vehicle.getAsJsonObject(step), key) : "";
    }

    /** The bought plan's quote as the app's quote inputs: its covers, accessories and the plan's IDV. */
    static Function<String, String> planInputs(Request req, JsonObject plan, JsonObject vehicle) {
        return key -> switch (key) {
            case "base" -> req.baseUrl;
            case "idv" -> Store.text(plan, "AdnsIDV").isEmpty() ? Store.text(plan, "IDV") : Store.text(plan, "AdnsIDV");
            case "papass" -> Store.text(plan, "PaPassenger");
            case "llde" -> Store.text(plan, "LLDE");
            case "VehicleOwned" -> step(vehicle, "Member", "VehicleOwnedBy");
            default -> Store.text(plan, key);
        };
    }

    /**
     * One insurer's quote for the vehicle with the given variant and inputs, and its premium with
     * the chosen add-ons (their short names, comma separated): (net + add-ons) plus 18% tax.
     */
    static JsonObject companyQuote(Store store, JsonObject vehicle, String variantId, Function<String, String> in) {
        JsonObject plan = vehicle.getAsJsonObject("Plan");
        JsonObject insurer = store.find("motor_insurers", "ID", Store.text(plan, "CompID"));
        JsonObject variant = store.find("motor_variants", "ID", variantId);
        int tenure = Math.max(1, (int) number(Store.text(plan, "PolicyTerm")));
        JsonObject quote = quote(store, vehicle, variant, insurer, in, Store.text(vehicle, "IsNew").equals("true") ? 3 : 1, tenure);
        java.util.List<String> chosen = java.util.Arrays.asList(Store.text(plan, "SelectedAddons").split(","));
        double addons = 0;
        for (JsonElement a : com.google.gson.JsonParser.parseString(Store.text(quote, "regularAddon")).getAsJsonArray()) {
            if (chosen.contains(Store.text(a.getAsJsonObject(), "Shortname"))) addons += number(Store.text(a.getAsJsonObject(), "Amount"));
        }
        double net = number(Store.text(quote, "NetPremium")) + addons;
        quote.addProperty("AdnsPremium", String.format("%.2f", net * 1.18));
        return quote;
    }

    /**
     * The bought plan re-priced for the proposal's variant and IDV ("0": the plan's own): the
     * vehicle's names, IDV, range and premium; the plan keeps the new figures.
     */
    static Reply companyPlan(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("gnm_id"));
        if (vehicle == null || !vehicle.has("Plan")) return Reply.response(Reply.rows(Reply.row("Error", "Proposal not found, please start again")));
        JsonObject plan = vehicle.getAsJsonObject("Plan");
        JsonObject variant = store.find("motor_variants", "ID", req.param("VarientCode"));
        if (variant == null || !Store.text(variant, "ModelId").equals(Store.text(vehicle, "ModelId"))) {
            return Reply.response(Reply.rows(Reply.row("Error", "The 'Varient' is not valid for this model")));
        }
        Function<String, String> in = inputs(req);
        Function<String, String> bought = planInputs(req, plan, vehicle);
        JsonObject quote = companyQuote(store, vehicle, req.param("VarientCode"), key -> key.equals("idv") && number(in.apply("idv")) == 0
                ? Store.text(plan, "IDV") : req.params.containsKey(key) ? in.apply(key) : bought.apply(key));
        plan.addProperty("VarientCode", req.param("VarientCode"));
        plan.addProperty("AdnsIDV", Store.text(quote, "IDV"));
        plan.addProperty("AdnsPremium", Store.text(quote, "AdnsPremium"));
        JsonObject model = store.find("motor_models", "ID", Store.text(vehicle, "ModelId"));
        JsonObject maker = store.find("motor_makers", "ID", Store.text(vehicle, "ManufactureId"));
        String owner = step(vehicle, "Member", "VehicleOwnedBy");
        return Reply.response(Reply.rows(Reply.row("Manufacturer", Store.text(maker, "TEXT"), "Model", Store.text(model, "TEXT"),
                "Varient", Store.text(variant, "TEXT"), "IDV", Store.text(quote, "IDV"), "Premium", Store.text(quote, "AdnsPremium"),
                "MinIdv", Store.text(quote, "MinIDV"), "MaxIdv", Store.text(quote, "MaxIDV"), "InitialIdv", Store.text(plan, "IDV"),
                "VehicleOwnedBy", owner.isEmpty() ? "I" : owner)));
    }

    /** The plan's premium for an individual ("I") or an organisation ("C", no owner-driver cover): T0[{AdnsPremium}]. */
    static Reply checkQuoteAgain(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("GnmID"));
        if (vehicle == null || !vehicle.has("Plan")) return Reply.response(Reply.rows(Reply.row("Error", "Proposal not found, please start again")));
        JsonObject plan = vehicle.getAsJsonObject("Plan");
        Function<String, String> in = planInputs(req, plan, vehicle);
        JsonObject quote = companyQuote(store, vehicle, Store.text(plan, "VarientCode"), key -> key.equals("VehicleOwned") ? req.param("VehicleOwned") : in.apply(key));
        plan.addProperty("AdnsPremium", Store.text(quote, "AdnsPremium"));
        return Reply.tables(Reply.rows(Reply.row("AdnsPremium", Store.text(quote, "AdnsPremium"))));
    }

    /** The latest saved proposal whose owner has this PAN: owner, address, vehicle and nominee; [] when none. */
    static Reply byPan(Request req, Store store) {
        JsonObject found = null;
        for (JsonElement e : store.table("motor_quotes")) {
            if (step(e.getAsJsonObject(), "Member", "Pancard").equalsIgnoreCase(req.param("PanNo"))) found = e.getAsJsonObject();
        }
        if (found == null) return Reply.response(new JsonArray());
        JsonObject out = Reply.row("Salutation", step(found, "Member", "Salutation"), "Name", step(found, "Member", "FullName"),
                "DOB", step(found, "Member", "Dob"), "Aadharno", step(found, "Member", "AadharNo"),
                "EngineNo", step(found, "Vehicle", "EngineNo"), "ChassisNo", step(found, "Vehicle", "ChassisNo"),
                "NomineeName", step(found, "Nominee", "NomName"), "NomineeDob", step(found, "Nominee", "NomDob"),
                "NoineemRelation", step(found, "Nominee", "NomRelation"), "AppointeeName", step(found, "Nominee", "AppName"),
                "AppointeeDob", step(found, "Nominee", "ApDob"), "AppointeeRelation", step(found, "Nominee", "AppRelation"));
        for (String key : new String[] {"RegAddress1", "RegAddress2", "RegAddress3", "RegPinCode", "CorAddress1", "CorAddress2",
                "CorAddress3", "CorPinCode", "Mobile", "Email", "IsSameAdd"}) {
            out.addProperty(key, step(found, "Address", key));
        }
        return Reply.response(Reply.rows(out));
    }

    /**
     * The proposal of the bought plan, in the shape of the app's ProposalForm3: the plan and
     * vehicle, then what each saved step holds (empty until then); with the policy terms and PA
     * cover terms (neither offered: the tenure was chosen with the quote).
     */
    static Reply holderPlan(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("GnmID"));
        if (vehicle == null || !vehicle.has("Plan")) return error("No plan has been bought for this quote");
        JsonObject plan = vehicle.getAsJsonObject("Plan");
        JsonObject quote = plan.getAsJsonObject("Quote");
        JsonObject insurer = store.find("motor_insurers", "ID", Store.text(plan, "CompID"));
        JsonObject model = store.find("motor_models", "ID", Store.text(vehicle, "ModelId"));
        JsonObject maker = store.find("motor_makers", "ID", Store.text(vehicle, "ManufactureId"));
        String variantId = Store.text(plan, "VarientCode");
        JsonObject variant = store.find("motor_variants", "ID", variantId);
        boolean isNew = Store.text(vehicle, "IsNew").equals("true");
        String owner = step(vehicle, "Member", "VehicleOwnedBy");
        JsonObject p = Reply.row("ID", Store.text(vehicle, "GNM_ID"), "COMPID", Store.text(plan, "CompID"), "CompName", Store.text(insurer, "TEXT"),
                "PLANID", Store.text(plan, "PlanID"), "PLANNAME", Store.text(plan, "planName"), "LogoURL", Store.text(quote, "ClassName"),
                "ProductCode", Store.text(quote, "ProductCode"), "Manufacture", Store.text(maker, "TEXT"), "ManufactureCode", Store.text(maker, "ID"),
                "ModelId", Store.text(model, "ID"), "ModelName", Store.text(model, "TEXT"), "VehicleCode", variantId,
                "Varient", Store.text(variant, "TEXT"), "FuelId", Store.text(variant, "Fuel"),
                "IDV", Store.text(plan, "IDV"), "AdnsIDV", Store.text(plan, "AdnsIDV").isEmpty() ? Store.text(plan, "IDV") : Store.text(plan, "AdnsIDV"),
                "AdnsPremium", Store.text(plan, "AdnsPremium"), "MinIdv", Store.text(quote, "MinIDV"), "MaxIdv", Store.text(quote, "MaxIDV"),
                "SelectedAddons", Store.text(plan, "SelectedAddons"), "HasPrevCPACover", Store.text(plan, "HasPrevCPACover"),
                "HasPrevAddon", isNew ? "true" : "false", "PanFetchMode", "3", "isPANCompulsoryAmount", "",
                "ShowPolicyTerm", "0", "PolicyTerm", Store.text(plan, "PolicyTerm"), "ShowPACoverTerm", "0", "PACoverTerm", "",
                "IsNew", isNew ? "true" : "false", "PolicyType", Store.text(vehicle, "PolicyType"), "OwnerShip", Store.text(vehicle, "OwnerShip"),
                "IsShowPuc", "0", "Stage", vehicle.has("Nominee") ? "4" : "1", "CPACover", "", "HasPaPolicy", "0",
                "VehicleOwnedBy", owner.isEmpty() ? "I" : owner, "Salutation", step(vehicle, "Member", "Salutation"),
                "Name", step(vehicle, "Member", "FullName"), "SDOB", step(vehicle, "Member", "Dob"), "PanCard", step(vehicle, "Member", "Pancard"),
                "Aadharno", step(vehicle, "Member", "AadharNo"), "Occupation", step(vehicle, "Member", "Occupation"),
                "MaritalStatus", step(vehicle, "Member", "MaritalStatus"), "GstNo", step(vehicle, "Member", "GstNo"),
                "CompanyName", step(vehicle, "Member", "CompanyName"), "DriverExperience", step(vehicle, "Member", "DriverExperience"),
                "ElecAccess", Store.text(plan, "ElecAccess"), "NonElecAccess", Store.text(plan, "NonElecAccess"),
                "PrePolEnd", Store.text(vehicle, "PolicyExpDate"), "PrePolStart", prePolicyStart(Store.text(vehicle, "PolicyExpDate")),
                "TPPolicyStartDate", Store.text(vehicle, "TpPolicyStartDate"), "TPPolicyEndDate", Store.text(vehicle, "TpPolicyEndDate"),
                "EngineNo", step(vehicle, "Vehicle", "EngineNo"), "ChassisNo", step(vehicle, "Vehicle", "ChassisNo"),
                "PrePolicyNumber", step(vehicle, "Vehicle", "PrePolicyNumber"), "AgreementType", step(vehicle, "Vehicle", "AgreementType"),
                "Financier", step(vehicle, "Vehicle", "Financier"), "FinancierName", step(vehicle, "Vehicle", "FinancierName").isEmpty()
                        ? listText(store, "financier", step(vehicle, "Vehicle", "Financier")) : step(vehicle, "Vehicle", "FinancierName"),
                "FinancierAddress", step(vehicle, "Vehicle", "FinancerAddress"), "LossOfBaggageValue", step(vehicle, "Vehicle", "LossOfBaggage"),
                "ElecMakeModel", step(vehicle, "Vehicle", "EleModelName"), "ElecName", step(vehicle, "Vehicle", "ElecName"),
                "NonElecMakeModel", step(vehicle, "Vehicle", "NonEleModelName"), "NonElecName", step(vehicle, "Vehicle", "NonElecName"),
                "PrevInsuAddress", step(vehicle, "Vehicle", "InsAddress"), "TpInsurance", step(vehicle, "Vehicle", "TpInsurance"),
                "TpPolicyNumber", step(vehicle, "Vehicle", "TpPolicyNo"), "PucNo", step(vehicle, "Vehicle", "PucNo"),
                "NomName", step(vehicle, "Nominee", "NomName"), "NmDob", step(vehicle, "Nominee", "NomDob"),
                "NomRelation", step(vehicle, "Nominee", "NomRelation"), "NomOtherRelation", step(vehicle, "Nominee", "NomOtherRelation"),
                "NomRelationText", step(vehicle, "Nominee", "NomRelationText"), "ApoName", step(vehicle, "Nominee", "AppName"),
                "ApoDob", step(vehicle, "Nominee", "ApDob"), "ApoRelation", step(vehicle, "Nominee", "AppRelation"),
                "ApoOtherRelation", step(vehicle, "Nominee", "ApoOtherRelation"),
                "CPAPolicyNo", "", "CPAStartDate", "", "CPAEndDate", "", "CPAInsurerName", "");
        for (String key : new String[] {"RegAddress1", "RegAddress2", "RegAddress3", "RegCityId", "RegStateId", "RegPinCode", "CorAddress1",
                "CorAddress2", "CorAddress3", "CorCityId", "CorStateId", "CorPinCode", "Mobile", "Email", "IsSameAdd"}) {
            p.addProperty(key, step(vehicle, "Address", key));
        }
        JsonArray response = new JsonArray();
        response.add(Reply.rows(p));
        response.add(new JsonArray());
        response.add(new JsonArray());
        return Reply.response(response);
    }

    /** The expiring policy's start: a year and a day before its end (both month/day/year). */
    static String prePolicyStart(String end) {
        return end.isEmpty() ? "" : LocalDate.parse(end, US).minusYears(1).plusDays(1).format(US);
    }

    /** Sends the proposal to the owner's mail (kept in table motor_mails); Response[{Send}]. */
    static Reply sendMail(Request req, Store store) {
        JsonObject vehicle = store.find("motor_quotes", "GNM_ID", req.param("Gnmid"));
        if (vehicle == null || !vehicle.has("Nominee") || step(vehicle, "Address", "Email").isEmpty()) {
            return Reply.response(Reply.rows(Reply.row("Send", "False")));
        }
        JsonObject plan = vehicle.getAsJsonObject("Plan");
        store.table("motor_mails").add(Reply.row("GNM_ID", Store.text(vehicle, "GNM_ID"), "To", step(vehicle, "Address", "Email"),
                "Plan", Store.text(plan, "planName"), "Premium", Store.text(plan, "AdnsPremium"), "Owner", step(vehicle, "Member", "FullName")));
        return Reply.response(Reply.rows(Reply.row("Send", "True")));
    }
}
