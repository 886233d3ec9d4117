package insurance.quote;

import x4.a_2;
import x4.c_2;

/**
 * Holds proposal answers as raw strings, including ages, dates, income and yes/no flags, so this
 * class does no parsing, range checks or format checks. Callers must convert and validate these
 * values themselves.
 */
public class ProposalForm {
	@c_2("Allocation")
	private String allocation;
	/**
	 * The only field here without a c_2 annotation. It is set through withLabel rather than a
	 * plain setter.
	 */
	private String label;
	@c_2("AppointeeAge")
	@a_2
	private String appointeeAge;
	@c_2("AppointeeDOB")
	@a_2
	private String appointeeDob;
	@c_2("AppointeeRelation")
	@a_2
	private String appointeeRelation;
	@c_2("AppointeeName")
	@a_2
	private String appointeeName;
	@c_2("AppointeeSalutation")
	@a_2
	private String appointeeSalutation;
	@c_2("NomineeaddressSame")
	@a_2
	private boolean nomineeaddressSame;
	@c_2("NomineeAge")
	@a_2
	private String nomineeAge;
	@c_2("NomineeDOB")
	@a_2
	private String nomineeDob;
	@c_2("NomineeRelation")
	@a_2
	private String nomineeRelation;
	@c_2("NomineeName")
	@a_2
	private String nomineeName;
	@c_2("NomineeSalutation")
	@a_2
	private String nomineeSalutation;
	
	@c_2("InsuranceCompany")
	@a_2
	private String insuranceCompany;
	@c_2("BuyingPolicydesc")
	@a_2
	private String buyingPolicydesc;
	@c_2("BuySavingName")
	@a_2
	private String buySavingName;

	@c_2("EIAName")
	@a_2
	private String eiaName;

	/**
	 * The yes/no flags from here down are Strings, not booleans. Null, empty and any spelling the
	 * sender uses all pass through unchanged.
	 */
	@c_2("IsMWPA")
	@a_2
	private String isMwpa;

	@c_2("IsCriminal")
	@a_2
	private String isCriminal;

	@c_2("EIARepository")
	@a_2
	private String eiaRepository;

	@c_2("IsIES")
	@a_2
	private String isIes;

	@c_2("EIANo")
	@a_2
	private String eiaNo;
	@c_2("IsEIA")
	@a_2
	private String isEia;
	@c_2("IsPEP")
	@a_2
	private String isPep;

	@c_2("ITProof")
	@a_2
	private String itProof;
	@c_2("IDProofNo")
	@a_2
	private String idProofNo;
	@c_2("IDProof")
	@a_2
	private String idProof;

	@c_2("AddressProof")
	@a_2
	private String addressProof;
	@c_2("AgeProof")
	@a_2
	private String ageProof;
	/**
	 * The income is kept as text, so it carries whatever format the sender used and is never
	 * summed or compared here.
	 */
	@c_2("AnnualIncome")
	@a_2
	private String annualIncome;
	@c_2("IncomeProof")
	@a_2
	private String incomeProof;
	@c_2("CKYCNo")
	@a_2
	private String ckycNo;
	@c_2("MaxTime")
	@a_2
	private String maxTime;

	@c_2("SourceType")
	private String sourceType;

	@c_2("IsDisabled")
	private String isDisabled;
	@c_2("IsDisabledShow")
	private String isDisabledShow;
	@c_2("IsCriminalShow")
	private String isCriminalShow;
	@c_2("IdentityMarkShow")
	private String identityMarkShow;
	@c_2("EmpBusinessShow")
	private String empBusinessShow;
	@c_2("WorkPlaceAddressShow")
	private String workPlaceAddressShow;
	@c_2("WorkplaceCityShow")
	private String workplaceCityShow;

	@c_2("buyingPolicy")
	private String buyingPolicy;

	@c_2("IdentityMark")
	private String identityMark;
	@c_2("EmpBusiness")
	private String empBusiness;
	@c_2("WorkPlaceAddress")
	private String workPlaceAddress;
	@c_2("WorkplaceCity")
	private String workplaceCity;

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
	 * Changes this same instance and returns it, so calls can be chained. It does not make a copy.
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
	 * Reads false on a new instance, because the field is a primitive boolean.
	 */
	public boolean isNomineeaddressSame() {
		return nomineeaddressSame;
	}

	public void setNomineeaddressSame(boolean b) {
		this.nomineeaddressSame = b;
	}

}
