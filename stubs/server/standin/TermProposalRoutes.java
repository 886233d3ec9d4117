/*
 * Stand-in of the app's web service (NOT the real server): the term life proposal after a plan is
 * bought (TermRoutes). One row of the table term_proposals per GNTP_ID holds each step's saved
 * form (Basic: the proposer, Address, Habits and Medical answers, NomineeDetail0, the nominees and
 * the nominee step's answer lists);
 * LI_FillProposalData hands them all back in the shapes the proposer step reads, with empty forms
 * from standin/term_forms.json (one row per form with every field) for steps not saved yet. The
 * option lists come from standin/term_dropdowns.json (rows tagged by their list's index), the
 * questions from standin/term_questions.json and the PAN register from standin/term_pans.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;

public final class TermProposalRoutes implements Routes {
    static final int DROPDOWN_LISTS = 47, NOMINEE_TABLES = 10;

    @Override
    public void register(StandInServer server) {
        server.on("TermPlan/LI_FillProposalData", TermProposalRoutes::fill);
        server.on("TermPlan/BindProposalDropdown", TermProposalRoutes::dropdowns);
        server.on("TermPlan/GNTP_GetDetailsPanno", TermProposalRoutes::panDetails);
        server.on("TermPlan/LI_GetAlertValidation", TermProposalRoutes::alertValidation);
        server.on("TermPlan/LI_SaveProposalData", TermProposalRoutes::saveProposer);
        server.on("TermPlan/GetStateCityFromPincode", TermProposalRoutes::stateCity);
        server.on("TermPlan/LI_SaveAddressData", TermProposalRoutes::saveAddress);
        server.on("TermPlan/LI_AddHabitMedicalQuestion", TermProposalRoutes::saveHabits);
        server.on("TermPlan/LI_AddMedicalHistory", TermProposalRoutes::saveMedical);
        server.on("TermPlan/GetNewPremium", TermProposalRoutes::newPremium);
        server.on("TermPlan/LI_GetState", TermProposalRoutes::states);
        server.on("TermPlan/LI_GetCity", TermProposalRoutes::cities);
        server.on("TermPlan/LI_SaveNomineeData", TermProposalRoutes::saveNominees);
        server.on("TermPlan/LI_SendMail", TermProposalRoutes::sendMail);
    }

    /** An empty copy of a form of term_forms.json (every field ""). */
    static JsonObject form(Store store, String name) {
        JsonObject form = store.find("term_forms", "Form", name).deepCopy();
        form.remove("Form");
        return form;
    }

    /**
     * The proposal of a quote: made from the quote on first use, its plan figures taken again from
     * the quote whenever another plan (quotation) has been bought since; null without a bought plan.
     */
    static JsonObject proposal(Store store, String gntpId) {
        JsonObject found = store.find("term_proposals", "GNTP_ID", gntpId);
        JsonObject quote = TermRoutes.quote(store, gntpId);
        if (quote == null || Store.text(quote, "PlanID").isEmpty()) return found;
        if (found == null) {
            JsonObject basic = form(store, "Basic");
            JsonObject income = TermRoutes.option(store, "term_options", "income", Store.text(quote, "AnnualIncomeAmount"));
            for (String[] kv : new String[][] {
                    {"AnnualIncome", income == null ? "" : Store.text(income, "Value")},
                    {"Salutation", Store.text(quote, "Salutation")}, {"DOB", Store.text(quote, "BirthDate")},
                    {"HaderAge", TermRoutes.age(Store.text(quote, "BirthDate")) + " Years"},
                    {"Stage", "4"}, {"Relation", "Self"}, {"RelationId", "1"},
                    {"EducationIsShow", "1"}, {"OccupationIsShow", "1"}, {"NationalityIsShow", "1"}, {"Nationality", "1"},
                    {"Occupation", "0"}, {"MaritialStatus", "0"}, {"Education", "0"}, {"SpouseMaritalStatusId", "2"}}) {
                basic.addProperty(kv[0], kv[1]);
            }
            JsonObject address = form(store, "Address");
            JsonObject city = store.find("cities", "Pincode", Store.text(quote, "Pincode"));
            for (String[] kv : new String[][] {{"Pincode", Store.text(quote, "Pincode")},
                    {"AddressTitle", "Communication Address"}, {"ResidenceAddressTitle", "Permanent Address"},
                    {"CityID", city == null ? "" : Store.text(city, "CityId")}, {"CityName", city == null ? "" : Store.text(city, "City")},
                    {"StateID", city == null ? "" : Store.text(city, "StateId")}, {"StateName", city == null ? "" : Store.text(city, "State")}}) {
                address.addProperty(kv[0], kv[1]);
            }
            found = Reply.row("GNTP_ID", gntpId, "QuotationNo", "");
            found.add("Basic", basic);
            found.add("Address", address);
            found.add("NomineeDetail0", form(store, "NomineeDetail0"));
            found.add("Nominees", new JsonArray());
            found.add("Answers", new JsonObject());
            store.table("term_proposals").add(found);
        }
        if (!Store.text(found, "QuotationNo").equals(Store.text(quote, "PlanQuotationNo"))) {
            JsonObject payType = TermRoutes.option(store, "term_options", "payType", Store.text(quote, "PaymentTypeID"));
            for (String[] kv : new String[][] {
                    {"CompId", Store.text(quote, "CompId")}, {"PlanId", Store.text(quote, "PlanID")},
                    {"PLANNAME", Store.text(quote, "PlanPlanName")}, {"COMPANYLOGO", Store.text(quote, "PlanLogoURL")},
                    {"SumInssured", Store.text(quote, "PlanSumInsured")}, {"TotPremium", Store.text(quote, "TotPremium")},
                    {"Tendure", Store.text(quote, "PlanPolicyTerm")}, {"IPSPolicyTerm", Store.text(quote, "PlanIPSPolicyTerm")},
                    {"PaymentType", payType == null ? "" : Store.text(payType, "TEXT")},
                    {"UINNo", "UIN" + Store.text(quote, "PlanID") + "N001"}}) {
                found.getAsJsonObject("Basic").addProperty(kv[0], kv[1]);
            }
            found.addProperty("QuotationNo", Store.text(quote, "PlanQuotationNo"));
        }
        return found;
    }

    static JsonObject block(String key, JsonArray rows) {
        JsonObject block = new JsonObject();
        block.add(key, rows);
        return block;
    }

    /**
     * The questions of one table of term_questions.json (a row with a CompId only for that insurer's
     * plans), each with the proposer's saved answer under the member code.
     */
    static JsonArray questions(Store store, JsonObject proposal, String table) {
        JsonArray rows = new JsonArray();
        JsonObject answers = proposal.getAsJsonObject("Answers");
        String insurer = Store.text(proposal.getAsJsonObject("Basic"), "CompId");
        for (JsonElement e : store.table("term_questions")) {
            if (!Store.text(e.getAsJsonObject(), "Table").equals(table)) continue;
            String only = Store.text(e.getAsJsonObject(), "CompId");
            if (!only.isEmpty() && !only.equals(insurer)) continue;
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("Table");
            row.remove("CompId");
            row.addProperty("Self", Store.text(answers, Store.text(row, "ID")));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Response[{ProposalMember: [{dtBasicDetails0}, {dtJobInvolveWor0}], AddressDetail: [address],
     * Habits: [{dtHabitsQuestions0}], MedicalHistory: [{dtMedicalHistory0..3}], NomineeAndOther:
     * [{dtNomineeDetail0..9}]}]; Response[{Result: "false"}] for a quote with no plan bought.
     */
    static Reply fill(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal == null) return Reply.response(Reply.rows(Reply.row("Result", "false")));
        JsonObject row = Reply.row("Result", "true");
        JsonArray member = new JsonArray();
        member.add(block("dtBasicDetails0", Reply.rows(proposal.getAsJsonObject("Basic").deepCopy())));
        member.add(block("dtJobInvolveWor0", new JsonArray()));
        row.add("ProposalMember", member);
        JsonObject address = proposal.getAsJsonObject("Address").deepCopy();
        JsonObject nri = form(store, "Nri");
        for (Map.Entry<String, JsonElement> e : nri.entrySet()) nri.addProperty(e.getKey(), "0");
        JsonObject nriShow = new JsonObject();
        nriShow.add("NRI", Reply.rows(nri));
        JsonObject pioShow = new JsonObject();
        pioShow.add("PIO", Reply.rows(nri));
        address.addProperty("NRIShow", nriShow.toString());
        address.addProperty("PIOShow", pioShow.toString());
        address.addProperty("NRITravelDetail", "");
        row.add("AddressDetail", Reply.rows(address));
        row.add("Habits", Reply.rows(block("dtHabitsQuestions0", questions(store, proposal, "Habits"))));
        JsonArray medical = new JsonArray();
        for (int i = 0; i < 3; i++) medical.add(block("dtMedicalHistory" + i, questions(store, proposal, "Medical" + i)));
        // The answer options of the medical questions: "No" and the insured members.
        medical.add(block("dtMedicalHistory3", Reply.rows(Reply.row("Relation", "No", "RelationId", "-1"),
                Reply.row("Relation", "Self", "RelationId", "1"))));
        row.add("MedicalHistory", medical);
        JsonArray nominee = new JsonArray();
        JsonObject detail0 = proposal.getAsJsonObject("NomineeDetail0").deepCopy();
        detail0.addProperty("NomineeRelationIds", "[{\"Male\":[\"1\",\"3\",\"5\"]},{\"Female\":[\"2\",\"4\",\"6\"]}]");
        detail0.addProperty("ApointeeRelationIds", "[{\"Male\":[\"1\",\"3\",\"5\"]},{\"Female\":[\"2\",\"4\",\"6\"]}]");
        detail0.addProperty("ChildIds", "[{\"Child\":[\"5\",\"6\"]}]");
        detail0.addProperty("MaritalIds", "[{\"Married\":[\"7\"]}]");
        for (int i = 0; i < NOMINEE_TABLES; i++) {
            JsonArray rows = new JsonArray();
            if (i == 0) rows.add(detail0);
            else if (i == 4) rows = dropdown(store, "relation");
            else if (i == 5) rows = dropdown(store, "source");
            else if (i == 7) rows = proposal.getAsJsonArray("Nominees").deepCopy();
            nominee.add(block("dtNomineeDetail" + i, rows));
        }
        row.add("NomineeAndOther", nominee);
        return Reply.response(Reply.rows(row));
    }

    /** The rows of one list of term_dropdowns.json (ID, TEXT, ...). */
    static JsonArray dropdown(Store store, String list) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("term_dropdowns")) {
            if (!Store.text(e.getAsJsonObject(), "List").equals(list)) continue;
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("List");
            rows.add(row);
        }
        return rows;
    }

    /** Response[list 0 .. list 46] by position. */
    static Reply dropdowns(Request req, Store store) {
        JsonArray lists = new JsonArray();
        for (int i = 0; i < DROPDOWN_LISTS; i++) lists.add(dropdown(store, String.valueOf(i)));
        return Reply.response(lists);
    }

    /** Response[the PAN's holder] from the register, Response[] for a PAN not in it. */
    static Reply panDetails(Request req, Store store) {
        JsonObject holder = store.find("term_pans", "PanNo", req.param("PanNo").toUpperCase());
        return Reply.response(holder == null ? new JsonArray() : Reply.rows(holder.deepCopy()));
    }

    /** Response[{ErrorMsg}]: the cover may be at most TermRoutes.INCOME_MULTIPLE times the annual income. */
    static Reply alertValidation(Request req, Store store) {
        String income = req.param("AnnualIncome").replace(",", "");
        String cover = req.param("Suminsured");
        String error = income.matches("\\d+") && cover.matches("\\d+")
                && Long.parseLong(cover) > Long.parseLong(income) * TermRoutes.INCOME_MULTIPLE
                ? "Sum assured can not be more than " + TermRoutes.INCOME_MULTIPLE + " times the annual income" : "";
        return Reply.response(Reply.rows(Reply.row("ErrorMsg", error)));
    }

    /** Saves the proposer onto the proposal's Basic form; Response[{Result: GNTP_ID}]. */
    static Reply saveProposer(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal == null) return Reply.response(Reply.rows(Reply.row("Result", "0")));
        JsonObject basic = proposal.getAsJsonObject("Basic");
        String[][] fields = {{"Salutation", "Salutation"}, {"FirstName", "Fname"}, {"MiddleName", "MiddleName"},
                {"LastName", "Lname"}, {"FathersName", "FathersName"}, {"MothersName", "MothersName"},
                {"SpouseName", "SpouseName"}, {"DOB", "DOB"}, {"Occupation", "Occupation"}, {"OccupationDesc", "OccupationDesc"},
                {"Education", "Education"}, {"MeritalStatus", "MaritialStatus"}, {"Duties", "NatureDuties"},
                {"Nationality", "Nationality"}, {"NationalityDetail", "NationalityDesc"}, {"occucat", "OccupCategory"},
                {"panno", "Pan"}, {"EmployerName", "EmployerName"}, {"EmployerAddress", "EmployerAddress"}};
        for (String[] f : fields) basic.addProperty(f[1], req.param(f[0]));
        String full = (req.param("FirstName") + " " + req.param("MiddleName")).trim() + " " + req.param("LastName");
        basic.addProperty("FullName", full.trim());
        return Reply.response(Reply.rows(Reply.row("Result", Store.text(proposal, "GNTP_ID"))));
    }

    static Reply result(JsonObject proposal) {
        return Reply.response(Reply.rows(Reply.row("Result", proposal == null ? "0" : Store.text(proposal, "GNTP_ID"))));
    }

    /** Response[{State, Stateid, City, Id}] for the cities of a pincode. */
    static Reply stateCity(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (Store.text(city, "Pincode").equals(req.param("Pincode"))) {
                rows.add(Reply.row("State", Store.text(city, "State"), "Stateid", Store.text(city, "StateId"),
                        "City", Store.text(city, "City"), "Id", Store.text(city, "CityId")));
            }
        }
        return Reply.response(rows);
    }

    /** Saves the address step onto the proposal's Address form; Response[{Result: GNTP_ID}]. */
    static Reply saveAddress(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal == null) return result(null);
        JsonObject address = proposal.getAsJsonObject("Address");
        String[][] fields = {{"Mobileno", "Mobile"}, {"EmailID", "EmailID"}, {"Address1", "Address1"}, {"Address2", "Address2"},
                {"Address3", "Address3"}, {"CITYID", "CityID"}, {"CITY", "CityName"}, {"StateID", "StateID"}, {"State", "StateName"},
                {"Pincode", "Pincode"}, {"ResidenceAddress1", "ResidenceAddress1"}, {"ResidenceAddress2", "ResidenceAddress2"},
                {"ResidenceAddress3", "ResidenceAddress3"}, {"ResidenceCityID", "ResidenceCityID"}, {"ResidenceCityName", "ResidenceCityName"},
                {"ResidenceStateID", "ResidenceStateID"}, {"ResidenceStateName", "ResidenceStateName"}, {"ResidencePincode", "ResidencePincode"},
                {"SameAddress", "SameAddress"}, {"TaxResOption", "TaxResIndia"}, {"BirthCountry", "BirthCountry"},
                {"Nationality", "Nationality"}, {"ResidentStatus", "ResidentStatus"}, {"AltMobileNumber", "AlterMobileNo"},
                {"AltEmailID", "AlterEmailID"}, {"TINPANCountry", "Nritinissuingcountry"}, {"TINPAN", "Tinnum"}, {"CountryBO", "Nribirthcountry"}, {"PlaceBO", "Placeofbirthnri"},
                {"GreenCard", "GreenCard"}, {"NationalityCountry", "Countryofnationality"}, {"ResidenceCountry", "Countryofresidence"},
                {"Passport", "Passportno"}, {"SayAbroad", "SayAbroad"}, {"DurSayYrInd", "DurSayYrInd"}, {"DurSayMhInd", "DurSayMhInd"},
                {"BankType", "Banktype"}, {"NRITravel", "NRITravel"}, {"EmpDesc", "Nameofemployer"}, {"TravelDesc", "Traveldesc"}};
        for (String[] f : fields) address.addProperty(f[1], req.param(f[0]));
        return result(proposal);
    }

    /** Habit answers "[[id,1:,Yes:],[id,1:,No:]]": the proposer's answer to each question. */
    static void keepHabitAnswers(JsonObject proposal, String data) {
        JsonObject answers = proposal.getAsJsonObject("Answers");
        String body = data.replaceAll("^\\[\\[|\\]\\]$", "");
        for (String entry : body.split("\\],\\[")) {
            String[] parts = entry.split(",");
            if (parts.length >= 3) answers.addProperty(parts[0].trim(), parts[parts.length - 1].replace(":", "").trim());
        }
    }

    /**
     * Medical answers [[id, "-1:1:", "false:true:"], ...] (member ids and their ticks or texts, "-1"
     * being "No"), of main questions and of sub-questions alike: "Yes" when the proposer's member id
     * (1) is ticked, the text given for it (details, a date, a checked "Yes"), else "No".
     */
    static void keepMedicalAnswers(JsonObject proposal, String data) {
        JsonObject answers = proposal.getAsJsonObject("Answers");
        for (JsonElement e : JsonParser.parseString(data.isEmpty() ? "[]" : data).getAsJsonArray()) {
            JsonArray entry = e.getAsJsonArray();
            String[] members = entry.get(1).getAsString().split(":");
            String[] ticks = entry.get(2).getAsString().split(":");
            String answer = "No";
            for (int i = 0; i < members.length && i < ticks.length; i++) {
                if (members[i].equals("1") && !ticks[i].equalsIgnoreCase("false")) answer = ticks[i].equalsIgnoreCase("true") ? "Yes" : ticks[i];
            }
            answers.addProperty(entry.get(0).getAsString(), answer);
        }
    }

    static Reply saveHabits(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal != null) keepHabitAnswers(proposal, req.param("data"));
        return result(proposal);
    }

    static Reply saveMedical(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal != null) keepMedicalAnswers(proposal, req.param("data"));
        return result(proposal);
    }

    /**
     * [{ErrorMsg, BaseGrossPremium}]: ErrorMsg "1" with the premium loaded by LOADING for each habit or
     * main medical question (not a sub-question) answered yes (for the proposer), smoking aside on a quote already priced as a
     * smoker's; "0" when no answer changes it.
     */
    static Reply newPremium(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        JsonObject quote = TermRoutes.quote(store, req.param("GNTP_ID"));
        if (proposal == null || quote == null) return Reply.json(Reply.rows(Reply.row("ErrorMsg", "Quote not found")));
        String smoking = Store.text(quote, "IsSmoke").equals("1") ? Store.text(store.find("term_questions", "QuetionCode", "IS_SMOKER"), "ID") : "";
        int yes = 0;
        for (Map.Entry<String, JsonElement> e : proposal.getAsJsonObject("Answers").entrySet()) {
            String answer = e.getValue().getAsString();
            JsonObject question = store.find("term_questions", "ID", e.getKey());
            boolean sub = question != null && Store.text(question, "Table").matches("Medical[12]");
            if (answer.equalsIgnoreCase("Yes") && !e.getKey().equals(smoking) && !sub) yes++;
        }
        long premium = Math.round(Double.parseDouble(Store.text(quote, "TotPremium")) * (1 + LOADING * yes));
        if (yes > 0) proposal.getAsJsonObject("Basic").addProperty("TotPremium", String.valueOf(premium));
        return Reply.json(Reply.rows(Reply.row("ErrorMsg", yes > 0 ? "1" : "0", "BaseGrossPremium", String.valueOf(premium))));
    }

    static final double LOADING = 0.25;

    /** {"T0": [{STATEID, STATE}]} for a pincode. */
    static Reply states(Request req, Store store) {
        JsonObject city = store.find("cities", "Pincode", req.param("PinCode"));
        return Reply.tables(city == null ? new JsonArray()
                : Reply.rows(Reply.row("STATEID", Store.text(city, "StateId"), "STATE", Store.text(city, "State"))));
    }

    /** {"T0": [{ID, City}]} for a pincode in a state. */
    static Reply cities(Request req, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (Store.text(city, "Pincode").equals(req.param("PinCode")) && Store.text(city, "StateId").equals(req.param("StateId"))) {
                rows.add(Reply.row("ID", Store.text(city, "CityId"), "City", Store.text(city, "City")));
            }
        }
        return Reply.tables(rows);
    }

    /**
     * Saves the nominee step: the answers onto NomineeDetail0 and the nominees as the proposal's
     * nominees: the list of the forms that send one (AddNominee: {"tblNomineeEntry": [...]}), else
     * the single nominee of the forms that send a name (NomineeName, Relationship, NomineeDOB ...)
     * with the whole share; the form's other answer lists (family members, existing and previous
     * policies, MWPA beneficiaries, hazardous activities) as sent; Response[{Result: GNTP_ID}], or a
     * message when the nominees' shares do not total 100.
     */
    static Reply saveNominees(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        if (proposal == null) return result(null);
        JsonArray nominees = new JsonArray();
        String added = req.param("AddNominee");
        if (added.trim().startsWith("{")) {
            JsonObject entries = JsonParser.parseString(added).getAsJsonObject();
            if (entries.has("tblNomineeEntry")) nominees = entries.getAsJsonArray("tblNomineeEntry");
        } else if (!req.param("NomineeName").isEmpty()) {
            nominees.add(Reply.row("NomineeSalutation", req.param("NomineeSalutation"), "NomineeName", req.param("NomineeName"),
                    "NomineeRelation", req.param("Relationship"), "NomineeDOB", req.param("NomineeDOB"),
                    "NomineeAge", req.param("NomineeAge"), "AppointeeName", req.param("AppointeeName"),
                    "AppointeeRelation", req.param("AppointeeRelation"), "AppointeeDOB", req.param("AppointeeDOB"), "Allocation", "100"));
        }
        long shares = 0;
        for (JsonElement e : nominees) {
            String share = Store.text(e.getAsJsonObject(), "Allocation");
            shares += share.matches("\\d+") ? Long.parseLong(share) : 0;
        }
        if (nominees.size() > 0 && shares != 100) {
            return Reply.response(Reply.rows(Reply.row("Result", "The nominees' shares must total 100%")));
        }
        JsonObject detail0 = proposal.getAsJsonObject("NomineeDetail0");
        for (String key : new String[] {"AnnualIncome", "IsPEP", "SourceType", "NomineeName", "NomineeSalutation", "EIARepository",
                "IncomeProof", "AgeProof", "AddressProof", "IDProof", "IDProofNo", "ITProof", "IsEIA", "EIAName", "EIANo",
                "InsuranceCompany", "IsCriminal", "CriminalDetails"}) {
            detail0.addProperty(key, req.param(key));
        }
        proposal.add("Nominees", nominees);
        for (String key : new String[] {"AddFamily", "AddExistingPolicy", "AddPreviousPolicy", "AddMWPABenefic", "AddHazardousActivities"}) {
            proposal.addProperty(key, req.param(key));
        }
        return result(proposal);
    }

    /** Response[{Send: "True"}] once the nominees (or, under MWPA, the beneficiaries) are saved; the stand-in keeps the mail it would send. */
    static Reply sendMail(Request req, Store store) {
        JsonObject proposal = proposal(store, req.param("GNTP_ID"));
        boolean ready = proposal != null && (proposal.getAsJsonArray("Nominees").size() > 0 || !Store.text(proposal, "AddMWPABenefic").isEmpty());
        if (ready) {
            JsonObject mail = Reply.row("GNTP_ID", req.param("GNTP_ID"),
                    "To", Store.text(proposal.getAsJsonObject("Address"), "EmailID"), "Subject", "Your term life proposal");
            store.table("term_mails").add(mail);
        }
        return Reply.response(Reply.rows(Reply.row("Send", ready ? "True" : "False")));
    }
}
