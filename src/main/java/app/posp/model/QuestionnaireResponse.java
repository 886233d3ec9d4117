/*
 * Gson model for a questionnaire: "T0" becomes QuestionAnswer records and "T1" becomes
 * OptionAnswer records, each option pointing to its question by MainQuestionID. Both record types
 * are Serializable and override toString to join their fields with "::". Matching options to
 * questions by ID is left to the caller.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class QuestionnaireResponse {
    /**
     * Neither list has an initializer, so either getter returns null when its key is absent.
     */
    @Expose
    @SerializedName("T0")
    private List<QuestionAnswer> questions;

    @Expose
    @SerializedName("T1")
    private List<OptionAnswer> options;

    public static final class OptionAnswer implements Serializable {

        @Expose
        @SerializedName("MainQuestionID")
        private String mainQuestionId;

        @Expose
        @SerializedName("Option")
        private String option;

        @Expose
        @SerializedName("Values")
        private String values;

        /**
         * No getter exists for id; it is reachable only through toString.
         */
        @Expose
        @SerializedName("ID")
        private String id;

        public final String getMainQuestionId() {
            return this.mainQuestionId;
        }

        public final String getOption() {
            return this.option;
        }

        public final String getValues() {
            return this.values;
        }

        @Override
        public String toString() {
            // Joins id, values, option and mainQuestionId in that order. With id "7", values
            // "Yes", option "A" and mainQuestionId "3", the result is "7::Yes::A::3", and a null
            // field prints as "null".
            return this.id + "::" + this.values + "::" + this.option + "::" + this.mainQuestionId;
        }
    }

    public static final class QuestionAnswer implements Serializable {

        @Expose
        @SerializedName("Question")
        private String question;

        @Expose
        @SerializedName("ID")
        private String id;

        /**
         * Answer has no getter, so toString is the only way this class exposes it.
         */
        @Expose
        @SerializedName("Answer")
        private String answer;

        public final String getId() {
            return this.id;
        }

        public final String getQuestion() {
            return this.question;
        }

        @Override
        public String toString() {
            // The order is question, answer, id: question "Q", answer "No" and id "2" give
            // "Q::No::2".
            return this.question + "::" + this.answer + "::" + this.id;
        }

    }

    public final List<QuestionAnswer> getQuestions() {
        return this.questions;
    }

    public final List<OptionAnswer> getOptions() {
        return this.options;
    }

}
