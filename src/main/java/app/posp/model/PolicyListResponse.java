/*
 * Maps a policy-list reply's T0 and T1 arrays into lists of one shared PolicyRecord type. Each
 * record holds names, plan, company, premium figures, ids, dates and status as strings. No record
 * field has an initializer, so a missing key leaves null and callers should check before using a
 * value.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

public final class PolicyListResponse {

    /**
     * The keys here use mixed case, such as "SumInssured" and "TotPremium", where
     * DashboardResponse uses "SUMINSSURED" and "TOTPREMIUM". The two families of models cannot
     * share mappings.
     */
    public static final class PolicyRecord implements Serializable {

        @Expose
        @SerializedName("Name")
        private String name;

        @Expose
        @SerializedName("LifeInsured")
        private String lifeInsured;

        @Expose
        @SerializedName("PType")
        private String pType;

        @Expose
        @SerializedName("CompanyName")
        private String companyName;

        @Expose
        @SerializedName("PlanName")
        private String planName;

        /**
         * "SumInssured" is matched exactly as written, so changing its spelling would leave
         * sumInsured null.
         */
        @Expose
        @SerializedName("SumInssured")
        private String sumInsured;

        @Expose
        @SerializedName("TotPremium")
        private String totPremium;

        /**
         * Three separate premium keys come in: "TotPremium", "NetPremium" and "ODPremium". This
         * class derives none of them from another.
         */
        @Expose
        @SerializedName("NetPremium")
        private String netPremium;

        @Expose
        @SerializedName("ODPremium")
        private String odPremium;

        @Expose
        @SerializedName("PolicyNo")
        private String policyNo;

        /**
         * "ProposalID" ends in an upper-case ID, unlike "ProposalId" in DashboardResponse. Gson
         * needs the exact form to fill proposalId.
         */
        @Expose
        @SerializedName("ProposalID")
        private String proposalId;

        /**
         * "ApplictionID" must stay spelled as it is for Gson to fill applicationId.
         */
        @Expose
        @SerializedName("ApplictionID")
        private String applicationId;

        /**
         * Dates stay as raw text with no parsing, so their format is whatever the server sends.
         */
        @Expose
        @SerializedName("LoginDate")
        private String loginDate;

        @Expose
        @SerializedName("IssueDate")
        private String issueDate;

        @Expose
        @SerializedName("PolicyStatus")
        private String policyStatus;

        public final String getApplicationId() {
            return this.applicationId;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getIssueDate() {
            return this.issueDate;
        }

        public final String getLifeInsured() {
            return this.lifeInsured;
        }

        public final String getLoginDate() {
            return this.loginDate;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNetPremium() {
            return this.netPremium;
        }

        public final String getOdPremium() {
            return this.odPremium;
        }

        public final String getPType() {
            return this.pType;
        }

        public final String getPlanName() {
            return this.planName;
        }

        public final String getPolicyNo() {
            return this.policyNo;
        }

        public final String getPolicyStatus() {
            return this.policyStatus;
        }

        public final String getProposalId() {
            return this.proposalId;
        }

        public final String getSumInsured() {
            return this.sumInsured;
        }

        public final String getTotPremium() {
            return this.totPremium;
        }
    }

    /**
     * Unlike T1, this list has no note of its own. It has no initializer either, so getPolicies
     * also returns null when T0 is absent.
     */
    @Expose
    @SerializedName("T0")
    private List<PolicyRecord> policies;

    public final List<PolicyRecord> getPolicies() {
        return this.policies;
    }

    /**
     * The issued life policies (T1); null when T1 is absent.
     */
    @Expose
    @SerializedName("T1")
    private List<PolicyRecord> lifePolicies;

    public final List<PolicyRecord> getLifePolicies() {
        return this.lifePolicies;
    }
}
