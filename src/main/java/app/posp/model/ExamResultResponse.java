/*
 * Maps the T0 array of an exam-result reply to ExamResult rows. Each row holds the score figures,
 * pass mark, duration, agreement link and code as strings that default to "". The list starts
 * empty, so a reply without T0 gives an empty list rather than null.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public final class ExamResultResponse {

    /**
     * Number-like values such as the percentage and the question counts stay as text. A caller
     * doing arithmetic must parse them, and the "" default, for example, makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static final class ExamResult {

        @Expose
        @SerializedName("Result")
        private String result = "";

        @Expose
        @SerializedName("Percentage")
        private String percentage = "";

        @Expose
        @SerializedName("CorrectQues")
        private String correctQues = "";

        @Expose
        @SerializedName("AttendedQues")
        private String attendedQues = "";

        @Expose
        @SerializedName("PassMark")
        private String passMark = "";

        @Expose
        @SerializedName("ExamDuration")
        private String examDuration = "";

        /**
         * totalQues, attendedQues and correctQues are independent keys, and nothing here checks
         * that correct ≤ attended ≤ total.
         */
        @Expose
        @SerializedName("TotalQues")
        private String totalQues = "";

        @Expose
        @SerializedName("AgreementURL")
        private String agreementUrl = "";

        /**
         * The key is upper case "POSCODE", while the field is posCode.
         */
        @Expose
        @SerializedName("POSCODE")
        private String posCode = "";

        public final String getAgreementUrl() {
            return this.agreementUrl;
        }

        public final String getAttendedQues() {
            return this.attendedQues;
        }

        public final String getCorrectQues() {
            return this.correctQues;
        }

        public final String getExamDuration() {
            return this.examDuration;
        }

        public final String getPosCode() {
            return this.posCode;
        }

        public final String getPassMark() {
            return this.passMark;
        }

        public final String getPercentage() {
            return this.percentage;
        }

        public final String getResult() {
            return this.result;
        }

        public final String getTotalQues() {
            return this.totalQues;
        }
    }

    @Expose
    @SerializedName("T0")
    private List<ExamResult> results = new ArrayList<>();

    public final List<ExamResult> getResults() {
        return this.results;
    }
}
