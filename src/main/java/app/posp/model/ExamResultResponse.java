package app.posp.model;

import java.util.ArrayList;
import java.util.List;

public final class ExamResultResponse {

    /**
     * Counts, marks and percentages all arrive as Strings; callers must parse them and handle ""
     * when a key is missing.
     */
    public static final class ExamResult {

        @x4.a_2
        @x4.c_2("Result")
        private String result = "";

        @x4.a_2
        @x4.c_2("Percentage")
        private String percentage = "";

        @x4.a_2
        @x4.c_2("CorrectQues")
        private String correctQues = "";

        @x4.a_2
        @x4.c_2("AttendedQues")
        private String attendedQues = "";

        @x4.a_2
        @x4.c_2("PassMark")
        private String passMark = "";

        @x4.a_2
        @x4.c_2("ExamDuration")
        private String examDuration = "";

        @x4.a_2
        @x4.c_2("TotalQues")
        private String totalQues = "";

        /**
         * Defaults to "", so check for an empty string, not null, before opening it.
         */
        @x4.a_2
        @x4.c_2("AgreementURL")
        private String agreementUrl = "";

        @x4.a_2
        @x4.c_2("POSCODE")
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

    /**
     * Starts empty, so getResults is non-null when T0 is missing, unless the response sends an
     * explicit null.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<ExamResult> results = new ArrayList<>();

    public final List<ExamResult> getResults() {
        return this.results;
    }
}
