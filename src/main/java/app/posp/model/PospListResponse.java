/*
 * Reads a T0 array of agent rows, each holding company name, insurance mode, PAN number and code
 * as strings. Neither the fields nor the list has a default, so a missing key gives null, and a
 * reply without T0 makes getAgents return null.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

public final class PospListResponse {

    public static final class PospAgent {

        @Expose
        @SerializedName("CompanyName")
        private String companyName;

        @Expose
        @SerializedName("InsuranceMode")
        private String insuranceMode;

        @Expose
        @SerializedName("PanNo")
        private String panNo;

        @Expose
        @SerializedName("PospCode")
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

    @Expose
    @SerializedName("T0")
    private List<PospAgent> agents;

    public final List<PospAgent> getAgents() {
        return this.agents;
    }
}
