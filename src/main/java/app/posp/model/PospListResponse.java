package app.posp.model;

import java.util.List;

public final class PospListResponse {

    /**
     * These fields have no initialiser, so a missing key leaves them null rather than empty.
     */
    public static final class PospAgent {

        @x4.a_2
        @x4.c_2("CompanyName")
        private String companyName;

        @x4.a_2
        @x4.c_2("InsuranceMode")
        private String insuranceMode;

        @x4.a_2
        @x4.c_2("PanNo")
        private String panNo;

        @x4.a_2
        @x4.c_2("PospCode")
        private String pospCode;

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getInsuranceMode() {
            return this.insuranceMode;
        }

        public final String getPanNo() {
            return this.panNo;
        }

        public final String getPospCode() {
            return this.pospCode;
        }
    }

    /**
     * No default value: getAgents returns null when T0 is absent, so callers must check for null
     * before iterating.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<PospAgent> agents;

    public final List<PospAgent> getAgents() {
        return this.agents;
    }
}
