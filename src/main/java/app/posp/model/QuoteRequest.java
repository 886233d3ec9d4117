/*
 * Gson model for quote input with five lists keyed "T0" to "T4": one of QuoteDetails records
 * holding applicant and cover fields, and four of ID/text or range entries. No field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves every field of this
 * class untouched, while a default Gson maps them all. All lists and fields start null.
 * QuoteDetails is a static nested class, but the other four are inner classes, so creating one in
 * code needs an enclosing QuoteRequest instance.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * When written with a default Gson, null fields are left out of the JSON rather than emitted as
 * null.
 */
public final class QuoteRequest {
    @SerializedName("T0")
    private List<QuoteDetails> quoteDetails;

    @SerializedName("T1")
    private List<IdTextItem> idTextItems;

    @SerializedName("T2")
    private List<IdTextOption> idTextOptions;

    @SerializedName("T3")
    private List<LongIdTextItem> longIdTextItems;

    @SerializedName("T4")
    private List<CoverageRange> coverageRanges;

    public static final class QuoteDetails {

        /**
         * Kept as text, unlike the Long cover amount, so no numeric check is made on it.
         */
        @SerializedName("AnnualIncomeAmount")
        private String annualIncomeAmount;

        /**
         * Pincode1 and Pincode are separate keys read into separate fields, alongside the numeric
         * PincodeID below; nothing here keeps them consistent.
         */
        @SerializedName("Pincode1")
        private String pincode1;

        @SerializedName("Salutation")
        private String salutation;

        /**
         * The birth date is split over three string keys. Gson matches names exactly, so "day" and
         * "year" must arrive lowercase while "MONTH" must be uppercase; a key in any other case
         * leaves its field null.
         */
        @SerializedName("day")
        private String day;

        @SerializedName("MONTH")
        private String month;

        @SerializedName("year")
        private String year;

        @SerializedName("Pincode")
        private String pincode;

        /**
         * IsSmoke is text, so a JSON true arrives as "true" and a JSON 1 as "1".
         */
        @SerializedName("IsSmoke")
        private String isSmoke;

        /**
         * The four Long fields take JSON integers or numeric strings. A value such as 1.5, or one
         * with letters, makes the parse fail. A missing key leaves null, and unboxing that to long
         * throws.
         */
        @SerializedName("CoveAmt")
        private Long coveAmt;

        @SerializedName("CoverUpToID")
        private Long coverUpToId;

        @SerializedName("PincodeID")
        private Long pincodeId;

        @SerializedName("CoverageAmountID")
        private Long coverageAmountId;

        public final String getAnnualIncomeAmount() {
            return this.annualIncomeAmount;
        }

        public final Long getCoveAmt() {
            return this.coveAmt;
        }

        public final Long getCoverUpToId() {
            return this.coverUpToId;
        }

        public final Long getCoverageAmountId() {
            return this.coverageAmountId;
        }

        public final String getDay() {
            return this.day;
        }

        public final String getMonth() {
            return this.month;
        }

        public final String getPincode() {
            return this.pincode;
        }

        public final String getPincode1() {
            return this.pincode1;
        }

        public final Long getPincodeId() {
            return this.pincodeId;
        }

        public final String getSalutation() {
            return this.salutation;
        }

        public final String getYear() {
            return this.year;
        }

        public final String getIsSmoke() {
            return this.isSmoke;
        }

    }

    /**
     * ID and TEXT are both strings. This class and IdTextOption have identical fields but remain
     * separate types for "T1" and "T2".
     */
    public final class IdTextItem {
        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        public final String getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }

    public final class IdTextOption {
        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        public final String getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }

    /**
     * Same keys as IdTextItem, but the ID is a Long, so "T3" IDs must be whole numbers and a
     * missing ID is null.
     */
    public final class LongIdTextItem {
        @SerializedName("ID")
        private Long id;

        @SerializedName("TEXT")
        private String text;

        public final Long getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }

    /**
     * Holds one range as a single string; nothing here splits it into bounds.
     */
    public final class CoverageRange {
        @SerializedName("CoverageAmountRange")
        private String coverageAmountRange;

        public final String getCoverageAmountRange() {
            return this.coverageAmountRange;
        }

    }

    /**
     * Getters return the lists as stored, which is null for any key that was never set.
     */
    public final List<QuoteDetails> getQuoteDetails() {
        return this.quoteDetails;
    }

    public final List<IdTextItem> getIdTextItems() {
        return this.idTextItems;
    }

    public final List<IdTextOption> getIdTextOptions() {
        return this.idTextOptions;
    }

    public final List<LongIdTextItem> getLongIdTextItems() {
        return this.longIdTextItems;
    }

    public final List<CoverageRange> getCoverageRanges() {
        return this.coverageRanges;
    }

}
