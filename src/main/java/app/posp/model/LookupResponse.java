/*
 * Gson model for a lookup response made of numbered arrays. "T0", "T1" and "T2" each hold age
 * choices with an ID and display text, "T4" holds sum-insured options and "T8" holds messages. No
 * field maps keys such as "T3", so Gson skips them. The three age types have the same two fields
 * but are separate classes, so a list of one cannot be assigned to another. Every list starts
 * empty and every string starts as "".
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class LookupResponse {
    @Expose
    @SerializedName("T0")
    private List<PrimaryAge> primaryAges = new ArrayList<>();

    @Expose
    @SerializedName("T1")
    private List<SecondaryAge> secondaryAges = new ArrayList<>();

    @Expose
    @SerializedName("T2")
    private List<TertiaryAge> tertiaryAges = new ArrayList<>();

    @Expose
    @SerializedName("T4")
    private List<SumInsuredOption> sumInsuredOptions = new ArrayList<>();

    @Expose
    @SerializedName("T8")
    private List<MessageItem> messages = new ArrayList<>();

    /**
     * AgeID is text, so ordering or range checks on ages need a parse by the caller; AgeText is
     * returned unchanged.
     */
    public static final class PrimaryAge {

        @Expose
        @SerializedName("AgeID")
        private String ageId = "";

        @Expose
        @SerializedName("AgeText")
        private String ageText = "";

        public final String getAgeId() {
            return this.ageId;
        }

        public final String getAgeText() {
            return this.ageText;
        }

    }

    public static final class SecondaryAge {

        @Expose
        @SerializedName("AgeID")
        private String ageId = "";

        @Expose
        @SerializedName("AgeText")
        private String ageText = "";

        public final String getAgeId() {
            return this.ageId;
        }

        public final String getAgeText() {
            return this.ageText;
        }

    }

    public static final class TertiaryAge {

        @Expose
        @SerializedName("AgeID")
        private String ageId = "";

        @Expose
        @SerializedName("AgeText")
        private String ageText = "";

        public final String getAgeId() {
            return this.ageId;
        }

        public final String getAgeText() {
            return this.ageText;
        }

    }

    public static final class SumInsuredOption {

        @Expose
        @SerializedName("ID")
        private String id = "";

        /**
         * Gson matches "SUMINSSURED" exactly, case and spelling included; a response using any
         * other key leaves sumInsured as "".
         */
        @Expose
        @SerializedName("SUMINSSURED")
        private String sumInsured = "";

        public final String getId() {
            return this.id;
        }

        public final String getSumInsured() {
            return this.sumInsured;
        }

    }

    /**
     * One message from "T8"; the list may hold several, and nothing here picks one.
     */
    public static final class MessageItem {

        @Expose
        @SerializedName("MSG")
        private String msg = "";

        public final String getMsg() {
            return this.msg;
        }

    }

    /**
     * These getters return the lists themselves, not copies, so changes made by a caller are
     * shared.
     */
    public final List<PrimaryAge> getPrimaryAges() {
        return this.primaryAges;
    }

    public final List<SecondaryAge> getSecondaryAges() {
        return this.secondaryAges;
    }

    public final List<TertiaryAge> getTertiaryAges() {
        return this.tertiaryAges;
    }

    public final List<SumInsuredOption> getSumInsuredOptions() {
        return this.sumInsuredOptions;
    }

    public final List<MessageItem> getMessages() {
        return this.messages;
    }

}
