/*
 * Gson model for a bank list: the "T0" array becomes a list of BankInfo records, each holding a
 * bank name, MICR code and branch name as strings.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class BankListResponse {
    /**
     * Has no initializer, so getBanks() returns null when the JSON has no "T0" key; check before
     * iterating.
     */
    @Expose
    @SerializedName("T0")
    private List<BankInfo> banks;

    public final List<BankInfo> getBanks() {
        return this.banks;
    }

    /**
     * Entry fields default to "", so a missing key reads as empty text, not null.
     */
    public static final class BankInfo {

        @Expose
        @SerializedName("BankName")
        private String bankName = "";

        @Expose
        @SerializedName("MICRCode")
        private String micrCode = "";

        @Expose
        @SerializedName("BranchName")
        private String branchName = "";

        public final String getMicrCode() {
            return this.micrCode;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBranchName() {
            return this.branchName;
        }

    }
}
