/*
 * Gson model for a response whose "T0" array becomes CroResult records. Each record carries result
 * and message text plus CRO and login IDs, a POSP code and an agreement URL, all as strings. The
 * list starts empty and each field starts as "", so only an explicit JSON null yields null.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class CroResponse {
    @Expose
    @SerializedName("T0")
    private List<CroResult> results = new ArrayList<>();

    /**
     * Result is text, not a boolean or number; interpreting its value is left to the caller.
     */
    public static final class CroResult {

        @Expose
        @SerializedName("Result")
        private String result = "";

        @Expose
        @SerializedName("CRO_ID")
        private String croId = "";

        @Expose
        @SerializedName("LoginID")
        private String loginId = "";

        @Expose
        @SerializedName("POSPCode")
        private String pospCode = "";

        /**
         * Held as the raw string from the JSON; it is not parsed or checked as a URL here.
         */
        @Expose
        @SerializedName("AgreementURL")
        private String agreementUrl = "";


        @Expose
        @SerializedName("Message")
        private String message = "";

        public final String getAgreementUrl() {
            return this.agreementUrl;
        }

        public final String getCroId() {
            return this.croId;
        }

        public final String getLoginId() {
            return this.loginId;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getPospCode() {
            return this.pospCode;
        }

        public final String getResult() {
            return this.result;
        }

    }

    public final List<CroResult> getResults() {
        return this.results;
    }

}
