/*
 * Carries one applicant's proposal form answers, almost all as strings: appointee and nominee
 * details, EIA, MWPA, PEP and IsCriminal flags, proofs, income and workplace fields. Gson maps
 * each annotated field to its JSON key, and only some fields also carry @Expose. Callers fill the
 * form through setters and withLabel. Nothing here validates or converts values, so flags, ages
 * and dates stay in whatever text form they arrive.
 */
package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalForm {
	@SerializedName("Allocation")
	private String allocation;
	/**
	 * The only field here without a SerializedName annotation. It is set through withLabel rather than a
	 * plain setter.
	 */
	private String label;
	/**
	 * The appointee keys keep an upper-case DOB, so the field appointeeDob maps to AppointeeDOB;
	 * the nominee fields below follow the same pattern.
	 */
	@SerializedName("AppointeeAge")
	@Expose
	private String appointeeAge;
	@SerializedName("AppointeeDOB")
	@Expose
	private String appointeeDob;
	@SerializedName("AppointeeRelation")
	@Expose
	private String appointeeRelation;
	@SerializedName("AppointeeName")
	@Expose
	private String appointeeName;
	@SerializedName("AppointeeSalutation")
	@Expose
	private String appointeeSalutation;
	/**
	 * This is a primitive boolean, so it reads false until it is set or parsed, including when the
	 * JSON omits NomineeaddressSame. The key keeps the lower-case a in address.
	 */
	@SerializedName("NomineeaddressSame")
	@Expose
	private boolean nomineeaddressSame;
	/**
	 * Nominee age and date of birth are separate strings; nothing here keeps NomineeAge consistent
	 * with NomineeDOB.
	 */
	@SerializedName("NomineeAge")
	@Expose
	private String nomineeAge;
	@SerializedName("NomineeDOB")
	@Expose
	private String nomineeDob;
	@SerializedName("NomineeRelation")
	@Expose
	private String nomineeRelation;
	@SerializedName("NomineeName")
	@Expose
	private String nomineeName;
	@SerializedName("NomineeSalutation")
	@Expose
	private String nomineeSalutation;
	
	@SerializedName("InsuranceCompany")
	@Expose
	private String insuranceCompany;
	@SerializedName("BuyingPolicydesc")
	@Expose
	private String buyingPolicydesc;
	@SerializedName("BuySavingName")
	@Expose
	private String buySavingName;

	/**
	 * The EIA name, repository, number and IsEIA flag are independent strings; nothing here ties
	 * one to another.
	 */
	@SerializedName("EIAName")
	@Expose
	private String eiaName;

	/**
	 * These keys use upper-case abbreviations such as IsMWPA, IsIES and IsPEP, while the Java
	 * names are camel case. Renaming a field leaves its key as written.
	 */
	@SerializedName("IsMWPA")
	@Expose
	private String isMwpa;

	@SerializedName("IsCriminal")
	@Expose
	private String isCriminal;

	@SerializedName("EIARepository")
	@Expose
	private String eiaRepository;

	@SerializedName("IsIES")
	@Expose
	private String isIes;

	@SerializedName("EIANo")
	@Expose
	private String eiaNo;
	@SerializedName("IsEIA")
	@Expose
	private String isEia;
	@SerializedName("IsPEP")
	@Expose
	private String isPep;

	/**
	 * The proof keys keep upper-case ID and IT. No method here assigns idProofNo, so getIdProofNo
	 * returns only what Gson parsed from IDProofNo.
	 */
	@SerializedName("ITProof")
	@Expose
	private String itProof;
	@SerializedName("IDProofNo")
	@Expose
	private String idProofNo;
	@SerializedName("IDProof")
	@Expose
	private String idProof;

	@SerializedName("AddressProof")
	@Expose
	private String addressProof;
	@SerializedName("AgeProof")
	@Expose
	private String ageProof;
	/**
	 * AnnualIncome is kept as text, so amounts are not parsed or range-checked here.
	 */
	@SerializedName("AnnualIncome")
	@Expose
	private String annualIncome;
	@SerializedName("IncomeProof")
	@Expose
	private String incomeProof;
	/**
	 * The CKYC number is stored exactly as given, with no format check.
	 */
	@SerializedName("CKYCNo")
	@Expose
	private String ckycNo;
	/**
	 * maxTime is likewise assigned only by Gson, from MaxTime.
	 */
	@SerializedName("MaxTime")
	@Expose
	private String maxTime;

	@SerializedName("SourceType")
	private String sourceType;

	/**
	 * Each Show field sits beside the value it names, such as IsDisabled with IsDisabledShow.
	 * Their setters keep nothing, so each Show getter returns only what Gson parsed.
	 */
	@SerializedName("IsDisabled")
	private String isDisabled;
	@SerializedName("IsDisabledShow")
	private String isDisabledShow;
	@SerializedName("IsCriminalShow")
	private String isCriminalShow;
	@SerializedName("IdentityMarkShow")
	private String identityMarkShow;
	@SerializedName("EmpBusinessShow")
	private String empBusinessShow;
	@SerializedName("WorkPlaceAddressShow")
	private String workPlaceAddressShow;
	@SerializedName("WorkplaceCityShow")
	private String workplaceCityShow;

	/**
	 * The key buyingPolicy starts lower case, unlike BuyingPolicydesc above; keep both spellings
	 * exactly.
	 */
	@SerializedName("buyingPolicy")
	private String buyingPolicy;

	@SerializedName("IdentityMark")
	private String identityMark;
	@SerializedName("EmpBusiness")
	private String empBusiness;
	/**
	 * WorkPlaceAddress has a capital P but WorkplaceCity does not. The field names and getters
	 * follow the same split, as in getWorkPlaceAddress and getWorkplaceCity.
	 */
	@SerializedName("WorkPlaceAddress")
	private String workPlaceAddress;
	@SerializedName("WorkplaceCity")
	private String workplaceCity;

	/**
	 * Setters with a body store their argument unchanged, with no null or format check. Setters
	 * with an empty body keep nothing.
	 */
	public void setIsCriminal(String isCriminal) {
		this.isCriminal = isCriminal;
	}

	public void setIdentityMark(String identityMark) {
		this.identityMark = identityMark;
	}

	public void setIdProof(String idProof) {
		this.idProof = idProof;
	}

	public void setItProof(String itProof) {
		this.itProof = itProof;
	}

	public void setIdProofNo(String idProofNo) {

	}

	public void setAddressProof(String addressProof) {
		this.addressProof = addressProof;
	}

	public void setAnnualIncome(String annualIncome) {
		this.annualIncome = annualIncome;
	}

	public void setAgeProof(String ageProof) {
		this.ageProof = ageProof;
	}

	public void setMaxTime(String maxTime) {

	}

	public void setAllocation(String allocation) {

	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setIsDisabled(String isDisabled) {
		this.isDisabled = isDisabled;
	}

	public void setBuyingPolicy(String buyingPolicy) {

	}

	public void setAppointeeSalutation(String appointeeSalutation) {
		this.appointeeSalutation = appointeeSalutation;
	}

	public void setAppointeeName(String appointeeName) {
		this.appointeeName = appointeeName;
	}

	public void setAppointeeDob(String appointeeDob) {
		this.appointeeDob = appointeeDob;
	}

	public void setAppointeeRelation(String appointeeRelation) {
		this.appointeeRelation = appointeeRelation;
	}

	public void setAppointeeAge(String appointeeAge) {
		this.appointeeAge = appointeeAge;
	}

	public void setWorkPlaceAddress(String workPlaceAddress) {
		this.workPlaceAddress = workPlaceAddress;
	}

	public void setWorkplaceCity(String workplaceCity) {
		this.workplaceCity = workplaceCity;
	}

	public void setEmpBusiness(String empBusiness) {
		this.empBusiness = empBusiness;
	}

	public String getWorkPlaceAddress() {
		return workPlaceAddress;
	}

	public String getWorkplaceCity() {
		return workplaceCity;
	}

	public String getEmpBusiness() {
		return empBusiness;
	}

	public void setNomineeRelation(String nomineeRelation) {
		this.nomineeRelation = nomineeRelation;
	}

	public void setNomineeSalutation(String nomineeSalutation) {
		this.nomineeSalutation = nomineeSalutation;
	}

	public void setNomineeName(String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public void setNomineeDob(String nomineeDob) {
		this.nomineeDob = nomineeDob;
	}

	public void setNomineeAge(String nomineeAge) {
		this.nomineeAge = nomineeAge;
	}

	public void setIsMwpa(String isMwpa) {
		this.isMwpa = isMwpa;
	}

	public void setIsIes(String isIes) {
		this.isIes = isIes;
	}

	public void setIsEia(String isEia) {
		this.isEia = isEia;
	}

	public void setIsPep(String isPep) {
		this.isPep = isPep;
	}

	public void setEiaRepository(String eiaRepository) {
		this.eiaRepository = eiaRepository;
	}

	public void setEiaNo(String eiaNo) {
		this.eiaNo = eiaNo;
	}

	public void setEiaName(String eiaName) {
		this.eiaName = eiaName;
	}

	public void setCkycNo(String ckycNo) {
		this.ckycNo = ckycNo;
	}

	public void setBuyingPolicydesc(String buyingPolicydesc) {
		this.buyingPolicydesc = buyingPolicydesc;
	}

	public void setBuySavingName(String buySavingName) {
		this.buySavingName = buySavingName;
	}

	public void setInsuranceCompany(String insuranceCompany) {
		this.insuranceCompany = insuranceCompany;
	}

	public void setIncomeProof(String incomeProof) {
		this.incomeProof = incomeProof;
	}

	public void setEmpBusinessShow(String empBusinessShow) {

	}

	public void setWorkPlaceAddressShow(String workPlaceAddressShow) {

	}

	public void setWorkplaceCityShow(String workplaceCityShow) {

	}

	public void setIdentityMarkShow(String identityMarkShow) {

	}

	// These setters accept a value but do not store it.
	public void setAppointeeAddress(String appointeeAddress) {

	}

	public void setAppointeeCity(String appointeeCity) {

	}

	public void setAppointeeState(String appointeeState) {

	}

	public void setAppointeePincode(String appointeePincode) {

	}

	public void setAppointeeGender(String appointeeGender) {

	}

	public void setAppointeeaddressSame(boolean appointeeaddressSame) {

	}

	public void setNomineeAddress(String nomineeAddress) {

	}

	public void setNomineeCity(String nomineeCity) {

	}

	public void setNomineeState(String nomineeState) {

	}

	public void setNomineePincode(String nomineePincode) {

	}

	public void setNomineeGender(String nomineeGender) {

	}

	public void setNomineeShare(String nomineeShare) {

	}

	/**
	 * Stores the label and returns this same object, so calls chain: withLabel(x).getLabel()
	 * returns x. A later call replaces the label.
	 */
	public ProposalForm withLabel(String label) {
		this.label = label;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public String getIsEia() {
		return isEia;
	}

	public String getIsPep() {
		return isPep;
	}

	public String getAppointeeAge() {
		return appointeeAge;
	}

	public String getAppointeeDob() {
		return appointeeDob;
	}

	public String getAppointeeName() {
		return appointeeName;
	}

	public String getAppointeeRelation() {
		return appointeeRelation;
	}

	public String getAppointeeSalutation() {
		return appointeeSalutation;
	}

	public String getBuySavingName() {
		return buySavingName;
	}

	public String getBuyingPolicydesc() {
		return buyingPolicydesc;
	}

	public String getBuyingPolicy() {
		return buyingPolicy;
	}

	public String getAllocation() {
		return allocation;
	}

	public String getMaxTime() {
		return maxTime;
	}

	public String getEiaName() {
		return eiaName;
	}

	public String getCkycNo() {
		return ckycNo;
	}

	public String getEiaNo() {
		return eiaNo;
	}

	public String getEiaRepository() {
		return eiaRepository;
	}

	public String getInsuranceCompany() {
		return insuranceCompany;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getNomineeSalutation() {
		return nomineeSalutation;
	}

	public String getNomineeAge() {
		return nomineeAge;
	}

	public String getNomineeDob() {
		return nomineeDob;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public String getNomineeRelation() {
		return nomineeRelation;
	}

	/**
	 * @return the isCriminalShow
	 */
	public String getIsCriminalShow() {
		return isCriminalShow;
	}

	/**
	 * @return the isDisabled
	 */
	public String getIsDisabled() {
		return isDisabled;
	}

	/**
	 * @return the isDisabledShow
	 */
	public String getIsDisabledShow() {
		return isDisabledShow;
	}

	/**
	 * @return the isIes
	 */
	public String getIsIes() {
		return isIes;
	}

	/**
	 * @return the isMwpa
	 */
	public String getIsMwpa() {
		return isMwpa;
	}

	public void setIsCriminalShow(String isCriminalShow) {

	}

	public void setIsDisabledShow(String isDisabledShow) {

	}

	public String getAddressProof() {
		return addressProof;
	}

	public String getAgeProof() {
		return ageProof;
	}

	public String getAnnualIncome() {
		return annualIncome;
	}

	public String getIdentityMark() {
		return identityMark;
	}

	public String getIsCriminal() {
		return isCriminal;
	}

	public String getIdProof() {
		return idProof;
	}

	public String getIdProofNo() {
		return idProofNo;
	}

	public String getItProof() {
		return itProof;
	}

	public String getIncomeProof() {
		return incomeProof;
	}

	public String getEmpBusinessShow() {
		return empBusinessShow;
	}

	public String getWorkPlaceAddressShow() {
		return workPlaceAddressShow;
	}

	public String getWorkplaceCityShow() {
		return workplaceCityShow;
	}

	public String getIdentityMarkShow() {
		return identityMarkShow;
	}

	/**
	 * Returns false unless setNomineeaddressSame(true) ran or the parsed JSON set the flag.
	 */
	public boolean isNomineeaddressSame() {
		return nomineeaddressSame;
	}

	public void setNomineeaddressSame(boolean b) {
		this.nomineeaddressSame = b;
	}

	@SerializedName("IncomeMultiplier")
	private String incomeMultiplier;
	// The nominee rows as JSON text, built by the nominee step and sent as AddNominee.
	private String addNominee;

	public String getIncomeMultiplier() {
		return incomeMultiplier;
	}

	public String getAddNominee() {
		return addNominee;
	}

	/**
	 * Stores the text unchanged. Nothing here parses or checks it, so a malformed string is kept
	 * as is.
	 */
	public void setAddNominee(String addNominee) {
		this.addNominee = addNominee;
	}

	// Like setNomineeAddress and setNomineeCity above, these keep nothing: the form sends these
	// parts empty.
	public void setNomineeAddress1(String nomineeAddress1) {

	}

	public void setNomineeAddress2(String nomineeAddress2) {

	}

	public void setNomineeAddress3(String nomineeAddress3) {

	}

	public void setNomineeCityId(String nomineeCityId) {

	}

	public void setNomineeStateId(String nomineeStateId) {

	}

	public void setAppointeeAddress1(String appointeeAddress1) {

	}

	public void setAppointeeAddress2(String appointeeAddress2) {

	}

	public void setAppointeeAddress3(String appointeeAddress3) {

	}

	public void setAppointeeCityId(String appointeeCityId) {

	}

	public void setAppointeeStateId(String appointeeStateId) {

	}

	public void setSourceOfFunds(String sourceOfFunds) {

	}

	public void setSourceOfIncome(String sourceOfIncome) {

	}

	public void setIsPepRelative(String isPepRelative) {

	}

	public void setIsExistingCustomer(String isExistingCustomer) {

	}
}
