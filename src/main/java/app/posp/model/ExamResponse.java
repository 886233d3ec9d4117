/*
 * Gson model for exam settings: the "T0" array becomes ExamDetails records holding duration, total
 * mark, pass mark and conducting body, all kept as strings.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ExamResponse {
    /**
     * Starts empty, so a missing "T0" gives an empty list rather than null.
     */
    @Expose
    @SerializedName("T0")
    private List<ExamDetails> exams = new ArrayList<>();

    /**
     * Marks and duration are text, so comparing a score against PassMark needs a numeric parse by
     * the caller. Compared as strings, "3" sorts above "20".
     */
    public static final class ExamDetails {

        @Expose
        @SerializedName("ExamDuration")
        private String examDuration = "";

        @Expose
        @SerializedName("TotalMark")
        private String totalMark = "";

        @Expose
        @SerializedName("PassMark")
        private String passMark = "";

        @Expose
        @SerializedName("ConductedBy")
        private String conductedBy = "";

        public final String getConductedBy() {
            return this.conductedBy;
        }

        public final String getExamDuration() {
            return this.examDuration;
        }

        public final String getPassMark() {
            return this.passMark;
        }

        public final String getTotalMark() {
            return this.totalMark;
        }

    }

    public final List<ExamDetails> getExams() {
        return this.exams;
    }
}
