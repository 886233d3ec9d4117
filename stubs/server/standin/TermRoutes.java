/*
 * Stand-in of the app's web service (NOT the real server): the term life job's quote and plans.
 * The quote (Li_GetMasterData / LI_SaveMasterData) is one row of the table term_quotes under its
 * GNTP_ID; the plan list prices every plan of standin/term_plans.json for the life's age, smoking,
 * cover, cover-upto age and payment choices (a quotation row each, in term_quotations); riders are
 * priced per 1000 of their sum assured; the buy copies the chosen quotation (with its ticked riders)
 * onto the quote. Option lists come from standin/term_options.json (rows tagged by List). The
 * proposal steps are in TermProposalRoutes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public final class TermRoutes implements Routes {
    static final long MIN_COVER = 2500000, INCOME_MULTIPLE = 25;
    static final int MIN_TERM = 10;
    static final double TAX = 0.18;

    @Override
    public void register(StandInServer server) {
        server.on("Li_GetMasterData", TermRoutes::masterData);
        server.on("LI_SaveMasterData", TermRoutes::saveMasterData);
        server.on("TermPlan/LI_BindPlanDetails", TermRoutes::planDetails);
        server.on("TermPlan/LI_GetPlanPremium", TermRoutes::planPremium);
        server.on("TermPlan/Li_GetPlanWiseFeature", (req, store) -> features(plan(store, req.param("PlanID")), "AddonsName"));
        server.on("TermPlan/LI_GetRiderValiation", TermRoutes::riderValidation);
        server.on("TermPlan/LI_GetPremiumForChangerRiderSA", TermRoutes::riderPremium);
        server.on("TermPlan/Li_GetPlanCompare", TermRoutes::compare);
        server.on("TermPlan/Li_BuyPlanDetail", TermRoutes::buy);
        server.on("TermPlan/LI_BuyPlanDetailFromSelectRiderSA", TermRoutes::buyWithRiders);
    }

    static JsonObject quote(Store store, String gntpId) {
        return gntpId.isEmpty() ? null : store.find("term_quotes", "GNTP_ID", gntpId);
    }

    /** The rows of one option list (ID, TEXT, ...) of an options table (term_options, invest_options). */
    static JsonArray options(Store store, String table, String list) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table(table)) {
            if (Store.text(e.getAsJsonObject(), "List").equals(list)) rows.add(e.getAsJsonObject().deepCopy());
        }
        return rows;
    }

    static JsonObject option(Store store, String table, String list, String id) {
        for (JsonElement e : options(store, table, list)) {
            if (Store.text(e.getAsJsonObject(), "ID").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject plan(Store store, String planId) {
        return store.find("term_plans", "Planid", planId);
    }

    /** Whole years from a MM/dd/yyyy birth date to today; 0 when none is given. */
    static int age(String dob) {
        if (dob.isEmpty()) return 0;
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("MM/dd/yyyy").parse(dob));
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) years--;
            return years;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The most cover an income allows: INCOME_MULTIPLE times it (no limit without an income). */
    static long maxCover(Store store, String incomeId) {
        JsonObject income = option(store, "term_options", "income", incomeId);
        return income == null ? 50000000L : Long.parseLong(Store.text(income, "Value")) * INCOME_MULTIPLE;
    }

    /** The covers an income allows, "Enter Custom" (ID 0) first. */
    static JsonArray covers(Store store, String incomeId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : options(store, "term_options", "cover")) {
            String value = Store.text(e.getAsJsonObject(), "Value");
            if (value.isEmpty() || Long.parseLong(value) <= maxCover(store, incomeId)) rows.add(e);
        }
        return rows;
    }

    /** The cover-upto ages that leave at least MIN_TERM years of cover for the age. */
    static JsonArray coverUpto(Store store, String dob) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : options(store, "term_options", "coverUpto")) {
            if (Integer.parseInt(Store.text(e.getAsJsonObject(), "ID")) - age(dob) >= MIN_TERM) rows.add(e);
        }
        return rows;
    }

    /** T0 the saved quote (edit), T1 incomes, T2 covers for the income, T3 cover-upto ages for the age, T4 the range. */
    static Reply masterData(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTPID"));
        JsonArray saved = new JsonArray();
        if (quote != null) {
            String[] dob = Store.text(quote, "BirthDate").split("/");
            JsonObject row = quote.deepCopy();
            row.addProperty("MONTH", dob[0]);
            row.addProperty("day", dob[1]);
            row.addProperty("year", dob[2]);
            saved.add(row);
        }
        return Reply.tables(saved, options(store, "term_options", "income"), covers(store, req.param("AnnualIncome")),
                coverUpto(store, req.param("DOB")),
                Reply.rows(Reply.row("CoverageAmountRange", MIN_COVER + "," + maxCover(store, req.param("AnnualIncome")))));
    }

    /** Inserts (Flag I) or updates (U) the quote; T0[{GNTP_ID}]. CoverageAmount is a cover's ID or a typed amount. */
    static Reply saveMasterData(Request req, Store store) {
        JsonObject quote = req.param("Flag").equals("U") ? quote(store, req.param("GNTPID")) : null;
        if (quote == null) {
            quote = Reply.row("GNTP_ID", store.nextId(), "PaymentModeID", "1", "PaymentTypeID", "1",
                    "PayoutOptionID", "1", "PaymentTerm", "", "PayOtherTerm", "", "InsurerName", "", "Mobile", "");
            store.table("term_quotes").add(quote);
        }
        JsonObject city = store.find("cities", "Pincode", req.param("Pincode"));
        String amount = req.param("CoverageAmount");
        JsonObject cover = amount.equals("0") ? null : option(store, "term_options", "cover", amount);
        for (String[] kv : new String[][] {
                {"POSID", req.param("POSID")}, {"Salutation", req.param("Salutation")}, {"BirthDate", req.param("DOB")},
                {"Pincode", req.param("Pincode")}, {"PincodeID", req.param("PincodeID")},
                {"Pincode1", city == null ? req.param("Pincode") : Store.text(city, "City") + " - " + Store.text(city, "Pincode")},
                {"AnnualIncomeAmount", req.param("AnnualIncome")}, {"IsSmoke", req.param("ISSmoke")},
                {"CoverageAmountID", cover == null ? "0" : amount}, {"CoveAmt", amount},
                {"CoverageAmount", cover == null ? amount : Store.text(cover, "Value")},
                {"CoverUpToID", req.param("CoverUPTO")}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        return Reply.tables(Reply.rows(Reply.row("GNTP_ID", Store.text(quote, "GNTP_ID"))));
    }

    /** The companies of a plans table (term_plans, invest_plans), each once. */
    static JsonArray companies(Store store, String table) {
        JsonArray companies = new JsonArray();
        for (JsonElement e : store.table(table)) {
            String id = Store.text(e.getAsJsonObject(), "CompId");
            boolean seen = false;
            for (JsonElement c : companies) seen |= Store.text(c.getAsJsonObject(), "ID").equals(id);
            if (!seen) companies.add(Reply.row("ID", id, "COMPANY", Store.text(e.getAsJsonObject(), "COMPANY")));
        }
        return companies;
    }

    /** The riders of every plan, each once: {ID, RIDERS, MinSumInsured, MaxSumInsured}. */
    static JsonArray riderList(Store store) {
        JsonArray riders = new JsonArray();
        for (JsonElement e : store.table("term_plans")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("Riders")) {
                JsonObject rider = r.getAsJsonObject();
                riders.add(Reply.row("ID", Store.text(rider, "AddonsId"), "RIDERS", Store.text(rider, "AddonsName"),
                        "MinSumInsured", Store.text(rider, "MinRiderSumInsured"), "MaxSumInsured", Store.text(rider, "MaxRiderSumInsured")));
            }
        }
        return riders;
    }

    /**
     * Response by index: 0 the quote (with its cover range), 1 riders, 2 covers (with Value), 3 cover-upto
     * ages, 4 payment modes, 5 pay types, 6 payouts, 7 companies, 8 policy terms, 9 other terms.
     */
    static Reply planDetails(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTPID"));
        JsonObject head = quote == null ? new JsonObject() : quote.deepCopy();
        String income = quote == null ? "" : Store.text(quote, "AnnualIncomeAmount");
        head.addProperty("CoverageAmountRange", MIN_COVER + "," + maxCover(store, income));
        if (quote != null) head.addProperty("Pincode", Store.text(quote, "Pincode1"));
        JsonArray tables = new JsonArray();
        tables.add(Reply.rows(head));
        tables.add(riderList(store));
        tables.add(covers(store, income));
        tables.add(coverUpto(store, quote == null ? "" : Store.text(quote, "BirthDate")));
        for (String list : new String[] {"mode", "payType", "payout"}) tables.add(options(store, "term_options", list));
        tables.add(companies(store, "term_plans"));
        tables.add(options(store, "term_options", "policyTerm"));
        tables.add(options(store, "term_options", "otherTerm"));
        return Reply.response(tables);
    }

    static double factor(Store store, String list, String id) {
        JsonObject row = option(store, "term_options", list, id);
        return row == null ? 1 : Double.parseDouble(Store.text(row, "Factor"));
    }

    /**
     * The price of one instalment per 1000 of cover at a yearly rate: rate x age factor (1 + 7% a year
     * over 25, at least 0.7) x 1.5 for a smoker x term factor (0.8 + term / 100) x the pay type's factor;
     * single pay is 60% of the term's yearly premiums at once, limited pay spreads them over the pay term
     * at 90%.
     */
    static double perMille(Store store, JsonObject quote, double rate, int term, int payTerm) {
        double yearly = rate * Math.max(0.7, 1 + 0.07 * (age(Store.text(quote, "BirthDate")) - 25))
                * (Store.text(quote, "IsSmoke").equals("1") ? 1.5 : 1) * (0.8 + term / 100.0);
        String mode = Store.text(quote, "PaymentModeID");
        if (mode.equals("2")) return yearly * term * 0.6;
        if (mode.equals("3")) yearly = yearly * term / payTerm * 0.9;
        return yearly * factor(store, "payType", Store.text(quote, "PaymentTypeID"));
    }

    /** The premium row of one rider of a plan for a rider sum assured. */
    static JsonObject pricedRider(Store store, JsonObject quote, JsonObject rider, long sumInsured, int term, int payTerm) {
        long net = Math.round(sumInsured / 1000.0 * perMille(store, quote, Double.parseDouble(Store.text(rider, "RatePerMille")), term, payTerm));
        long tax = Math.round(net * TAX);
        return Reply.row("RiderId", Store.text(rider, "AddonsId"), "RiderSI", String.valueOf(sumInsured),
                "RiderNetPremium", String.valueOf(net), "RiderServTax", String.valueOf(tax),
                "RiderGrossPremium", String.valueOf(net + tax), "RiderYearlPremium", String.valueOf(net));
    }

    /** The pay term of the quote's mode for a policy term: all of it (regular), 1 (single) or the chosen one (limited). */
    static int payTerm(JsonObject quote, int term) {
        String mode = Store.text(quote, "PaymentModeID");
        String chosen = Store.text(quote, "PaymentTerm");
        if (mode.equals("2")) return 1;
        if (mode.equals("3") && chosen.matches("\\d+") && !chosen.equals("0")) return Math.min(term, Integer.parseInt(chosen));
        return term;
    }

    /**
     * Keeps the chosen cover, cover-upto age and payment choices on the quote and prices every plan that
     * covers to that age. Response: 0 the plans (each with its riders under RegularAddon), 1 income
     * periods, 2 riders, 3 the recommended pay term; Response[{Result: message}] when no plan fits.
     */
    static Reply planPremium(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTP_ID"));
        if (quote == null) return Reply.response(Reply.rows(Reply.row("Result", "Quote not found")));
        String amountText = req.param("SumAssured").replace(",", "");
        long cover = amountText.matches("\\d+") ? Long.parseLong(amountText) : 0;
        long max = maxCover(store, Store.text(quote, "AnnualIncomeAmount"));
        if (cover < MIN_COVER || cover > max) {
            return Reply.response(Reply.rows(Reply.row("Result", "Sum assured must be between " + MIN_COVER + " and " + max)));
        }
        for (String[] kv : new String[][] {{"CoverageAmountID", req.param("CovAmt")}, {"CoverageAmount", String.valueOf(cover)},
                {"CoveAmt", req.param("CovAmt").equals("0") ? String.valueOf(cover) : req.param("CovAmt")},
                {"PaymentModeID", req.param("PaymentMode")}, {"PaymentTypeID", req.param("Paytype")},
                {"PayoutOptionID", req.param("PayoutOption")}, {"PaymentTerm", req.param("PayTerm")},
                {"PayOtherTerm", req.param("PayOtherTerm")}, {"CoverUpToID", req.param("CoverUpto")}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        int coverUpto = Integer.parseInt(req.param("CoverUpto"));
        int term = coverUpto - age(Store.text(quote, "BirthDate"));
        int payTerm = payTerm(quote, term);
        JsonArray plans = new JsonArray();
        for (JsonElement e : store.table("term_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (Integer.parseInt(Store.text(plan, "MaxCoverUpto")) < coverUpto) continue;
            long net = Math.round(cover / 1000.0 * perMille(store, quote, Double.parseDouble(Store.text(plan, "RatePerMille")), term, payTerm));
            long tax = Math.round(net * TAX);
            JsonArray riders = new JsonArray();
            String[] riderPremiums = {"0,1,0", "0,1,0", "0,1,0"};
            for (JsonElement r : plan.getAsJsonArray("Riders")) {
                JsonObject rider = r.getAsJsonObject();
                long sa = Math.min(cover, Long.parseLong(Store.text(rider, "MaxRiderSumInsured")));
                JsonObject priced = pricedRider(store, quote, rider, sa, term, payTerm);
                if (riders.size() < 3) {
                    riderPremiums[riders.size()] = Store.text(rider, "AddonsId") + ",0," + Store.text(priced, "RiderGrossPremium");
                }
                riders.add(Reply.row("AddonsId", Store.text(rider, "AddonsId"), "AddonsName", Store.text(rider, "AddonsName"),
                        "Description", Store.text(rider, "Description"), "SumInsured", String.valueOf(sa),
                        "MinRiderSumInsured", Store.text(rider, "MinRiderSumInsured"), "MaxRiderSumInsured", Store.text(rider, "MaxRiderSumInsured"),
                        "NetPremium", Store.text(priced, "RiderNetPremium"), "ServiceTax", Store.text(priced, "RiderServTax"),
                        "GrossPremium", Store.text(priced, "RiderGrossPremium"), "YearlyPremium", Store.text(priced, "RiderYearlPremium"),
                        "RiderTerm", String.valueOf(term), "RiderPPTerm", String.valueOf(payTerm), "IsRiderTermShow", "0",
                        "IsAvailable", "1", "IsCompulsory", "0", "IsEditable", "1", "IsIncluded", "0"));
            }
            JsonObject row = Reply.row("QuotationNo", "TQ" + store.nextId(), "GNTP_ID", Store.text(quote, "GNTP_ID"),
                    "Planid", Store.text(plan, "Planid"), "PlanName", Store.text(plan, "PlanName"),
                    "CompId", Store.text(plan, "CompId"), "LogoURL", req.absolute(Store.text(plan, "LogoURL")),
                    "SumInsured", String.valueOf(cover), "CoveAmt", String.valueOf(cover), "LifeCover", "Life",
                    "BaseNetPremium", String.valueOf(net), "BaseServTax", String.valueOf(tax),
                    "BaseGrossPremium", String.valueOf(net + tax), "BaseYearlPremium", String.valueOf(net),
                    "MaturityAmount", "0", "IPSPolicyTerm", String.valueOf(term),
                    "CoverUpto", String.valueOf(coverUpto), "PolicyTerm", String.valueOf(term), "PremPayTerm", String.valueOf(payTerm),
                    "ClaimSettle", Store.text(plan, "ClaimSettle"), "AvgInsuTAT", Store.text(plan, "AvgInsuTAT"),
                    "AvgInsuTATTooltip", "Average days the insurer takes to issue",
                    "IsMedical", Store.text(plan, "IsMedical"), "IsMedicalToolTip", "Medical tests may be asked for",
                    "ISPOS", Store.text(plan, "ISPOS"), "HasRider", riders.size() > 0 ? "1" : "0", "RiderTermShow", "0",
                    "Rider1IdPremium", riderPremiums[0], "Rider2IdPremium", riderPremiums[1], "Rider3IdPremium", riderPremiums[2],
                    "MonthlyIncomeShow", "0", "IncomePeriodShow", "0", "IncrMonthPerShow", "0", "LumpsumPerShow", "0",
                    "MonthlyIncomeDefault", "", "IncomePeriodDefault", "", "IncrMonthPerDefault", "", "LumpsumPerDefault", "");
            row.add("RegularAddon", riders);
            row.add("DefaultAddon", new JsonArray());
            store.table("term_quotations").add(row);
            plans.add(row);
        }
        if (plans.size() == 0) return Reply.response(Reply.rows(Reply.row("Result", "No plan covers up to the age of " + coverUpto)));
        JsonArray tables = new JsonArray();
        tables.add(plans);
        tables.add(options(store, "term_options", "incomePeriod"));
        tables.add(riderList(store));
        tables.add(Reply.rows(Reply.row("PoliyTerm", String.valueOf(term >= 20 ? 20 : 10))));
        return Reply.response(tables);
    }

    static final String[] FEATURE_CATEGORIES = {"1", "What is covered", "2", "Riders", "3", "Plan benefits"};

    /** Response: the categories, the plan's features of categories 1 to 3 (riders named by riderName), then the document names. */
    static Reply features(JsonObject plan, String riderName) {
        JsonArray tables = new JsonArray();
        JsonArray categories = new JsonArray();
        for (int i = 0; i < FEATURE_CATEGORIES.length; i += 2) {
            categories.add(Reply.row("ID", FEATURE_CATEGORIES[i], "Category", FEATURE_CATEGORIES[i + 1]));
        }
        tables.add(categories);
        for (int i = 0; i < FEATURE_CATEGORIES.length; i += 2) {
            JsonArray features = new JsonArray();
            if (plan != null) {
                for (JsonElement f : plan.getAsJsonArray("Features")) {
                    if (Store.text(f.getAsJsonObject(), "FeatureCategoryId").equals(FEATURE_CATEGORIES[i])) features.add(f);
                }
                if (FEATURE_CATEGORIES[i].equals("2")) {
                    for (JsonElement r : plan.getAsJsonArray("Riders")) {
                        features.add(Reply.row("FeatureCategoryId", "2", "FEATURE", Store.text(r.getAsJsonObject(), riderName),
                                "DETAIL", Store.text(r.getAsJsonObject(), "Description"), "TOOLTIP", ""));
                    }
                }
            }
            tables.add(features);
        }
        tables.add(Reply.rows(Reply.row("TCFILENAME", "", "BRFILENAMES", "")));
        return Reply.response(tables);
    }

    /** The latest quotation of a plan for the quote in a quotations table (term_quotations, invest_quotations). */
    static JsonObject quotation(Store store, String table, String gntpId, String planId) {
        JsonObject found = null;
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "GNTP_ID").equals(gntpId) && Store.text(row, "Planid").equals(planId)) found = row;
        }
        return found;
    }

    static JsonObject planRider(JsonObject plan, String riderId) {
        for (JsonElement r : plan.getAsJsonArray("Riders")) {
            if (Store.text(r.getAsJsonObject(), "AddonsId").equals(riderId)) return r.getAsJsonObject();
        }
        return null;
    }

    /** Response[{ErrorMsg}]: a rider's term or paying term longer than the plan's. */
    static Reply riderValidation(Request req, Store store) {
        JsonObject data = JsonParser.parseString(req.param("data")).getAsJsonObject();
        JsonObject common = data.getAsJsonArray("RiderCommonDetail").get(0).getAsJsonObject();
        String error = "";
        for (JsonElement e : data.getAsJsonArray("RiderDetail")) {
            JsonObject rider = e.getAsJsonObject();
            if (Integer.parseInt(Store.text(rider, "RiderTerm")) > Integer.parseInt(Store.text(common, "PolicyTerm"))
                    || Integer.parseInt(Store.text(rider, "RiderPPTerm")) > Integer.parseInt(Store.text(common, "PPTTerm"))) {
                error = "Rider term can not be more than the policy term";
            }
        }
        return Reply.response(Reply.rows(Reply.row("ErrorMsg", error)));
    }

    /**
     * Prices every rider of a data list [{RiderID, SumInsured, IsRider}] (its premium shows whether
     * ticked or not); Response[{base figures, ErrorMsg, RiderPremium[...]}]. A sum assured outside the
     * rider's limits gives the ErrorMsg.
     */
    static Reply riderPremium(Request req, Store store) {
        JsonObject quoted = quotation(store, "term_quotations", req.param("GNTP_ID"), req.param("PlanID"));
        JsonObject quote = quote(store, req.param("GNTP_ID"));
        JsonObject plan = plan(store, req.param("PlanID"));
        if (quoted == null || quote == null || plan == null) return Reply.response(Reply.rows(Reply.row("ErrorMsg", "Quote not found")));
        int term = Integer.parseInt(Store.text(quoted, "PolicyTerm"));
        int payTerm = Integer.parseInt(Store.text(quoted, "PremPayTerm"));
        String error = "";
        JsonArray priced = new JsonArray();
        for (JsonElement e : JsonParser.parseString(req.param("data")).getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject pick = e.getAsJsonObject();
            JsonObject rider = planRider(plan, Store.text(pick, "RiderID"));
            if (rider == null) continue;
            String saText = Store.text(pick, "SumInsured");
            long sa = saText.matches("\\d+") ? Long.parseLong(saText) : 0;
            long min = Long.parseLong(Store.text(rider, "MinRiderSumInsured"));
            long max = Math.min(Long.parseLong(Store.text(rider, "MaxRiderSumInsured")), Long.parseLong(Store.text(quoted, "SumInsured")));
            if (sa < min || sa > max) {
                error = Store.text(rider, "AddonsName") + " sum assured must be between " + min + " and " + max;
            }
            priced.add(pricedRider(store, quote, rider, sa, term, payTerm));
        }
        JsonObject row = Reply.row("ErrorMsg", error, "BaseSI", Store.text(quoted, "SumInsured"),
                "BaseNetPremium", Store.text(quoted, "BaseNetPremium"), "BaseServTax", Store.text(quoted, "BaseServTax"),
                "BaseGrossPremium", Store.text(quoted, "BaseGrossPremium"), "BaseYearlPremium", Store.text(quoted, "BaseYearlPremium"),
                "QuotationNo", Store.text(quoted, "QuotationNo"));
        row.add("RiderPremium", priced);
        return Reply.response(Reply.rows(row));
    }

    /** Rows {Category, Subject, <plan id>: value} for the plans asked, from their latest quotations. */
    static Reply compare(Request req, Store store) {
        String[] planIds = req.param("planid").split(",");
        String[][] subjects = {
                {"Premium", "Yearly premium", "BaseYearlPremium"}, {"Premium", "Premium with tax", "BaseGrossPremium"},
                {"Cover", "Sum assured", "SumInsured"}, {"Cover", "Cover up to age", "CoverUpto"},
                {"Cover", "Policy term (years)", "PolicyTerm"}, {"Cover", "Premium paying term (years)", "PremPayTerm"},
                {"Insurer", "Claims settled", "ClaimSettle"}, {"Insurer", "Medical tests", "IsMedical"}};
        JsonArray rows = new JsonArray();
        for (String[] subject : subjects) {
            JsonObject row = Reply.row("Category", subject[0], "Subject", subject[1]);
            for (String planId : planIds) {
                JsonObject quoted = quotation(store, "term_quotations", req.param("GNTP_ID"), planId);
                String value = quoted == null ? "" : Store.text(quoted, subject[2]);
                if (subject[2].equals("IsMedical")) value = value.equals("0") ? "No" : "Yes";
                row.addProperty(planId, value);
            }
            rows.add(row);
        }
        return Reply.response(rows);
    }

    /**
     * Copies the plan's quotation and the riders taken onto the quote (the proposal's plan record);
     * T0[{GNTP_Id, RedirectLink}], a link to share for a plan sold outside the POS channel.
     */
    static Reply choose(Request req, Store store, String gntpId, String planId, JsonArray riders) {
        JsonObject quote = quote(store, gntpId);
        JsonObject quoted = quotation(store, "term_quotations", gntpId, planId);
        if (quote == null || quoted == null) return Reply.tables(Reply.rows(Reply.row("GNTP_Id", "", "RedirectLink", "")));
        long riderNet = 0, riderTax = 0;
        JsonArray taken = new JsonArray();
        for (JsonElement r : riders) {
            JsonObject rider = r.getAsJsonObject();
            if (!Store.text(rider, "IsChkRider").equals("1")) continue;
            riderNet += Long.parseLong(Store.text(rider, "RiderNetPremium"));
            riderTax += Long.parseLong(Store.text(rider, "RiderServTax"));
            taken.add(rider);
        }
        for (Map.Entry<String, JsonElement> e : quoted.entrySet()) {
            if (!e.getKey().equals("GNTP_ID") && e.getValue().isJsonPrimitive()) quote.add("Plan" + e.getKey(), e.getValue());
        }
        long net = Long.parseLong(Store.text(quoted, "BaseNetPremium")) + riderNet;
        long tax = Long.parseLong(Store.text(quoted, "BaseServTax")) + riderTax;
        quote.addProperty("PlanID", planId);
        quote.addProperty("CompId", Store.text(quoted, "CompId"));
        quote.addProperty("NetPremium", String.valueOf(net));
        quote.addProperty("ServiceTax", String.valueOf(tax));
        quote.addProperty("TotPremium", String.valueOf(net + tax));
        quote.add("Riders", taken);
        String link = Store.text(quoted, "ISPOS").equals("0") ? req.absolute("TermPlan/Proposal?GNTP_ID=" + gntpId) : "";
        return Reply.tables(Reply.rows(Reply.row("GNTP_Id", gntpId, "RedirectLink", link)));
    }

    static Reply buy(Request req, Store store) {
        return choose(req, store, req.param("GNTPID"), req.param("PlanID"), new JsonArray());
    }

    static Reply buyWithRiders(Request req, Store store) {
        JsonObject data = JsonParser.parseString(req.param("data")).getAsJsonObject();
        JsonObject common = data.getAsJsonArray("RiderCommonDetail").get(0).getAsJsonObject();
        return choose(req, store, Store.text(common, "GNTPID"), Store.text(common, "Planid"), data.getAsJsonArray("RiderDetail"));
    }
}
