package insurance.quote;

import x4.c_2;

/**
 * Holds proposal fields keyed by the names given in each c_2 annotation; every value is kept as a
 * String, so amounts, ages, dates and flags arrive and leave as text with no parsing here.
 */
public class ProposalDetails {

	/**
	 * Flag-like fields such as this one are Strings, not booleans, so any check against them must
	 * compare text and allow for null when the key was absent.
	 */
	@c_2("IsPOS")
	private String isPos;
	@c_2("IsPayoutOption")
	private String isPayoutOption;
	@c_2("Stage")
	private String stage;
	/**
	 * The key and the field both read "SumInssured"; the field name follows the key, so renaming
	 * either one separately breaks the pairing.
	 */
	@c_2("SumInssured")
	String sumInssured;
	/**
	 * "Tendure" is kept as spelled because the annotation value, not the field name, is what ties
	 * this field to its key.
	 */
	@c_2("Tendure")
	String tendure;
	@c_2("TotPremium")
	String totPremium;
	@c_2("MaturityAmount")
	private String maturityAmount;
	@c_2("IsEnableIncomePeriod")
	private String isEnableIncomePeriod;
	@c_2("IncomeFreq")
	private String incomeFreq;
	@c_2("IncomePeriod")
	private String incomePeriod;
	/**
	 * The key "showHdfcIncFreq" differs from the field name showIncFreq; the annotation value is
	 * the one that must match incoming data.
	 */
	@c_2("showHdfcIncFreq")
	private String showIncFreq;
	@c_2("IsSameInsured")
	private String isSameInsured;
	@c_2("IsSourceOfIncome")
	String isSourceOfIncome;
	@c_2("IncomeSourceDescription")
	String incomeSourceDescription;
	@c_2("CompId")
	String compId;
	@c_2("Fname")
	String fname;
	@c_2("Lname")
	String lname;
	@c_2("MiddleName")
	String middleName;
	/**
	 * "HaderAge" is kept as spelled; it is a String, so no age range is enforced here.
	 */
	@c_2("HaderAge")
	String haderAge;
	@c_2("PaymentType")
	String paymentType;
	@c_2("Professionals")
	String professionals;
	@c_2("AnnualIncome")
	String annualIncome;
	@c_2("CourseDuration")
	String courseDuration;
	@c_2("OtherEducation")
	String otherEducation;
	@c_2("Designation")
	String designation;
	@c_2("NatureOfBusiness")
	String natureOfBusiness;
	/**
	 * The key spells "Expeience"; changing the annotation would stop this field matching data that
	 * uses that spelling.
	 */
	@c_2("ExpeienceInMonths")
	String expeienceInMonths;
	@c_2("NatureDuties")
	String natureDuties;
	@c_2("AccountType")
	private String accountType;
	@c_2("AccountNumber")
	private String accountNumber;
	@c_2("PlanId")
	String planId;
	@c_2("SAMulti")
	private String saMulti;
	@c_2("Nationality")
	String nationality;
	@c_2("MaritalStatus")
	String maritalStatus;
	@c_2("EducationIsShow")
	String educationIsShow;
	@c_2("SpouseMaritalStatusId")
	String spouseMaritalStatusId;
	@c_2("IndustryType")
	String industryType;
	@c_2("Education")
	String education;
	@c_2("DOB")
	String dob;
	@c_2("SpecialDate")
	private String specialDate;
	@c_2("Salutation")
	String salutation;
	@c_2("Pan")
	private String pan;
	@c_2("RelationWithLA")
	private String relationWithLA;
	@c_2("JobRole")
	String jobRole;
	@c_2("OrganizationDesc")
	String organizationDesc;
	@c_2("FullName")
	String fullName;
	@c_2("Course")
	String course;
	@c_2("Occupation")
	String occupation;
	@c_2("OccupationIsShow")
	String occupationIsShow;
	@c_2("OrgTypeShowListOccupId")
	String orgTypeShowListOccupId;
	/**
	 * The key is all capitals ("PLANNAME") unlike most others, so a case-sensitive match needs it
	 * exactly as written.
	 */
	@c_2("PLANNAME")
	String planName;
	@c_2("SpouseName")
	String spouseName;
	@c_2("EmpDesignation")
	String empDesignation;
	@c_2("NoOFEmployee")
	String noOfEmployee;
	@c_2("EmpAnnualIncome")
	String empAnnualIncome;
	@c_2("OrganizationNameDesc")
	private String organizationNameDesc;
	@c_2("MothersName")
	String mothersName;
	@c_2("FathersName")
	String fathersName;
	@c_2("OccupationType")
	String occupationType;
	@c_2("OrgTypeOtherOrgTypeId")
	String orgTypeOtherOrgTypeId;
	@c_2("CourseYear")
	String courseYear;
	@c_2("IndustryTypeDesc")
	String industryTypeDesc;
	/**
	 * Bank fields (IFSC, MICR, account number, holder, bank name) are held as plain text with no
	 * format check; leading zeros survive only because they are Strings.
	 */
	@c_2("IFSCCode")
	private String ifscCode;
	@c_2("NationalityDesc")
	String nationalityDesc;
	@c_2("EmployerAddress")
	String employerAddress;
	@c_2("CollegeNameLoc")
	String collegeNameLoc;
	@c_2("HighestQualification")
	String highestQualification;
	@c_2("OrganizationName")
	String organizationName;
	@c_2("OrganizationType")
	String organizationType;
	@c_2("EmployerName")
	String employerName;
	/**
	 * "EmployementType" and "EngaggedOccupId" below keep their spellings on both key and field.
	 */
	@c_2("EmployementType")
	String employementType;
	@c_2("OccupationDesc")
	String occupationDesc;
	/**
	 * "COMPANYLOGO" is an all-capitals key; the value is returned unchanged.
	 */
	@c_2("COMPANYLOGO")
	String companyLogo;
	@c_2("AccountHolder")
	private String accountHolder;
	@c_2("BankName")
	private String bankName;

	@c_2("JobDescription")
	String jobDescription;
	@c_2("EngaggedOccupId")
	String engaggedOccupId;
	@c_2("ExpeienceInYears")
	String expeienceInYears;
	@c_2("OrgOtherOrgId")
	String orgOtherOrgId;
	@c_2("OrgNameOccupId")
	String orgNameOccupId;
	@c_2("MICRCode")
	private String micrCode;
	@c_2("OrgTypeOccupId")
	String orgTypeOccupId;
	@c_2("OccupOtherOccupId")
	String occupOtherOccupId;
	/**
	 * SpecialDateRange is a String with no parsing, so its format is whatever the source supplies.
	 */
	@c_2("SpecialDateRange")
	private String specialDateRange;


	/**
	 * Accessors return fields as stored; any field whose key was absent comes back null.
	 */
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
	 * Only some fields have setters; the rest can change only through the c_2 mapping or package
	 * access.
	 */
	public void setDob(String dob) {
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
	 * Stores the amount as given; no numeric or non-empty check is made.
	 */
	public void setSumInssured(String sumInssured) {
		this.sumInssured = sumInssured;
	}

	public void setTotPremium(String totPremium) {
		this.totPremium = totPremium;
	}

	public void setMaturityAmount(String maturityAmount) {
		this.maturityAmount = maturityAmount;
	}
}
