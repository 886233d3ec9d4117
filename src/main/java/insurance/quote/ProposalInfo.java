package insurance.quote;

import x4.c_2;

/**
 * All annotated fields are Strings and start as null. Yes/no answers, heights, weight, income and
 * age are all stored as text, so callers do their own parsing.
 */
public class ProposalInfo {

	@c_2("SALUTATION")
	private String salutation;

	@c_2("Fname")
	private String fname;

	@c_2("MiddleName")
	private String middleName;

	/**
	 * The annotation value "MaritaStatus" differs in spelling from the field name. Only the field
	 * name is changed by a rename.
	 */
	@c_2("MaritaStatus")
	private String maritalStatus;

	@c_2("Lname")
	private String lastName;

	@c_2("Fullname")
	private String fullname;

	@c_2("AGE")
	private String age;

	@c_2("DOB")
	private String dob;

	@c_2("PAN")
	private String pan;

	@c_2("CityName")
	private String cityName;

	@c_2("OCCUPATIONID")
	private String occupationId;
	
	@c_2("OccupationClass")
	private String occupationClass;
	
	@c_2("OccupationDescription")
	private String occupationDescription;

	@c_2("EmailID")
	private String emailId;

	@c_2("Mobile")
	private String mobile;
	
	@c_2("TCFileNames")
	private String tcFileNames;

	/**
	 * relationId has a getter but no setter, unlike relation, which has both.
	 */
	@c_2("RelationId")
	private String relationId;
	
	@c_2("Relation")
	private String relation;
	
	@c_2("AnnualIncome")
	private String annualIncome;
	
	@c_2("AnnualIncomeId")
	private String annualIncomeId;

	@c_2("GrossIncome")
	private String grossIncome;
	
	@c_2("TypesOfEmployement")
	private String typesOfEmployement;
	
	@c_2("NatureOfJob")
	private String natureOfJob;
	
	@c_2("NatureOfJobDescription")
	private String natureOfJobDescription;
	
	@c_2("WEIGHT")
	private String weight;
	
	@c_2("HeightFeet")
	private String heightFeet;
	
	@c_2("HeightInch")
	private String heightInch;
	
	@c_2("ShowOptionalCover")
	private String showOptionalCover;

	@c_2("ShowAdditionaCover")
	private String showAdditionalCover;
	
	@c_2("IsProposerSameAsInsured")
	private String isProposerSameAsInsured;

	@c_2("ShowCommunicationAddress")
	private String showCommunicationAddress;
	
	/**
	 * The annotation value "ISSamePerment" feeds isSamePermanent. Its accessors are named
	 * getIsSameAddPermanent and setIsSameAddPermanent, not after the field.
	 */
	@c_2("ISSamePerment")
	private String isSamePermanent;
	
	@c_2("Address1")
	private String address1;
	
	@c_2("Address2")
	private String address2;
	
	@c_2("Address3")
	private String address3;
	
	@c_2("Pincode")
	private String pincode;
	
	@c_2("CommunicationAddress1")
	private String communicationAddress1;
	
	@c_2("CommunicationAddress2")
	private String communicationAddress2;
	
	@c_2("CommunicationAddress3")
	private String communicationAddress3;
	
	@c_2("CommunicationPincode")
	private String communicationPincode;
	
	@c_2("CommunicationCityName")
	private String communicationCityName;

	@c_2("CommunicationCityID")
	private String communicationCityId;
	
	@c_2("CommunicationStateName")
	private String communicationStateName;
	
	@c_2("CommunicationStateID")
	private String communicationStateId;
	
	/**
	 * sameAsPermanent is a separate field from isSamePermanent, with its own annotation value.
	 * Setting one does not change the other.
	 */
	@c_2("SameAsPerment")
	private String sameAsPermanent;

	@c_2("Smoking")
	private String smoking;
	
	@c_2("SmokingAns")
	private String smokingAns;
	
	@c_2("PanMasala")
	private String panMasala;
	
	@c_2("PanMasalaAns")
	private String panMasalaAns;
	
	/**
	 * The annotation value "beer" is lower case while its neighbours are capitalised. Annotation
	 * strings are compared exactly as written wherever they are read.
	 */
	@c_2("beer")
	private String beer;
	
	@c_2("Wine")
	private String wine; 
	
	@c_2("HardLiqur")
	private String hardLiqur;
	
	@c_2("DrinkingAns1")
	private String drinkingAns1;
	
	@c_2("DrinkingAns2")
	private String drinkingAns2;
	
	@c_2("DrinkingAns3")
	private String drinkingAns3;
	
	@c_2("Drinkinghabits")
	private String drinkingHabits;
	
	@c_2("Stage")
	private String stage;

	/**
	 * The annotation value "Adharcard" differs in spelling from the field name aadharCard.
	 */
	@c_2("Adharcard")
	private String aadharCard;
	
	@c_2("GSTRegistrationnum")
	private String gstRegistrationNum;
	
	@c_2("Noneofthese")
	private String noneOfThese;

	/**
	 * These nominee fields are flat copies kept on the proposal, separate from NomineeInfo.
	 * Updating one does not update the other.
	 */
	@c_2("NomineeName1")
	private String nomineeName1;

	@c_2("NomineeRelation1")
	private String nomineeRelation1;

	@c_2("NomineeSalutation1")
	private String nomineeSalutation1;

	@c_2("NomineeAddress1")
	private String nomineeAddress1;

	@c_2("NomineeAddress2")
	private String nomineeAddress2;

	@c_2("NomineeAddress3")
	private String nomineeAddress3;
	
	@c_2("NomineePincode")
	private String nomineePincode;
	
	@c_2("NomineeCityID")
	private String nomineeCityId;

	@c_2("NomineeCityName")
	private String nomineeCityName;
	
	@c_2("NomineeStateName")
	private String nomineeStateName;
	
	/**
	 * extraField1 and extraField2 are private, but extraField3 has package access, so other
	 * classes in insurance.quote can write it without calling its setter. None of the three
	 * carries an annotation.
	 */
	private String extraField1, extraField2;
	String extraField3; 
	
		/**
		 * The accessors below are not grouped in the same order as the fields.
		 */
		public String getAddress1() {
			return address1;
		}

		public String getAddress2() {
			return address2;
		}

		public String getAddress3() {
			return address3;
		}

		public String getCityName() {
			return cityName;
		}

		public String getAnnualIncome() {
			return annualIncome;
		}

		public String getAnnualIncomeId() {
			return annualIncomeId;
		}

		public String getBeer() {
			return beer;
		}

		public String getShowAdditionalCover() {
			return showAdditionalCover;
		}

		public String getDrinkingAns2() {
			return drinkingAns2;
		}

		public String getShowCommunicationAddress() {
			return showCommunicationAddress;
		}

		public String getShowOptionalCover() {
			return showOptionalCover;
		}

		public String getCommunicationAddress1() {
			return communicationAddress1;
		}

		public String getSmoking() {
			return smoking;
		}

		public String getCommunicationAddress2() {
			return communicationAddress2;
		}

		public String getSmokingAns() {
			return smokingAns;
		}

		public String getCommunicationAddress3() {
			return communicationAddress3;
		}

		public String getStage() {
			return stage;
		}

		public String getCommunicationCityId() {
			return communicationCityId;
		}

		public String getExtraField3() {
			return extraField3;
		}

		public String getCommunicationCityName() {
			return communicationCityName;
		}

		public String getExtraField1() {
			return extraField1;
		}

		public String getCommunicationPincode() {
			return communicationPincode;
		}

		public String getExtraField2() {
			return extraField2;
		}

		public String getCommunicationStateId() {
			return communicationStateId;
		}

		public String getTcFileNames() {
			return tcFileNames;
		}

		public String getCommunicationStateName() {
			return communicationStateName;
		}
		
		public String getTypesOfEmployement() {
			return typesOfEmployement;
		}

		public String getDob() {
			return dob;
		}

		public String getWeight() {
			return weight;
		}

		public String getDrinkingHabits() {
			return drinkingHabits;
		}

		public String getWine() {
			return wine;
		}

		public String getEmailId() {
			return emailId;
		}

		public String getDrinkingAns3() {
			return drinkingAns3;
		}

		public String getFname() {
			return fname;
		}

		public String getAge() {
			return age;
		}

		public String getFullname() {
			return fullname;
		}

		public void setAddress1(String address1) {
			this.address1 = address1;
		}

		public String getGstRegistrationNum() {
			return gstRegistrationNum;
		}

		public void setAddress2(String address2) {
			this.address2 = address2;
		}

		public void setTypesOfEmployement(String typesOfEmployement) {
			this.typesOfEmployement = typesOfEmployement;
		}

		public String getGrossIncome() {
			return grossIncome;
		}

		public void setAddress3(String address3) {
			this.address3 = address3;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		public String getDrinkingAns1() {
			return drinkingAns1;
		}

		public void setAadharCard(String aadharCard) {
			this.aadharCard = aadharCard;
		}

		public String getAadharCard() {
			return aadharCard;
		}
		
		/**
		 * The accessor name does not match the field isSamePermanent. Tools that pair getters with
		 * fields by name will see this as a property called isSameAddPermanent.
		 */
		public String getIsSameAddPermanent() {
			return isSamePermanent;
		}
		
		public String getMiddleName() {
			return middleName;
		}

		public String getMaritalStatus() {
			return maritalStatus;
		}

		public String getSalutation() {
			return salutation;
		}
		
		public String getPan() {
			return pan;
		}
		
		public String getRelationId() {
			return relationId;
		}

		public String getRelation() {
			return relation;
		}
		
		public String getNoneOfThese() {
			return noneOfThese;
		}

		public String getOccupationId() {
			return occupationId;
		}

		public String getOccupationClass() {
			return occupationClass;
		}

		public String getOccupationDescription() {
			return occupationDescription;
		}

		public String getPanMasala() {
			return panMasala;
		}

		public String getPanMasalaAns() {
			return panMasalaAns;
		}

		public String getPincode() {
			return pincode;
		}

		public String getNatureOfJobDescription() {
			return natureOfJobDescription;
		}

		public String getSameAsPermanent() {
			return sameAsPermanent;
		}

		public String getLastName() {
			return lastName;
		}
		
		public String getMobile() {
			return mobile;
		}

		public String getNatureOfJob() {
			return natureOfJob;
		}

		public String getIsProposerSameAsInsured() {
			return isProposerSameAsInsured;
		}
		
		public String getNomineeStateName() {
			return nomineeStateName;
		}
		
		public String getHeightFeet() {
			return heightFeet;
		}
		
		public String getHeightInch() {
			return heightInch;
		}

		public String getHardLiqur() {
			return hardLiqur;
		}
		
		public String getNomineeAddress1() {
			return nomineeAddress1;
		}
		
		public String getNomineeAddress2() {
			return nomineeAddress2;
		}
		
		public String getNomineeAddress3() {
			return nomineeAddress3;
		}
		
		public String getNomineeCityId() {
			return nomineeCityId;
		}
		
		public String getNomineeCityName() {
			return nomineeCityName;
		}

		public String getNomineeName1() {
			return nomineeName1;
		}

		public String getNomineePincode() {
			return nomineePincode;
		}

		public String getNomineeRelation1() {
			return nomineeRelation1;
		}

		public String getNomineeSalutation1() {
			return nomineeSalutation1;
		}

		public void setSalutation(String salutation) {
			this.salutation = salutation;
		}
		
		public void setFname(String fname) {
			this.fname = fname;
		}
		
		public void setMiddleName(String middleName) {
			this.middleName = middleName;
		}

		public void setMaritalStatus(String maritalStatus) {
			this.maritalStatus = maritalStatus;
		}
		
		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setFullname(String fullname) {
			this.fullname = fullname;
		}
		
		public void setAge(String age) {
			this.age = age;
		}
		
		public void setDob(String dob) {
			this.dob = dob;
		}

		public void setPan(String pan) {
			this.pan = pan;
		}
		
		public void setCityName(String cityName) {
			this.cityName = cityName;
		}
		
		public void setOccupationId(String occupationId) {
			this.occupationId = occupationId;
		}
		
		public void setOccupationClass(String occupationClass) {
			this.occupationClass = occupationClass;
		}
		
		public void setOccupationDescription(String occupationDescription) {
			this.occupationDescription = occupationDescription;
		}
		
		public void setEmailId(String emailId) {
			this.emailId = emailId;
		}
		
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setRelation(String relation) {
			this.relation = relation;
		}

		public void setAnnualIncome(String annualIncome) {
			this.annualIncome = annualIncome;
		}
				
		public void setAnnualIncomeId(String annualIncomeId) {
			this.annualIncomeId = annualIncomeId;
		}
		
		public void setGrossIncome(String grossIncome) {
			this.grossIncome = grossIncome;
		}
	
		public void setNatureOfJob(String natureOfJob) {
			this.natureOfJob = natureOfJob;
		}
	
		public void setNatureOfJobDescription(String natureOfJobDescription) {
			this.natureOfJobDescription = natureOfJobDescription;
		}

		public void setHeightFeet(String heightFeet) {
			this.heightFeet = heightFeet;
		}

		public void setHeightInch(String heightInch) {
			this.heightInch = heightInch;
		}

		public void setGstRegistrationNum(String gstRegistrationNum) {
			this.gstRegistrationNum = gstRegistrationNum;
		}
		
		public void setSameAsPermanent(String sameAsPermanent) {
			this.sameAsPermanent = sameAsPermanent;
		}

		/**
		 * Writes isSamePermanent, not sameAsPermanent. Those are separate fields.
		 */
		public void setIsSameAddPermanent(String isSamePermanent) {
			this.isSamePermanent = isSamePermanent;
		}
	
		public void setPincode(String pincode) {
			this.pincode = pincode;
		}

		public void setCommunicationAddress1(String communicationAddress1) {
			this.communicationAddress1 = communicationAddress1;
		}

		public void setCommunicationAddress2(String communicationAddress2) {
			this.communicationAddress2 = communicationAddress2;
		}

		public void setCommunicationAddress3(String communicationAddress3) {
			this.communicationAddress3 = communicationAddress3;
		}

		public void setCommunicationCityId(String communicationCityId) {
			this.communicationCityId = communicationCityId;
		}

		public void setCommunicationCityName(String communicationCityName) {
			this.communicationCityName = communicationCityName;
		}

		public void setCommunicationPincode(String communicationPincode) {
			this.communicationPincode = communicationPincode;
		}

		public void setCommunicationStateId(String communicationStateId) {
			this.communicationStateId = communicationStateId;
		}

		public void setCommunicationStateName(String communicationStateName) {
			this.communicationStateName = communicationStateName;
		}

		public void setNomineeAddress1(String nomineeAddress1) {
			this.nomineeAddress1 = nomineeAddress1;
		}

		public void setNomineeAddress2(String nomineeAddress2) {
			this.nomineeAddress2 = nomineeAddress2;
		}

		public void setNomineeAddress3(String nomineeAddress3) {
			this.nomineeAddress3 = nomineeAddress3;
		}

		public void setNomineeCityId(String nomineeCityId) {
			this.nomineeCityId = nomineeCityId;
		}

		public void setNomineeCityName(String nomineeCityName) {
			this.nomineeCityName = nomineeCityName;
		}

		public void setNomineeName1(String nomineeName1) {
			this.nomineeName1 = nomineeName1;
		}

		public void setNomineePincode(String nomineePincode) {
			this.nomineePincode = nomineePincode;
		}

		public void setNomineeRelation1(String nomineeRelation1) {
			this.nomineeRelation1 = nomineeRelation1;
		}

		public void setNomineeSalutation1(String nomineeSalutation1) {
			this.nomineeSalutation1 = nomineeSalutation1;
		}

		public void setNomineeStateName(String nomineeStateName) {
			this.nomineeStateName = nomineeStateName;
		}

		public void setExtraField3(String extraField3) {
			this.extraField3 = extraField3;
		}
		
		public void setExtraField1(String extraField1) {
			this.extraField1 = extraField1;
		}
		
		public void setExtraField2(String extraField2) {
			this.extraField2 = extraField2;
		}

		// the value is accepted but not stored
		public void setReserved1(String reserved1) {
		}

		// the value is accepted but not stored
		public void setReserved2(String reserved2) {
		}
}
