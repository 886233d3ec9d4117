/*
 * Stand-in of the app's web service (NOT the real server): the personal accident job's calls. The
 * quote (self, the other members with their dates of birth, the city, the cover and the annual
 * income) is saved in table pa_quotes under its GNP_ID; the plan bought and every proposal step
 * (proposer, insured members, address, medical answers, nominee, the mail) are stored in that row
 * and read back by GNP_FillData. Plans come from standin/pa_plans.json, the option lists from
 * pa_lists.json (rows tagged with the "List" they belong to), cities from cities.json.
 * A premium is the cover in thousands times the plan's rate, weighted for each insured member
 * (adults 1, parents 1.2, children 0.5) and for the member's occupation class (class 2 half as
 * much again, class 3 double); a longer term pays each year with 5% off per extra year; tax 18%.
 * A CompId "3" plan is sold online only for its "None of the above" occupation, and a "yes" to a
 * medical question marked CheckUp "1" needs a pre-policy check-up (WALERT "PPC").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class PaRoutes implements Routes {
    static final String[] RELATIONS = {"", "Self", "Spouse", "Son", "Son", "", "", "Daughter", "Daughter", "", "", "Mother", "Father"};
    static final double TAX = 0.18;
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /** The proposal keys of a member (ProposalInfo) that the fill data sends, each "" until a step saves it. */
    static final String[] MEMBER_KEYS = {"SALUTATION", "Fname", "MiddleName", "Lname", "Fullname", "PAN", "WEIGHT",
            "OccupationClass", "OccupationDescription", "AnnualIncomeId", "TypesOfEmployement", "NatureOfJob",
            "NatureOfJobDescription", "ISSamePerment", "SameAsPerment", "Address1", "Address2", "Address3", "CityName",
            "CommunicationAddress1", "CommunicationAddress2", "CommunicationAddress3", "CommunicationPincode",
            "CommunicationCityName", "CommunicationCityID", "CommunicationStateName", "CommunicationStateID", "EmailID",
            "Mobile", "TCFileNames", "Smoking", "SmokingAns", "PanMasala", "PanMasalaAns", "beer", "Wine", "HardLiqur",
            "DrinkingAns1", "DrinkingAns2", "DrinkingAns3", "Drinkinghabits", "Noneofthese", "Stage", "Adharcard",
            "GSTRegistrationnum", "NomineeName1", "NomineeRelation1", "NomineeSalutation1", "NomineeAddress1",
            "NomineeAddress2", "NomineeAddress3", "NomineePincode", "NomineeCityID", "NomineeCityName", "NomineeStateName",
            "NomineeStateID", "Occupation"};

    @Override
    public void register(StandInServer server) {
        server.on("PA_GetCoverageAmt", PaRoutes::covers);
        server.on("PA_SaveData", PaRoutes::saveQuote);
        server.on("PA_Get_FillData", PaRoutes::quoteData);
        server.on("PA/GNP_GetPlanPremium", PaRoutes::plans);
        server.on("PA/GNP_GetPlanWiseFeature", PaRoutes::features);
        server.on("PA/GNP_GetPlanCompare", PaRoutes::compare);
        server.on("PA/GNP_BuyPlanDetail", PaRoutes::buy);
        server.on("PA/GNP_FillData", PaRoutes::proposalForm);
        server.on("PA/GNP_GetDetailsByPanno", PaRoutes::byPan);
        server.on("PA/GNP_TermwiseData", PaRoutes::termPremium);
        server.on("PA/GNP_SaveProposerMember", PaRoutes::saveProposer);
        server.on("PA/GNP_SaveInsuredMember", PaRoutes::saveMembers);
        server.on("PA/GetState", PaRoutes::states);
        server.on("PA/GetCity", PaRoutes::cities);
        server.on("PA/GNP_SaveAddress", PaRoutes::saveAddress);
        server.on("PA/AddMedicalHistory", PaRoutes::saveMedical);
        server.on("PA/AddLifeStyleQuestion", PaRoutes::saveHabits);
        server.on("PA/GNP_SaveNominee", PaRoutes::saveNominee);
        server.on("PA/SendMail", PaRoutes::sendMail);
    }

    // ---- the quote ----

    /** T0 the covers (the app drops row 0), T2[{MSG}] the remark shown for a cover above 5 lakh. */
    static Reply covers(Request req, Store store) {
        JsonArray covers = new JsonArray();
        for (JsonObject row : list(store, "cover")) covers.add(Reply.row("ID", Store.text(row, "ID"), "PREMIUM", Store.text(row, "TEXT")));
        JsonArray remark = Reply.rows(Reply.row("MSG", "A cover above 5 lakh is issued only up to 10 times the proposer's annual income."));
        return Reply.tables(covers, new JsonArray(), remark);
    }

    /** Saves (id "" or unknown: adds) the quote: self plus the members in arrRelID/arrDOB; Response[{GNP_ID}]. */
    static Reply saveQuote(Request req, Store store) {
        JsonObject quote = quote(store, req.param("id"));
        if (quote == null) {
            quote = Reply.row("GNP_ID", store.nextId());
            store.table("pa_quotes").add(quote);
        }
        for (String key : new String[]{"POSId", "salutation", "pinCode", "Pincodeid", "CoverageAmount", "DOB",
                "IsProposerSameAsInsured", "AnnulIncome", "schemeId"}) {
            quote.addProperty(key, req.param(key));
        }
        JsonArray members = new JsonArray();
        members.add(member(quote, "1", req.param("DOB")));
        String[] relations = HealthRoutes.split(req.param("arrRelID")), dobs = HealthRoutes.split(req.param("arrDOB"));
        for (int i = 0; i < relations.length; i++) members.add(member(quote, relations[i], dobs[i]));
        quote.add("Members", members);
        return Reply.response(Reply.rows(Reply.row("GNP_ID", Store.text(quote, "GNP_ID"))));
    }

    /** A new member as the proposal steps read it: every key empty, height, occupation and marital status unset. */
    static JsonObject member(JsonObject quote, String relationId, String dob) {
        JsonObject m = new JsonObject();
        for (String key : MEMBER_KEYS) m.addProperty(key, "");
        boolean self = relationId.equals("1");
        for (String[] kv : new String[][]{{"RelationId", relationId}, {"Relation", RELATIONS[Integer.parseInt(relationId)]},
                {"DOB", dob}, {"AGE", String.valueOf(age(dob))}, {"HeightFeet", "-1"}, {"HeightInch", "-1"}, {"OCCUPATIONID", "-1"},
                {"MaritaStatus", "-1"}, {"SALUTATION", self ? Store.text(quote, "salutation") : ""},
                {"GrossIncome", self ? Store.text(quote, "AnnulIncome") : ""}, {"AnnualIncome", self ? Store.text(quote, "AnnulIncome") : ""},
                {"Pincode", Store.text(quote, "pinCode")}, {"CoverAmount", Store.text(quote, "CoverageAmount")}}) {
            m.addProperty(kv[0], kv[1]);
        }
        return m;
    }

    /** The saved quote to edit: Response[[header], [members but self], [its city]]. */
    static Reply quoteData(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonArray response = new JsonArray();
        if (quote == null) return Reply.response(response);
        JsonObject city = city(store, Store.text(quote, "Pincodeid"));
        response.add(Reply.rows(Reply.row("CITY", city == null ? "" : Store.text(city, "City") + " - " + Store.text(city, "Pincode"),
                "DOB", Store.text(quote, "DOB"), "IsProposerSameAsInsured", Store.text(quote, "IsProposerSameAsInsured"),
                "Pincode", Store.text(quote, "pinCode"), "PincodeId", Store.text(quote, "Pincodeid"),
                "SUMINSURE", Store.text(quote, "CoverageAmount"), "Salutation", Store.text(quote, "salutation"), "SelfID", "1",
                "AnnulIncome", Store.text(quote, "AnnulIncome"))));
        JsonArray others = new JsonArray();
        for (JsonObject m : members(quote)) {
            if (!Store.text(m, "RelationId").equals("1")) {
                others.add(Reply.row("RelationId", Store.text(m, "RelationId"), "Relation", Store.text(m, "Relation"), "DOB", Store.text(m, "DOB")));
            }
        }
        response.add(others);
        JsonArray cities = new JsonArray();
        if (city != null) cities.add(Reply.row("PincodeId", Store.text(city, "PincodeId"),
                "TEXT", Store.text(city, "City") + " - " + Store.text(city, "Pincode"), "ID", Store.text(city, "Pincode")));
        response.add(cities);
        return Reply.response(response);
    }

    // ---- the plans ----

    /** Response[[the client: NAME, MOBILE, CITY, SelfDOB, Relation, RelationDOB], [the plans priced for a year]]. */
    static Reply plans(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonArray response = new JsonArray();
        if (quote == null) return Reply.response(response);
        List<String> relations = new ArrayList<>(), dobs = new ArrayList<>();
        for (JsonObject m : members(quote)) {
            if (Store.text(m, "RelationId").equals("1")) continue;
            relations.add(Store.text(m, "Relation"));
            dobs.add(Store.text(m, "DOB"));
        }
        JsonObject self = members(quote).get(0), city = city(store, Store.text(quote, "Pincodeid"));
        response.add(Reply.rows(Reply.row("NAME", Store.text(self, "Fullname"), "MOBILE", Store.text(self, "Mobile"),
                "CITY", city == null ? "" : Store.text(city, "City"), "SelfDOB", Store.text(self, "DOB"),
                "Relation", String.join(",", relations), "RelationDOB", String.join(",", dobs))));
        JsonArray plans = new JsonArray();
        for (JsonElement e : store.table("pa_plans")) {
            JsonObject plan = e.getAsJsonObject();
            String id = Store.text(plan, "PRODUCTID"), key = Store.text(quote, "GNP_ID") + "-" + id;
            double premium = premium(store, quote, plan, 1), tax = premium * TAX;
            plans.add(Reply.row("PRODUCTID", id, "PLANNAME", Store.text(plan, "PLANNAME"), "CompId", Store.text(plan, "CompId"),
                    "SUMINSURED", Store.text(quote, "CoverageAmount"), "Premium", HealthRoutes.money(premium), "servTax", HealthRoutes.money(tax),
                    "totPayPremi", HealthRoutes.money(premium + tax), "DISCOUNT", "0", "Term", "1", "QUOTEID", "PAQ" + key, "ORDERID", "PAO" + key,
                    "COMPANYLOGO", req.absolute("icons/pa.png"), "ISPOS", Store.text(plan, "ISPOS"),
                    "RedirectURL", Store.text(plan, "RedirectURL").isEmpty() ? "" : Store.text(plan, "RedirectURL") + "?quote=" + key));
        }
        response.add(plans);
        return Reply.response(response);
    }

    static final String[][] FEATURES = {{"Accidental death", "Death"}, {"Permanent total disablement", "Disablement"},
            {"Temporary total disablement", "Weekly"}, {"Hospital cash", "HospitalCash"}, {"Education of children", "Education"}};

    /** Response[[{FEATURE, DETAIL, TOOLTIP, FeatureCategoryId}]]: what the plan pays, with the cover. */
    static Reply features(Request req, Store store) {
        JsonObject plan = store.find("pa_plans", "PRODUCTID", req.param("planid"));
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonArray rows = new JsonArray();
        if (plan != null) {
            if (quote != null) rows.add(HealthRoutes.feature("1", "Sum insured", "Rs " + Store.text(quote, "CoverageAmount")));
            for (String[] f : FEATURES) rows.add(HealthRoutes.feature("1", f[0], Store.text(plan, f[1])));
        }
        JsonArray response = new JsonArray();
        response.add(rows);
        return Reply.response(response);
    }

    /** Response rows {Category, Subject, <plan id>: its value} for the plans in planid. */
    static Reply compare(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonArray rows = new JsonArray();
        JsonObject insurer = Reply.row("Category", "Plan", "Subject", "Insurer"), premium = Reply.row("Category", "Plan", "Subject", "Yearly premium");
        rows.add(insurer);
        rows.add(premium);
        for (String[] f : FEATURES) rows.add(Reply.row("Category", "Benefits", "Subject", f[0]));
        for (String id : HealthRoutes.split(req.param("planid"))) {
            JsonObject plan = store.find("pa_plans", "PRODUCTID", id);
            if (plan == null) continue;
            insurer.addProperty(id, Store.text(plan, "COMPANY"));
            if (quote != null) premium.addProperty(id, "Rs " + HealthRoutes.money(premium(store, quote, plan, 1) * (1 + TAX)));
            for (int i = 0; i < FEATURES.length; i++) rows.get(i + 2).getAsJsonObject().addProperty(id, Store.text(plan, FEATURES[i][1]));
        }
        return Reply.response(rows);
    }

    /** Keeps the plan bought on the quote; T0[{ID: the quote's GNP_ID}] ("0" for an unknown quote or plan). */
    static Reply buy(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null || store.find("pa_plans", "PRODUCTID", req.param("PlanID")) == null) {
            return Reply.tables(Reply.rows(Reply.row("ID", "0")));
        }
        for (String key : new String[]{"PlanID", "SumInssred", "Premium", "ServTax", "TotPremi", "Discount", "QuoteID", "Term", "OrderId"}) {
            quote.addProperty(key, req.param(key));
        }
        return Reply.tables(Reply.rows(Reply.row("ID", Store.text(quote, "GNP_ID"))));
    }

    // ---- the proposal ----

    /**
     * The proposal form, positional: 0 the members (the proposer first), 1 and 6 the plan bought,
     * 2 occupations, 3 the addresses of the quote's state (its own city first), 4 nominee relations,
     * 5 income bands, 7 terms, 8 the medical questions with the answers saved, 9 their
     * sub-questions, 11 the rows of the medical screen ("No", then the members), 13 natures of job,
     * 14 marital status, 20-24 question sets, 26 appointee relations, 27 the nominee; the rest empty.
     */
    static Reply proposalForm(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonArray[] slots = new JsonArray[29];
        for (int i = 0; i < slots.length; i++) slots[i] = new JsonArray();
        JsonObject plan = quote == null ? null : store.find("pa_plans", "PRODUCTID", Store.text(quote, "PlanID"));
        if (plan == null) return Reply.response(new JsonArray());
        String compId = Store.text(plan, "CompId");
        slots[11].add(Reply.row("Relation", "No", "RelationId", "-1"));
        for (JsonObject m : members(quote)) {
            JsonObject row = m.deepCopy();
            row.addProperty("IsProposerSameAsInsured", Store.text(quote, "IsProposerSameAsInsured"));
            row.addProperty("ShowOptionalCover", "No");
            row.addProperty("ShowAdditionaCover", "No");
            row.addProperty("ShowCommunicationAddress", "1");
            row.addProperty("ProposalType", "3");
            slots[0].add(row);
            slots[11].add(Reply.row("Relation", Store.text(m, "Relation"), "RelationId", Store.text(m, "RelationId")));
        }
        slots[1].add(Reply.row("PlanId", Store.text(quote, "PlanID"), "CompId", compId, "TotPremium", Store.text(quote, "TotPremi"),
                "Tendure", Store.text(quote, "Term"), "SumInssured", Store.text(quote, "SumInssred"), "COMPANY", Store.text(plan, "COMPANY")));
        for (JsonObject o : list(store, occupationList(compId))) slots[2].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT")));
        JsonObject home = city(store, Store.text(quote, "Pincodeid"));
        List<JsonObject> places = new ArrayList<>();
        if (home != null) places.add(home);
        for (JsonElement e : store.table("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (home != null && c != home && Store.text(c, "StateId").equals(Store.text(home, "StateId"))) places.add(c);
        }
        for (JsonObject c : places) {
            slots[3].add(Reply.row("ID", Store.text(c, "CityId"), "Pincode", Store.text(c, "Pincode"), "City", Store.text(c, "City"),
                    "Zone", "", "CompId", compId, "GUID", Store.text(c, "PincodeId"), "STATE", Store.text(c, "State"),
                    "STATEID", Store.text(c, "StateId"), "CITYID", Store.text(c, "CityId")));
        }
        for (JsonObject o : list(store, "nominee")) slots[4].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT")));
        for (JsonObject o : list(store, "income")) {
            slots[5].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT"), "MinMaxRange", Store.text(o, "MinMaxRange")));
        }
        slots[6].add(Reply.row("BasicPremium", Store.text(quote, "Premium"), "PlanName", Store.text(plan, "PLANNAME"),
                "Term", Store.text(quote, "Term"), "COMPANYLOGO", req.absolute("icons/pa.png"), "SumInsuredId", coverId(store, quote)));
        for (int term = 1; term <= Integer.parseInt(Store.text(plan, "Terms")); term++) slots[7].add(Reply.row("Text", term + (term == 1 ? " Year" : " Years")));
        JsonArray answers = quote.has("Answers") ? quote.getAsJsonArray("Answers") : new JsonArray();
        for (JsonObject q : list(store, "question")) {
            JsonObject row = q.deepCopy();
            for (JsonObject m : members(quote)) {
                if (answered(answers, Store.text(q, "ID"), Store.text(m, "RelationId"))) row.addProperty(Store.text(m, "Relation"), "Yes");
            }
            slots[8].add(row);
        }
        for (JsonObject q : list(store, "subquestion")) slots[9].add(q);
        for (JsonObject o : list(store, "nature")) slots[13].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT")));
        for (JsonObject o : list(store, "marital")) slots[14].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT")));
        for (int i = 20; i <= 24; i++) for (JsonObject o : list(store, "loan")) slots[i].add(o);
        for (JsonObject o : list(store, "appointee")) slots[26].add(Reply.row("ID", Store.text(o, "ID"), "TEXT", Store.text(o, "TEXT")));
        JsonObject self = members(quote).get(0);
        slots[27].add(Reply.row("Name", Store.text(self, "NomineeName1"), "Relation", Store.text(self, "NomineeRelation1"),
                "Age", Store.text(quote, "NomineeAge"), "AppointeeName", "", "AppointeeRelation", ""));
        JsonArray response = new JsonArray();
        for (JsonArray slot : slots) response.add(slot);
        return Reply.response(response);
    }

    /** The proposer of an earlier proposal with this PAN, as Response[{Salutation, Name, DOB, ...}]; empty for a new PAN. */
    static Reply byPan(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("pa_quotes")) {
            JsonObject self = members(e.getAsJsonObject()).get(0);
            if (req.param("PanNo").isEmpty() || !Store.text(self, "PAN").equalsIgnoreCase(req.param("PanNo")) || Store.text(self, "Fname").isEmpty()) continue;
            rows = Reply.rows(Reply.row("Salutation", Store.text(self, "SALUTATION"), "Name", Store.text(self, "Fullname"),
                    "DOB", Store.text(self, "DOB"), "HeightFeet", Store.text(self, "HeightFeet"), "HeightInch", Store.text(self, "HeightInch"),
                    "Weight", Store.text(self, "WEIGHT"), "Address1", Store.text(self, "Address1"), "Address2", Store.text(self, "Address2"),
                    "Address3", Store.text(self, "Address3"), "Pincode", Store.text(self, "Pincode"), "EmailID", Store.text(self, "EmailID"),
                    "Mobile", Store.text(self, "Mobile"), "NomineeName", Store.text(self, "NomineeName1"),
                    "NomineeRelation", Store.text(self, "NomineeRelation1")));
        }
        return Reply.response(rows);
    }

    /** Response[{totalPremium, term, discount}] of the plan bought for the term asked for; the quote keeps that term. */
    static Reply termPremium(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        JsonObject plan = quote == null ? null : store.find("pa_plans", "PRODUCTID", Store.text(quote, "PlanID"));
        if (plan == null) return Reply.response(new JsonArray());
        int term = Math.min(Integer.parseInt(req.param("term")), Integer.parseInt(Store.text(plan, "Terms")));
        double premium = premium(store, quote, plan, term);
        quote.addProperty("Term", String.valueOf(term));
        quote.addProperty("Premium", HealthRoutes.money(premium));
        quote.addProperty("TotPremi", HealthRoutes.money(premium * (1 + TAX)));
        return Reply.response(Reply.rows(Reply.row("totalPremium", HealthRoutes.money(premium * (1 + TAX)), "term", String.valueOf(term),
                "discount", String.valueOf(5 * (term - 1)))));
    }

    /** Keeps the proposer's details on the first member; an occupation the plan can't cover online gets a WALERT. */
    static Reply saveProposer(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        String refusal = refusal(store, req.param("CompId"), req.param("Occupation"));
        if (!refusal.isEmpty()) return saved(false, refusal);
        JsonObject self = members(quote).get(0);
        String[] name = req.param("Fullname").split(" ", -1);
        for (String[] kv : new String[][]{{"SALUTATION", "Salutation"}, {"DOB", "DOB"}, {"HeightFeet", "HeightFeet"},
                {"HeightInch", "HeightInch"}, {"WEIGHT", "Weight"}, {"MaritaStatus", "MaritalStatus"}, {"OCCUPATIONID", "Occupation"},
                {"OccupationClass", "OccupationClass"}, {"OccupationDescription", "OccupationDescription"},
                {"TypesOfEmployement", "TypesOfEmployement"}, {"NatureOfJob", "NatureOfJob"},
                {"NatureOfJobDescription", "NatureOfJobDescription"}, {"PAN", "panno"}, {"OptionalCover", "OptionalCover"}}) {
            self.addProperty(kv[0], req.param(kv[1]));
        }
        if (!req.param("GrossIncome").isEmpty()) self.addProperty("GrossIncome", req.param("GrossIncome"));
        self.addProperty("Fname", name[0]);
        self.addProperty("MiddleName", name.length > 2 ? name[1] : "");
        self.addProperty("Lname", name.length > 2 ? name[2] : name.length > 1 ? name[1] : "");
        self.addProperty("Fullname", String.join(" ", nonEmpty(name)));
        self.addProperty("AGE", String.valueOf(age(req.param("DOB"))));
        return saved(true, "");
    }

    /** Keeps the insured members' details, one comma-list entry a member in fill-data order. */
    static Reply saveMembers(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        List<JsonObject> members = members(quote);
        String[] occupations = req.param("Occupation").split(",", -1);
        for (String occupation : occupations) {
            String refusal = refusal(store, req.param("CompId"), occupation);
            if (!refusal.isEmpty()) return saved(false, refusal);
        }
        String[] names = req.param("Fullname").split(",", -1);
        String[][] fields = {{"SALUTATION", "Salutation"}, {"DOB", "DOB"}, {"HeightFeet", "HeightFeet"}, {"HeightInch", "HeightInch"},
                {"WEIGHT", "Weight"}, {"OCCUPATIONID", "Occupation"}, {"MaritaStatus", "MaritalStatus"},
                {"OccupationDescription", "OccupationDescription"}, {"TypesOfEmployement", "TypesOfEmployement"},
                {"NatureOfJob", "NatureOfJob"}, {"NatureOfJobDescription", "NatureOfJobDescription"}, {"OccupationClass", "OccupationClass"}};
        for (int i = 0; i < members.size() && i < names.length; i++) {
            JsonObject m = members.get(i);
            for (String[] f : fields) {
                String[] values = req.param(f[1]).split(",", -1);
                if (i < values.length && !values[i].trim().isEmpty()) m.addProperty(f[0], values[i].trim());
            }
            String[] name = names[i].split(" ", -1);
            m.addProperty("Fname", name[0]);
            m.addProperty("MiddleName", name.length > 2 ? name[1] : "");
            m.addProperty("Lname", name.length > 2 ? name[2] : name.length > 1 ? name[1] : "");
            m.addProperty("Fullname", String.join(" ", nonEmpty(name)));
        }
        return saved(true, "");
    }

    /** Response[{STATE, STATEID}]: the state of the pincode. */
    static Reply states(Request req, Store store) {
        JsonArray rows = new JsonArray();
        JsonObject city = store.find("cities", "Pincode", req.param("PinCode"));
        if (city != null) rows.add(Reply.row("STATE", Store.text(city, "State"), "STATEID", Store.text(city, "StateId")));
        return Reply.response(rows);
    }

    /** Response[{City, ID}]: the cities of the pincode in the state. */
    static Reply cities(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.text(c, "Pincode").equals(req.param("PinCode")) && Store.text(c, "StateId").equals(req.param("StateId"))) {
                rows.add(Reply.row("City", Store.text(c, "City"), "ID", Store.text(c, "CityId")));
            }
        }
        return Reply.response(rows);
    }

    /** Keeps the proposer's contact details and addresses. */
    static Reply saveAddress(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        JsonObject self = members(quote).get(0);
        for (String[] kv : new String[][]{{"Mobile", "MobileNo"}, {"EmailID", "EmailId"}, {"Address1", "AddressLine1"},
                {"Address2", "AddressLine2"}, {"Address3", "AddressLine3"}, {"CityName", "City"}, {"Pincode", "Pincode"},
                {"ISSamePerment", "ISSamePerment"}, {"SameAsPerment", "ISSamePerment"}, {"CommunicationAddress1", "CommunicationAddress1"},
                {"CommunicationAddress2", "CommunicationAddress2"}, {"CommunicationAddress3", "CommunicationAddress3"},
                {"CommunicationPincode", "CommunicationPincode"}, {"CommunicationStateID", "CommunicationStateID"},
                {"CommunicationStateName", "CommunicationStateName"}, {"CommunicationCityID", "CommunicationCityID"},
                {"CommunicationCityName", "CommunicationCityName"}}) {
            self.addProperty(kv[0], req.param(kv[1]));
        }
        quote.addProperty("StateName", req.param("State"));
        return saved(true, "");
    }

    /**
     * Keeps the answers (data: [[question id, "member:member:", "answer:answer:"], ...]); an insured
     * member answering yes to a main question marked CheckUp "1" needs a check-up first: WALERT "PPC".
     */
    static Reply saveMedical(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        JsonArray answers = JsonParser.parseString(req.param("data")).getAsJsonArray();
        quote.add("Answers", answers);
        for (JsonObject q : list(store, "question")) {
            for (JsonObject m : members(quote)) {
                if (Store.text(q, "CheckUp").equals("1") && answered(answers, Store.text(q, "ID"), Store.text(m, "RelationId"))) return saved(false, "PPC");
            }
        }
        return saved(true, "");
    }

    /** True when the answers hold "true" for the question and member. */
    static boolean answered(JsonArray answers, String questionId, String relationId) {
        for (JsonElement e : answers) {
            JsonArray row = e.getAsJsonArray();
            if (!row.get(0).getAsString().equals(questionId)) continue;
            String[] ids = row.get(1).getAsString().split(":"), values = row.get(2).getAsString().split(":");
            for (int i = 0; i < ids.length && i < values.length; i++) {
                if (ids[i].equals(relationId) && values[i].equalsIgnoreCase("true")) return true;
            }
        }
        return false;
    }

    /** Keeps each member's habit answers (comma lists in relationId order). */
    static Reply saveHabits(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        String[] ids = HealthRoutes.split(req.param("relationId"));
        String[][] fields = {{"Smoking", "Smoking"}, {"PanMasala", "PanMasala"}, {"Drinkinghabits", "Drinkinghabits"},
                {"Noneofthese", "Noneofthese"}, {"HardLiqur", "HardLiqur"}, {"beer", "beer"}, {"Wine", "Wine"},
                {"SmokingAns", "SmokingAns"}, {"PanMasalaAns", "PanMasalaAns"}, {"DrinkingAns1", "drinkinghebbit1"},
                {"DrinkingAns2", "drinkinghebbit2"}, {"DrinkingAns3", "drinkinghebbit3"}};
        for (JsonObject m : members(quote)) {
            for (int i = 0; i < ids.length; i++) {
                if (!ids[i].equals(Store.text(m, "RelationId"))) continue;
                for (String[] f : fields) {
                    String[] values = req.param(f[1]).split(",", -1);
                    m.addProperty(f[0], i < values.length ? values[i] : "");
                }
            }
        }
        return saved(true, "");
    }

    /** Keeps the nominee, the income band, Aadhaar and GST numbers on the proposer. */
    static Reply saveNominee(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNP_ID"));
        if (quote == null) return saved(false, "");
        JsonObject self = members(quote).get(0);
        for (String[] kv : new String[][]{{"NomineeName1", "FirstNomineeName"}, {"NomineeRelation1", "FirstNomineeRelation"},
                {"NomineeSalutation1", "FirstNomineeSalutation"}, {"AnnualIncomeId", "AI"}, {"Adharcard", "AdharCard"},
                {"GSTRegistrationnum", "GstNo"}, {"NomineeAddress1", "NomineeAddress1"}, {"NomineeAddress2", "NomineeAddress2"},
                {"NomineeAddress3", "NomineeAddress3"}, {"NomineePincode", "NomineePincode"}, {"NomineeCityID", "NomineeCityID"},
                {"NomineeCityName", "NomineeCityName"}, {"NomineeStateID", "NomineeStateID"}, {"NomineeStateName", "NomineeStateName"}}) {
            self.addProperty(kv[0], req.param(kv[1]));
        }
        if (!req.param("GrossIncome").isEmpty()) self.addProperty("GrossIncome", req.param("GrossIncome"));
        quote.addProperty("NomineeAge", req.param("Nominee1DOb"));
        return saved(true, "");
    }

    /** Mails the proposal to the proposer: Response[{Send "True"}] once the nominee is saved, "False" before. */
    static Reply sendMail(Request req, Store store) {
        JsonObject quote = quote(store, req.param("Gnpid"));
        JsonObject self = quote == null ? null : members(quote).get(0);
        boolean ready = self != null && !Store.text(self, "EmailID").isEmpty() && !Store.text(self, "NomineeName1").isEmpty();
        if (ready) quote.addProperty("MailedTo", Store.text(self, "EmailID"));
        return Reply.response(Reply.rows(Reply.row("Send", ready ? "True" : "False")));
    }

    // ---- helpers ----

    static Reply saved(boolean ok, String alert) {
        return Reply.response(Reply.rows(Reply.row("responce", ok ? "True" : "False", "WALERT", alert)));
    }

    /** Why the plan can't be sold online for this occupation, or "": plan 3's list allows "None of the above" alone. */
    static String refusal(Store store, String compId, String occupationId) {
        if (compId.equals("3") && occupationClass(store, compId, occupationId) > 1) return "Policy cannot be issued online for selected occupation";
        return "";
    }

    /**
     * The premium for the term: the cover in thousands times the plan's rate, weighted for each
     * member by relation and occupation class, less 5% a year for each year past the first.
     */
    static double premium(Store store, JsonObject quote, JsonObject plan, int term) {
        double weight = 0;
        for (JsonObject m : members(quote)) {
            int relation = Integer.parseInt(Store.text(m, "RelationId"));
            double share = relation <= 2 ? 1 : relation >= 11 ? 1.2 : 0.5;
            weight += share * (1 + 0.5 * (occupationClass(store, Store.text(plan, "CompId"), Store.text(m, "OCCUPATIONID")) - 1));
        }
        double yearly = Double.parseDouble(Store.text(quote, "CoverageAmount")) / 1000 * Double.parseDouble(Store.text(plan, "Rate")) * weight;
        return Math.round(yearly * term * (1 - 0.05 * (term - 1)) * 100) / 100.0;
    }

    /** The class (1-3) of an occupation id in the plan's list (CompId 3's, or the one of the others); 1 when not chosen yet. */
    static int occupationClass(Store store, String compId, String occupationId) {
        for (JsonObject o : list(store, occupationList(compId))) {
            if (Store.text(o, "ID").equals(occupationId)) return Integer.parseInt(Store.text(o, "Class"));
        }
        return 1;
    }

    static String occupationList(String compId) {
        return compId.equals("3") ? "occupation-3" : "occupation-class";
    }

    static String coverId(Store store, JsonObject quote) {
        for (JsonObject o : list(store, "cover")) if (Store.text(o, "TEXT").equals(Store.text(quote, "SumInssred"))) return Store.text(o, "ID");
        return "0";
    }

    static List<JsonObject> list(Store store, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("pa_lists")) if (Store.text(e.getAsJsonObject(), "List").equals(name)) rows.add(e.getAsJsonObject());
        return rows;
    }

    static JsonObject quote(Store store, String gnpId) {
        return gnpId.isEmpty() ? null : store.find("pa_quotes", "GNP_ID", gnpId);
    }

    static List<JsonObject> members(JsonObject quote) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : quote.getAsJsonArray("Members")) rows.add(e.getAsJsonObject());
        return rows;
    }

    static JsonObject city(Store store, String pincodeId) {
        return pincodeId.isEmpty() ? null : store.find("cities", "PincodeId", pincodeId);
    }

    static int age(String mdy) {
        return mdy.isEmpty() ? 0 : Period.between(LocalDate.parse(mdy, MDY), LocalDate.now()).getYears();
    }

    static List<String> nonEmpty(String[] parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty()) out.add(p);
        return out;
    }
}
