/*
 * Gson model with two lists: "T0" becomes TextIdEntry records with string IDs and "T1" becomes
 * TextIntEntry records whose ID is an Integer. Both lists and all fields stay null until Gson sets
 * them.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class QuestionsResponse {
    @Expose
    @SerializedName("T0")
    private List<TextIdEntry> questions;

    @Expose
    @SerializedName("T1")
    private List<TextIntEntry> numericOptions;

    public final List<TextIdEntry> getQuestions() {
        return this.questions;
    }

    public final List<TextIntEntry> getNumericOptions() {
        return this.numericOptions;
    }

    public static final class TextIdEntry {

        /**
         * Uses the same JSON keys as TextIntEntry, but the ID stays text, so "04" keeps its
         * leading zero.
         */
        @Expose
        @SerializedName("ID")
        private String id;

        @Expose
        @SerializedName("TEXT")
        private String text;

        public final String getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }

    public static final class TextIntEntry {

        /**
         * Integer, not int: a missing ID stays null, and unboxing it into an int throws
         * NullPointerException. Gson accepts 4 or "4" here, while a value such as "4a" makes the
         * parse fail.
         */
        @Expose
        @SerializedName("ID")
        private Integer id;

        @Expose
        @SerializedName("TEXT")
        private String text;

        public final Integer getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }
}
