/*
 * Reads an exam-status reply whose T0 and T1 arrays share the ExamStatus shape: hours left, two
 * status strings and a document field. No field has an initializer, so any absent key or array
 * comes back as null rather than "" or an empty list.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

public final class ExamStatusResponse {

    public static final class ExamStatus implements Serializable {

        @Expose
        @SerializedName("HRSLeft")
        private String hrsLeft;

        @Expose
        @SerializedName("Status")
        private String status;

        /**
         * "TStatus" differs from "Status" only by its leading T. Both keys are matched
         * case-sensitively into separate fields.
         */
        @Expose
        @SerializedName("TStatus")
        private String tStatus;

        @Expose
        @SerializedName("ExamDoc")
        private String examDoc;

        public final String getExamDoc() {
            return this.examDoc;
        }

        public final String getHrsLeft() {
            return this.hrsLeft;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTStatus() {
            return this.tStatus;
        }
    }

    @Expose
    @SerializedName("T0")
    private List<ExamStatus> exams;

    @Expose
    @SerializedName("T1")
    private List<ExamStatus> results;

    public final List<ExamStatus> getExams() {
        return this.exams;
    }

    public final List<ExamStatus> getResults() {
        return this.results;
    }
}
