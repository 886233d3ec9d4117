/*
 * Gson data model for one response object that carries three arrays keyed "T0", "T1" and "T2",
 * turned into lists of ApplicationForm, PhotoItem and MenuItem2 records. Gson fills each field by
 * its @SerializedName key. Every field carries @Expose, so the mapping also holds for a Gson built
 * with excludeFieldsWithoutExposeAnnotation. Each list and each String field starts with a
 * default, so a key missing from the JSON leaves that default in place rather than null. Callers
 * read the data back only through getters; nothing here validates, converts or links entries
 * across the three lists.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ApplicationResponse {
    /**
     * Filled from the "T0" array. With {"T0":[{"Code":"1"}]} the list holds one form whose code is
     * "1" and whose other fields keep their defaults. An absent "T0" keeps this empty list, while
     * an explicit "T0":null replaces it with null.
     */
    @Expose
    @SerializedName("T0")
    private List<ApplicationForm> forms = new ArrayList<>();

    /**
     * Filled from "T1" and follows the same rule: empty when the key is missing, null only when
     * the JSON sets it to null.
     */
    @Expose
    @SerializedName("T1")
    private List<PhotoItem> photos = new ArrayList<>();

    /**
     * Filled from "T2" into MenuItem2 records, with the same missing-versus-null rule.
     */
    @Expose
    @SerializedName("T2")
    private List<MenuItem2> menuItems = new ArrayList<>();

    /**
     * One application record. Every field but isNew is a String, including numeric-looking ones
     * such as Pincode, AccountNo and the state and city IDs, so Gson keeps them as text and a JSON
     * number such as 123456 arrives as "123456".
     */
    public static final class ApplicationForm {

        /**
         * Primitive int, so an absent key and a JSON null both leave 0. Gson also reads a quoted
         * number such as "1" as 1, but a non-numeric value makes the whole parse fail.
         */
        @Expose
        @SerializedName("IsNew")
        private int isNew;

        @Expose
        @SerializedName("Code")
        private String code = "";

        @Expose
        @SerializedName("Message")
        private String message = "";

        @Expose
        @SerializedName("BranchName")
        private String branchName = "";

        @Expose
        @SerializedName("BankName")
        private String bankName = "";

        @Expose
        @SerializedName("IFSCCode")
        private String ifscCode = "";

        @Expose
        @SerializedName("MICRNo")
        private String micrNo = "";

        @Expose
        @SerializedName("AccountNo")
        private String accountNo = "";

        @Expose
        @SerializedName("Pincode")
        private String pincode = "";

        /**
         * Defaults to "0" rather than "", so a form without StateID reports "0" and a check for an
         * empty string will not catch that case; cityId below follows the same rule.
         */
        @Expose
        @SerializedName("StateID")
        private String stateId = "0";

        @Expose
        @SerializedName("CityID")
        private String cityId = "0";

        /**
         * This and the other FileName fields hold names only; nothing in this model reads or
         * checks the files.
         */
        @Expose
        @SerializedName("PhotoFileName")
        private String photoFileName = "";

        @Expose
        @SerializedName("Address")
        private String address = "";

        @Expose
        @SerializedName("DOB")
        private String dob = "";

        @Expose
        @SerializedName("EducationCertificateFileName")
        private String educationCertificateFileName = "";

        @Expose
        @SerializedName("AadharFileName")
        private String aadharFileName = "";

        @Expose
        @SerializedName("AadharBackFileName")
        private String aadharBackFileName = "";

        @Expose
        @SerializedName("PANFileName")
        private String panFileName = "";

        @Expose
        @SerializedName("OriginalCancelChequeFileName")
        private String originalCancelChequeFileName = "";

        @Expose
        @SerializedName("AppStatus")
        private String appStatus = "";

        @Expose
        @SerializedName("EmailId")
        private String emailId = "";

        @Expose
        @SerializedName("ContactNo")
        private String contactNo = "";

        @Expose
        @SerializedName("POSPCode")
        private String pospCode = "";

        @Expose
        @SerializedName("AadharNo")
        private String aadharNo = "";

        @Expose
        @SerializedName("PANNo")
        private String panNo = "";

        @Expose
        @SerializedName("AppRelation")
        private String appRelation = "";

        @Expose
        @SerializedName("AppName")
        private String appName = "";

        @Expose
        @SerializedName("Salutation")
        private String salutation = "";

        @Expose
        @SerializedName("Salutation1")
        private String salutation1 = "";

        @Expose
        @SerializedName("Stage")
        private String stage = "";

        @Expose
        @SerializedName("Remarks")
        private String remarks = "";

        @Expose
        @SerializedName("BrokerCode")
        private String brokerCode = "";

        /**
         * Kept as text: a JSON true arrives as "true" and a JSON 1 as "1", so callers compare
         * strings rather than booleans.
         */
        @Expose
        @SerializedName("IsSlideVisible")
        private String isSlideVisible = "";

        /**
         * The nominee and appointee fields from here on are plain strings, dates included; no date
         * parsing happens here, so DOB values pass through exactly as sent.
         */
        @Expose
        @SerializedName("NomineeStatus")
        private String nomineeStatus = "";

        @Expose
        @SerializedName("NomineeName")
        private String nomineeName = "";

        @Expose
        @SerializedName("NomineeDOB")
        private String nomineeDob = "";

        @Expose
        @SerializedName("NomineeRelation")
        private String nomineeRelation = "";

        @Expose
        @SerializedName("AppointeeName")
        private String appointeeName = "";

        @Expose
        @SerializedName("AppointeeDOB")
        private String appointeeDob = "";

        @Expose
        @SerializedName("AppointeeRelation")
        private String appointeeRelation = "";

        /**
         * Each getter returns the stored field as is, with no trimming or defaulting, so a value
         * is null only when the JSON set it to null.
         */
        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }


        public final String getNomineeStatus() {
            return this.nomineeStatus;
        }

        public final String getOriginalCancelChequeFileName() {
            return this.originalCancelChequeFileName;
        }

        public final String getPospCode() {
            return this.pospCode;
        }

        public final String getPanFileName() {
            return this.panFileName;
        }

        public final String getPanNo() {
            return this.panNo;
        }

        public final String getPhotoFileName() {
            return this.photoFileName;
        }

        public final String getPincode() {
            return this.pincode;
        }

        public final String getRemarks() {
            return this.remarks;
        }

        public final String getSalutation() {
            return this.salutation;
        }

        public final String getSalutation1() {
            return this.salutation1;
        }

        public final String getStage() {
            return this.stage;
        }

        public final String getStateId() {
            return this.stateId;
        }

        public final String getAadharBackFileName() {
            return this.aadharBackFileName;
        }

        public final String getAadharFileName() {
            return this.aadharFileName;
        }

        public final String getAadharNo() {
            return this.aadharNo;
        }

        public final String getAccountNo() {
            return this.accountNo;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getAppName() {
            return this.appName;
        }

        public final String getAppointeeDob() {
            return this.appointeeDob;
        }

        public final String getAppointeeName() {
            return this.appointeeName;
        }

        public final String getAppointeeRelation() {
            return this.appointeeRelation;
        }

        public final String getAppRelation() {
            return this.appRelation;
        }

        public final String getAppStatus() {
            return this.appStatus;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBranchName() {
            return this.branchName;
        }

        public final String getBrokerCode() {
            return this.brokerCode;
        }

        public final String getCityId() {
            return this.cityId;
        }

        public final String getContactNo() {
            return this.contactNo;
        }

        public final String getDob() {
            return this.dob;
        }

        public final String getEducationCertificateFileName() {
            return this.educationCertificateFileName;
        }

        public final String getEmailId() {
            return this.emailId;
        }

        public final String getIfscCode() {
            return this.ifscCode;
        }

        public final String getIsSlideVisible() {
            return this.isSlideVisible;
        }

        /**
         * The only non-String getter here; a result of 0 can mean an explicit 0 or a missing IsNew
         * key.
         */
        public final int getIsNew() {
            return this.isNew;
        }

        public final String getMicrNo() {
            return this.micrNo;
        }

        public final String getNomineeDob() {
            return this.nomineeDob;
        }

        public final String getNomineeName() {
            return this.nomineeName;
        }

        public final String getNomineeRelation() {
            return this.nomineeRelation;
        }
    }

    /**
     * Menu entry parsed from "T2". All five fields are strings with "" defaults, and IsActive
     * stays text, so testing it is left to the caller.
     */
    public static final class MenuItem2 {

        @Expose
        @SerializedName("TEXT")
        private String text = "";

        @Expose
        @SerializedName("Icon")
        private String icon = "";

        @Expose
        @SerializedName("URL")
        private String url = "";

        @Expose
        @SerializedName("IsActive")
        private String isActive = "";

        @Expose
        @SerializedName("Module")
        private String module = "";

        public final String getIcon() {
            return this.icon;
        }

        public final String getIsActive() {
            return this.isActive;
        }

        public final String getModule() {
            return this.module;
        }

        public final String getText() {
            return this.text;
        }

        public final String getUrl() {
            return this.url;
        }

    }

    /**
     * Wraps the single PhotoStream string from "T1"; the content is returned unchanged and nothing
     * here decodes it.
     */
    public static final class PhotoItem {

        @Expose
        @SerializedName("PhotoStream")
        private String photoStream = "";

        public final String getPhotoStream() {
            return this.photoStream;
        }

    }

    /**
     * Returns the list itself rather than a copy, so a caller that adds or removes entries changes
     * what later callers see; the same holds for getPhotos and getMenuItems.
     */
    public final List<ApplicationForm> getForms() {
        return this.forms;
    }

    public final List<PhotoItem> getPhotos() {
        return this.photos;
    }

    public final List<MenuItem2> getMenuItems() {
        return this.menuItems;
    }

}
