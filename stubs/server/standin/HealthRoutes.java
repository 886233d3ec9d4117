/*
 * Stand-in of the app's web service (NOT the real server): the health insurance job's calls. The
 * quote (members with their ages, city, sum insured) is saved in table health_quotes under its
 * GNH_ID; the plan bought and every proposal step (proposer, insured members, address, medical
 * answers, habits, nominee) are stored in that row and read back by the next step and by
 * GNH_FillData. Plans come from standin/health_plans.json (PlanType "1" base, "2" top-up; ISPOS "0"
 * with a RedirectURL for a plan sold on the insurer's page), insurers from health_companies.json,
 * sums insured from health_sums.json, hospitals from health_hospitals.json and the proposal's
 * option lists from health_lists.json (rows tagged with the fill-data table "T" they belong to).
 * Premiums are computed from the members' ages, the sum insured, the plan's factor, the term and,
 * for a top-up, the deductible; tax is 18%.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HealthRoutes implements Routes {
    static final String[] RELATIONS = {"", "Self", "Spouse", "Son", "Son", "Son", "Son", "Daughter", "Daughter",
            "Daughter", "Daughter", "Mother", "Father", "Mother-in-law", "Father-in-law"};
    static final double TAX = 0.18;

    @Override
    public void register(StandInServer server) {
        server.on("Health_Get_FillData", HealthRoutes::fillData);
        server.on("Health_QQ_InsertUpdateData", HealthRoutes::saveQuote);
        server.on("Health_GetData", HealthRoutes::quoteData);
        server.on("Health/GetHealthInsDetails", (req, store) -> details(req, store, false));
        server.on("HealthTopup/GetHealthInsDetailsTopup", (req, store) -> details(req, store, true));
        server.on("Health/GetFilterPlanPremimum", (req, store) -> plans(req, store, false));
        server.on("HealthTopup/GetFilterPlanPremimumTopup", (req, store) -> plans(req, store, true));
        server.on("Health/GetPlanWiseFeature", HealthRoutes::features);
        server.on("Health/gethospitalList", HealthRoutes::hospitals);
        server.on("Health/GetPlanCompare", HealthRoutes::compare);
        server.on("Health/BuyPlanDetail", HealthRoutes::buy);
        server.on("HealthTopup/BuyPlanDetailTopup", HealthRoutes::buy);
        for (String module : new String[]{"Health/", "HealthTopup/"}) {
            server.on(module + "GNH_FillData", HealthRoutes::proposalForm);
            server.on(module + "SaveProposalDetail", HealthRoutes::saveProposer);
            server.on(module + "SaveInsuredMemberDetail", HealthRoutes::saveMembers);
            server.on(module + "GetCityStateBYpincode", HealthRoutes::cityState);
            server.on(module + "SaveAddressCommunicationDetail", HealthRoutes::saveAddress);
            server.on(module + "AddMedicalHistory", HealthRoutes::saveMedical);
            server.on(module + "AddLifeStyleQuestion", HealthRoutes::saveHabits);
            server.on(module + "SaveNomineeDetail", HealthRoutes::saveNominee);
            server.on(module + "SendMail", HealthRoutes::sendMail);
            server.on(module + "GetPrimiumOptionalCover", HealthRoutes::optionalCover);
        }
        server.on("Health/TermWisePrimium", HealthRoutes::termPremium);
        server.on("HealthTopup/TermWisePrimiumTopup", HealthRoutes::termPremium);
        server.on("Health/GetAreaFromPincodeCityStar", HealthRoutes::areas);
        server.on("Health/GH_GetDetailsByPanno", HealthRoutes::byPan);
        server.on("HealthTopup/GH_TOPUP_GetDetailsByPanno", HealthRoutes::byPan);
    }

    // ---- the quote ----

    /** T0 self and spouse ages, T1 child ages, T2 parent ages, T4 sums insured, T8 the high-cover remark. */
    static Reply fillData(Request req, Store store) {
        JsonArray self = new JsonArray(), child = new JsonArray(), parent = new JsonArray(), sums = new JsonArray();
        for (int age = 18; age <= 65; age++) self.add(Reply.row("AgeID", String.valueOf(age), "AgeText", String.valueOf(age)));
        child.add(Reply.row("AgeID", "0", "AgeText", "6-12 M"));
        for (int age = 1; age <= 25; age++) child.add(Reply.row("AgeID", String.valueOf(age), "AgeText", String.valueOf(age)));
        for (int age = 36; age <= 90; age++) parent.add(Reply.row("AgeID", String.valueOf(age), "AgeText", String.valueOf(age)));
        for (JsonElement e : store.table("health_sums")) {
            sums.add(Reply.row("ID", Store.text(e.getAsJsonObject(), "ID"), "SUMINSSURED", Store.text(e.getAsJsonObject(), "SUMINSSURED")));
        }
        JsonArray remark = Reply.rows(Reply.row("MSG", "A cover above 15 lakh needs a medical check-up of every member aged 46 or more."));
        return Reply.tables(self, child, parent, new JsonArray(), sums, new JsonArray(), new JsonArray(), new JsonArray(), remark);
    }

    /** Saves (gnh_id "" or "0": adds) the quote: self plus the members in relationids/ages; Response[{GNH_ID}]. */
    static Reply saveQuote(Request req, Store store) {
        JsonObject quote = quote(store, req.param("gnh_id"));
        if (quote == null) {
            quote = Reply.row("GNH_ID", store.nextId());
            store.table("health_quotes").add(quote);
        }
        for (String key : new String[]{"POSId", "salutation", "pincode", "PincodeId", "cityname", "SumId"}) {
            quote.addProperty(key, req.param(key));
        }
        JsonArray members = new JsonArray();
        members.add(member("1", req.param("SelfAgeID"), req.param("SelfAge")));
        String[] relations = split(req.param("relationids")), ageIds = split(req.param("ageids")), ages = split(req.param("ages"));
        for (int i = 0; i < relations.length; i++) members.add(member(relations[i], ageIds[i], ages[i]));
        quote.add("Members", members);
        return Reply.response(Reply.rows(Reply.row("GNH_ID", Store.text(quote, "GNH_ID"))));
    }

    static JsonObject member(String relationId, String ageId, String age) {
        return Reply.row("RelationId", relationId, "Relation", RELATIONS[Integer.parseInt(relationId)], "AgeId", ageId, "Age", age);
    }

    /** The saved quote to edit: Response[[header], [members but self], [its city]]. */
    static Reply quoteData(Request req, Store store) {
        JsonObject quote = quote(store, req.param("gnh_id"));
        JsonArray response = new JsonArray();
        if (quote == null) return Reply.response(response);
        JsonArray members = quote.getAsJsonArray("Members");
        JsonObject header = Reply.row("Age", Store.text(members.get(0).getAsJsonObject(), "Age"),
                "Pincode", Store.text(quote, "pincode"), "PincodeId", Store.text(quote, "PincodeId"),
                "Salutation", Store.text(quote, "salutation"), "SelfID", "1", "TotalSIText", sumText(store, Store.text(quote, "SumId")));
        JsonArray others = new JsonArray();
        for (int i = 1; i < members.size(); i++) {
            JsonObject m = members.get(i).getAsJsonObject().deepCopy();
            m.addProperty("MemSumInssured", Store.text(quote, "SumId"));
            others.add(m);
        }
        JsonObject city = store.find("cities", "PincodeId", Store.text(quote, "PincodeId"));
        JsonArray cities = new JsonArray();
        if (city != null) cities.add(Reply.row("PincodeId", Store.text(city, "PincodeId"),
                "TEXT", Store.text(city, "City") + " - " + Store.text(city, "Pincode"), "ID", Store.text(city, "Pincode")));
        response.add(Reply.rows(header));
        response.add(others);
        response.add(cities);
        return Reply.response(response);
    }

    // ---- the plan list ----

    /**
     * The plan screen's lookups, positional. Base: 0 sums with premium slabs, 1 insurers, 2 the
     * sum filter, 3 the client, 4 member sum options, 5 member sums, 6 terms, 7 plan types, 8 terms
     * of type 3. Top-up: 0 sums, 1 insurers, 2 deductibles, 3 the sum filter, 4 the client, 5, 6, 7.
     */
    static Reply details(Request req, Store store, boolean topup) {
        JsonObject quote = quote(store, req.param("gnh_id"));
        JsonArray response = new JsonArray();
        if (quote == null) return Reply.response(response);
        JsonArray sums = new JsonArray(), filter = new JsonArray(), options = new JsonArray(), companies = new JsonArray();
        filter.add(Reply.row("ID", "0", "TEXT", "All"));
        for (JsonElement e : store.table("health_sums")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = Reply.row("ID", Store.text(s, "ID"), "SUMINSSURED", Store.text(s, "SUMINSSURED"));
            if (!topup) row.addProperty("PREMIUM", "");
            sums.add(row);
            filter.add(Reply.row("ID", Store.text(s, "ID"), "TEXT", Store.text(s, "SUMINSSURED")));
            options.add(Reply.row("ID", Store.text(s, "ID"), "TEXT", Store.text(s, "SUMINSSURED")));
        }
        for (JsonElement e : store.table("health_companies")) companies.add(e);
        JsonObject client = client(store, quote);
        JsonArray memberSums = new JsonArray();
        for (JsonElement e : quote.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            memberSums.add(Reply.row("SI_TEXT", sumText(store, Store.text(quote, "SumId")), "RELATIONID", Store.text(m, "RelationId"),
                    "RELATION", Store.text(m, "Relation"), "MemSumInssured", Store.text(quote, "SumId")));
        }
        JsonArray terms = Reply.rows(Reply.row("ID", "1", "TEXT", "1 Year"), Reply.row("ID", "2", "TEXT", "2 Years"), Reply.row("ID", "3", "TEXT", "3 Years"));
        response.add(sums);
        response.add(companies);
        if (topup) {
            JsonArray deductibles = new JsonArray();
            for (String amount : new String[]{"200000", "300000", "500000"}) deductibles.add(Reply.row("Id", amount, "DeductiblesAmount", amount));
            client.addProperty("deductibleamount", Store.text(quote, "Deductible").isEmpty() ? "300000" : Store.text(quote, "Deductible"));
            client.addProperty("coverage", sumText(store, Store.text(quote, "SumId")));
            response.add(deductibles);
            response.add(filter);
            response.add(Reply.rows(client));
            response.add(options);
            response.add(memberSums);
            response.add(terms);
        } else {
            response.add(filter);
            response.add(Reply.rows(client));
            response.add(options);
            response.add(memberSums);
            response.add(terms);
            response.add(Reply.rows(Reply.row("ID", "1", "TEXT", "Base Plans"), Reply.row("ID", "2", "TEXT", "Top-up Plans")));
            response.add(new JsonArray());
        }
        return Reply.response(response);
    }

    /** The client row: name, mobile and e-mail once the proposal holds them, the city and members. */
    static JsonObject client(Store store, JsonObject quote) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : quote.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            names.add(Store.text(m, "Relation") + " (" + age(Store.text(m, "Age")) + " Yrs)");
        }
        return Reply.row("NAME", Store.text(quote, "FullName"), "MOBILE", Store.text(quote, "Mobile"),
                "CITY", Store.text(quote, "cityname"), "MEMBER", String.join("+", names), "EmailID", Store.text(quote, "EmailID"),
                "SumId", Store.text(quote, "SumId"), "CoronaSumId", "", "isIndividual", "false");
    }

    /**
     * The plans of the type asked for (PlanType "1" base, "2" top-up) priced for the quote's
     * members at the sum id and term asked for, cheapest first (recommid "2": dearest first). Base: Response[[{TotPremium: the highest}], plans];
     * top-up: T0 plans, priced with the deductible.
     */
    static Reply plans(Request req, Store store, boolean topup) {
        JsonObject quote = quote(store, req.param("gnh_id"));
        JsonArray plans = new JsonArray();
        double highest = 0;
        if (quote != null) {
            String sumId = req.param("sumid").isEmpty() || req.param("sumid").equals("0") ? Store.text(quote, "SumId") : req.param("sumid");
            int term = Integer.parseInt(req.param("term").isEmpty() ? "1" : req.param("term"));
            double deductible = topup ? Double.parseDouble(req.param("deductibleamount").isEmpty() ? "0" : req.param("deductibleamount")) : 0;
            for (JsonElement e : store.table("health_plans")) {
                JsonObject plan = e.getAsJsonObject();
                if (!Store.text(plan, "PlanType").equals(topup ? "2" : "1")) continue;
                JsonObject row = priced(req, store, quote, plan, sumId, term, deductible);
                highest = Math.max(highest, Double.parseDouble(Store.text(row, "totPayPremi")));
                plans.add(row);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        plans.forEach(sorted::add);
        sorted.sort(java.util.Comparator.comparingDouble(e -> Double.parseDouble(Store.text(e.getAsJsonObject(), "totPayPremi"))));
        if (req.param("recommid").equals("2")) java.util.Collections.reverse(sorted);
        plans = new JsonArray();
        sorted.forEach(plans::add);
        if (topup) return Reply.tables(plans);
        JsonArray response = new JsonArray();
        response.add(Reply.rows(Reply.row("TotPremium", money(highest))));
        response.add(plans);
        return Reply.response(response);
    }

    /** One plan row as the plan list reads it (HealthPlan), priced. */
    static JsonObject priced(Request req, Store store, JsonObject quote, JsonObject plan, String sumId, int term, double deductible) {
        double sum = sumAmount(store, sumId);
        double premium = premium(quote.getAsJsonArray("Members"), sum, Double.parseDouble(Store.text(plan, "Factor")), term, deductible);
        double tax = premium * TAX;
        String productId = Store.text(plan, "PRODUCTID");
        JsonObject row = Reply.row("PRODUCTID", productId, "PLANNAME", Store.text(plan, "PLANNAME"), "CompId", Store.text(plan, "CompId"),
                "COMPANYLOGO", req.absolute("icons/health.png"), "ISPOS", Store.text(plan, "ISPOS"),
                "RedirectURL", Store.text(plan, "RedirectURL").isEmpty() ? "" : Store.text(plan, "RedirectURL") + "?quote=" + Store.text(quote, "GNH_ID") + "-" + productId,
                "SUMINSURED", String.valueOf((long) sum), "SUMID", sumId, "Premium", money(premium), "servTax", money(tax),
                "totPayPremi", money(premium + tax), "DISCOUNT", "0", "QUOTEID", "Q" + Store.text(quote, "GNH_ID") + "-" + productId,
                "HPincode", Store.text(quote, "pincode"), "totHospitalList", String.valueOf(hospitalCount(store, Store.text(plan, "CompId"))),
                "DEDUCTIBLEAMT", String.valueOf((long) deductible), "isIndividual", "0", "MemberRelationSI", "");
        for (String flag : new String[]{"CoPayment", "RoomRent", "RestoreBenefits", "CriticalIllness", "MaternityCover", "PreExists",
                "DeductibleConvertingtoZero", "HealthCheckup", "DayCareTreatments"}) {
            row.addProperty(flag, Store.text(plan, flag).isEmpty() ? "0" : Store.text(plan, flag));
        }
        return row;
    }

    /**
     * The yearly premium: each member's rate per lakh of cover by age, times the cover in lakhs and
     * the plan's factor; a top-up's deductible takes off its share of the cover (at most 80%); a
     * longer term pays each year with 5% off per extra year.
     */
    static double premium(JsonArray members, double sum, double factor, int term, double deductible) {
        double yearly = 0;
        for (JsonElement e : members) yearly += rate(age(Store.text(e.getAsJsonObject(), "Age")));
        yearly *= sum / 100000 * factor;
        if (deductible > 0) yearly *= 1 - Math.min(0.8, deductible / (sum + deductible));
        return Math.round(yearly * term * (1 - 0.05 * (term - 1)) * 100) / 100.0;
    }

    /** The rate per lakh of cover for one member of this age. */
    static double rate(int age) {
        return age <= 17 ? 600 : age <= 35 ? 900 : age <= 45 ? 1300 : age <= 55 ? 2100 : age <= 65 ? 3300 : 5200;
    }

    static int age(String text) {
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** Must-have, good-to-have and value-added features from the plan's flags, the exclusions and its documents. */
    static Reply features(Request req, Store store) {
        JsonObject plan = store.find("health_plans", "PRODUCTID", req.param("planid"));
        JsonArray response = new JsonArray();
        if (plan == null) return Reply.response(response);
        JsonArray must = new JsonArray(), good = new JsonArray(), value = new JsonArray();
        must.add(feature("1", "Sum insured", "Rs " + req.param("suminssu")));
        must.add(feature("1", "Room rent", yes(plan, "RoomRent", "No capping", "Up to 1% of the cover a day")));
        must.add(feature("1", "Co-payment", yes(plan, "CoPayment", "20% of each claim", "None")));
        good.add(feature("2", "Restore benefit", yes(plan, "RestoreBenefits", "Cover restored once a year", "Not available")));
        good.add(feature("2", "Pre-existing diseases", yes(plan, "PreExists", "Covered after 2 years", "Covered after 4 years")));
        value.add(feature("3", "Maternity cover", yes(plan, "MaternityCover", "Covered after 3 years", "Not covered")));
        value.add(feature("3", "Critical illness", yes(plan, "CriticalIllness", "Lump sum on diagnosis", "Not covered")));
        JsonArray exclusions = Reply.rows(Reply.row("Coverages", "Cosmetic treatment", "Duration", "Always"),
                Reply.row("Coverages", "Specific illnesses", "Duration", "First 2 years"));
        JsonArray files = Reply.rows(Reply.row("TCFILENAME", "docs/" + req.param("planid") + "-terms.pdf",
                "BRFILENAMES", "docs/" + req.param("planid") + "-brochure.pdf"));
        response.add(must);
        response.add(good);
        response.add(value);
        response.add(new JsonArray());
        response.add(exclusions);
        response.add(files);
        return Reply.response(response);
    }

    static JsonObject feature(String category, String name, String detail) {
        return Reply.row("FeatureCategoryId", category, "FEATURE", name, "DETAIL", detail, "TOOLTIP", detail);
    }

    static String yes(JsonObject plan, String flag, String yes, String no) {
        return Store.text(plan, flag).equals("1") ? yes : no;
    }

    /** T0[{HospitalName, Address}] of the insurer's network. */
    static Reply hospitals(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("health_hospitals")) {
            if (Store.text(e.getAsJsonObject(), "CompId").equals(req.param("CompId"))) rows.add(e);
        }
        return Reply.tables(rows);
    }

    static int hospitalCount(Store store, String compId) {
        int count = 0;
        for (JsonElement e : store.table("health_hospitals")) {
            if (Store.text(e.getAsJsonObject(), "CompId").equals(compId)) count++;
        }
        return count;
    }

    /** Response rows {Category, Subject, <plan id>: its value, ...} for the plans in planid. */
    static Reply compare(Request req, Store store) {
        String[] ids = split(req.param("planid"));
        String[][] subjects = {{"Cover", "Room rent", "RoomRent", "No capping", "Capped"},
                {"Cover", "Co-payment", "CoPayment", "20%", "None"},
                {"Cover", "Pre-existing diseases", "PreExists", "After 2 years", "After 4 years"},
                {"Benefits", "Restore benefit", "RestoreBenefits", "Yes", "No"},
                {"Benefits", "Maternity cover", "MaternityCover", "Yes", "No"},
                {"Benefits", "Critical illness", "CriticalIllness", "Yes", "No"}};
        JsonArray rows = new JsonArray();
        for (String[] s : subjects) {
            JsonObject row = Reply.row("Category", s[0], "Subject", s[1]);
            for (String id : ids) {
                JsonObject plan = store.find("health_plans", "PRODUCTID", id);
                if (plan != null) row.addProperty(id, yes(plan, s[2], s[3], s[4]));
            }
            rows.add(row);
        }
        JsonObject network = Reply.row("Category", "Benefits", "Subject", "Network hospitals");
        for (String id : ids) {
            JsonObject plan = store.find("health_plans", "PRODUCTID", id);
            if (plan != null) network.addProperty(id, String.valueOf(hospitalCount(store, Store.text(plan, "CompId"))));
        }
        rows.add(network);
        return Reply.response(rows);
    }

    /** Keeps the plan bought on the quote; T0[{ID: the quote's GNH_ID}] ("0" for an unknown quote). */
    static Reply buy(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.tables(Reply.rows(Reply.row("ID", "0")));
        for (String key : new String[]{"PlanID", "SumInssred", "SumId", "Premium", "ServTax", "TotPremi", "Discount", "QuoteID", "Term"}) {
            quote.addProperty(key, req.param(key));
        }
        quote.addProperty("Deductible", req.param("DeductiblesAmount"));
        quote.addProperty("Topup", req.path.startsWith("HealthTopup") ? "1" : "0");
        return Reply.tables(Reply.rows(Reply.row("ID", Store.text(quote, "GNH_ID"))));
    }

    // ---- the proposal ----

    /** The PlanDetails3 keys of the plan row; a flag not set for the plan is "No" (Show...) or "0". */
    static final String[] PLAN_KEYS = {"ShowVoentryDedct", "VoluntaryDeductID", "SelectedReligareAddon", "SelectedCignaAddon",
            "SelectedCignaRider", "ShowCignaAddon", "ShowroomTypeTata", "ShowTataAddon", "SelectedTataAddon", "SelectedRoomType",
            "GoGreenText", "GoGreen", "ISSmartSelect", "ISOpdCare", "IsReductionPED", "IsNCBApplayNoDisbled", "isDay",
            "isHealthCareWorker", "showHealthCareWorker", "showHospitalCash", "isHospitalCash", "ShowCignaRider", "IsAirAmbulance",
            "IsEverydayCare", "CBBDiscount", "ISAnyRoomUP", "IsRecommendedPlanAttach", "IsNCBApplay", "ShowReligareEverydayAddon",
            "IsReloadSI", "ShowReligareCareShieldAddon", "ShowReligareDailyAllowAddon", "ShowReligareCoPaymentWaiverAddon", "RoomType",
            "ShowReligareSmartSelectAddon", "ShowReligareAirAmbulanceAddon", "ShowOptionalCover", "ShowReligareReductionPEDAddon",
            "ShowroomTYpe", "ShowReligareCareNCBAddon", "ShowReligareOPDAddon", "TermDiscount", "ShowReligareRoomRentAddon",
            "IsCareShield", "ZoneType", "IsDailyAllow", "IsCoPaymentWaiver", "ShowCareHeartHomeCare", "showlibertyoptionalcover",
            "coveredAllChild", "ShowRoyalcoveredAllChild", "IsAyushTreatment", "ShowRoyalAddon", "IsWorldwidecoverage",
            "isSupremePlusCover", "IsWellnessAssistanceProgram", "showSupremePlusCover", "Zonelimit", "isElitePlusCover", "OpdCover",
            "showElitePlusCover", "ShowZoneType", "isWorldwideEmergency", "ShowOpdCover", "showWorldwideEmergency"};
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("M/d/yyyy");

    /**
     * The proposal form: T0 the plan bought, T1 terms, T3 the proposer, T4 the members, T7 the
     * contact and address, T9 the medical questions with the answers saved, T14 the other details,
     * T15 the habits, T16 the nominee, T30 the answers a question offers ("No" or a member), T43 the
     * premium of each term, the rest option lists. What a
     * step saved comes back here.
     */
    static Reply proposalForm(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNH_ID"));
        JsonArray[] tables = new JsonArray[60];
        for (int i = 0; i < tables.length; i++) tables[i] = new JsonArray();
        if (quote == null) return Reply.tables(tables);
        JsonObject plan = store.find("health_plans", "PRODUCTID", Store.text(quote, "PlanID"));
        boolean topup = Store.text(plan, "PlanType").equals("2");
        JsonObject row = new JsonObject();
        for (String key : PLAN_KEYS) row.addProperty(key, key.toLowerCase(Locale.ROOT).startsWith("show") ? "No" : key.startsWith("Selected") || key.equals("GoGreenText") || key.equals("OpdCover") || key.equals("Zonelimit") || key.equals("VoluntaryDeductID") ? "" : "0");
        row.addProperty("isDay", "No");
        row.addProperty("RoomType", "");
        row.addProperty("ZoneType", "");
        for (String[] kv : new String[][]{{"CompId", Store.text(plan, "CompId")}, {"PlanType", Store.text(plan, "PlanType")},
                {"PlanId", Store.text(quote, "PlanID")}, {"PlanName", Store.text(plan, "PLANNAME")}, {"SUMINSSURED", Store.text(quote, "SumInssred")},
                {"SUMID", Store.text(quote, "SumId")}, {"TotPremium", Store.text(quote, "TotPremi")}, {"OldPremium", Store.text(quote, "TotPremi")},
                {"Tendure", Store.text(quote, "Term")}, {"deductibleamt", Store.text(quote, "Deductible").isEmpty() ? "0" : Store.text(quote, "Deductible")},
                {"COMPANYLOGO", req.absolute("icons/health.png")}, {"MemberRelationSI", ""}, {"DiscountPer", "0"}}) {
            row.addProperty(kv[0], kv[1]);
        }
        row.addProperty("isIndividual", false);
        tables[0].add(row);
        for (int term = 1; term <= 3; term++) {
            tables[1].add(Reply.row("ID", String.valueOf(term), "Text", term + " Year"));
            tables[43].add(Reply.row("PTotalPremium", money(total(store, quote, term)), "PolicyTerm", String.valueOf(term), "Saving", "0"));
        }
        tables[2].add(Reply.row("Zone", "Zone 1", "ZoneCity", "Mumbai, Delhi"));
        tables[3].add(proposer(store, quote));
        JsonArray members = quote.getAsJsonArray("Members");
        tables[30].add(Reply.row("TEXT", "No", "ID", "-1"));
        for (JsonElement e : members) {
            tables[4].add(insured(quote, e.getAsJsonObject()));
            JsonObject m = e.getAsJsonObject();
            tables[12].add(Reply.row("Relation", Store.text(m, "Relation"), "RelationId", Store.text(m, "RelationId")));
            tables[30].add(Reply.row("TEXT", Store.text(m, "Relation"), "ID", Store.text(m, "RelationId")));
            JsonObject habits = Reply.row("Relation", Store.text(m, "Relation"), "RelationId", Store.text(m, "RelationId"));
            for (String key : new String[]{"Smoking", "PanMasala", "Drinkinghabits", "Noneofthese", "HardLiqur", "beer", "Wine",
                    "SmokingAns", "PanMasalaAns", "DrinkinghabitsAns", "DrinkingAns1", "DrinkingAns2", "DrinkingAns3", "SmokingQty",
                    "PanMasalaQty", "DrinkingQty"}) {
                habits.addProperty(key, Store.text(m, key));
            }
            tables[15].add(habits);
        }
        JsonObject contact = object(quote, "Contact");
        JsonObject address = new JsonObject();
        for (String key : new String[]{"Mobile", "EmailID", "Address1", "Address2", "Address3", "CityID", "CityName", "StateID",
                "StateName", "AreaID", "AreaName", "Pincode", "ResidenceAddress1", "ResidenceAddress2", "ResidenceAddress3",
                "ResidenceCityID", "ResidenceCityName", "ResidenceStateID", "ResidenceStateName", "ResidenceAreaID", "ResidenceAreaName",
                "ResidencePincode"}) {
            address.addProperty(key, Store.text(contact, key));
        }
        if (Store.text(address, "Pincode").isEmpty()) address.addProperty("Pincode", Store.text(quote, "pincode"));
        address.addProperty("ShowArea", "No");
        address.addProperty("ShowResidenceArea", "No");
        address.addProperty("SHOWResidenceAddress", "Yes");
        address.addProperty("SameasCommunicationAddress", Store.text(contact, "SameasCommunicationAddress").isEmpty() ? "true" : Store.text(contact, "SameasCommunicationAddress"));
        tables[7].add(address);
        List<String> states = new ArrayList<>();
        for (JsonElement e : store.table("cities")) {
            JsonObject c = e.getAsJsonObject();
            tables[8].add(Reply.row("STATE", Store.text(c, "State"), "STATEID", Store.text(c, "StateId"), "City", Store.text(c, "City"), "ID", Store.text(c, "CityId")));
            if (!states.contains(Store.text(c, "State"))) states.add(Store.text(c, "State"));
        }
        JsonObject answers = object(quote, "Answers");
        for (JsonElement e : store.table("health_lists")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            int table = Integer.parseInt(Store.text(item, "T").substring(1));
            item.remove("T");
            if (topup && table == 55) table = 52;
            if (table == 9) {
                for (JsonElement m : members) {
                    String relation = Store.text(m.getAsJsonObject(), "Relation");
                    item.addProperty(relation, Store.text(answers, Store.text(item, "ID") + ":" + Store.text(m.getAsJsonObject(), "RelationId")).equals("true") ? "Yes" : "");
                }
            }
            tables[table].add(item);
        }
        JsonObject other = object(quote, "Other");
        JsonObject more = Reply.row("PAN", Store.text(object(quote, "Proposer"), "PAN"), "Adharcard", Store.text(other, "Adharnum"),
                "AnnualIncome", Store.text(other, "AnnualIncome"), "ShowAnnulaIncome", "Yes", "ShowSOcialStatus", "No", "ShowGSTstatus", "No",
                "ShowGSTNumber", "No", "GSTRegistrationStatus", "", "GSTRegistrationnum", "", "PriviousPolicyName", Store.text(other, "Priviouspolicynum"),
                "ShowPriviousPolicyName", "No", "ShowLifestyleHabiite", "Yes", "ShowPersonalAccident", "No", "PAApply_relationId", "",
                "SOCIALSTATUS", "", "showGSTTypeId", "No", "GSTTypeId", "", "eIANumber", "", "showeIANumber", "No");
        tables[14].add(more);
        JsonObject nominee = object(quote, "Nominee");
        JsonObject beneficiary = new JsonObject();
        for (String key : new String[]{"NomineeName1", "NomineeRelation1", "Nominee1DOB", "NomineeSalutation1", "NomineeClaimPer1",
                "AppointeeName1", "AppointeeRel1", "Appointee1DOB", "AppointeeSalutation1", "NomineeMobilenum", "NomineeGender",
                "NomineeAddress1", "NomineeAddress2", "NomineeAddress3", "NomineeCityID", "NomineeCityName", "NomineeStateName",
                "NomineePincode", "SameAsPermanent"}) {
            beneficiary.addProperty(key, Store.text(nominee, key));
        }
        for (String key : new String[]{"NomineeName2", "NomineeRelation2", "Nominee2DOB", "NomineeSalutation2", "NomineeClaimPer2",
                "AppointeeName2", "AppointeeRel2", "Appointee2DOB", "AppointeeSalutation2", "AppointeeAddress", "AppointeeGender", "NomineeAddress"}) {
            beneficiary.addProperty(key, "");
        }
        for (String key : new String[]{"showApointee1", "showApointee2", "shownominee2", "ShowMobilenum", "ShowNomineeGender",
                "ShowAppointeeGender", "ShowAddress"}) {
            beneficiary.addProperty(key, "No");
        }
        tables[16].add(beneficiary);
        tables[20].add(Reply.row("AcceptTerm", "1", "PaymentMode", "Online"));
        return Reply.tables(tables);
    }

    /** The proposer row (ProposerDetails2): as saved, else the self member of the quote. */
    static JsonObject proposer(Store store, JsonObject quote) {
        JsonObject saved = object(quote, "Proposer");
        LocalDate today = LocalDate.now();
        JsonObject self = quote.getAsJsonArray("Members").get(0).getAsJsonObject();
        JsonObject row = Reply.row("ID", Store.text(quote, "GNH_ID"), "IsProposerSameAsInsured", "1", "Relation", "Self", "RelationId", "1",
                "Salutation", Store.text(quote, "salutation"), "FullName", "", "Fname", "", "MiddleName", "", "Lname", "", "DOB", "",
                "HaderAge", "Self (" + Store.text(self, "Age") + " years)", "MaritialStatus", "", "ShowMaritalStatus", "Yes",
                "Occupation", "", "ShowOccupation", "Yes", "OtherOccupation", "", "Education", "0", "ShowEducation", "No",
                "ShowOtherEducation", "No", "OtherEducation", "", "PAN", "", "ShowTPA", "No", "SelectedTPA", "", "Selecteddesignation", "",
                "Selectedbusiness", "", "Stage", "1", "PanLookupType", "0",
                "DateFrom", MDY.format(today.minusYears(66).plusDays(1)), "DateTo", MDY.format(today.minusYears(18)));
        for (String key : saved.keySet()) row.add(key, saved.get(key));
        return row;
    }

    /** A member row (PersonalDetails4): its relation and quoted age, and what the insured step saved. */
    static JsonObject insured(JsonObject quote, JsonObject m) {
        int relation = Integer.parseInt(Store.text(m, "RelationId"));
        boolean child = relation >= 3 && relation <= 10;
        int age = age(Store.text(m, "Age"));
        LocalDate today = LocalDate.now();
        String salutation = relation == 1 ? Store.text(quote, "salutation") : relation == 2 ? "Mrs" : relation <= 6 ? "Master" : relation <= 10 ? "Miss" : "Mr";
        JsonObject row = Reply.row("Relation", Store.text(m, "Relation"), "RelationId", Store.text(m, "RelationId"),
                "Age", age == 0 ? "6-12 Month" : String.valueOf(age), "HaderAge", Store.text(m, "Relation") + " (" + (age == 0 ? "6-12 Month" : age + " years") + ")",
                "Salutation", salutation, "Fname", "", "MiddleName", "", "Lname", "", "DOB", "", "HeightFeet", "-1", "HeightInch", "-1", "Weights", "",
                "MaritialStatus", "-1", "ShowMaritalStatus", child ? "No" : "Yes", "Occupation", "", "ShowOccupation", child ? "No" : "Yes",
                "OtherOccupation", "", "Education", "-1", "ShowEducation", "No", "ShowOtherEducation", "No", "ShowMobileNumber", "No",
                "mobile", "", "StarGender", "", "showStarGender", "No", "MemSumInssured", "-1", "Selecteddesignation", "", "Selectedbusiness", "",
                "DateFrom", MDY.format(today.minusYears(child ? 26 : 100).plusDays(1)), "DateTo", MDY.format(child ? today.minusMonths(3) : today.minusYears(18)));
        row.addProperty("isIndividual", false);
        for (String key : new String[]{"Salutation", "Fname", "MiddleName", "Lname", "DOB", "HeightFeet", "HeightInch", "Weights",
                "MaritialStatus", "Occupation", "OtherOccupation", "Education", "StarGender"}) {
            if (m.has(key)) row.add(key, m.get(key));
        }
        if (!Store.text(m, "DOB").isEmpty()) row.addProperty("Age", String.valueOf(yearsSince(Store.text(m, "DOB"))));
        return row;
    }

    /** Keeps the proposer; ALERT when the date of birth makes the proposer younger than 18. */
    static Reply saveProposer(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("GNH_ID", "0", "ALERT", "", "Error", "")));
        if (yearsSince(req.param("DOB")) < 18) {
            return Reply.response(Reply.rows(Reply.row("GNH_ID", Store.text(quote, "GNH_ID"), "ALERT", "The proposer must be at least 18 years old.", "Error", "")));
        }
        String[] name = req.param("Fullname").split(" ", -1);
        JsonObject proposer = Reply.row("Salutation", req.param("Salutation"), "FullName", req.param("Fullname").replaceAll(" +", " ").trim(),
                "Fname", name[0], "MiddleName", name.length > 2 ? name[1] : "", "Lname", name[name.length - 1], "DOB", req.param("DOB"),
                "MaritialStatus", req.param("MaritialStatus"), "Occupation", req.param("Occupation"), "OtherOccupation", req.param("OtherOccupation"),
                "Education", req.param("Education"), "PAN", req.param("panno"), "SelectedTPA", req.param("TPA"),
                "Selecteddesignation", req.param("Designation"), "Selectedbusiness", req.param("Business"),
                "HaderAge", "Self (" + yearsSince(req.param("DOB")) + " years)");
        quote.add("Proposer", proposer);
        quote.addProperty("FullName", Store.text(proposer, "FullName"));
        return Reply.response(Reply.rows(Reply.row("GNH_ID", Store.text(quote, "GNH_ID"), "ALERT", "", "Error", "")));
    }

    /** Keeps each insured member's details (comma lists in member order); ALERT for a child aged 26 or more. */
    static Reply saveMembers(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("responce", "False", "ALERT", "", "Error", "")));
        JsonArray members = quote.getAsJsonArray("Members");
        String[] names = req.param("Fullname").split(",", -1), dobs = req.param("DOB").split(",", -1);
        for (int i = 0; i < members.size() && i < dobs.length; i++) {
            int relation = Integer.parseInt(Store.text(members.get(i).getAsJsonObject(), "RelationId"));
            if (relation >= 3 && relation <= 10 && yearsSince(dobs[i]) >= 26) {
                return Reply.response(Reply.rows(Reply.row("responce", "False", "Error", "",
                        "ALERT", "Children are covered up to 25 years: check the date of birth of " + names[i].replaceAll(" +", " ").trim() + ".")));
            }
        }
        String[][] fields = {{"Salutation", "Salutation"}, {"DOB", "DOB"}, {"HeightFeet", "HeightFeet"}, {"HeightInch", "HeightInch"},
                {"Weight", "Weights"}, {"Occupation", "Occupation"}, {"OtherOccupation", "OtherOccupation"}, {"MaritalStatus", "MaritialStatus"},
                {"StarGender", "StarGender"}, {"Education", "Education"}};
        for (int i = 0; i < members.size(); i++) {
            JsonObject m = members.get(i).getAsJsonObject();
            for (String[] f : fields) {
                String[] values = req.param(f[0]).split(",", -1);
                if (i < values.length) m.addProperty(f[1], values[i]);
            }
            if (i < names.length) {
                String[] name = names[i].split(" ", -1);
                m.addProperty("Fname", name[0]);
                m.addProperty("MiddleName", name.length > 2 ? name[1] : "");
                m.addProperty("Lname", name[name.length - 1]);
            }
        }
        return Reply.response(Reply.rows(Reply.row("responce", "True", "Error", "", "ALERT", "")));
    }

    /**
     * T0[{PTotalPremium, DiscountPer, OldPremium, Errormsg, ShowTermDiscount}] for the term asked
     * for, priced on the members' ages from their saved dates of birth; the quote keeps it. T1 the
     * recommended top-ups (none).
     */
    static Reply termPremium(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.tables(Reply.rows(Reply.row("PTotalPremium", "", "Errormsg", "No such proposal")), new JsonArray());
        int term = Integer.parseInt(req.param("term").isEmpty() ? "1" : req.param("term"));
        double total = total(store, quote, term), full = total(store, quote, 1) * term;
        quote.addProperty("TotPremi", money(total));
        quote.addProperty("Term", String.valueOf(term));
        return Reply.tables(Reply.rows(Reply.row("PTotalPremium", money(total), "DiscountPer", String.valueOf(5 * (term - 1)),
                "OldPremium", money(full), "Errormsg", "", "ShowTermDiscount", term > 1 ? "1" : "0")), new JsonArray());
    }

    /** Response[{PTotalPremium, OldPremium}]: the optional covers of these plans cost nothing extra. */
    static Reply optionalCover(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        String total = quote == null ? "" : money(total(store, quote, Integer.parseInt(Store.text(quote, "Term").isEmpty() ? "1" : Store.text(quote, "Term"))));
        return Reply.response(Reply.rows(Reply.row("PTotalPremium", total, "OldPremium", total, "DiscountPer", "0")));
    }

    /** The premium with tax of the quote's plan over term years, on the members' current ages. */
    static double total(Store store, JsonObject quote, int term) {
        JsonObject plan = store.find("health_plans", "PRODUCTID", Store.text(quote, "PlanID"));
        if (plan == null) return 0;
        JsonArray members = new JsonArray();
        for (JsonElement e : quote.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            members.add(Reply.row("Age", Store.text(m, "DOB").isEmpty() ? Store.text(m, "Age") : String.valueOf(yearsSince(Store.text(m, "DOB")))));
        }
        double deductible = Store.text(quote, "Deductible").isEmpty() ? 0 : Double.parseDouble(Store.text(quote, "Deductible"));
        double premium = premium(members, sumAmount(store, Store.text(quote, "SumId")), Double.parseDouble(Store.text(plan, "Factor")), term, deductible);
        return Math.round(premium * (1 + TAX) * 100) / 100.0;
    }

    /** T0 the pincode's state and city (under each key spelling the address screens read), T1 its cities. */
    static Reply cityState(Request req, Store store) {
        JsonArray states = new JsonArray(), cities = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.text(c, "Pincode").equals(req.param("Pincode"))) continue;
            states.add(Reply.row("STATE", Store.text(c, "State"), "STATEID", Store.text(c, "StateId"), "City", Store.text(c, "City"),
                    "ID", Store.text(c, "CityId"), "State", Store.text(c, "State"), "Id", Store.text(c, "CityId"), "CITY", Store.text(c, "City"),
                    "CityID", Store.text(c, "CityId"), "czStateId", Store.text(c, "StateId"), "stateid", Store.text(c, "StateId"),
                    "stateName", Store.text(c, "State"), "StateName", Store.text(c, "State")));
            cities.add(Reply.row("cityid", Store.text(c, "CityId"), "cityname", Store.text(c, "City")));
        }
        return Reply.tables(states, cities);
    }

    /** Response[{areaname, areaid}]: the pincode's one area. */
    static Reply areas(Request req, Store store) {
        JsonObject city = store.find("cities", "Pincode", req.param("pincode"));
        return Reply.response(city == null ? new JsonArray() : Reply.rows(Reply.row("areaname", Store.text(city, "City") + " Central",
                "areaid", req.param("pincode") + "1", "AreaName", Store.text(city, "City") + " Central")));
    }

    /** Keeps the contact details and addresses (the e-mail SendMail names). */
    static Reply saveAddress(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("responce", "False")));
        String[][] keys = {{"mobileno", "Mobile"}, {"emailId", "EmailID"}, {"address1", "Address1"}, {"address2", "Address2"},
                {"address3", "Address3"}, {"CityId", "CityID"}, {"Cityname", "CityName"}, {"stateid", "StateID"}, {"statename", "StateName"},
                {"areaid", "AreaID"}, {"areaname", "AreaName"}, {"pincode", "Pincode"}, {"Residenceaddress1", "ResidenceAddress1"},
                {"Residenceaddress2", "ResidenceAddress2"}, {"Residenceaddress3", "ResidenceAddress3"}, {"Residencecityid", "ResidenceCityID"},
                {"Residencecity", "ResidenceCityName"}, {"Residencestateid", "ResidenceStateID"}, {"residencestatename", "ResidenceStateName"},
                {"ResidenceAreaID", "ResidenceAreaID"}, {"ResidenceArea", "ResidenceAreaName"}, {"ResidencePincode", "ResidencePincode"}};
        JsonObject contact = new JsonObject();
        for (String[] k : keys) contact.addProperty(k[1], req.param(k[0]));
        contact.addProperty("SameasCommunicationAddress", req.param("sameasresidence").equals("1") ? "true" : "false");
        quote.add("Contact", contact);
        quote.addProperty("Mobile", req.param("mobileno"));
        quote.addProperty("EmailID", req.param("emailId"));
        return Reply.response(Reply.rows(Reply.row("responce", "True")));
    }

    /**
     * Keeps the medical answers: data is [[question id, "member:member:", "answer:answer:"], ...]
     * (empty when nothing is declared), stored per question and member.
     */
    static Reply saveMedical(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Result", "False"), Reply.row("Message", "No such proposal")));
        JsonObject answers = new JsonObject();
        String data = req.param("data").trim();
        if (data.startsWith("[")) {
            JsonArray entries;
            try {
                entries = com.google.gson.JsonParser.parseString(data).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.response(Reply.rows(Reply.row("Result", "False"), Reply.row("Message", "The answers could not be read.")));
            }
            for (JsonElement e : entries) {
                JsonArray a = e.getAsJsonArray();
                if (a.size() < 3) continue;
                String[] members = a.get(1).getAsString().split(":"), values = a.get(2).getAsString().split(":", -1);
                for (int i = 0; i < members.length; i++) answers.addProperty(a.get(0).getAsString() + ":" + members[i], values[i]);
            }
        }
        quote.add("Answers", answers);
        return Reply.response(Reply.rows(Reply.row("Result", "True")));
    }

    /** Keeps each member's lifestyle habits: comma lists lined up with relationId. */
    static Reply saveHabits(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Insert", "false"), Reply.row("Message", "No such proposal")));
        List<String> relations = List.of(req.param("relationId").split(",", -1));
        for (JsonElement e : quote.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            int at = relations.indexOf(Store.text(m, "RelationId"));
            if (at < 0) continue;
            for (String[] key : new String[][]{{"Smoking", "Smoking"}, {"PanMasala", "PanMasala"}, {"Drinkinghabits", "Drinkinghabits"},
                    {"Noneofthese", "Noneofthese"}, {"HardLiqur", "HardLiqur"}, {"beer", "beer"}, {"Wine", "Wine"}, {"SmokingAns", "SmokingAns"},
                    {"PanMasalaAns", "PanMasalaAns"}, {"DrinkinghabitsAns", "DrinkinghabitsAns"}, {"drinkinghebbit1", "DrinkingAns1"},
                    {"drinkinghebbit2", "DrinkingAns2"}, {"drinkinghebbit3", "DrinkingAns3"}}) {
                String[] values = req.param(key[0]).split(",", -1);
                m.addProperty(key[1], at < values.length ? values[at] : "");
            }
        }
        return Reply.response(Reply.rows(Reply.row("Insert", "true")));
    }

    /**
     * Keeps the nominee and the other details. IsmedicalcheckupReqired "Yes" when a member is 46
     * or older and the cover is above 15 lakh.
     */
    static Reply saveNominee(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Id"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Insert", "False")));
        quote.add("Nominee", Reply.row("NomineeName1", req.param("Nominee1Name"), "NomineeRelation1", req.param("Nominee1Relation"),
                "Nominee1DOB", req.param("Nominee1DOb"), "NomineeSalutation1", req.param("nominee1salutation"),
                "NomineeClaimPer1", req.param("nominee1ClaimPercentage"), "AppointeeName1", req.param("apointee1name"),
                "AppointeeRel1", req.param("apointee1relation"), "Appointee1DOB", req.param("Apointee1DOB"),
                "AppointeeSalutation1", req.param("apointee1salutation"), "NomineeMobilenum", req.param("nomineemobilenum"),
                "NomineeGender", req.param("NomineeGender"), "NomineeAddress1", req.param("nomneeaddress1"),
                "NomineeAddress2", req.param("nomineeaddress2"), "NomineeAddress3", req.param("nomineeaddress3"),
                "NomineeCityID", req.param("nomineecityid"), "NomineeCityName", req.param("nomineecityname"),
                "NomineeStateName", req.param("nomineestatename"), "NomineePincode", req.param("nomineepincode"),
                "SameAsPermanent", req.param("sameaspermennet")));
        quote.add("Other", Reply.row("Adharnum", req.param("Adharnum"), "AnnualIncome", req.param("AnnualIncome"),
                "Priviouspolicynum", req.param("Priviouspolicynum")));
        boolean checkup = false;
        for (JsonElement e : quote.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            int age = Store.text(m, "DOB").isEmpty() ? age(Store.text(m, "Age")) : yearsSince(Store.text(m, "DOB"));
            checkup |= age >= 46 && sumAmount(store, Store.text(quote, "SumId")) > 1500000;
        }
        return Reply.response(Reply.rows(Reply.row("Insert", "True", "IsmedicalcheckupReqired", checkup ? "Yes" : "No")));
    }

    /** Mails the payment link to the client: Response[{Send, EmailID}], "False" while no e-mail is kept. */
    static Reply sendMail(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Gnhid"));
        String email = quote == null ? "" : Store.text(quote, "EmailID");
        return Reply.response(Reply.rows(Reply.row("Send", email.isEmpty() ? "False" : "True", "EmailID", email)));
    }

    /** Response[the client details kept with a proposal whose proposer has this PAN]. */
    static Reply byPan(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("health_quotes")) {
            JsonObject q = e.getAsJsonObject(), p = object(q, "Proposer");
            if (!req.param("PanNo").isEmpty() && Store.text(p, "PAN").equalsIgnoreCase(req.param("PanNo"))) {
                JsonObject c = object(q, "Contact");
                rows.add(Reply.row("Salutation", Store.text(p, "Salutation"), "Name", Store.text(p, "FullName"), "DOB", Store.text(p, "DOB"),
                        "Fname", Store.text(p, "Fname"), "MiddleName", Store.text(p, "MiddleName"), "Lname", Store.text(p, "Lname"),
                        "Mobile", Store.text(c, "Mobile"), "EmailID", Store.text(c, "EmailID"), "Address1", Store.text(c, "Address1"),
                        "Address2", Store.text(c, "Address2"), "Address3", Store.text(c, "Address3")));
                break;
            }
        }
        return Reply.response(rows);
    }

    // ---- helpers ----

    static JsonObject object(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonObject() ? row.getAsJsonObject(key) : new JsonObject();
    }

    /** Whole years from a date of birth written M/d/yyyy to today; -1 when it is not such a date. */
    static int yearsSince(String dob) {
        try {
            return Period.between(LocalDate.parse(dob.trim(), MDY), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }


    static JsonObject quote(Store store, String gnhId) {
        return gnhId.isEmpty() ? null : store.find("health_quotes", "GNH_ID", gnhId);
    }

    static String sumText(Store store, String sumId) {
        JsonObject sum = store.find("health_sums", "ID", sumId);
        return sum == null ? "" : Store.text(sum, "SUMINSSURED");
    }

    static double sumAmount(Store store, String sumId) {
        JsonObject sum = store.find("health_sums", "ID", sumId);
        return sum == null ? 0 : Double.parseDouble(Store.text(sum, "Amount"));
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    static String[] split(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }
}
