/*
 * Stand-in of the app's web service (NOT the real server): the investment proposal, from the plan
 * bought (InvestRoutes) to the mail. Each step's save is kept on the quote row (invest_quotes)
 * under its section (Proposer, Insured, Address, Habits, Medical, Nominee) with the field names
 * SP_FillProposalData answers with, so the next fill reads it back. The record shapes and their
 * defaults are standin/invest_proposal.json (one row per section), the questions
 * standin/invest_questions.json, the proposal dropdowns standin/invest_dropdowns.json (T = the
 * table's index in BindProposalDropdown's Response).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InvestProposalRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.on("InvestPlan/SP_FillProposalData", InvestProposalRoutes::fill);
        server.on("InvestPlan/BindProposalDropdown", InvestProposalRoutes::dropdowns);
        server.on("InvestPlan/GNIP_GetDetailsByPanno", InvestProposalRoutes::byPan);
        server.on("InvestPlan/SP_SaveProposalData", InvestProposalRoutes::saveProposer);
        server.on("InvestPlan/SP_SaveInsuredData", InvestProposalRoutes::saveInsured);
        server.on("InvestPlan/GetNewPremium", InvestProposalRoutes::newPremium);
        server.on("InvestPlan/GetStateCityFromPincode", InvestProposalRoutes::stateCity);
        server.on("InvestPlan/SP_GetState", TermProposalRoutes::states);
        server.on("InvestPlan/SP_GetCity", InvestProposalRoutes::city);
        server.on("InvestPlan/SP_SaveAddressData", InvestProposalRoutes::saveAddress);
        server.on("InvestPlan/SP_AddHabitMedicalQuestion", InvestProposalRoutes::saveHabits);
        server.on("InvestPlan/SP_AddMedicalHistory", InvestProposalRoutes::saveMedical);
        server.on("InvestPlan/SP_SaveNomineeData", InvestProposalRoutes::saveNominee);
        server.on("InvestPlan/SP_SaveDeclaration", InvestProposalRoutes::saveDeclaration);
        server.on("InvestPlan/SP_SendMail", InvestProposalRoutes::sendMail);
    }

    /** A copy of a section's default record. */
    static JsonObject template(Store store, String section) {
        JsonObject row = store.find("invest_proposal", "Section", section).deepCopy();
        row.remove("Section");
        return row;
    }

    /** The quote's saved section, created from the defaults on first use. */
    static JsonObject section(Store store, JsonObject quote, String section) {
        if (!quote.has(section)) quote.add(section, new JsonObject());
        return quote.getAsJsonObject(section);
    }

    /** Copies the request's values into a record: {param, field} pairs, the field "" meaning the same name. */
    static void keep(Request req, JsonObject record, String... paramsAndFields) {
        for (int i = 0; i + 1 < paramsAndFields.length; i += 2) {
            String field = paramsAndFields[i + 1].isEmpty() ? paramsAndFields[i] : paramsAndFields[i + 1];
            record.addProperty(field, req.param(paramsAndFields[i]));
        }
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    /** Response[{Result: the GNTP_ID}] when the quote exists, else Result "0". */
    static Reply saved(JsonObject quote) {
        return Reply.response(Reply.rows(Reply.row("Result", quote == null ? "0" : Store.text(quote, "GNTP_ID"))));
    }

    static JsonArray table(String name, JsonArray rows) {
        JsonObject holder = new JsonObject();
        holder.add(name, rows);
        JsonArray array = new JsonArray();
        array.add(holder);
        return array;
    }

    /** The questions of a section (a row with a CompId only for that insurer's plans), each with its saved answer. */
    static JsonArray questions(Store store, String section, String insurer, JsonObject answers, String memberKey) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("invest_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!Store.text(q, "Section").equals(section)) continue;
            if (!Store.text(q, "CompId").isEmpty() && !Store.text(q, "CompId").equals(insurer)) continue;
            JsonObject row = q.deepCopy();
            row.remove("Section");
            row.remove("CompId");
            String answer = answers == null ? "" : Store.text(answers, Store.text(q, "ID"));
            if (memberKey == null) row.addProperty("SubAnswer", answer);
            else row.addProperty(memberKey, answer);
            rows.add(row);
        }
        return rows;
    }

    /** The plan record (dtBasicDetails0): the defaults, the bought plan's figures, then what the proposer step saved. */
    static JsonObject basic(Store store, JsonObject quote) {
        JsonObject basic = template(store, "basic");
        JsonObject mode = TermRoutes.option(store, "invest_options", "mode", Store.text(quote, "PaymentModeID"));
        JsonObject income = TermRoutes.option(store, "invest_options", "income", Store.text(quote, "AnnualIncomeAmount"));
        boolean same = Store.text(quote, "SameAsInsured").equals("1");
        String[][] values = {
                {"PLANNAME", Store.text(quote, "PlanPlanName")}, {"COMPANYLOGO", Store.text(quote, "PlanLogoURL")},
                {"PlanId", Store.text(quote, "PlanID")}, {"CompId", Store.text(quote, "PlanCompId")},
                {"SumInssured", Store.text(quote, "PlanSumInsured")}, {"TotPremium", Store.text(quote, "TotPremium")},
                {"MaturityAmount", Store.text(quote, "PlanMaturityAmount")}, {"Tendure", Store.text(quote, "PlanPolicyTerm")},
                {"PaymentType", mode == null ? "" : Store.text(mode, "TEXT")}, {"IsSameInsured", same ? "1" : "0"},
{"Salutation", Store.text(quote, "Salutation")},
                {"DOB", Store.text(quote, "PropserDOB")}, {"AnnualIncome", income == null ? "" : Store.text(income, "Value")}};
        for (String[] kv : values) basic.addProperty(kv[0], kv[1]);
        if (quote.has("Proposer")) merge(basic, quote.getAsJsonObject("Proposer"));
        return basic;
    }

    /**
     * Response[{Result, ProposalMember, InsuredMember, AddressDetail, Habits, MedicalHistory[0..3],
     * NomineeAndOther[0..6]}] for a quote whose plan was bought; Result "false" otherwise.
     */
    static Reply fill(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null || !quote.has("PlanID")) return Reply.response(Reply.rows(Reply.row("Result", "false")));
        JsonObject basic = basic(store, quote);
        JsonObject insured = template(store, "insured");
        boolean same = Store.text(basic, "IsSameInsured").equals("1");
        insured.addProperty("Salutation", same ? Store.text(basic, "Salutation") : Store.text(quote, "InsuredSalutation"));
        insured.addProperty("DOB", same ? Store.text(basic, "DOB") : Store.text(quote, "InsuredDOB"));
        if (quote.has("Insured")) merge(insured, quote.getAsJsonObject("Insured"));
        JsonObject address = template(store, "address");
        JsonObject city = store.find("cities", "Pincode", Store.text(quote, "Pincode"));
        if (city != null) {
            keepCity(address, city, "Pincode", "CityID", "CityName", "StateID", "StateName");
        }
        if (quote.has("Address")) merge(address, quote.getAsJsonObject("Address"));
        JsonObject nominee = template(store, "nominee");
        if (quote.has("Nominee")) merge(nominee, quote.getAsJsonObject("Nominee"));

        JsonObject answers = quote.has("Medical") ? quote.getAsJsonObject("Medical") : null;
        String insurer = Store.text(quote, "PlanCompId");
        JsonArray medical = new JsonArray();
        medical.add(table("dtMedicalHistory0", questions(store, "medical0", insurer, answers, "Self")).get(0));
        medical.add(table("dtMedicalHistory1", questions(store, "medical1", insurer, answers, "Self")).get(0));
        medical.add(table("dtMedicalHistory2", questions(store, "medical2", insurer, answers, "Self")).get(0));
        medical.add(table("dtMedicalHistory3", Reply.rows(Reply.row("Relation", "No", "RelationId", "-1"),
                Reply.row("Relation", "Self", "RelationId", "1"))).get(0));
        JsonArray others = new JsonArray();
        others.add(table("dtNomineeDetail0", Reply.rows(nominee)).get(0));
        for (int i = 1; i <= 6; i++) {
            JsonArray rows = new JsonArray();
            if (i == 3) rows = dropdown(store, 4);
            if (i == 4) rows = dropdown(store, 31);
            others.add(table("dtNomineeDetail" + i, rows).get(0));
        }
        JsonObject response = Reply.row("Result", "true");
        response.add("ProposalMember", table("dtBasicDetails0", Reply.rows(basic)));
        response.add("InsuredMember", Reply.rows(insured));
        response.add("AddressDetail", Reply.rows(address));
        response.add("Habits", table("dtHabitsQuestions0",
                questions(store, "habit", insurer, quote.has("Habits") ? quote.getAsJsonObject("Habits") : null, null)));
        response.add("MedicalHistory", medical);
        response.add("NomineeAndOther", others);
        return Reply.response(Reply.rows(response));
    }

    static void keepCity(JsonObject address, JsonObject city, String pincode, String cityId, String cityName, String stateId, String stateName) {
        address.addProperty(pincode, Store.text(city, "Pincode"));
        address.addProperty(cityId, Store.text(city, "CityId"));
        address.addProperty(cityName, Store.text(city, "City"));
        address.addProperty(stateId, Store.text(city, "StateId"));
        address.addProperty(stateName, Store.text(city, "State"));
    }

    /** The rows of one proposal dropdown (its T), without the T. */
    static JsonArray dropdown(Store store, int index) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("invest_dropdowns")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (row.remove("T").getAsInt() == index) rows.add(row);
        }
        return rows;
    }

    /** Response: the dropdown tables 0 to 37 by index. */
    static Reply dropdowns(Request req, Store store) {
        JsonArray tables = new JsonArray();
        for (int i = 0; i <= 37; i++) tables.add(dropdown(store, i));
        return Reply.response(tables);
    }

    /** Response[the proposer details of an earlier proposal with this PAN], or none. */
    static Reply byPan(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("invest_quotes")) {
            JsonObject quote = e.getAsJsonObject();
            JsonObject proposer = quote.getAsJsonObject("Proposer");
            if (proposer == null || !Store.text(proposer, "Pan").equalsIgnoreCase(req.param("PanNo"))) continue;
            rows = Reply.rows(Reply.row("Salutation", Store.text(proposer, "Salutation"), "Name", Store.text(proposer, "FullName"),
                    "BirthDate", Store.text(proposer, "DOB"), "FathersName", Store.text(proposer, "FathersName"),
                    "MothersName", Store.text(proposer, "MothersName")));
        }
        return Reply.response(rows);
    }

    static Reply saveProposer(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        JsonObject proposer = section(store, quote, "Proposer");
        keep(req, proposer, "Salutation", "", "FirstName", "Fname", "MiddleName", "", "LastName", "Lname",
                "FathersName", "", "MothersName", "", "SpouseName", "", "DOB", "", "Occupation", "", "OccupationDesc", "",
                "Education", "", "OrganizationType", "", "OrganizationName", "", "OrganizationDesc", "",
                "IndustryTypeDesc", "", "IndustryType", "", "MaritalStatus", "", "MyProfessional", "Professionals",
                "OrganizationNameDesc", "", "panno", "Pan", "IncomePeriod", "", "IncomeFreq", "", "SpecialDate", "",
                "SAMulti", "", "NatureofDuties", "NatureDuties", "Designation", "");
        if (!req.param("Relation").isEmpty()) proposer.addProperty("RelationWithLA", req.param("Relation"));
        proposer.addProperty("FullName", (req.param("FirstName") + " " + req.param("MiddleName") + " " + req.param("LastName"))
                .replaceAll(" +", " ").trim());
        if (Store.text(quote, "SameAsInsured").equals("1")) {
            JsonObject insured = section(store, quote, "Insured");
            keep(req, insured, "Salutation", "", "FirstName", "Fname", "LastName", "Lname", "DOB", "", "FathersName", "",
                    "MothersName", "", "SpouseName", "", "Occupation", "", "OccupationDesc", "", "Education", "",
                    "OrganizationName", "", "MaritalStatus", "", "MyProfessional", "Professionals", "IndustryType", "",
                    "Designation", "", "NatureofDuties", "NatureDuties");
        }
        return saved(quote);
    }

    static Reply saveInsured(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        keep(req, section(store, quote, "Insured"), "Salutation", "", "FirstName", "Fname", "LastName", "Lname", "DOB", "",
                "Occupation", "", "OccupationDesc", "", "Education", "", "OrganizationName", "", "MaritalStatus", "",
                "AgeProof", "", "MyProfessional", "Professionals", "OrganizationNameDesc", "", "MemAnnualIncome", "",
                "Industrytype", "IndustryTypeID", "MemFathername", "FathersName", "MemSpouseName", "SpouseName",
                "MemMotherName", "MothersName", "MemDesignation", "DesignationID");
        return saved(quote);
    }

    /**
     * [{ErrorMsg, BaseSI, BaseMaturityAmount, BaseGrossPremium}]: the bought plan priced again with what
     * the steps declared: each medical question answered "true" for the insured adds its Loading % to
     * the base premium. ErrorMsg "1" when the total changed (the new figures are kept), "0" when not.
     */
    static Reply newPremium(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        JsonArray rows = new JsonArray();
        if (quote == null || !quote.has("PlanID")) {
            rows.add(Reply.row("ErrorMsg", "Quote not found"));
            return Reply.json(rows);
        }
        double loading = 0;
        JsonObject medical = quote.has("Medical") ? quote.getAsJsonObject("Medical") : new JsonObject();
        for (JsonElement e : store.table("invest_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (Store.text(medical, Store.text(q, "ID")).equalsIgnoreCase("true") && !Store.text(q, "Loading").isEmpty()) {
                loading += Double.parseDouble(Store.text(q, "Loading"));
            }
        }
        long base = Long.parseLong(Store.text(quote, "PlanBaseNetPremium"));
        long net = Math.round(base * (1 + loading / 100));
        long total = net + Math.round(net * InvestRoutes.TAX) + Long.parseLong(Store.text(quote, "RiderPremium"));
        boolean changed = !String.valueOf(total).equals(Store.text(quote, "TotPremium"));
        quote.addProperty("TotPremium", String.valueOf(total));
        rows.add(Reply.row("ErrorMsg", changed ? "1" : "0", "BaseSI", Store.text(quote, "PlanSumInsured"),
                "BaseMaturityAmount", Store.text(quote, "PlanMaturityAmount"), "BaseGrossPremium", String.valueOf(total)));
        return Reply.json(rows);
    }

    /** Response[{State, Stateid, City, Id}] for the pincode. */
    static Reply stateCity(Request req, Store store) {
        JsonArray rows = new JsonArray();
        JsonObject city = store.find("cities", "Pincode", req.param("Pincode"));
        if (city != null) {
            rows.add(Reply.row("State", Store.text(city, "State"), "Stateid", Store.text(city, "StateId"),
                    "City", Store.text(city, "City"), "Id", Store.text(city, "CityId")));
        }
        return Reply.response(rows);
    }

    /** T0[{ID, City}]: the cities of the state. */
    static Reply city(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            String id = Store.text(city, "CityId");
            boolean seen = false;
            for (JsonElement r : rows) seen |= Store.text(r.getAsJsonObject(), "ID").equals(id);
            if (!seen && Store.text(city, "StateId").equals(req.param("StateId"))) rows.add(Reply.row("ID", id, "City", Store.text(city, "City")));
        }
        return Reply.tables(rows);
    }

    static Reply saveAddress(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        keep(req, section(store, quote, "Address"), "Mobileno", "Mobile", "EmailID", "", "Address1", "", "Address2", "",
                "Address3", "", "CITYID", "CityID", "CITY", "CityName", "StateID", "", "State", "StateName", "Pincode", "",
                "ResidenceAddress1", "", "ResidenceAddress2", "", "ResidenceAddress3", "", "ResidenceCityID", "",
                "ResidenceCityName", "", "ResidenceStateID", "", "ResidenceStateName", "", "ResidencePincode", "",
                "SameAddress", "", "TaxResOption", "TaxResIndia", "BirthCountry", "", "Nationality", "", "ResidentStatus", "",
                "Passport", "Passportno", "DurSayYrInd", "", "DurSayMhInd", "", "EmpDesc", "Nameofemployer",
                "NRITravel", "", "TravelDesc", "Traveldesc", "BankType", "Banktype", "ResidenceCountry", "Countryofresidence",
                "TINPANCountry", "Nritinissuingcountry", "TINPAN", "Tinnum", "CountryBO", "Nribirthcountry", "PlaceBO",
                "Placeofbirthnri", "NationalityCountry", "Countryofnationality", "SayAbroad", "", "GreenCard", "",
                "AltMobileNumber", "AlterMobileNo", "AltEmailID", "AlterEmailID", "PerAddrIsCorrAddr", "",
                "DurationOfStay", "ExpdurofStay", "PrefCommMode", "PrfdCommMode", "PrefCommLang", "PrfdCommLang");
        for (String date : new String[] {"DateArivInd", "DateLeavInd"}) {
            section(store, quote, "Address").addProperty(date, req.param(date).equals("01/01/1900") ? "" : req.param(date));
        }
        return saved(quote);
    }

    /** data "[[id,1:,answer:],...]": each question's answer. */
    static Reply saveHabits(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        JsonObject habits = new JsonObject();
        Matcher m = Pattern.compile("\\[(\\d+),1:,([^:\\]]*):\\]").matcher(req.param("data"));
        while (m.find()) habits.addProperty(m.group(1), m.group(2));
        quote.add("Habits", habits);
        return saved(quote);
    }

    /** data [["id","member:...","answer:..."],...]: the insured's (member "1") answer of each question. */
    static Reply saveMedical(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        JsonObject medical = new JsonObject();
        for (JsonElement e : JsonParser.parseString(req.param("data")).getAsJsonArray()) {
            JsonArray row = e.getAsJsonArray();
            String[] members = row.get(1).getAsString().split(":");
            String[] answers = row.get(2).getAsString().split(":", -1);
            for (int i = 0; i < members.length; i++) {
                if (members[i].equals("1")) medical.addProperty(row.get(0).getAsString(), answers[i]);
            }
        }
        quote.add("Medical", medical);
        return saved(quote);
    }

    static Reply saveNominee(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        keep(req, section(store, quote, "Nominee"), "CKYCNo", "", "IncomeProof", "", "AnnualIncome", "", "AgeProof", "",
                "AddressProof", "", "IDProof", "", "IDProofNo", "", "ITProof", "", "IsPEP", "", "EIARepository", "",
                "IsEIA", "", "EIANo", "", "IsIES", "", "InsuranceCompany", "", "IsMWPA", "", "EIAName", "",
                "BuySavingName", "", "BuyingPolicydesc", "", "NomineeSalutation", "", "NomineeName", "",
                "Relationship", "NomineeRelation", "NomineeAge", "", "NomineeDOB", "", "AppointeeSalutation", "",
                "AppointeeName", "", "AppointeeAge", "", "AppointeeRelation", "", "AppointeeDOB", "", "SourceType", "",
                "IdentificationMark", "IdentityMark", "PresentEmployer", "EmpBusiness", "Workplaceaddress", "WorkPlaceAddress",
                "Workplacecity", "WorkplaceCity", "IsDisabled", "", "Allocation", "", "IsCriminal", "");
        return saved(quote);
    }

    static Reply saveDeclaration(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        if (quote == null) return saved(null);
        keep(req, section(store, quote, "Proposer"), "AccountHolder", "", "AccountNumber", "", "IFSCCode", "",
                "MICRCode", "", "AccountType", "", "BankName", "");
        return saved(quote);
    }

    /**
     * Mails the proposal to the proposer (kept in table invest_mails) with a link to its payment page:
     * Response[{Send "True"}] once every step up to the declaration is saved, "False" otherwise.
     */
    static Reply sendMail(Request req, Store store) {
        JsonObject quote = InvestRoutes.quote(store, req.param("GNTP_ID"));
        boolean complete = quote != null && quote.has("Nominee") && quote.has("Address")
                && !Store.text(quote.getAsJsonObject("Proposer"), "AccountNumber").isEmpty();
        if (complete) {
            String page = "pay/" + Store.text(quote, "GNTP_ID") + ".html";
            String due = Store.text(quote, "PlanPlanName") + ": premium of Rs " + Store.text(quote, "TotPremium");
            store.putFile(page, ("<html><body><h3>" + due + "</h3></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            store.table("invest_mails").add(Reply.row("GNTP_ID", Store.text(quote, "GNTP_ID"),
                    "To", Store.text(quote.getAsJsonObject("Address"), "EmailID"), "Subject", "Your proposal for " + Store.text(quote, "PlanPlanName"),
                    "Body", "Dear " + Store.text(quote.getAsJsonObject("Proposer"), "FullName") + ", " + due + " can be paid at " + req.absolute(page)));
        }
        return Reply.response(Reply.rows(Reply.row("Send", complete ? "True" : "False")));
    }
}
