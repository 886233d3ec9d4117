/*
 * Stand-in of the app's web service (NOT the real server): the two-wheeler insurance job's calls.
 * The lookups come from the data files (tw_makers, tw_models, tw_variants with each variant's fuel,
 * engine size and ex-showroom price, tw_rtos, tw_ncb, tw_insurers: the previous-insurer list, and
 * the rows with Quotes "1" quote with their OD rate, OD discount, oldest vehicle age, included and
 * optional add-ons (tw_addons) and PAN threshold; tw_financiers; states and cities from cities.json;
 * relations.json). The vehicle is saved in table tw_quotes under its gntwid; the plan bought and
 * each proposal step (owner, address, vehicle details, nominee) store their fields in that row
 * under the names the app reads them back with, and the next step reads them back. Quotes are
 * computed from the vehicle's value and age, the NCB it earns, the IDV, tenure and owner type.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TwoWheelerRoutes implements Routes {
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /** The IDV a quote allows: 90% to 110% of the depreciated value. */
    static final double MIN_IDV = 0.90, MAX_IDV = 1.10;
    /** A previous policy that ended longer ago than this is a break-in case, not quoted online. */
    static final int BREAK_IN_DAYS = 90;
    /** The proposal fields the member, address, policy and nominee steps read (VehicleProposal). */
    static final List<String> PROPOSAL = Arrays.asList("ID", "COMPID", "PLANID", "PLANNAME", "LogoURL", "PolicyTerm",
            "AdnsIDV", "AdnsPremium", "NetPremium", "IDV", "MinIdv", "MaxIdv", "MultiYearIdv", "SelectedAddons", "Manufacture",
            "ManufactureCode", "ModelId", "ModelName", "VehicleCode", "Fuel", "IsNew", "PolicyType", "Stage",
            "HasPrevCPACover", "CPACover", "HasPaPolicy", "ShowPACoverTerm", "PACoverTerm", "isPANCompulsoryAmount",
            "EntryMode", "LLDE", "PaPassenger", "ElecAccess", "NonElecAccess", "CngKit", "VehicleOwnedBy",
            "Salutation", "Name", "FirstName", "MiddleName", "LastName", "SDOB", "PanCard", "Aadharno", "Occupation",
            "MaritalStatus", "CompName", "GstNo", "DriverExperience", "RegAddress1", "RegAddress2", "RegAddress3",
            "RegCityId", "RegStateId", "RegPinCode", "CorAddress1", "CorAddress2", "CorAddress3", "CorCityId",
            "CorStateId", "CorPinCode", "IsSameAdd", "Mobile", "Email", "EngineNo", "ChassisNo", "PrePolicyNumber",
            "PrePolStart", "PrePolEnd", "AgreementType", "Financier", "FinancierName", "FinancierAddress",
            "PrevInsuAddress", "TpInsurance", "TPPolicyStartDate", "TPPolicyEndDate", "TpPolicyNumber",
            "TPInsuAddress", "IsShowPuc", "PucNo", "CPAPolicyNo", "CPAStartDate", "CPAEndDate", "CPAInsurerName",
            "NomName", "NmDob", "NomRelation", "NomOtherRelation", "NomRelationText", "ApoName", "ApoDob",
            "ApoRelation", "ApoOtherRelation");

    @Override
    public void register(StandInServer server) {
        server.on("TwoWheeler/GNTW_GetMotorManufacture", (req, store) -> MotorRoutes.makers(req, store, "tw_makers", "ClassName"));
        server.on("TwoWheeler/GNTW_GetModel", (req, store) -> MotorRoutes.list(store, "tw_models", "ManufactureId", req.param("ManufactureId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNTW_GetVarient", (req, store) -> MotorRoutes.list(store, "tw_variants", "ModelId", req.param("ModelId"), "ID", "TEXT", "ispopular"));
        server.on("PWQuickQuote/GNTW_GetRTO", TwoWheelerRoutes::rtos);
        server.on("PWQuickQuote/GNTW_GetRegYear", MotorRoutes::regYears);
        server.on("TwoWheeler/GNTW_GetPreInsurer", (req, store) -> MotorRoutes.list(store, "tw_insurers", null, null, "ID", "TEXT"));
        server.on("TwoWheeler/GNTW_GetNCB", (req, store) -> MotorRoutes.list(store, "tw_ncb", null, null, "ID", "TEXT"));
        server.on("PWQuickQuote/GNTW_MotorDetails", TwoWheelerRoutes::saveVehicle);
        server.on("TwoWheeler/GNTW_GetData", TwoWheelerRoutes::vehicleData);
        server.on("TwoWheeler/BindPolicyTenure", (req, store) -> Reply.response(tenures(req.param("IsNew").equals("1"))));
        server.on("TwoWheeler/GNTW_FillPlans_New", TwoWheelerRoutes::plans);
        server.on("TwoWheeler/GNTW_BuyPlan", TwoWheelerRoutes::buyPlan);
        server.on("TwoWheeler/BindHolderPlanDetail", TwoWheelerRoutes::planDetail);
        server.on("TwoWheeler/BindVarient", (req, store) -> MotorRoutes.list(store, "tw_variants", "ModelId", req.param("Modelid"), "ID", "TEXT"));
        server.on("TwoWheeler/FillPlanCompanyWise", TwoWheelerRoutes::requote);
        server.on("TwoWheeler/CheckQuoteAgain", TwoWheelerRoutes::checkQuoteAgain);
        server.on("TwoWheeler/GNTW_CPACover", (req, store) -> Reply.response(Reply.rows(
                Reply.row("ID", "1", "Text", "1 Year"), Reply.row("ID", "5", "Text", "5 Years"))));
        server.on("TwoWheeler/GNTW_Occupations", (req, store) -> Reply.response(Reply.rows(Reply.row("ID", "1", "TEXT", "Salaried"),
                Reply.row("ID", "2", "TEXT", "Self Employed"), Reply.row("ID", "3", "TEXT", "Business"), Reply.row("ID", "4", "TEXT", "Student"))));
        server.on("TwoWheeler/GNTW_BindMaritalStatus", (req, store) -> Reply.response(Reply.rows(
                Reply.row("ID", "1", "TEXT", "Single"), Reply.row("ID", "2", "TEXT", "Married"))));
        server.on("TwoWheeler/TW_GetDetailsByPanno", TwoWheelerRoutes::detailsByPan);
        server.on("TwoWheeler/Gntw_UpdateInsuredMemebers", TwoWheelerRoutes::saveOwner);
        server.on("TwoWheeler/GNTW_RegState", MotorRoutes::states);
        server.on("TwoWheeler/GNTW_RegCity", TwoWheelerRoutes::cities);
        server.on("TwoWheeler/GNTW_GetStateByPin", TwoWheelerRoutes::stateByPin);
        server.on("TwoWheeler/Gntw_UpdateAddressDetail", (req, store) -> saveStep(req, store, "GntwId", ADDRESS));
        server.on("TwoWheeler/GNTW_BindFinancier", TwoWheelerRoutes::financiers);
        server.on("TwoWheeler/Gntw_UpdateMotorDetails", (req, store) -> saveStep(req, store, "gntwid", VEHICLE));
        server.on("TwoWheeler/GNTW_Relations", (req, store) -> MotorRoutes.list(store, "relations", null, null, "ID", "TEXT"));
        server.on("TwoWheeler/Gntw_UpdateNomineeDetails", (req, store) -> saveStep(req, store, "gntwid", NOMINEE));
        server.on("TwoWheeler/SendMail", TwoWheelerRoutes::sendMail);
    }

    /** Request keys of a step to the proposal fields they are stored (and read back) under. */
    static final Map<String, String> ADDRESS = pairs("RegAddress1", "RegAddress1", "RegAddress2", "RegAddress2",
            "RegAddress3", "RegAddress3", "RegCityId", "RegCityId", "RegStateId", "RegStateId", "RegPinCode", "RegPinCode",
            "CorAddress1", "CorAddress1", "CorAddress2", "CorAddress2", "CorAddress3", "CorAddress3", "CorCityId", "CorCityId",
            "CorStateId", "CorStateId", "CorPinCode", "CorPinCode", "IsSameAdd", "IsSameAdd", "Mobile", "Mobile", "Email", "Email");
    static final Map<String, String> VEHICLE = pairs("EngineNo", "EngineNo", "ChassisNo", "ChassisNo",
            "PrePolicyNumber", "PrePolicyNumber", "AgreementType", "AgreementType", "Financier", "Financier",
            "FinancierName", "FinancierName", "InsAddress", "PrevInsuAddress", "FinancierAddress", "FinancierAddress",
            "TpPolicyNo", "TpPolicyNumber", "TpInsurance", "TpInsurance", "PucNo", "PucNo", "TpInsuranceAddress", "TPInsuAddress");
    static final Map<String, String> NOMINEE = pairs("NomName", "NomName", "NomDob", "NmDob", "NomRelation", "NomRelation",
            "AppName", "ApoName", "AppRelation", "ApoRelation", "ApDob", "ApoDob", "NomOtherRelation", "NomOtherRelation",
            "ApoOtherRelation", "ApoOtherRelation", "NomRelationText", "NomRelationText");

    static Map<String, String> pairs(String... keysAndNames) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndNames.length; i += 2) map.put(keysAndNames[i], keysAndNames[i + 1]);
        return map;
    }

    static Reply saved(JsonObject row) {
        return Reply.response(Reply.rows(Reply.row("gntwid", Store.text(row, "ID"))));
    }

    /** ID and "location state" of each RTO, the location being its code and place. */
    static Reply rtos(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("tw_rtos")) {
            JsonObject rto = e.getAsJsonObject();
            rows.add(Reply.row("ID", Store.text(rto, "ID"), "TEXT", location(rto) + " " + Store.text(rto, "State")));
        }
        return Reply.response(rows);
    }

    static String location(JsonObject rto) {
        return Store.text(rto, "Code") + " " + Store.text(rto, "Location");
    }

    /** Used: 1 to 3 years; new: one year of own damage or five, with five years of third party. */
    static JsonArray tenures(boolean isNew) {
        return isNew ? Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year OD + 5 Year TP"), Reply.row("ID", "5", "TEXT", "5 Year OD + 5 Year TP"))
                : Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year"), Reply.row("ID", "2", "TEXT", "2 Years"), Reply.row("ID", "3", "TEXT", "3 Years"));
    }

    /**
     * Saves the vehicle (a new gntwid, or the same one when GntwId names a saved row). A used
     * vehicle's RTO is read from its registration number ("MH-01-AB-1234" gives MH01); a previous
     * policy that ended more than BREAK_IN_DAYS ago is refused.
     */
    static Reply saveVehicle(Request req, Store store) {
        JsonObject variant = store.find("tw_variants", "ID", req.param("VarientId"));
        JsonObject model = store.find("tw_models", "ID", req.param("ModelId"));
        JsonObject maker = store.find("tw_makers", "ID", req.param("ManufactureId"));
        if (variant == null || model == null || maker == null || !Store.text(variant, "ModelId").equals(Store.text(model, "ID"))
                || !Store.text(model, "ManufactureId").equals(Store.text(maker, "ID"))) {
            return MotorRoutes.error("Please select a valid manufacturer, model and variant");
        }
        boolean isNew = req.param("IsNew").equals("1");
        JsonObject rto = isNew ? store.find("tw_rtos", "ID", req.param("RtoId"))
                : store.find("tw_rtos", "Code", req.param("VehicleNumber").replaceAll("[^A-Za-z0-9]", "").toUpperCase().replaceAll("^([A-Z]{2}\\d{2}).*", "$1"));
        if (rto == null) return MotorRoutes.error(isNew ? "Please select registered RTO" : "Vehicle registration RTO is not serviced");
        if (!isNew && ChronoUnit.DAYS.between(LocalDate.parse(req.param("PolicyExpDate"), US), LocalDate.now()) > BREAK_IN_DAYS) {
            return MotorRoutes.error("Your previous policy expired more than " + BREAK_IN_DAYS + " days ago. A break-in policy needs an inspection and cannot be bought online.");
        }
        JsonObject row = store.find("tw_quotes", "ID", req.param("GntwId"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ID", store.nextId());
            store.table("tw_quotes").add(row);
        }
        JsonObject insurer = store.find("tw_insurers", "ID", req.param("PrevCompId"));
        JsonObject ncb = store.find("tw_ncb", "ID", req.param("NCB"));
        String year = req.param("RegYear");
        Map<String, String> fields = pairs("POSId", req.param("POSId"), "ManufactureID", Store.text(maker, "ID"),
                "ManufactureName", Store.text(maker, "TEXT"), "ModelID", Store.text(model, "ID"), "ModelName", Store.text(model, "TEXT"),
                "VariantID", Store.text(variant, "ID"), "VariantType", Store.text(variant, "TEXT"), "Fuel", Store.text(variant, "Fuel"),
                "RtoId", Store.text(rto, "ID"), "RTOCode", Store.text(rto, "Code"), "RtoLocation", location(rto), "StateName", Store.text(rto, "State"),
                "IsNew", isNew ? "true" : "false", "RegYear", year, "ManuDate", year,
                "RegDate", isNew ? LocalDate.now().format(US) : LocalDate.of(Integer.parseInt(year), 4, 1).format(US),
                "Vehiclenumber", req.param("VehicleNumber"), "M_PrePolicyEnd", req.param("PolicyExpDate"),
                "PrevInsComp", req.param("PrevCompId"), "InsurerName", insurer == null ? "" : Store.text(insurer, "TEXT"),
                "IsClaimLastYear", req.param("IsClaimed").equals("1") ? "Yes" : "No", "NCBID", req.param("NCB"),
                "PrevNoClaimBouns", ncb == null ? "" : Store.text(ncb, "TEXT"),
                "ClaimsReported", req.param("ClaimsReported"), "ClaimAmount", req.param("ClaimAmount"),
                "policytype", req.param("PolicyType"), "PolicyType", req.param("PolicyType"),
                "ownership", req.param("OwnerShip").equals("1") ? "true" : req.param("OwnerShip").equals("0") ? "false" : "",
                "TpPolicyStartDate", req.param("TpPolicyStartDate"), "TPPolicyStartDate", req.param("TpPolicyStartDate"),
                "TPPolicyEndDate", req.param("TpPolicyEndDate"), "HasPuc", req.param("HasPuc"), "PucExpDate", req.param("PucExpDate"));
        for (Map.Entry<String, String> f : fields.entrySet()) row.addProperty(f.getKey(), f.getValue());
        return saved(row);
    }

    /** The saved vehicle in the shape of the app's VehicleDetails; nothing when none is saved. */
    static Reply vehicleData(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("gntwid"));
        if (row == null) return Reply.response(new JsonArray());
        JsonObject out = new JsonObject();
        for (String key : Arrays.asList("ID", "ManufactureID", "ManufactureName", "ModelID", "ModelName", "VariantID", "VariantType",
                "Fuel", "RTOCode", "RtoLocation", "StateName", "IsNew", "RegYear", "RegDate", "ManuDate", "Vehiclenumber",
                "M_PrePolicyEnd", "PrevInsComp", "InsurerName", "IsClaimLastYear", "NCBID", "PrevNoClaimBouns", "ClaimsReported",
                "ClaimAmount", "policytype", "ownership", "TpPolicyStartDate", "TPPolicyEndDate", "HasPuc", "PucExpDate", "Email")) {
            out.addProperty(key, Store.text(row, key));
        }
        return Reply.response(Reply.rows(out));
    }

    /** The NCB the new policy earns: the slab after the expiring one; none after a claim, a change of owner or for a new vehicle. */
    static int ncbPercent(Store store, JsonObject vehicle) {
        if (Store.text(vehicle, "IsNew").equals("true") || Store.text(vehicle, "IsClaimLastYear").equals("Yes")
                || Store.text(vehicle, "ownership").equals("true")) return 0;
        JsonObject slab = store.find("tw_ncb", "ID", Store.text(vehicle, "NCBID"));
        return slab == null ? 0 : Integer.parseInt(Store.text(slab, "Next"));
    }

    /** Third-party premium by engine size: a year's, or the five-year cover of a new vehicle. */
    static long thirdParty(JsonObject variant, boolean isNew) {
        int cc = Integer.parseInt(Store.text(variant, "CC"));
        return isNew ? (cc <= 75 ? 2901 : cc <= 150 ? 3851 : cc <= 350 ? 7365 : 15117)
                : (cc <= 75 ? 538 : cc <= 150 ? 714 : cc <= 350 ? 1366 : 2804);
    }

    /** Response[0] the vehicle, Response[1] one quote per quoting insurer that covers a vehicle of its age. */
    static Reply plans(Request req, Store store) {
        JsonObject vehicle = store.find("tw_quotes", "ID", req.param("gntwid"));
        if (vehicle == null) return MotorRoutes.error("Quote not found, please start again");
        JsonObject variant = store.find("tw_variants", "ID", Store.text(vehicle, "VariantID"));
        boolean isNew = Store.text(vehicle, "IsNew").equals("true");
        JsonObject head = Reply.row("ManufactureName", Store.text(vehicle, "ManufactureName"), "ModelName", Store.text(vehicle, "ModelName"),
                "VarientType", Store.text(vehicle, "VariantType"), "FuelName", Store.text(vehicle, "Fuel"),
                "RegistrationNo", isNew ? "" : Store.text(vehicle, "Vehiclenumber"),
                "RtoCode", Store.text(vehicle, "RTOCode"), "RtoLocation", Store.text(vehicle, "RtoLocation").substring(Store.text(vehicle, "RTOCode").length()).trim());
        JsonArray quotes = new JsonArray();
        for (JsonElement e : store.table("tw_insurers")) {
            JsonObject insurer = e.getAsJsonObject();
            if (Store.text(insurer, "Quotes").equals("1") && MotorRoutes.age(vehicle) <= Integer.parseInt(Store.text(insurer, "MaxAge"))) {
                quotes.add(quote(req, store, vehicle, variant, insurer, req.param("PolicyTenure"), 0, "I"));
            }
        }
        if (quotes.size() == 0) return MotorRoutes.error("No insurer offers a policy for a vehicle of this age");
        vehicle.add("Quotes", quotes);
        JsonArray response = new JsonArray();
        response.add(Reply.rows(head));
        response.add(quotes);
        return Reply.response(response);
    }

    /**
     * One insurer's quote for a tenure (years of own damage; a new vehicle has five years of third
     * party either way). IDV: the asked one kept within the range, else the price less the
     * depreciation for the age. OD: IDV x the insurer's rate x years, less its OD discount, less the
     * NCB on the rest; TP by engine size; PA cover of the owner-driver (an individual owner only);
     * the included add-ons. GST 18%.
     */
    static JsonObject quote(Request req, Store store, JsonObject vehicle, JsonObject variant, JsonObject insurer, String tenure, long askedIdv, String ownedBy) {
        int age = MotorRoutes.age(vehicle);
        boolean isNew = Store.text(vehicle, "IsNew").equals("true");
        int years = Math.max(1, tenure.isEmpty() ? 1 : Integer.parseInt(tenure));
        long base = MotorRoutes.baseIdv(variant, age);
        long min = Math.round(base * MIN_IDV), max = Math.round(base * MAX_IDV);
        long idv = askedIdv == 0 ? base : Math.max(min, Math.min(max, askedIdv));
        long basicOd = Math.round(idv * Double.parseDouble(Store.text(insurer, "OdRate")) / 100.0 * years);
        long odDiscount = Math.round(basicOd * Double.parseDouble(Store.text(insurer, "OdDiscount")) / 100.0);
        int ncb = ncbPercent(store, vehicle);
        long ncbDiscount = Math.round((basicOd - odDiscount) * ncb / 100.0);
        long tp = thirdParty(variant, isNew) * (isNew ? 1 : years);
        long paOwner = ownedBy.equals("C") ? 0 : 375L * years;
        JsonArray included = new JsonArray(), optional = new JsonArray();
        long addonsTotal = 0;
        List<String> compulsory = Arrays.asList(Store.text(insurer, "Compulsory").split(","));
        List<String> regular = Arrays.asList(Store.text(insurer, "Regular").split(","));
        for (JsonElement a : store.table("tw_addons")) {
            JsonObject addon = a.getAsJsonObject();
            String id = Store.text(addon, "AddonsId");
            if (!compulsory.contains(id) && !regular.contains(id)) continue;
            if (!Store.text(addon, "MaxAge").isEmpty() && age > Integer.parseInt(Store.text(addon, "MaxAge"))) continue;
            long amount = Store.text(addon, "Flat").isEmpty() ? Math.round(idv * Double.parseDouble(Store.text(addon, "IdvRate")) / 100.0)
                    : Long.parseLong(Store.text(addon, "Flat"));
            JsonObject item = Reply.row("AddonsId", id, "Addons", Store.text(addon, "Addons"), "Amount", String.valueOf(amount));
            if (compulsory.contains(id)) {
                included.add(item);
                addonsTotal += amount;
            } else {
                optional.add(item);
            }
        }
        long net = basicOd - odDiscount - ncbDiscount + tp + paOwner + addonsTotal;
        long tax = Math.round(net * 0.18);
        String compId = Store.text(insurer, "ID");
        return Reply.row("COMPID", compId, "PLANID", compId + "01", "PLANNAME", Store.text(insurer, "PlanName"),
                "ClassName", req.absolute("icons/twowheeler.png"),
                "QuoteNumber", "TW" + Store.text(vehicle, "ID") + "-" + compId + "-" + years,
                "VarientCode", Store.text(variant, "ID"), "ExShowroomPrice", Store.text(variant, "Price"),
                "IDV", String.valueOf(idv), "ChangeIDV", String.valueOf(idv), "AdnsIDV", String.valueOf(idv),
                "MinIDV", String.valueOf(min), "MaxIDV", String.valueOf(max), "NCBSlab", isNew ? "NA" : String.valueOf(ncb),
                "BasicOD", String.valueOf(basicOd), "ODDiscount", String.valueOf(odDiscount), "NCBDiscount", String.valueOf(ncbDiscount),
                "TPDamage", String.valueOf(tp), "PACoverOD", String.valueOf(paOwner), "PAPassenger", "0", "LegalLiabilityPD", "0",
                "ElecAccess", "0", "NonElecAccess", "0", "CngKitOD", "0", "CngKitTP", "0",
                "AddonsTotal", String.valueOf(addonsTotal), "NetPremium", String.valueOf(net), "ServiceTax", String.valueOf(tax),
                "Premium", String.valueOf(net + tax), "PAODText", "PA Cover to Owner Driver (Rs. 15 Lakh):",
                "LLDEText", "Legal Liability to Paid Driver", "PAPassText", "PA Cover to Passengers",
                "WordingDoc", req.absolute("pages/Product.html"), "CashlessGarageList", "", "Note", Store.text(insurer, "Note"),
                "compalsoryAddon", included.toString(), "defaultAddon", "[]", "regularAddon", optional.toString(), "bundleAddon", "[]");
    }

    /**
     * Buys one of the vehicle's last quotes (its QuoteNumber): the plan, its premium and included
     * add-ons become the proposal, which the member step reads with BindHolderPlanDetail.
     */
    static Reply buyPlan(Request req, Store store) {
        JsonObject vehicle = store.find("tw_quotes", "ID", req.param("gntwid"));
        JsonObject quote = null;
        if (vehicle != null && vehicle.has("Quotes")) {
            for (JsonElement e : vehicle.getAsJsonArray("Quotes")) {
                if (Store.text(e.getAsJsonObject(), "QuoteNumber").equals(req.param("QuoteNumber"))) quote = e.getAsJsonObject();
            }
        }
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Encrypt", "")));
        JsonObject insurer = store.find("tw_insurers", "ID", Store.text(quote, "COMPID"));
        for (String key : PROPOSAL) if (!vehicle.has(key)) vehicle.addProperty(key, "");
        Map<String, String> plan = pairs("COMPID", Store.text(quote, "COMPID"), "PLANID", Store.text(quote, "PLANID"),
                "PLANNAME", Store.text(quote, "PLANNAME"), "LogoURL", Store.text(quote, "ClassName"), "QuoteNumber", req.param("QuoteNumber"),
                "PolicyTerm", req.param("PolicyTerm"), "AdnsIDV", Store.text(quote, "IDV"), "IDV", Store.text(quote, "IDV"),
                "MinIdv", Store.text(quote, "MinIDV"), "MaxIdv", Store.text(quote, "MaxIDV"), "AdnsPremium", Store.text(quote, "Premium"),
                "NetPremium", Store.text(quote, "NetPremium"), "SelectedAddons", req.param("PlanCovers"), "Manufacture", Store.text(vehicle, "ManufactureName"),
                "ManufactureCode", Store.text(vehicle, "ManufactureID"), "ModelId", Store.text(vehicle, "ModelID"),
                "VehicleCode", Store.text(vehicle, "VariantID"), "VehicleOwnedBy", req.param("VehicleOwned"),
                "HasPrevCPACover", "1", "HasPaPolicy", "0", "ShowPACoverTerm", "0", "EntryMode", "1", "Stage", "1",
                "isPANCompulsoryAmount", Store.text(insurer, "PanAbove"), "PrePolEnd", Store.text(vehicle, "M_PrePolicyEnd"),
                "PrePolStart", MotorRoutes.prePolicyStart(Store.text(vehicle, "M_PrePolicyEnd")),
                "IsShowPuc", Store.text(vehicle, "HasPuc"), "Email", Store.text(vehicle, "Email"));
        for (Map.Entry<String, String> f : plan.entrySet()) vehicle.addProperty(f.getKey(), f.getValue());
        return Reply.response(Reply.rows(Reply.row("Encrypt", "E" + Store.text(vehicle, "ID") + "-" + req.param("QuoteNumber"))));
    }

    /** Response[0] the proposal, Response[1] the policy terms, Response[2] the PA cover terms. */
    static Reply planDetail(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("GntwID"));
        if (row == null || Store.text(row, "PLANID").isEmpty()) return MotorRoutes.error("Please select a plan first");
        JsonObject proposal = new JsonObject();
        for (String key : PROPOSAL) proposal.addProperty(key, Store.text(row, key));
        JsonArray response = new JsonArray();
        response.add(Reply.rows(proposal));
        response.add(tenures(Store.text(row, "IsNew").equals("true")));
        response.add(Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year"), Reply.row("ID", "5", "TEXT", "5 Years")));
        return Reply.response(response);
    }

    /**
     * Quotes the bought plan again for the confirmed variant, IDV and term, and keeps the result
     * as the proposal's premium, IDV and range. A variant of another model is refused.
     */
    static Reply requote(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("gntwid"));
        JsonObject variant = store.find("tw_variants", "ID", req.param("VarientCode"));
        if (row == null || Store.text(row, "PLANID").isEmpty()) return Reply.response(Reply.rows(Reply.row("Error", "Please select a plan first")));
        if (variant == null || !Store.text(variant, "ModelId").equals(Store.text(row, "ModelID"))) {
            return Reply.response(Reply.rows(Reply.row("Error", "The 'Varient' is not valid for this model")));
        }
        JsonObject insurer = store.find("tw_insurers", "ID", Store.text(row, "COMPID"));
        long asked = Math.round(Double.parseDouble(req.param("idv").isEmpty() ? "0" : req.param("idv").replace(",", "")));
        JsonObject q = quote(req, store, row, variant, insurer, req.param("Policyterm"), asked, Store.text(row, "VehicleOwnedBy"));
        Map<String, String> plan = pairs("VehicleCode", Store.text(variant, "ID"), "AdnsIDV", Store.text(q, "IDV"),
                "IDV", Store.text(q, "IDV"), "AdnsPremium", Store.text(q, "Premium"), "NetPremium", Store.text(q, "NetPremium"), "MinIdv", Store.text(q, "MinIDV"),
                "MaxIdv", Store.text(q, "MaxIDV"), "PolicyTerm", req.param("Policyterm"), "QuoteNumber", Store.text(q, "QuoteNumber"));
        for (Map.Entry<String, String> f : plan.entrySet()) row.addProperty(f.getKey(), f.getValue());
        return Reply.response(Reply.rows(Reply.row("Manufacturer", Store.text(row, "ManufactureName"), "Model", Store.text(row, "ModelName"),
                "Varient", Store.text(variant, "TEXT"), "IDV", Store.text(q, "IDV"), "Premium", Store.text(q, "Premium"), "NetPremium", Store.text(q, "NetPremium"),
                "MaxIdv", Store.text(q, "MaxIDV"), "MinIdv", Store.text(q, "MinIDV"), "InitialIdv", Store.text(q, "IDV"),
                "PolicyTerm", req.param("Policyterm"), "VehicleOwnedBy", Store.text(row, "VehicleOwnedBy"))));
    }

    /** The plan's premium for an individual ("I") or organization ("C") owner, kept as the proposal's. */
    static Reply checkQuoteAgain(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("GntwID"));
        if (row == null || Store.text(row, "PLANID").isEmpty()) return Reply.tables(Reply.rows(Reply.row("AdnsPremium", "")));
        JsonObject q = quote(req, store, row, store.find("tw_variants", "ID", Store.text(row, "VehicleCode")),
                store.find("tw_insurers", "ID", Store.text(row, "COMPID")), req.param("PolicyYear"),
                Math.round(Double.parseDouble(Store.text(row, "AdnsIDV"))), req.param("VehicleOwned"));
        row.addProperty("VehicleOwnedBy", req.param("VehicleOwned"));
        row.addProperty("AdnsPremium", Store.text(q, "Premium"));
        row.addProperty("NetPremium", Store.text(q, "NetPremium"));
        return Reply.tables(Reply.rows(Reply.row("AdnsPremium", Store.text(q, "Premium"), "NetPremium", Store.text(q, "NetPremium"))));
    }

    /** The owner details of the latest proposal that used this PAN; nothing when none did. */
    static Reply detailsByPan(Request req, Store store) {
        JsonObject found = null;
        for (JsonElement e : store.table("tw_quotes")) {
            if (!req.param("PanNo").isEmpty() && Store.text(e.getAsJsonObject(), "PanCard").equals(req.param("PanNo"))) found = e.getAsJsonObject();
        }
        if (found == null) return Reply.response(new JsonArray());
        JsonObject out = new JsonObject();
        Map<String, String> names = pairs("Salutation", "Salutation", "Name", "Name", "DOB", "SDOB", "Aadharno", "Aadharno",
                "RegAddress1", "RegAddress1", "RegAddress2", "RegAddress2", "RegAddress3", "RegAddress3", "RegPinCode", "RegPinCode",
                "CorAddress1", "CorAddress1", "CorAddress2", "CorAddress2", "CorAddress3", "CorAddress3", "CorPinCode", "CorPinCode",
                "Mobile", "Mobile", "Email", "Email", "EngineNo", "EngineNo", "ChassisNo", "ChassisNo", "NomineeName", "NomName",
                "NomineeDob", "NmDob", "NomRelation", "NomRelation", "AppointeeName", "ApoName", "AppointeeDob", "ApoDob",
                "AppointeeRelation", "ApoRelation");
        for (Map.Entry<String, String> n : names.entrySet()) out.addProperty(n.getKey(), Store.text(found, n.getValue()));
        return Reply.response(Reply.rows(out));
    }

    /** Stores the owner (name parts split from FullName); the owner type changes the premium. */
    static Reply saveOwner(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("gntwid"));
        if (row == null) return MotorRoutes.error("Quote not found, please start again");
        String[] name = req.param("FullName").trim().split(" +");
        Map<String, String> owner = pairs("Salutation", req.param("Salutation"), "Name", String.join(" ", name),
                "FirstName", name[0], "MiddleName", name.length > 2 ? name[1] : "", "LastName", name.length > 1 ? name[name.length - 1] : "",
                "SDOB", req.param("Dob"), "PanCard", req.param("Pancard"), "Occupation", req.param("Occupation"),
                "VehicleOwnedBy", req.param("VehicleOwnedBy"), "CompName", req.param("CompanyName"),
                "MaritalStatus", req.param("MaritalStatus"), "Aadharno", req.param("AadharNo"),
                "DriverExperience", req.param("DriverExperience"), "GstNo", req.param("GstNo"));
        for (Map.Entry<String, String> f : owner.entrySet()) row.addProperty(f.getKey(), f.getValue());
        return saved(row);
    }

    /** Stores a step's fields under their proposal names. */
    static Reply saveStep(Request req, Store store, String idKey, Map<String, String> fields) {
        JsonObject row = store.find("tw_quotes", "ID", req.param(idKey));
        if (row == null || Store.text(row, "PLANID").isEmpty()) return MotorRoutes.error("Quote not found, please start again");
        for (Map.Entry<String, String> f : fields.entrySet()) row.addProperty(f.getValue(), req.param(f.getKey()));
        return saved(row);
    }

    /** The cities of a state, each once. */
    static Reply cities(Request req, Store store) {
        Map<String, String> cities = new LinkedHashMap<>();
        for (JsonElement e : store.table("cities")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "StateId").equals(req.param("StateID"))) cities.put(Store.text(row, "CityId"), Store.text(row, "City"));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> c : cities.entrySet()) rows.add(Reply.row("ID", c.getKey(), "TEXT", c.getValue()));
        return Reply.response(rows);
    }

    /** The state and city of a pincode; nothing for an unknown one. */
    static Reply stateByPin(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "Pincode").equals(req.param("Pincode"))) {
                rows.add(Reply.row("StateId", Store.text(row, "StateId"), "CityId", Store.text(row, "CityId"), "CityName", Store.text(row, "City")));
            }
        }
        return Reply.response(rows);
    }

    /** Financiers whose name starts with the typed text. */
    static Reply financiers(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("tw_financiers")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "FinancierName").toLowerCase().startsWith(req.param("FinancierName").trim().toLowerCase())) {
                rows.add(Reply.row("ID", Store.text(row, "ID"), "FinancierName", Store.text(row, "FinancierName")));
            }
        }
        return Reply.response(rows);
    }

    /**
     * Mails the payment link: Send "True" once the proposal has its owner, address and contact,
     * engine and chassis numbers and, for an individual owner, a nominee; the mail is kept in
     * table tw_mails. Else Send "False".
     */
    static Reply sendMail(Request req, Store store) {
        JsonObject row = store.find("tw_quotes", "ID", req.param("Gntwid"));
        boolean ready = row != null && !Store.text(row, "PLANID").isEmpty();
        for (String key : Arrays.asList("Name", "RegAddress1", "RegPinCode", "Mobile", "Email", "EngineNo", "ChassisNo")) {
            ready = ready && !Store.text(row, key).isEmpty();
        }
        ready = ready && (Store.text(row, "VehicleOwnedBy").equals("C") || !Store.text(row, "NomName").trim().isEmpty());
        if (ready) {
            store.table("tw_mails").add(Reply.row("gntwid", Store.text(row, "ID"), "To", Store.text(row, "Email"),
                    "Plan", Store.text(row, "PLANNAME"), "Premium", Store.text(row, "AdnsPremium")));
        }
        return Reply.response(Reply.rows(Reply.row("Send", ready ? "True" : "False")));
    }
}
