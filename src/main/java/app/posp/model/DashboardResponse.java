package app.posp.model;

import java.io.Serializable;
import java.util.List;

/**
 * T0, T1 and T2 map to three different element types; swapping the key strings would put each list
 * under the wrong type.
 */
public final class DashboardResponse {

    /**
     * Serializable, so these items can be saved or passed along as they are.
     */
    public static final class BannerItem implements Serializable {

        @x4.a_2
        @x4.c_2("ID")
        private String id = "";

        @x4.a_2
        @x4.c_2("TEXT")
        private String text = "";

        @x4.a_2
        @x4.c_2("URL")
        private String url = "";

        @x4.a_2
        @x4.c_2("Message")
        private String message = "";

        @x4.a_2
        @x4.c_2("Module")
        private String module = "";

        @x4.a_2
        @x4.c_2("Icon")
        private String icon = "";

        public final String getId() {
            return this.id;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getModule() {
            return this.module;
        }

        public final String getText() {
            return this.text;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Every field defaults to an empty string, so a missing key reads as "" rather than null.
     */
    public static final class PolicyDetail implements Serializable {

        @x4.a_2
        @x4.c_2("CLIENTNAME")
        private String clientName = "";

        @x4.a_2
        @x4.c_2("PLANNAME")
        private String planName = "";

        @x4.a_2
        @x4.c_2("PolicyNo")
        private String policyNo = "";

        @x4.a_2
        @x4.c_2("ProposalId")
        private String proposalId = "";

        /**
         * The key is spelled "SUMINSSURED" in the response, and the annotation must keep that
         * spelling to match it.
         */
        @x4.a_2
        @x4.c_2("SUMINSSURED")
        private String sumInsured = "";

        @x4.a_2
        @x4.c_2("PREMIUM")
        private String premium = "";

        @x4.a_2
        @x4.c_2("TOTPREMIUM")
        private String totalPremium = "";

        @x4.a_2
        @x4.c_2("Stage")
        private String stage = "";

        @x4.a_2
        @x4.c_2("LifeInsured")
        private String lifeInsured = "";

        @x4.a_2
        @x4.c_2("PolicyStatus")
        private String policyStatus = "";

        @x4.a_2
        @x4.c_2("LoginDate")
        private String loginDate = "";

        @x4.a_2
        @x4.c_2("UpdPolicyFile")
        private String updPolicyFile = "";

        @x4.a_2
        @x4.c_2("AppNDocFile")
        private String appDocFile = "";

        @x4.a_2
        @x4.c_2("Product")
        private String product = "";

        @x4.a_2
        @x4.c_2("Module")
        private String module = "";

        @x4.a_2
        @x4.c_2("ModuleId")
        private String moduleId = "";

        /**
         * Kept as a String as received, not a boolean, so callers compare the raw text.
         */
        @x4.a_2
        @x4.c_2("IsVisibleProposalBtn")
        private String visibleProposalBtn = "";

        public final String getAppDocFile() {
            return this.appDocFile;
        }

        public final String getClientName() {
            return this.clientName;
        }

        public final String getVisibleProposalBtn() {
            return this.visibleProposalBtn;
        }

        public final String getLifeInsured() {
            return this.lifeInsured;
        }

        public final String getLoginDate() {
            return this.loginDate;
        }

        public final String getModule() {
            return this.module;
        }

        public final String getModuleId() {
            return this.moduleId;
        }

        public final String getPlanName() {
            return this.planName;
        }

        public final String getPremium() {
            return this.premium;
        }

        public final String getPolicyNo() {
            return this.policyNo;
        }

        public final String getPolicyStatus() {
            return this.policyStatus;
        }

        public final String getProduct() {
            return this.product;
        }

        public final String getProposalId() {
            return this.proposalId;
        }

        public final String getSumInsured() {
            return this.sumInsured;
        }

        public final String getStage() {
            return this.stage;
        }

        public final String getTotalPremium() {
            return this.totalPremium;
        }

        public final String getUpdPolicyFile() {
            return this.updPolicyFile;
        }

        /**
         * The only setter, which lets callers replace the total premium after parsing, for example
         * with a reformatted value.
         */
        public final void setTotalPremium(String str) {
            this.totalPremium = str;
        }
    }

    /**
     * Has the same fields as PolicyDetail but maps "PlanName" in mixed case, where PolicyDetail
     * uses "PLANNAME"; each class must keep its own key spelling.
     */
    public static final class PolicySummary implements Serializable {

        @x4.a_2
        @x4.c_2("Product")
        private String product = "";

        @x4.a_2
        @x4.c_2("Module")
        private String module = "";

        @x4.a_2
        @x4.c_2("Stage")
        private String stage = "";

        @x4.a_2
        @x4.c_2("LoginDate")
        private String loginDate = "";

        @x4.a_2
        @x4.c_2("ModuleId")
        private String moduleId = "";

        @x4.a_2
        @x4.c_2("CLIENTNAME")
        private String clientName = "";

        @x4.a_2
        @x4.c_2("LifeInsured")
        private String lifeInsured = "";

        /**
         * The mixed case differs from PolicyDetail's key; changing it would leave planName empty.
         */
        @x4.a_2
        @x4.c_2("PlanName")
        private String planName = "";

        /**
         * Keeps the same "SUMINSSURED" spelling as PolicyDetail.
         */
        @x4.a_2
        @x4.c_2("SUMINSSURED")
        private String sumInsured = "";

        @x4.a_2
        @x4.c_2("PolicyNo")
        private String policyNo = "";

        @x4.a_2
        @x4.c_2("ProposalId")
        private String proposalId = "";

        @x4.a_2
        @x4.c_2("PREMIUM")
        private String premium = "";

        @x4.a_2
        @x4.c_2("TOTPREMIUM")
        private String totalPremium = "";

        @x4.a_2
        @x4.c_2("PolicyStatus")
        private String policyStatus = "";

        @x4.a_2
        @x4.c_2("UpdPolicyFile")
        private String updPolicyFile = "";

        @x4.a_2
        @x4.c_2("AppNDocFile")
        private String appDocFile = "";

        @x4.a_2
        @x4.c_2("IsVisibleProposalBtn")
        private String visibleProposalBtn = "";

        public final String getAppDocFile() {
            return this.appDocFile;
        }

        public final String getClientName() {
            return this.clientName;
        }

        public final String getVisibleProposalBtn() {
            return this.visibleProposalBtn;
        }

        public final String getLifeInsured() {
            return this.lifeInsured;
        }

        public final String getLoginDate() {
            return this.loginDate;
        }

        public final String getModule() {
            return this.module;
        }

        public final String getModuleId() {
            return this.moduleId;
        }

        public final String getPlanName() {
            return this.planName;
        }

        public final String getPremium() {
            return this.premium;
        }

        public final String getPolicyNo() {
            return this.policyNo;
        }

        public final String getPolicyStatus() {
            return this.policyStatus;
        }

        public final String getProduct() {
            return this.product;
        }

        public final String getProposalId() {
            return this.proposalId;
        }

        public final String getSumInsured() {
            return this.sumInsured;
        }

        public final String getStage() {
            return this.stage;
        }

        public final String getTotalPremium() {
            return this.totalPremium;
        }

        public final String getUpdPolicyFile() {
            return this.updPolicyFile;
        }

        public final void setTotalPremium(String str) {
            this.totalPremium = str;
        }
    }

    /**
     * None of the three lists has a default, so each getter returns null when its key is missing.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<PolicySummary> summaries;

    @x4.a_2
    @x4.c_2("T1")
    private List<PolicyDetail> details;

    @x4.a_2
    @x4.c_2("T2")
    private List<BannerItem> banners;

    public final List<PolicySummary> getSummaries() {
        return this.summaries;
    }

    public final List<PolicyDetail> getDetails() {
        return this.details;
    }

    public final List<BannerItem> getBanners() {
        return this.banners;
    }
}
