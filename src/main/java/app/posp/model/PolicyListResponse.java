package app.posp.model;

import java.io.Serializable;
import java.util.List;

public final class PolicyListResponse {

    /**
     * No field has a default, so any key left out of the response reads as null.
     */
    public static final class PolicyRecord implements Serializable {

        @x4.a_2
        @x4.c_2("Name")
        private String name;

        @x4.a_2
        @x4.c_2("LifeInsured")
        private String lifeInsured;

        @x4.a_2
        @x4.c_2("PType")
        private String pType;

        @x4.a_2
        @x4.c_2("CompanyName")
        private String companyName;

        @x4.a_2
        @x4.c_2("PlanName")
        private String planName;

        /**
         * "SumInssured" here is mixed case, unlike the upper-case "SUMINSSURED" in
         * DashboardResponse; each must match its own response.
         */
        @x4.a_2
        @x4.c_2("SumInssured")
        private String sumInsured;

        @x4.a_2
        @x4.c_2("TotPremium")
        private String totPremium;

        @x4.a_2
        @x4.c_2("NetPremium")
        private String netPremium;

        @x4.a_2
        @x4.c_2("ODPremium")
        private String odPremium;

        @x4.a_2
        @x4.c_2("PolicyNo")
        private String policyNo;

        /**
         * "ProposalID" ends in an upper-case D, unlike the "ProposalId" keys elsewhere.
         */
        @x4.a_2
        @x4.c_2("ProposalID")
        private String proposalId;

        /**
         * The key is spelled "ApplictionID"; the field name is corrected but the annotation string
         * must stay as it is.
         */
        @x4.a_2
        @x4.c_2("ApplictionID")
        private String applicationId;

        @x4.a_2
        @x4.c_2("LoginDate")
        private String loginDate;

        @x4.a_2
        @x4.c_2("IssueDate")
        private String issueDate;

        @x4.a_2
        @x4.c_2("PolicyStatus")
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
     * No default, so getPolicies returns null when T0 is absent.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<PolicyRecord> policies;

    public final List<PolicyRecord> getPolicies() {
        return this.policies;
    }
}
