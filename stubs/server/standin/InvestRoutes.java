/*
 * Stand-in of the app's web service (NOT the real server): the investment (savings) plan job.
 * The quote (PWQuickQuote/SP_*MasterData) is one row of the table invest_quotes under its GNTP_ID;
 * the plan list prices every plan of standin/invest_plans.json for the amount, mode and terms asked
 * (a quotation row each, in invest_quotations), and the buy copies the chosen quotation (with its
 * riders) onto the quote. The option lists come from standin/invest_options.json (rows tagged by
 * List). The proposal steps are in InvestProposalRoutes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;

public final class InvestRoutes implements Routes {
    static final int MIN_AMOUNT = 10000, MAX_AMOUNT = 1000000, MAX_AGE_AT_MATURITY = 75;
    static final double TAX = 0.045;

    @Override
    public void register(StandInServer server) {
        server.on("PWQuickQuote/SP_GetMasterData", InvestRoutes::masterData);
        server.on("PWQuickQuote/SP_SaveMasterData", InvestRoutes::saveMasterData);
        server.on("InvestPlan/SP_BindPlanDetails", InvestRoutes::planDetails);
        server.on("InvestPlan/SP_GetPlanPremium", InvestRoutes::planPremium);
        server.on("InvestPlan/SP_CheckRecommendedPlan", InvestRoutes::checkRecommended);
        server.on("InvestPlan/SP_GetPlanWiseFeature", (req, store) -> TermRoutes.features(plan(store, req.param("PlanID")), "RiderName"));
        server.on("InvestPlan/SP_GetPremiumForChangerRiderSA", InvestRoutes::riderPremium);
        server.on("InvestPlan/SP_GetPlanCompare", InvestRoutes::compare);
        server.on("InvestPlan/SP_BuyPlanDetail", InvestRoutes::buy);
        server.on("InvestPlan/SP_BuyPlanDetailFromSelectRiderSA", InvestRoutes::buyWithRiders);
    }

    static JsonObject quote(Store store, String gntpId) {
        return gntpId.isEmpty() ? null : store.find("invest_quotes", "GNTP_ID", gntpId);
    }

    static JsonObject plan(Store store, String planId) {
        return store.find("invest_plans", "Planid", planId);
    }

    /** The invested amounts offered for an income (at most half of it), "Enter Amount" (ID 0) first. */
    static JsonArray amounts(Store store, String incomeId) {
        JsonObject income = TermRoutes.option(store, "invest_options", "income", incomeId);
        long limit = income == null ? Long.MAX_VALUE : Long.parseLong(Store.text(income, "Value")) / 2;
        JsonArray rows = new JsonArray();
        for (JsonElement e : TermRoutes.options(store, "invest_options", "amount")) {
            String value = Store.text(e.getAsJsonObject(), "Value");
            if (value.isEmpty() || Long.parseLong(value) <= limit) {
                e.getAsJsonObject().addProperty("VALUE", value);
                rows.add(e);
            }
        }
        return rows;
    }

    /** The terms (years) that end before the insured turns MAX_AGE_AT_MATURITY. */
    static JsonArray coverUpto(Store store, String dob) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : TermRoutes.options(store, "invest_options", "coverUpto")) {
            if (TermRoutes.age(dob) + Integer.parseInt(Store.text(e.getAsJsonObject(), "ID")) <= MAX_AGE_AT_MATURITY) rows.add(e);
        }
        return rows;
    }

    /** T0 the saved quote (edit), T1 incomes, T2 amounts for the income, T3 terms for the age, T4 limits. */
    static Reply masterData(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTPID"));
        JsonObject limits = Reply.row("InsuredAge", "18,60", "ProposerAge", "18,65",
                "MinMaxAmount", MIN_AMOUNT + "," + MAX_AMOUNT);
        return Reply.tables(quote == null ? new JsonArray() : Reply.rows(quote.deepCopy()), TermRoutes.options(store, "invest_options", "income"),
                amounts(store, req.param("AnnualIncome")), coverUpto(store, req.param("DOB")), Reply.rows(limits));
    }

    /** Inserts (Flag I) or updates (U) the quote; T0[{GNTP_ID}]. */
    static Reply saveMasterData(Request req, Store store) {
        JsonObject quote = req.param("Flag").equals("U") ? quote(store, req.param("GNTPID")) : null;
        if (quote == null) {
            quote = Reply.row("GNTP_ID", store.nextId(), "PaymentModeID", "3", "PaymentTypeID", "1",
                    "PayoutOptionID", "1", "PaymentTerm", "5", "Lifestage", "", "PayPrefer", "", "RiskProfile", "",
                    "Familygoal", "", "GoalHorizon", "", "PortfolioHeld", "");
            store.table("invest_quotes").add(quote);
        }
        boolean same = req.param("IsProposer").equals("1");
        JsonObject city = store.find("cities", "Pincode", req.param("Pincode"));
        String amount = req.param("CoverageAmount");
        JsonObject option = TermRoutes.option(store, "invest_options", "amount", amount);
        for (String[] kv : new String[][] {
                {"POSID", req.param("POSID")}, {"Salutation", req.param("Salutation")}, {"PropserDOB", req.param("DOB")},
                {"SameAsInsured", same ? "1" : "0"}, {"IsProposerSameAsInsured", same ? "1" : "0"},
                {"InsuredSalutation", same ? req.param("Salutation") : req.param("InsuredSalutation")},
                {"InsuredDOB", same ? "" : req.param("InsuredDOB")},
                {"BirthDate", same ? req.param("DOB") : req.param("InsuredDOB")},
                {"Pincode", req.param("Pincode")}, {"PincodeID", req.param("PincodeID")},
                {"Pincode1", city == null ? "" : Store.text(city, "City") + " - " + Store.text(city, "Pincode")},
                {"AnnualIncomeAmount", req.param("AnnualIncome")}, {"IsSmoke", req.param("ISSmoke")},
                {"CoverageAmountID", option == null ? "0" : amount},
                {"CoveAmt", option == null ? amount : Store.text(option, "Value")},
                {"CoverUpToID", req.param("CoverUPTO")}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        return Reply.tables(Reply.rows(Reply.row("GNTP_ID", Store.text(quote, "GNTP_ID"))));
    }

    /** Response[0] the quote and its limits, then the lists the plan screen's filters use (by index). */
    static Reply planDetails(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTPID"));
        JsonArray tables = new JsonArray();
        JsonObject head = quote == null ? new JsonObject() : quote.deepCopy();
        head.addProperty("MinMaxAmount", MIN_AMOUNT + "," + MAX_AMOUNT);
        head.addProperty("NoteFlag", "1");
        head.addProperty("Note", "");
        tables.add(Reply.rows(head));
        tables.add(amounts(store, quote == null ? "" : Store.text(quote, "AnnualIncomeAmount")));
        tables.add(coverUpto(store, quote == null ? "" : Store.text(quote, "BirthDate")));
        for (String list : new String[] {"mode", "payType", "payout", "payTerm"}) tables.add(TermRoutes.options(store, "invest_options", list));
        tables.add(TermRoutes.companies(store, "invest_plans"));
        for (String list : new String[] {"lifestage", "payPrefer", "familyGoal", "riskProfile"}) tables.add(TermRoutes.options(store, "invest_options", list));
        return Reply.response(tables);
    }

    /** A plan is recommended when its risk is within the investor's risk profile (conservative when none). */
    static String recommends(JsonObject plan, String riskProfile) {
        int risk = riskProfile.isEmpty() ? 1 : Integer.parseInt(riskProfile);
        return Integer.parseInt(Store.text(plan, "Risk")) <= risk ? "1" : "0";
    }

    /** The value of yearly payments of amount for payYears, grown at rate % a year until the end of term years. */
    static long maturity(long amount, int payYears, int term, double rate) {
        double total = 0;
        for (int k = 0; k < payYears; k++) total += amount * Math.pow(1 + rate / 100, term - k);
        return Math.round(total);
    }

    /** 1234567 as "12,34,567". */
    static String indian(long value) {
        String digits = Long.toString(value);
        if (digits.length() <= 3) return digits;
        String head = digits.substring(0, digits.length() - 3);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < head.length(); i++) {
            if (i > 0 && (head.length() - i) % 2 == 0) out.append(',');
            out.append(head.charAt(i));
        }
        return out + "," + digits.substring(digits.length() - 3);
    }

    /**
     * Prices every plan for the yearly amount (SumAssured), mode, pay term and term (CoverUpto, years):
     * modal premium = amount x the mode's factor, tax 4.5%, sum assured = amount x the plan's multiple
     * (1.25 x for a single premium), maturity = each year's payment grown at the plan's rate to the term's
     * end. An amount outside the limits gives Response[{Result: message}].
     */
    static Reply planPremium(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTP_ID"));
        String amountText = req.param("SumAssured").replace(",", "");
        long amount = amountText.matches("\\d+") ? Long.parseLong(amountText) : 0;
        if (quote == null || amount < MIN_AMOUNT || amount > MAX_AMOUNT) {
            return Reply.response(Reply.rows(Reply.row("Result",
                    "Invested amount must be between " + MIN_AMOUNT + " and " + MAX_AMOUNT)));
        }
        String modeId = req.param("PaymentMode");
        JsonObject mode = TermRoutes.option(store, "invest_options", "mode", modeId);
        boolean single = modeId.equals("2");
        int term = Integer.parseInt(req.param("CoverUpto"));
        int payTerm = single ? 1 : Math.min(term, req.param("PayTerm").matches("\\d+") && !req.param("PayTerm").equals("0")
                ? Integer.parseInt(req.param("PayTerm")) : term);
        for (String[] kv : new String[][] {{"CoverageAmountID", req.param("CovAmt")}, {"CoveAmt", String.valueOf(amount)},
                {"PaymentModeID", modeId}, {"PaymentTypeID", req.param("Paytype")}, {"PayoutOptionID", req.param("PayoutOption")},
                {"PaymentTerm", req.param("PayTerm")}, {"CoverUpToID", req.param("CoverUpto")}}) {
            quote.addProperty(kv[0], kv[1]);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("invest_plans")) {
            JsonObject plan = e.getAsJsonObject();
            long net = Math.round(amount * Double.parseDouble(mode == null ? "1" : Store.text(mode, "Factor")));
            long tax = Math.round(net * TAX);
            long sumInsured = single ? amount * 5 / 4 : amount * Long.parseLong(Store.text(plan, "SAMultiple"));
            long maturity = maturity(amount, payTerm, term, Double.parseDouble(Store.text(plan, "Rate")));
            JsonObject row = Reply.row("QuotationNo", "Q" + store.nextId(), "GNTP_ID", Store.text(quote, "GNTP_ID"),
                    "Planid", Store.text(plan, "Planid"), "PlanName", Store.text(plan, "PlanName"),
                    "CompId", Store.text(plan, "CompId"), "LogoURL", req.absolute(Store.text(plan, "LogoURL")),
                    "SumInsured", String.valueOf(sumInsured), "CoveAmt", String.valueOf(amount),
                    "BaseNetPremium", String.valueOf(net), "BaseServTax", String.valueOf(tax),
                    "BaseGrossPremium", String.valueOf(net + tax), "BaseYearlPremium", String.valueOf(amount),
                    "MaturityAmount", String.valueOf(maturity), "StrMaturityAmount", indian(maturity),
                    "CoverUpto", String.valueOf(term), "PolicyTerm", String.valueOf(term), "PremPayTerm", String.valueOf(payTerm),
                    "PaymentMode", modeId, "HasRider", Store.text(plan, "HasRider"), "ISPOS", Store.text(plan, "ISPOS"),
                    "showProdSuitabilityPopup", Store.text(plan, "showProdSuitabilityPopup"),
                    "IsMedical", Store.text(plan, "IsMedical"), "IsMedicalToolTip", "Medical tests may be asked for",
                    "IsRecommend", recommends(plan, Store.text(quote, "RiskProfile")),
                    "AvgInsuTAT", Store.text(plan, "AvgInsuTAT"), "AvgInsuTATTooltip", "Average days the insurer takes to issue",
                    "group", payTerm < term ? "1" : "0");
            JsonArray benefits = new JsonArray();
            for (JsonElement f : plan.getAsJsonArray("Features")) {
                benefits.add(Reply.row("IsAllow", "1", "IsFeature", Store.text(f.getAsJsonObject(), "FEATURE"),
                        "PlanBenefit", Store.text(f.getAsJsonObject(), "DETAIL")));
            }
            row.addProperty("PlanBenefit", benefits.toString());
            JsonArray riders = new JsonArray();
            for (JsonElement r : plan.getAsJsonArray("Riders")) {
                JsonObject rider = r.getAsJsonObject().deepCopy();
                rider.remove("RatePerMille");
                rider.addProperty("MaxRiderSumInsured", String.valueOf(Math.min(sumInsured, Long.parseLong(Store.text(rider, "MaxRiderSumInsured")))));
                riders.add(rider);
            }
            row.addProperty("PlanRider", riders.toString());
            store.table("invest_quotations").add(row);
            rows.add(row);
        }
        return Reply.response(rows);
    }

    /** Keeps the investor's profile on the quote; T0[{Result, IsRecommend}] for the plan under it. */
    static Reply checkRecommended(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTP_ID"));
        JsonObject plan = plan(store, req.param("PlanID"));
        if (quote == null || plan == null) return Reply.tables(Reply.rows(Reply.row("Result", "false")));
        for (String key : new String[] {"Lifestage", "PayPrefer", "RiskProfile", "Familygoal", "GoalHorizon", "PortfolioHeld"}) {
            quote.addProperty(key, req.param(key));
        }
        return Reply.tables(Reply.rows(Reply.row("Result", "true", "IsRecommend", recommends(plan, req.param("RiskProfile")))));
    }

    /** The ticked riders of a Data list [{RiderID, SumInsured, IsRider}] priced at the rider's rate per 1000 of cover, with tax. */
    static JsonArray pricedRiders(JsonObject plan, JsonArray chosen, StringBuilder error) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : chosen) {
            if (!e.isJsonObject() || !Store.text(e.getAsJsonObject(), "IsRider").equals("1")) continue;
            JsonObject pick = e.getAsJsonObject();
            for (JsonElement r : plan.getAsJsonArray("Riders")) {
                JsonObject rider = r.getAsJsonObject();
                if (!Store.text(rider, "RiderID").equals(Store.text(pick, "RiderID"))) continue;
                long sa = Long.parseLong(Store.text(pick, "SumInsured").isEmpty() ? "0" : Store.text(pick, "SumInsured"));
                if (sa < Long.parseLong(Store.text(rider, "MinRiderSumInsured")) || sa > Long.parseLong(Store.text(rider, "MaxRiderSumInsured"))) {
                    error.append(Store.text(rider, "RiderName")).append(" sum assured must be between ")
                            .append(Store.text(rider, "MinRiderSumInsured")).append(" and ").append(Store.text(rider, "MaxRiderSumInsured"));
                }
                long net = Math.round(sa / 1000.0 * Double.parseDouble(Store.text(rider, "RatePerMille")));
                long tax = Math.round(net * TAX);
                rows.add(Reply.row("RiderId", Store.text(rider, "RiderID"), "RiderSI", String.valueOf(sa),
                        "RiderNetPremium", String.valueOf(net), "RiderServTax", String.valueOf(tax),
                        "RiderGrossPremium", String.valueOf(net + tax), "RiderYearlPremium", String.valueOf(net)));
            }
        }
        return rows;
    }

    /** Response[[the plan's base figures, ErrorMsg], [the ticked riders' premiums]]. */
    static Reply riderPremium(Request req, Store store) {
        JsonObject quoted = TermRoutes.quotation(store, "invest_quotations", req.param("GNTP_ID"), req.param("PlanID"));
        JsonObject plan = plan(store, req.param("PlanID"));
        JsonArray tables = new JsonArray();
        if (quoted == null || plan == null) {
            tables.add(Reply.rows(Reply.row("ErrorMsg", "Quote not found")));
        } else {
            StringBuilder error = new StringBuilder();
            JsonArray riders = pricedRiders(plan, JsonParser.parseString(req.param("Data")).getAsJsonArray(), error);
            tables.add(Reply.rows(Reply.row("BaseSI", Store.text(quoted, "SumInsured"),
                    "BaseNetPremium", Store.text(quoted, "BaseNetPremium"), "BaseServTax", Store.text(quoted, "BaseServTax"),
                    "BaseGrossPremium", Store.text(quoted, "BaseGrossPremium"), "BaseYearlPremium", Store.text(quoted, "BaseYearlPremium"),
                    "QuotationNo", Store.text(quoted, "QuotationNo"), "BaseMaturityAmount", Store.text(quoted, "MaturityAmount"),
                    "ErrorMsg", error.toString())));
            tables.add(riders);
        }
        return Reply.response(tables);
    }

    /** Rows {Category, Subject, <plan id>: value} for the plans asked, from their latest quotations. */
    static Reply compare(Request req, Store store) {
        String[] planIds = req.param("planid").split(",");
        String[][] subjects = {
                {"Premium", "Yearly premium", "BaseYearlPremium"}, {"Premium", "Premium with tax", "BaseGrossPremium"},
                {"Premium", "Sum assured", "SumInsured"}, {"Benefits", "Maturity value", "MaturityAmount"},
                {"Terms", "Policy term (years)", "PolicyTerm"}, {"Terms", "Premium paying term (years)", "PremPayTerm"},
                {"Terms", "Medical tests", "IsMedical"}};
        JsonArray rows = new JsonArray();
        for (String[] subject : subjects) {
            JsonObject row = Reply.row("Category", subject[0], "Subject", subject[1]);
            for (String planId : planIds) {
                JsonObject quoted = TermRoutes.quotation(store, "invest_quotations", req.param("GNTP_ID"), planId);
                String value = quoted == null ? "" : Store.text(quoted, subject[2]);
                if (subject[2].equals("IsMedical")) value = value.equals("0") ? "No" : "Yes";
                else if (!subject[2].endsWith("Term")) value = value.isEmpty() ? "" : indian(Long.parseLong(value));
                row.addProperty(planId, value);
            }
            rows.add(row);
        }
        return Reply.response(rows);
    }

    /** Copies the plan's quotation (and riders) onto the quote: the proposal's plan record. */
    static JsonObject choose(Store store, JsonObject quote, JsonObject quoted, JsonArray riders, String suitability) {
        long riderGross = 0;
        for (JsonElement r : riders) riderGross += Long.parseLong(Store.text(r.getAsJsonObject(), "RiderGrossPremium"));
        for (Map.Entry<String, JsonElement> e : quoted.entrySet()) {
            if (!e.getKey().equals("GNTP_ID")) quote.add("Plan" + e.getKey(), e.getValue());
        }
        quote.addProperty("PlanID", Store.text(quoted, "Planid"));
        quote.addProperty("RiderPremium", String.valueOf(riderGross));
        quote.addProperty("TotPremium", String.valueOf(Long.parseLong(Store.text(quoted, "BaseGrossPremium")) + riderGross));
        quote.add("Riders", riders);
        quote.addProperty("SuitabilityOption", suitability);
        return quote;
    }

    static Reply bought(JsonObject quote, JsonObject plan) {
        return Reply.tables(Reply.rows(Reply.row("ID", Store.text(quote, "GNTP_ID"), "IsPOS", Store.text(plan, "ISPOS"),
                "RedirectLink", "")));
    }

    /** T0[{ID the quote, IsPOS, RedirectLink}] once the plan's quotation is kept on the quote. */
    static Reply buy(Request req, Store store) {
        JsonObject quote = quote(store, req.param("GNTPID"));
        JsonObject quoted = TermRoutes.quotation(store, "invest_quotations", req.param("GNTPID"), req.param("PlanID"));
        if (quote == null || quoted == null || !Store.text(quoted, "QuotationNo").equals(req.param("QuotationNo"))) {
            return Reply.tables(Reply.rows(Reply.row("ID", "0")));
        }
        choose(store, quote, quoted, new JsonArray(), req.param("SuitabilityOption"));
        return bought(quote, plan(store, req.param("PlanID")));
    }

    /** The same with the ticked riders of data.RiderDetail priced again. */
    static Reply buyWithRiders(Request req, Store store) {
        JsonObject data = JsonParser.parseString(req.param("data")).getAsJsonObject();
        JsonObject common = data.getAsJsonArray("RiderCommonDetail").get(0).getAsJsonObject();
        JsonObject quote = quote(store, Store.text(common, "GNTPID"));
        JsonObject quoted = TermRoutes.quotation(store, "invest_quotations", Store.text(common, "GNTPID"), Store.text(common, "Planid"));
        JsonObject plan = plan(store, Store.text(common, "Planid"));
        if (quote == null || quoted == null) return Reply.tables(Reply.rows(Reply.row("ID", "0")));
        StringBuilder error = new StringBuilder();
        JsonArray riders = pricedRiders(plan, data.getAsJsonArray("RiderDetail"), error);
        if (error.length() > 0) return Reply.tables(Reply.rows(Reply.row("ID", "0", "Message", error.toString())));
        choose(store, quote, quoted, riders, req.param("SuitabilityOption"));
        return bought(quote, plan);
    }
}
