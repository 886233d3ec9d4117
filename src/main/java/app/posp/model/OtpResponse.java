/*
 * Gson model that maps the "Response" array to OtpResult records, each with an EncryptOTP string
 * and a Success string.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class OtpResponse {
    @Expose
    @SerializedName("Response")
    private List<OtpResult> results = new ArrayList<>();

    public static final class OtpResult {

        /**
         * Stored exactly as sent; nothing here decrypts it or compares it with user input.
         */
        @Expose
        @SerializedName("EncryptOTP")
        private String encryptedOtp = "";

        /**
         * Success is text, not a boolean: a JSON true arrives as "true".
         */
        @Expose
        @SerializedName("Success")
        private String success = "";

        public final String getEncryptedOtp() {
            return this.encryptedOtp;
        }

        public final String getSuccess() {
            return this.success;
        }

    }

    public final List<OtpResult> getResults() {
        return this.results;
    }
}
