package insurance.quote;

import java.util.ArrayList;

/**
 * Holds nominee and appointee details. The strings start null, the two address flags start false,
 * and each list starts empty rather than null.
 */
public class NomineeAppointee {

    /**
     * The allocation is stored as given. Nothing here checks it against other nominees' shares.
     */
    public void setAllocation(String allocation) {
        this.allocation = allocation;
    }

    public String getNomineeCityName() {
        return this.nomineeCityName;
    }

    public String getNomineePincode() {
        return this.nomineePincode;
    }

    public String getNomineeStateId() {
        return this.nomineeStateId;
    }

    public String getNomineeStateName() {
        return this.nomineeStateName;
    }

    /**
     * Returns false until setAppointeeAddressSame is called, because a boolean field defaults to
     * false.
     */
    public boolean getAppointeeAddressSame() {
        return this.appointeeAddressSame;
    }

    /**
     * Returns false until setNomineeAddressSame is called.
     */
    public boolean getNomineeAddressSame() {
        return this.nomineeAddressSame;
    }

    public String getAllocation() {
        return this.allocation;
    }

    /**
     * The age is a string, so no numeric range is checked here.
     */
    public String getAppointeeAge() {
        return this.appointeeAge;
    }

    public String getAppointeeGender() {
        return this.appointeeGender;
    }

    public String getAppointeeName() {
        return this.appointeeName;
    }

    public String getAppointeeRelation() {
        return this.appointeeRelation;
    }

    public String getAppointeeSalutation() {
        return this.appointeeSalutation;
    }

    public void setAppointeeAge(String appointeeAge) {
        this.appointeeAge = appointeeAge;
    }

    public String getAppointeeAddress1() {
        return this.appointeeAddress1;
    }

    public String getAppointeeAddress2() {
        return this.appointeeAddress2;
    }

    public String getAppointeeAddress3() {
        return this.appointeeAddress3;
    }

    public void setAppointeeGender(String appointeeGender) {
        this.appointeeGender = appointeeGender;
    }

    public String getAppointeeCityId() {
        return this.appointeeCityId;
    }

    public void setAppointeeName(String appointeeName) {
        this.appointeeName = appointeeName;
    }

    public String getAppointeeCityName() {
        return this.appointeeCityName;
    }

    public void setAppointeeRelation(String appointeeRelation) {
        this.appointeeRelation = appointeeRelation;
    }

    public String getAppointeePincode() {
        return this.appointeePincode;
    }

    public void setAppointeeSalutation(String appointeeSalutation) {
        this.appointeeSalutation = appointeeSalutation;
    }

    /**
     * No setter for appointeeRelationText is declared, so this returns null unless the field is
     * set some other way.
     */
    public String getAppointeeRelationText() {
        return this.appointeeRelationText;
    }

    public String getAppointeeStateId() {
        return this.appointeeStateId;
    }

    public String getAppointeeStateName() {
        return this.appointeeStateName;
    }

    public void setAppointeeDobFormat(String appointeeDobFormat) {
        this.appointeeDobFormat = appointeeDobFormat;
    }

    /**
     * The address setters return this so calls can be chained. The other setters return void and
     * cannot be chained.
     */
    public NomineeAppointee setAppointeeAddress1(String appointeeAddress1) {
        this.appointeeAddress1 = appointeeAddress1;
        return this;
    }

    public NomineeAppointee setAppointeeAddress2(String appointeeAddress2) {
        this.appointeeAddress2 = appointeeAddress2;
        return this;
    }

    public NomineeAppointee setAppointeeAddress3(String appointeeAddress3) {
        this.appointeeAddress3 = appointeeAddress3;
        return this;
    }

    /**
     * Only stores the flag. The appointee address fields are not copied or cleared when it
     * changes.
     */
    public NomineeAppointee setAppointeeAddressSame(boolean appointeeAddressSame) {
        this.appointeeAddressSame = appointeeAddressSame;
        return this;
    }

    public NomineeAppointee setAppointeeCityId(String appointeeCityId) {
        this.appointeeCityId = appointeeCityId;
        return this;
    }

    public NomineeAppointee setAppointeeCityName(String appointeeCityName) {
        this.appointeeCityName = appointeeCityName;
        return this;
    }

    public NomineeAppointee setAppointeePincode(String appointeePincode) {
        this.appointeePincode = appointeePincode;
        return this;
    }

    public NomineeAppointee setAppointeeStateId(String appointeeStateId) {
        this.appointeeStateId = appointeeStateId;
        return this;
    }

    public NomineeAppointee setAppointeeStateName(String appointeeStateName) {
        this.appointeeStateName = appointeeStateName;
        return this;
    }

    public String getAppointeeDobFormat() {
        return this.appointeeDobFormat;
    }

    public String getNomineeRemark() {
        return this.nomineeRemark;
    }

    public String getNomineeDob() {
        return this.nomineeDob;
    }

    public String getNomineeGender() {
        return this.nomineeGender;
    }


    public String getNomineeName() {
        return this.nomineeName;
    }

    public void setNomineeRemark(String remark) {
        this.nomineeRemark = remark;
    }


    public String getNomineeRelation() {
        return this.nomineeRelation;
    }

    public String getNomineeSalutation() {
        return this.nomineeSalutation;
    }

    public void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public void setNomineeGender(String nomineeGender) {
        this.nomineeGender = nomineeGender;
    }

    public void resetNominee(String nominee) {
        // Intentionally does nothing.
    }

    public String getNomineeAddress1() {
        return this.nomineeAddress1;
    }

    public String getNomineeAddress2() {
        return this.nomineeAddress2;
    }

    public String getNomineeAddress3() {
        return this.nomineeAddress3;
    }

    public String getNomineeCityId() {
        return this.nomineeCityId;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public void setNomineeSalutation(String nomineeSalutation) {
        this.nomineeSalutation = nomineeSalutation;
    }

    public NomineeAppointee setNomineeAddress1(String nomineeAddress1) {
        this.nomineeAddress1 = nomineeAddress1;
        return this;
    }

    public NomineeAppointee setNomineeAddress2(String nomineeAddress2) {
        this.nomineeAddress2 = nomineeAddress2;
        return this;
    }

    public NomineeAppointee setNomineeAddress3(String nomineeAddress3) {
        this.nomineeAddress3 = nomineeAddress3;
        return this;
    }

    /**
     * Only stores the flag. The nominee address fields are left as they are whatever its value.
     */
    public NomineeAppointee setNomineeAddressSame(boolean nomineeAddressSame) {
        this.nomineeAddressSame = nomineeAddressSame;
        return this;
    }

    public NomineeAppointee setNomineeCityId(String nomineeCityId) {
        this.nomineeCityId = nomineeCityId;
        return this;
    }

    public NomineeAppointee setNomineeCityName(String nomineeCityName) {
        this.nomineeCityName = nomineeCityName;
        return this;
    }

    public NomineeAppointee setNomineePincode(String nomineePincode) {
        this.nomineePincode = nomineePincode;
        return this;
    }

    public NomineeAppointee setNomineeStateId(String nomineeStateId) {
        this.nomineeStateId = nomineeStateId;
        return this;
    }

    public NomineeAppointee setNomineeStateName(String nomineeStateName) {
        this.nomineeStateName = nomineeStateName;
        return this;
    }

    @x4.c_2("Allocation")
    private String allocation;

    @x4.a_2
    @x4.c_2("AppointeeAddress1")
    private String appointeeAddress1;

    @x4.a_2
    @x4.c_2("AppointeeAddress2")
    private String appointeeAddress2;

    @x4.a_2
    @x4.c_2("AppointeeAddress3")
    private String appointeeAddress3;

    @x4.c_2("AppointeeAge")
    private String appointeeAge;

    @x4.a_2
    @x4.c_2("AppointeeaddressSame")
    private boolean appointeeAddressSame;

    @x4.a_2
    @x4.c_2("AppointeeCityID")
    private String appointeeCityId;

    @x4.a_2
    @x4.c_2("AppointeeCityName")
    private String appointeeCityName;

    @x4.c_2("AppointeeDOBFormat")
    private String appointeeDobFormat;

    @x4.c_2("ApponiteeGender")
    private String appointeeGender;

    @x4.c_2("AppointeeName")
    private String appointeeName;

    @x4.a_2
    @x4.c_2("AppointeePincode")
    private String appointeePincode;

    @x4.c_2("AppointeeRelation")
    private String appointeeRelation;

    @x4.a_2
    @x4.c_2("AppointeeRelationText")
    private String appointeeRelationText;

    @x4.c_2("AppointeeSalutation")
    private String appointeeSalutation;

    @x4.a_2
    @x4.c_2("AppointeeStateID")
    private String appointeeStateId;

    @x4.a_2
    @x4.c_2("AppointeeStateName")
    private String appointeeStateName;

    /**
     * These lists are public and mutable. Callers share the same instance and can add, remove or
     * replace entries directly.
     */
    public ArrayList<String> attachments  = new ArrayList<>();

    public ArrayList<String> codes  = new ArrayList<>();

    public ArrayList<String> documents  = new ArrayList<>();

    public ArrayList<String> entries    = new ArrayList<>();

    public ArrayList<String> flags = new ArrayList<>();

    public ArrayList<String> items = new ArrayList<>();

    public ArrayList<String> notes  = new ArrayList<>();

    @x4.a_2
    @x4.c_2("NomineeAddress1")
    private String nomineeAddress1;

    @x4.a_2
    @x4.c_2("NomineeAddress2")
    private String nomineeAddress2;

    @x4.a_2
    @x4.c_2("NomineeAddress3")
    private String nomineeAddress3;

    @x4.a_2
    @x4.c_2("NomineeaddressSame")
    private boolean nomineeAddressSame;

    @x4.a_2
    @x4.c_2("NomineeCityID")
    private String nomineeCityId;

    @x4.a_2
    @x4.c_2("NomineeCityName")
    private String nomineeCityName;

    @x4.c_2("NomineeDOB")
    private String nomineeDob;

    @x4.c_2("NomineeGender")
    private String nomineeGender;

    @x4.c_2("NomineeName")
    private String nomineeName;

    @x4.a_2
    @x4.c_2("NomineePincode")
    private String nomineePincode;

    @x4.c_2("NomineeRelation")
    private String nomineeRelation;

    /**
     * Unlike the other nominee fields, nomineeRemark carries no x4 annotation.
     */
    private String nomineeRemark;

    @x4.c_2("NomineeSalutation")
    private String nomineeSalutation;

    @x4.a_2
    @x4.c_2("NomineeStateID")
    private String nomineeStateId;

    @x4.a_2
    @x4.c_2("NomineeStateName")
    private String nomineeStateName;

    /**
     * remarks is a separate list from the single nomineeRemark string. Setting one does not change
     * the other.
     */
    public ArrayList<String> remarks = new ArrayList<>();
}
