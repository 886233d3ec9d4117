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
     * members at the sum id and term asked for. Base: Response[[{TotPremium: the highest}], plans];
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

    // ---- helpers ----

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
