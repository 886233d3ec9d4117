package app.posp.model;

import java.io.Serializable;
import java.util.List;

public final class ExamStatusResponse {

    /**
     * The same type is used for both the T0 and T1 lists; fields missing from an element stay
     * null.
     */
    public static final class ExamStatus implements Serializable {

        @x4.a_2
        @x4.c_2("HRSLeft")
        private String hrsLeft;

        @x4.a_2
        @x4.c_2("Status")
        private String status;

        @x4.a_2
        @x4.c_2("TStatus")
        private String tStatus;

        @x4.a_2
        @x4.c_2("ExamDoc")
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

    /**
     * Both lists lack defaults and can be null; getExams reads T0 and getResults reads T1.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<ExamStatus> exams;

    @x4.a_2
    @x4.c_2("T1")
    private List<ExamStatus> results;

    public final List<ExamStatus> getExams() {
        return this.exams;
    }

    public final List<ExamStatus> getResults() {
        return this.results;
    }
}
