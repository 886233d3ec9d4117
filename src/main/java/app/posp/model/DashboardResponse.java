/*
 * Maps a dashboard JSON reply with three arrays, keyed T0, T1 and T2, onto lists of policy
 * summaries, policy details and banner items, using the names given in Gson's SerializedName. Each
 * nested class holds only strings that default to "" and are read through getters. In the two
 * policy classes, totalPremium is the only field that can be rewritten after parsing. The Expose
 * marks only take effect when Gson is built with excludeFieldsWithoutExposeAnnotation, and in that
 * mode any field without one is skipped.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

public final class DashboardResponse {

    /**
     * One banner entry. Because each field starts as "", a reply that leaves out a key gives ""
     * rather than null, while a key sent as JSON null sets the field to null.
     */
    public static final class BannerItem implements Serializable {

        /**
         * The JSON key is the upper-case "ID" and must match exactly. The Java name id matters
         * only inside the class.
         */
        @Expose
        @SerializedName("ID")
        private String id = "";

        @Expose
        @SerializedName("TEXT")
        private String text = "";

        @Expose
        @SerializedName("URL")
        private String url = "";

        /**
         * The keys here mix case, with "Message", "Module" and "Icon" next to "TEXT" and "URL".
         * Gson matches SerializedName case-sensitively, so each must stay exactly as the server
         * sends it.
         */
        @Expose
        @SerializedName("Message")
        private String message = "";

        @Expose
        @SerializedName("Module")
        private String module = "";

        @Expose
        @SerializedName("Icon")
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
     * Row type for T1. It carries the same seventeen keys as PolicySummary, and the two differ
     * only in the plan-name key, which is "PLANNAME" here and "PlanName" in PolicySummary.
     */
    public static final class PolicyDetail implements Serializable {

        @Expose
        @SerializedName("CLIENTNAME")
        private String clientName = "";

        @Expose
        @SerializedName("PLANNAME")
        private String planName = "";

        @Expose
        @SerializedName("PolicyNo")
        private String policyNo = "";

        @Expose
        @SerializedName("ProposalId")
        private String proposalId = "";

        /**
         * The key "SUMINSSURED" is matched character for character, so any change to its spelling
         * here would leave sumInsured at "".
         */
        @Expose
        @SerializedName("SUMINSSURED")
        private String sumInsured = "";

        /**
         * premium and totalPremium come from separate keys, and nothing in this class computes one
         * from the other.
         */
        @Expose
        @SerializedName("PREMIUM")
        private String premium = "";

        @Expose
        @SerializedName("TOTPREMIUM")
        private String totalPremium = "";

        @Expose
        @SerializedName("Stage")
        private String stage = "";

        @Expose
        @SerializedName("LifeInsured")
        private String lifeInsured = "";

        @Expose
        @SerializedName("PolicyStatus")
        private String policyStatus = "";

        @Expose
        @SerializedName("LoginDate")
        private String loginDate = "";

        @Expose
        @SerializedName("UpdPolicyFile")
        private String updPolicyFile = "";

        /**
         * The JSON key "AppNDocFile" fills appDocFile. When tracing server data, search by the key
         * rather than the field name, since the two differ.
         */
        @Expose
        @SerializedName("AppNDocFile")
        private String appDocFile = "";

        @Expose
        @SerializedName("Product")
        private String product = "";

        @Expose
        @SerializedName("Module")
        private String module = "";

        @Expose
        @SerializedName("ModuleId")
        private String moduleId = "";

        /**
         * This flag arrives as a string, not a boolean, so callers must compare its text
         * themselves.
         */
        @Expose
        @SerializedName("IsVisibleProposalBtn")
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
         * Lets callers overwrite totalPremium after parsing. It accepts any string, including
         * null, with no check.
         */
        public final void setTotalPremium(String str) {
            this.totalPremium = str;
        }
    }

    /**
     * Row type for T0. It has the same fields, defaults and single setter as PolicyDetail.
     */
    public static final class PolicySummary implements Serializable {

        @Expose
        @SerializedName("Product")
        private String product = "";

        @Expose
        @SerializedName("Module")
        private String module = "";

        @Expose
        @SerializedName("Stage")
        private String stage = "";

        @Expose
        @SerializedName("LoginDate")
        private String loginDate = "";

        @Expose
        @SerializedName("ModuleId")
        private String moduleId = "";

        @Expose
        @SerializedName("CLIENTNAME")
        private String clientName = "";

        @Expose
        @SerializedName("LifeInsured")
        private String lifeInsured = "";

        @Expose
        @SerializedName("PlanName")
        private String planName = "";

        @Expose
        @SerializedName("SUMINSSURED")
        private String sumInsured = "";

        @Expose
        @SerializedName("PolicyNo")
        private String policyNo = "";

        @Expose
        @SerializedName("ProposalId")
        private String proposalId = "";

        @Expose
        @SerializedName("PREMIUM")
        private String premium = "";

        @Expose
        @SerializedName("TOTPREMIUM")
        private String totalPremium = "";

        @Expose
        @SerializedName("PolicyStatus")
        private String policyStatus = "";

        @Expose
        @SerializedName("UpdPolicyFile")
        private String updPolicyFile = "";

        @Expose
        @SerializedName("AppNDocFile")
        private String appDocFile = "";

        @Expose
        @SerializedName("IsVisibleProposalBtn")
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
         * Like PolicyDetail's setter, this replaces totalPremium with whatever string it is given.
         */
        public final void setTotalPremium(String str) {
            this.totalPremium = str;
        }
    }

    /**
     * None of the three outer lists has an initializer, so each getter returns null when its key
     * is missing. When present, Gson fills each list in JSON array order.
     */
    @Expose
    @SerializedName("T0")
    private List<PolicySummary> summaries;

    @Expose
    @SerializedName("T1")
    private List<PolicyDetail> details;

    @Expose
    @SerializedName("T2")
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
