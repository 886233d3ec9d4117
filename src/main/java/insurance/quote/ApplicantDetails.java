/*
 * Carries one applicant's proposal answers between JSON and the app: Gson fills each field from
 * the key in its SerializedName annotation, and getters and setters read or change the values
 * afterwards. Every value is a String, ages, incomes, ids, amounts and show flags included, so any
 * number, date or yes-no meaning is parsed by the caller. A field whose key is absent from the
 * JSON stays null. Four getters at the end return the same field as another getter under a second
 * name, so each pair always gives the same value.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds applicant and proposal data as strings keyed by SerializedName. Most fields are package-private,
 * while degreeName, stage, pan, showOccupationCategory, occupationCategory and ipsPolicyTerm are
 * private.
 */
public class ApplicantDetails {
    /**
     * Gson matches the key in SerializedName letter for letter, case included, so a key must keep
     * its exact spelling while the Java field can be renamed freely. relation has no setter here;
     * getRelation and getMemberCode both return it.
     */
    @SerializedName(value = "Relation")
    String relation;
    /**
     * relationId likewise has no setter in this class and is returned by both getRelationId and
     * getMemberId.
     */
    @SerializedName(value = "RelationId")
    String relationId;
    /**
     * paymentType, companyLogo, annualIncome, sumInssured, planName and planId have getters only,
     * so within this class their values come only from the JSON; other classes in the package can
     * still assign these package-private fields directly.
     */
    @SerializedName(value = "PaymentType")
    String paymentType;
    @SerializedName(value = "COMPANYLOGO")
    String companyLogo;
    /**
     * The field is tenure but Gson reads it from the key Tendure, which must stay as written;
     * there is no setter, and setTotPremium does not touch it.
     */
    @SerializedName(value = "Tendure")
    String tenure;
    /**
     * totalPremium is read by getTotPremium and written by setTotPremium, whose parameter is named
     * tendure.
     */
    @SerializedName(value = "TotPremium")
    String totalPremium;
    @SerializedName(value = "OrganizationName")
    String organizationName;
    @SerializedName(value = "OrganizationDesc")
    String organizationDesc;
    @SerializedName(value = "OccupationDesc")
    String occupationDesc;
    @SerializedName(value = "Designation")
    String designation;
    @SerializedName(value = "JobRole")
    String jobRole;
    @SerializedName(value = "AnnualIncome")
    String annualIncome;
    /**
     * The key SumInssured and the getter getSumInssured share one spelling; renaming the key stops
     * Gson filling the field, and renaming the getter breaks its callers.
     */
    @SerializedName(value = "SumInssured")
    String sumInssured;
    @SerializedName(value = "PLANNAME")
    String planName;
    @SerializedName(value = "PlanId")
    String planId;
    @SerializedName(value = "Course")
    String course;
    /**
     * courseDuration and courseYear are separate strings; nothing here checks that the year falls
     * within the duration.
     */
    @SerializedName(value = "CourseDuration")
    String courseDuration;
    @SerializedName(value = "CourseYear")
    String courseYear;
    @SerializedName(value = "HighestQualification")
    String highestQualification;
    @SerializedName(value = "CollegeNameLoc")
    String collegeNameLocation;
    @SerializedName(value = "OtherEducation")
    String otherEducation;
    @SerializedName(value = "EmployementType")
    String employmentType;
    @SerializedName(value = "EmployerName")
    String employerName;
    @SerializedName(value = "EmpDesignation")
    String employerDesignation;
    @SerializedName(value = "JobDescription")
    String jobDescription;
    @SerializedName(value = "NatureOfBusiness")
    String natureOfBusiness;
    /**
     * Read from the key EngaggedOccupId exactly as spelled; getEngagedOccupationId and
     * getIndustryInvolvementOccupId both return it and neither has a setter.
     */
    @SerializedName(value = "EngaggedOccupId")
    String engagedOccupationId;
    /**
     * Experience is split across experienceInYears and experienceInMonths with no combining or
     * range check here, so years 3 and months 14 are stored as given rather than turned into 4
     * years 2 months.
     */
    @SerializedName(value = "ExpeienceInYears")
    String experienceInYears;
    /**
     * The six org and occupation id fields here, orgTypeShowListOccupId, orgTypeOtherOrgTypeId,
     * orgTypeOccupationId, orgOtherOrgId, orgNameOccupationId and occupOtherOccupId, have getters
     * but no setters, so in this class their values come only from parsing.
     */
    @SerializedName(value = "OrgTypeShowListOccupId")
    String orgTypeShowListOccupId;
    @SerializedName(value = "ExpeienceInMonths")
    String experienceInMonths;
    @SerializedName(value = "OrgTypeOtherOrgTypeId")
    String orgTypeOtherOrgTypeId;
    @SerializedName(value = "EmployerAddress")
    String employerAddress;
    @SerializedName(value = "OrgTypeOccupId")
    String orgTypeOccupationId;
    @SerializedName(value = "OccupationType")
    String occupationType;
    @SerializedName(value = "OrgOtherOrgId")
    String orgOtherOrgId;
    @SerializedName(value = "NoOFEmployee")
    String noOfEmployees;
    @SerializedName(value = "OrgNameOccupId")
    String orgNameOccupationId;
    /**
     * employerAnnualIncome is a separate field from annualIncome; setting one leaves the other
     * unchanged, and only employerAnnualIncome has a setter.
     */
    @SerializedName(value = "EmpAnnualIncome")
    String employerAnnualIncome;
    @SerializedName(value = "OccupOtherOccupId")
    String occupOtherOccupId;
    @SerializedName(value = "IsSourceOfIncome")
    String isSourceOfIncome;
    /**
     * occupationIsShow, educationIsShow and nationalityIsShow are show flags held as text with
     * getters only; this class gives their values no meaning, so callers compare the text
     * themselves and must allow for null.
     */
    @SerializedName(value = "OccupationIsShow")
    String occupationIsShow;
    @SerializedName(value = "IncomeSourceDescription")
    String incomeSourceDescription;
    @SerializedName(value = "EducationIsShow")
    String educationIsShow;
    @SerializedName(value = "Nationality")
    String nationality;
    /**
     * spouseMaritalStatusId has a getter only, while maritalStatus and spouseName can also be set
     * in code.
     */
    @SerializedName(value = "SpouseMaritalStatusId")
    String spouseMaritalStatusId;
    @SerializedName(value = "NationalityDesc")
    String nationalityDesc;
    @SerializedName(value = "MaritialStatus")
    String maritalStatus;
    @SerializedName(value = "PayoutOption")
    String payoutOption;
    /**
     * Id and description pairs such as industryType with industryTypeDesc and nationality with
     * nationalityDesc are set independently, so nothing keeps a description in step with its id.
     */
    @SerializedName(value = "IndustryType")
    String industryType;
    /**
     * lumpSumPer and regularAmountPer are separate texts with their own setters; nothing here
     * checks that they add up to any total.
     */
    @SerializedName(value = "LumpSumPer")
    String lumpSumPer;
    @SerializedName(value = "IndustryTypeDesc")
    String industryTypeDesc;
    @SerializedName(value = "RegularAmtPer")
    String regularAmountPer;
    @SerializedName(value = "OrganizationType")
    String organizationType;
    /**
     * This key starts with a lowercase letter unlike its neighbours, and because Gson matches
     * exactly, JSON that sends NoOfMonths would leave the field null.
     */
    @SerializedName(value = "noOfMonths")
    String noOfMonths;
    @SerializedName(value = "Education")
    String education;
    @SerializedName(value = "IncomeType")
    String incomeType;
    @SerializedName(value = "Occupation")
    String occupation;
    @SerializedName(value = "NatureDuties")
    String natureDuties;

    /**
     * The date of birth is kept as the text received; no date parsing or format check happens
     * here.
     */
    @SerializedName(value = "DOB")
    String dob;
    @SerializedName(value = "NationalityIsShow")
    String nationalityIsShow;
    @SerializedName(value = "SpouseName")
    String spouseName;
    /**
     * uinNo, like companyId and headerAge further down, has a getter but no setter.
     */
    @SerializedName(value = "UINNo")
    String uinNo;
    @SerializedName(value = "MothersName")
    String mothersName;
    /**
     * degreeName is private and has no setter, so only Gson, which writes fields by reflection
     * whatever their access, ever assigns it; the same holds for stage, showOccupationCategory and
     * ipsPolicyTerm.
     */
    @SerializedName(value = "DegreeName")
    private String degreeName;
    @SerializedName(value = "FathersName")
    String fathersName;
    @SerializedName(value = "Stage")
    private String stage;
    /**
     * fullName is stored separately from firstName, middleName and lastName, and no method here
     * builds it from them, so setting the parts leaves it unchanged.
     */
    @SerializedName(value = "FullName")
    String fullName;
    /**
     * pan and occupationCategory are the two private fields that also have setters.
     */
    @SerializedName(value = "Pan")
    private String pan;
    @SerializedName(value = "Lname")
    String lastName;
    @SerializedName(value = "ShowOccupCategory")
    private String showOccupationCategory;
    @SerializedName(value = "MiddleName")
    String middleName;
    @SerializedName(value = "OccupCategory")
    private String occupationCategory;
    @SerializedName(value = "Fname")
    String firstName;
    @SerializedName(value = "IPSPolicyTerm")
    private String ipsPolicyTerm;
    @SerializedName(value = "Salutation")
    String salutation;
    @SerializedName(value = "CompId")
    String companyId;
    /**
     * Read from the key HaderAge; getHaderAge and getDetailText both return this one field.
     */
    @SerializedName(value = "HaderAge")
    String headerAge;


    @SerializedName(value = "Professionals")
    String professionals;

    public String getIncomeSourceDescription() {
        // Getters return the stored reference as is, so a key missing from the JSON shows up here
        // as null and a caller must check before parsing it or calling methods on it.
        return incomeSourceDescription;
    }

    public void setCollegeNameLocation(String collegeNameLocation) {
        // Setters store the argument as given, null included, with no trimming or validation, and
        // replace whatever Gson parsed.
        this.collegeNameLocation = collegeNameLocation;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getIndustryTypeDesc() {
        return industryTypeDesc;
    }

    public void setCourseYear(String courseYear) {
        this.courseYear = courseYear;
    }

    public String getIsSourceOfIncome() {
        return isSourceOfIncome;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getJobRole() {
        return jobRole;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getLastName() {
        return lastName;
    }

    public void setEmployerAnnualIncome(String employerAnnualIncome) {
        this.employerAnnualIncome = employerAnnualIncome;
    }

    public String getLumpSumPer() {
        return lumpSumPer;
    }

    public void setEmployerDesignation(String employerDesignation) {
        this.employerDesignation = employerDesignation;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setEmployerAddress(String employerAddress) {
        this.employerAddress = employerAddress;
    }

    public String getMothersName() {
        return mothersName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setExperienceInMonths(String experienceInMonths) {
        this.experienceInMonths = experienceInMonths;
    }

    public String getNationalityDesc() {
        return nationalityDesc;
    }

    public void setExperienceInYears(String experienceInYears) {
        this.experienceInYears = experienceInYears;
    }

    public String getNationalityIsShow() {
        return nationalityIsShow;
    }

    public void setFathersName(String fathersName) {
        this.fathersName = fathersName;
    }

    public String getNatureDuties() {
        return natureDuties;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNoOfEmployees() {
        return noOfEmployees;
    }

    public void setHighestQualification(String highestQualification) {
        this.highestQualification = highestQualification;
    }

    public String getNoOfMonths() {
        return noOfMonths;
    }

    public void setIncomeSourceDescription(String incomeSourceDescription) {
        this.incomeSourceDescription = incomeSourceDescription;
    }

    public String getOccupationCategory() {
        return occupationCategory;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getOccupOtherOccupId() {
        return occupOtherOccupId;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setIndustryTypeDesc(String industryTypeDesc) {
        this.industryTypeDesc = industryTypeDesc;
    }

    public String getOccupationDesc() {
        return occupationDesc;
    }

    public void setIsSourceOfIncome(String isSourceOfIncome) {
        this.isSourceOfIncome = isSourceOfIncome;
    }

    public String getOccupationIsShow() {
        return occupationIsShow;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }

    public String getOrgNameOccupationId() {
        return orgNameOccupationId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getOrgOtherOrgId() {
        return orgOtherOrgId;
    }

    public void setLumpSumPer(String lumpSumPer) {
        this.lumpSumPer = lumpSumPer;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getOrgTypeOccupationId() {
        return orgTypeOccupationId;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getCollegeNameLocation() {
        return collegeNameLocation;
    }

    public String getOrgTypeOtherOrgTypeId() {
        return orgTypeOtherOrgTypeId;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getOrgTypeShowListOccupId() {
        return orgTypeShowListOccupId;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    public String getCourse() {
        return course;
    }

    public String getOrganizationDesc() {
        return organizationDesc;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setNationalityDesc(String nationalityDesc) {
        this.nationalityDesc = nationalityDesc;
    }

    public String getCourseYear() {
        return courseYear;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setNatureDuties(String natureDuties) {
        this.natureDuties = natureDuties;
    }

    public String getDob() {
        return dob;
    }

    public String getOtherEducation() {
        return otherEducation;
    }

    public void setNatureOfBusiness(String natureOfBusiness) {
        this.natureOfBusiness = natureOfBusiness;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setNoOfEmployees(String noOfEmployees) {
        this.noOfEmployees = noOfEmployees;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPan() {
        return pan;
    }

    public void setNoOfMonths(String noOfMonths) {
        this.noOfMonths = noOfMonths;
    }

    public String getEducation() {
        return education;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setOccupationCategory(String occupationCategory) {
        this.occupationCategory = occupationCategory;
    }

    public String getEducationIsShow() {
        return educationIsShow;
    }

    public String getPayoutOption() {
        return payoutOption;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEmployerAnnualIncome() {
        return employerAnnualIncome;
    }

    public String getPlanId() {
        return planId;
    }

    public void setOccupationDesc(String occupationDesc) {
        this.occupationDesc = occupationDesc;
    }

    public String getEmployerDesignation() {
        return employerDesignation;
    }

    public String getProfessionals() {
        return professionals;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getRegularAmountPer() {
        return regularAmountPer;
    }

    public void setOrganizationDesc(String organizationDesc) {
        this.organizationDesc = organizationDesc;
    }

    public String getEmployerAddress() {
        return employerAddress;
    }

    public String getRelation() {
        return relation;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getEngagedOccupationId() {
        return engagedOccupationId;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setOtherEducation(String otherEducation) {
        this.otherEducation = otherEducation;
    }

    public String getExperienceInMonths() {
        return experienceInMonths;
    }

    public String getShowOccupationCategory() {
        return showOccupationCategory;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getExperienceInYears() {
        return experienceInYears;
    }

    public String getSpouseMaritalStatusId() {
        return spouseMaritalStatusId;
    }

    public void setPayoutOption(String payoutOption) {
        this.payoutOption = payoutOption;
    }

    public String getFathersName() {
        return fathersName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setProfessionals(String professionals) {
        this.professionals = professionals;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getStage() {
        return stage;
    }

    public void setRegularAmountPer(String regularAmountPer) {
        this.regularAmountPer = regularAmountPer;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSumInssured() {
        return sumInssured;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getHaderAge() {
        return headerAge;
    }

    public String getTenure() {
        return tenure;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getHighestQualification() {
        return highestQualification;
    }

    public String getTotPremium() {
        return totalPremium;
    }

    /**
     * Writes totalPremium, not tenure, whatever the parameter is called.
     */
    public void setTotPremium(String tendure) {
        this.totalPremium = tendure;
    }

    public String getIpsPolicyTerm() {
        return ipsPolicyTerm;
    }

    public String getUinNo() {
        return uinNo;
    }

    // Names the term proposer screen reads these fields under
    public String getMemberCode() {
        // getMemberCode has no field of its own: it returns relation, so it changes only when
        // relation does.
        return relation;
    }

    public String getMemberId() {
        // Returns relationId, the same value as getRelationId.
        return relationId;
    }

    public String getIndustryInvolvementOccupId() {
        // Returns engagedOccupationId, the same value as getEngagedOccupationId.
        return engagedOccupationId;
    }

    public String getDetailText() {
        // Returns headerAge, the same value as getHaderAge.
        return headerAge;
    }
}
