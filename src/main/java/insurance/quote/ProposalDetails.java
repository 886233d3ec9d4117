/*
 * Carries the proposal for one plan, which Gson reads and writes under the key in each
 * SerializedName annotation. It holds cover, premium and maturity figures, plan and insurer ids,
 * the proposer's name, family, education and occupation details, employer details and bank account
 * data. Fields are read through getters, only some have setters, and many fields are
 * package-private, so code in insurance.quote can also assign them directly. The getters near the
 * end give other names to existing fields, so several names can return one stored value.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds proposal fields keyed by the names given in each SerializedName annotation; every value is kept as a
 * String, so amounts, ages, dates and flags arrive and leave as text with no parsing here.
 */
public class ProposalDetails {

	/**
	 * IsPOS, IsPayoutOption and Stage are private and have no setter, so their values come only
	 * from the JSON mapping; being text, callers compare strings rather than test a boolean.
	 */
	@SerializedName("IsPOS")
	private String isPos;
	@SerializedName("IsPayoutOption")
	private String isPayoutOption;
	@SerializedName("Stage")
	private String stage;
	/**
	 * Each key string must match the JSON exactly as spelled here (SumInssured, Tendure and so
	 * on); renaming the Java field is harmless, but changing the key string stops the value from
	 * loading.
	 */
	@SerializedName("SumInssured")
	String sumInssured;
	@SerializedName("Tendure")
	String tendure;
	/**
	 * Premium and the fields around it stay as raw text, so an empty string or a figure with
	 * separators is stored and returned exactly as received.
	 */
	@SerializedName("TotPremium")
	String totPremium;
	@SerializedName("MaturityAmount")
	private String maturityAmount;
	@SerializedName("IsEnableIncomePeriod")
	private String isEnableIncomePeriod;
	@SerializedName("IncomeFreq")
	private String incomeFreq;
	@SerializedName("IncomePeriod")
	private String incomePeriod;
	/**
	 * The JSON key differs from the field name, so trace this value by its key, not by
	 * showIncFreq.
	 */
	@SerializedName("showHdfcIncFreq")
	private String showIncFreq;
	@SerializedName("IsSameInsured")
	private String isSameInsured;
	@SerializedName("IsSourceOfIncome")
	String isSourceOfIncome;
	@SerializedName("IncomeSourceDescription")
	String incomeSourceDescription;
	/**
	 * CompId is read back by getCompId, getProductCode and getFlowType, so one stored value
	 * answers all three names; it has no setter but is package-private.
	 */
	@SerializedName("CompId")
	String compId;
	@SerializedName("Fname")
	String fname;
	@SerializedName("Lname")
	String lname;
	@SerializedName("MiddleName")
	String middleName;
	/**
	 * HaderAge and DOB are stored independently; setDob does not recompute this age.
	 */
	@SerializedName("HaderAge")
	String haderAge;
	@SerializedName("PaymentType")
	String paymentType;
	@SerializedName("Professionals")
	String professionals;
	@SerializedName("AnnualIncome")
	String annualIncome;
	@SerializedName("CourseDuration")
	String courseDuration;
	/**
	 * OtherEducation is also returned by getNameOfInstitute.
	 */
	@SerializedName("OtherEducation")
	String otherEducation;
	@SerializedName("Designation")
	String designation;
	@SerializedName("NatureOfBusiness")
	String natureOfBusiness;
	@SerializedName("ExpeienceInMonths")
	String expeienceInMonths;
	@SerializedName("NatureDuties")
	String natureDuties;
	/**
	 * The bank fields (account type and number, IFSC, holder, bank name, MICR) are private with no
	 * setters, so inside the program they change only when the mapping fills them.
	 */
	@SerializedName("AccountType")
	private String accountType;
	@SerializedName("AccountNumber")
	private String accountNumber;
	@SerializedName("PlanId")
	String planId;
	/**
	 * SAMulti is private but has setSaMulti, so it can be replaced after loading.
	 */
	@SerializedName("SAMulti")
	private String saMulti;
	@SerializedName("Nationality")
	String nationality;
	@SerializedName("MaritalStatus")
	String maritalStatus;
	@SerializedName("EducationIsShow")
	String educationIsShow;
	@SerializedName("SpouseMaritalStatusId")
	String spouseMaritalStatusId;
	@SerializedName("IndustryType")
	String industryType;
	@SerializedName("Education")
	String education;
	@SerializedName("DOB")
	String dob;
	/**
	 * SpecialDate has a setter, while SpecialDateRange further down has none, so the two can drift
	 * apart once SpecialDate is changed in code.
	 */
	@SerializedName("SpecialDate")
	private String specialDate;
	@SerializedName("Salutation")
	String salutation;
	@SerializedName("Pan")
	private String pan;
	@SerializedName("RelationWithLA")
	private String relationWithLA;
	@SerializedName("JobRole")
	String jobRole;
	@SerializedName("OrganizationDesc")
	String organizationDesc;
	/**
	 * FullName is also returned by getInfoText, so setFullName changes the proposer card title.
	 */
	@SerializedName("FullName")
	String fullName;
	@SerializedName("Course")
	String course;
	@SerializedName("Occupation")
	String occupation;
	@SerializedName("OccupationIsShow")
	String occupationIsShow;
	@SerializedName("OrgTypeShowListOccupId")
	String orgTypeShowListOccupId;
	/**
	 * PLANNAME is read as upper case; a key spelled PlanName is a different key and leaves this
	 * field null.
	 */
	@SerializedName("PLANNAME")
	String planName;
	@SerializedName("SpouseName")
	String spouseName;
	@SerializedName("EmpDesignation")
	String empDesignation;
	@SerializedName("NoOFEmployee")
	String noOfEmployee;
	@SerializedName("EmpAnnualIncome")
	String empAnnualIncome;
	@SerializedName("OrganizationNameDesc")
	private String organizationNameDesc;
	@SerializedName("MothersName")
	String mothersName;
	@SerializedName("FathersName")
	String fathersName;
	@SerializedName("OccupationType")
	String occupationType;
	@SerializedName("OrgTypeOtherOrgTypeId")
	String orgTypeOtherOrgTypeId;
	@SerializedName("CourseYear")
	String courseYear;
	@SerializedName("IndustryTypeDesc")
	String industryTypeDesc;
	@SerializedName("IFSCCode")
	private String ifscCode;
	@SerializedName("NationalityDesc")
	String nationalityDesc;
	@SerializedName("EmployerAddress")
	String employerAddress;
	@SerializedName("CollegeNameLoc")
	String collegeNameLoc;
	@SerializedName("HighestQualification")
	String highestQualification;
	@SerializedName("OrganizationName")
	String organizationName;
	@SerializedName("OrganizationType")
	String organizationType;
	@SerializedName("EmployerName")
	String employerName;
	@SerializedName("EmployementType")
	String employementType;
	@SerializedName("OccupationDesc")
	String occupationDesc;
	@SerializedName("COMPANYLOGO")
	String companyLogo;
	@SerializedName("AccountHolder")
	private String accountHolder;
	@SerializedName("BankName")
	private String bankName;

	@SerializedName("JobDescription")
	String jobDescription;
	@SerializedName("EngaggedOccupId")
	String engaggedOccupId;
	@SerializedName("ExpeienceInYears")
	String expeienceInYears;
	@SerializedName("OrgOtherOrgId")
	String orgOtherOrgId;
	@SerializedName("OrgNameOccupId")
	String orgNameOccupId;
	@SerializedName("MICRCode")
	private String micrCode;
	@SerializedName("OrgTypeOccupId")
	String orgTypeOccupId;
	@SerializedName("OccupOtherOccupId")
	String occupOtherOccupId;
	@SerializedName("SpecialDateRange")
	private String specialDateRange;


	public String getHaderAge() {
		return haderAge;
	}

	public String getSpouseName() {
		return spouseName;
	}

	public String getHighestQualification() {
		return highestQualification;
	}

	public String getStage() {
		return stage;
	}

	public String getIfscCode() {
		return ifscCode;
	}

	public String getSumInssured() {
		return sumInssured;
	}

	public String getIncomeFreq() {
		return incomeFreq;
	}

	public String getTendure() {
		return tendure;
	}

	public String getIncomePeriod() {
		return incomePeriod;
	}

	public String getTotPremium() {
		return totPremium;
	}

	public String getIncomeSourceDescription() {
		return incomeSourceDescription;
	}

	public String getMaturityAmount() {
		return maturityAmount;
	}

	public String getIndustryType() {
		return industryType;
	}

	public String getIndustryTypeDesc() {
		return industryTypeDesc;
	}

	public String getIsEnableIncomePeriod() {
		return isEnableIncomePeriod;
	}

	public String getIsPos() {
		return isPos;
	}

	public String getIsPayoutOption() {
		return isPayoutOption;
	}

	public String getIsSameInsured() {
		return isSameInsured;
	}

	public String getIsSourceOfIncome() {
		return isSourceOfIncome;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public String getJobRole() {
		return jobRole;
	}

	public String getLname() {
		return lname;
	}

	public String getMicrCode() {
		return micrCode;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getMothersName() {
		return mothersName;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNationalityDesc() {
		return nationalityDesc;
	}

	public String getNatureDuties() {
		return natureDuties;
	}

	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public String getNoOfEmployee() {
		return noOfEmployee;
	}

	public String getOccupOtherOccupId() {
		return occupOtherOccupId;
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getOccupationDesc() {
		return occupationDesc;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getOccupationIsShow() {
		return occupationIsShow;
	}

	public String getAnnualIncome() {
		return annualIncome;
	}

	public String getOccupationType() {
		return occupationType;
	}

	public String getBankName() {
		return bankName;
	}

	public String getOrgNameOccupId() {
		return orgNameOccupId;
	}

	public String getCompanyLogo() {
		return companyLogo;
	}

	public String getOrgOtherOrgId() {
		return orgOtherOrgId;
	}

	public String getCollegeNameLoc() {
		return collegeNameLoc;
	}

	public String getOrgTypeOccupId() {
		return orgTypeOccupId;
	}

	public String getCompId() {
		return compId;
	}

	public String getOrgTypeOtherOrgTypeId() {
		return orgTypeOtherOrgTypeId;
	}

	public String getCourse() {
		return course;
	}

	public String getOrgTypeShowListOccupId() {
		return orgTypeShowListOccupId;
	}

	public String getCourseDuration() {
		return courseDuration;
	}

	public String getOrganizationDesc() {
		return organizationDesc;
	}

	public String getCourseYear() {
		return courseYear;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public String getDob() {
		return dob;
	}

	public String getOrganizationNameDesc() {
		return organizationNameDesc;
	}

	public String getDesignation() {
		return designation;
	}

	public String getOrganizationType() {
		return organizationType;
	}

	public String getEducation() {
		return education;
	}

	public String getOtherEducation() {
		return otherEducation;
	}

	public String getEducationIsShow() {
		return educationIsShow;
	}

	public String getPlanName() {
		return planName;
	}

	public String getEmpAnnualIncome() {
		return empAnnualIncome;
	}

	public String getPan() {
		return pan;
	}

	public String getEmpDesignation() {
		return empDesignation;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getEmployementType() {
		return employementType;
	}

	public String getPlanId() {
		return planId;
	}

	public String getEmployerAddress() {
		return employerAddress;
	}

	public String getProfessionals() {
		return professionals;
	}

	public String getEmployerName() {
		return employerName;
	}

	public String getRelationWithLA() {
		return relationWithLA;
	}

	public String getEngaggedOccupId() {
		return engaggedOccupId;
	}

	/**
	 * Returns the text exactly as mapped or set; no multiplier is parsed or applied here.
	 */
	public String getSaMulti() {
		return saMulti;
	}

	public String getExpeienceInMonths() {
		return expeienceInMonths;
	}

	public String getSalutation() {
		return salutation;
	}

	public String getExpeienceInYears() {
		return expeienceInYears;
	}

	public String getShowIncFreq() {
		return showIncFreq;
	}

	public String getFathersName() {
		return fathersName;
	}

	public String getSpecialDate() {
		return specialDate;
	}

	public String getFname() {
		return fname;
	}

	public String getSpecialDateRange() {
		return specialDateRange;
	}

	public String getFullName() {
		return fullName;
	}

	public String getSpouseMaritalStatusId() {
		return spouseMaritalStatusId;
	}

	/**
	 * Only some fields have setters; the rest can change only through the SerializedName mapping or package
	 * access.
	 */
	public void setDob(String dob) {
		// Writes only DOB; HaderAge and SpecialDate are left as they were.
		this.dob = dob;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setFathersName(String fathersName) {
		this.fathersName = fathersName;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Sets the income frequency text; IsEnableIncomePeriod has no setter and is not updated
	 * alongside it.
	 */
	public void setIncomeFreq(String incomeFreq) {
		this.incomeFreq = incomeFreq;
	}

	public void setIncomePeriod(String incomePeriod) {
		this.incomePeriod = incomePeriod;
	}

	public void setIndustryType(String industryType) {
		this.industryType = industryType;
	}

	public void setIndustryTypeDesc(String industryTypeDesc) {
		this.industryTypeDesc = industryTypeDesc;
	}

	public void setJobRole(String jobRole) {
		this.jobRole = jobRole;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setMothersName(String mothersName) {
		this.mothersName = mothersName;
	}

	public void setNatureDuties(String natureDuties) {
		this.natureDuties = natureDuties;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setOccupationDesc(String occupationDesc) {
		this.occupationDesc = occupationDesc;
	}

	public void setOrganizationDesc(String organizationDesc) {
		this.organizationDesc = organizationDesc;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public void setOrganizationNameDesc(String organizationNameDesc) {
		this.organizationNameDesc = organizationNameDesc;
	}

	public void setOrganizationType(String organizationType) {
		this.organizationType = organizationType;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public void setProfessionals(String professionals) {
		this.professionals = professionals;
	}

	public void setRelationWithLA(String relationWithLA) {
		this.relationWithLA = relationWithLA;
	}

	public void setSaMulti(String saMulti) {
		this.saMulti = saMulti;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public void setSpecialDate(String specialDate) {
		this.specialDate = specialDate;
	}

	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}

	/**
	 * Stores the sum assured unchecked: null, "" or a negative figure are all accepted and
	 * returned as given.
	 */
	public void setSumInssured(String sumInssured) {
		this.sumInssured = sumInssured;
	}

	/**
	 * TotPremium is package-private, so same-package code can also change it without this setter.
	 */
	public void setTotPremium(String totPremium) {
		this.totPremium = totPremium;
	}

	public void setMaturityAmount(String maturityAmount) {
		this.maturityAmount = maturityAmount;
	}

	// Plan flags the investment proposal steps read.
	@SerializedName("ProductType")
	String productType;
	/**
	 * These flags are package-private with no setters; a missing key leaves them null rather than
	 * an empty string.
	 */
	@SerializedName("MandatoryFlag")
	String mandatoryFlag;
	@SerializedName("MWPAFlag")
	String mwpaFlag;
	@SerializedName("IncomeProofFlag")
	String incomeProofFlag;

	public String getProductType() {
		return productType;
	}

	/**
	 * The plan's insurer id (CompId): the medical step picks the insurer's form by it under both
	 * names (see AppConstants).
	 */
	public String getProductCode() {
		return compId;
	}

	/**
	 * Same value as getProductCode and getCompId; no separate flow type is stored.
	 */
	public String getFlowType() {
		return compId;
	}

	public String getMandatoryFlag() {
		return mandatoryFlag;
	}

	public String getMwpaFlag() {
		return mwpaFlag;
	}

	public String getIncomeProofFlag() {
		return incomeProofFlag;
	}

	/** The proposer's name, shown as the title of the proposer card. */
	public String getInfoText() {
		return fullName;
	}

	/** The education description (OtherEducation), under the name the proposer step reads. */
	public String getNameOfInstitute() {
		return otherEducation;
	}
}
