/*
 * Holds one proposal form as strings under the JSON keys named in the annotations, so Gson can
 * build and write it: proposer identity, income and job, height and weight, lifestyle answers,
 * permanent and communication addresses, and a first nominee. Screens fill it through setters and
 * read it back through getters. Alias methods near the end route other screens' names onto the
 * same fields, so a value written under one name is read back under another. Some fields have no
 * setter and are filled only from JSON, and three unannotated fields are keyed by their Java
 * names.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Every field
 * starts null until JSON or a setter supplies it.
 */
public class ProposalInfo {

	@SerializedName("SALUTATION")
	private String salutation;

	@SerializedName("Fname")
	private String fname;

	@SerializedName("MiddleName")
	private String middleName;

	/**
	 * The key must stay exactly "MaritaStatus" as written. Gson matches keys by exact text, so any
	 * change to it leaves this field null on reading.
	 */
	@SerializedName("MaritaStatus")
	private String maritalStatus;

	@SerializedName("Lname")
	private String lastName;

	/**
	 * Fullname is stored on its own. Setting fname or lastName does not change it, and getName
	 * below returns fname, not this value.
	 */
	@SerializedName("Fullname")
	private String fullname;

	/**
	 * AGE and DOB are separate strings, and nothing here computes one from the other. A caller
	 * that changes one keeps the other consistent itself.
	 */
	@SerializedName("AGE")
	private String age;

	@SerializedName("DOB")
	private String dob;

	@SerializedName("PAN")
	private String pan;

	@SerializedName("CityName")
	private String cityName;

	/**
	 * Occupation is spread over this id, its class and description, the separate "Occupation"
	 * field that setOccupationName writes, and extraField2 that setOccupationCode writes. None of
	 * these setters touches the others.
	 */
	@SerializedName("OCCUPATIONID")
	private String occupationId;
	
	@SerializedName("OccupationClass")
	private String occupationClass;
	
	@SerializedName("OccupationDescription")
	private String occupationDescription;

	@SerializedName("EmailID")
	private String emailId;

	@SerializedName("Mobile")
	private String mobile;
	
	@SerializedName("TCFileNames")
	private String tcFileNames;

	@SerializedName("RelationId")
	private String relationId;
	
	@SerializedName("Relation")
	private String relation;
	
	/**
	 * The income text and its id are kept apart. setAnnualIncomeId and setNomineeAnnualIncomeId
	 * both write only the id, so annualIncome does not follow when the id changes.
	 */
	@SerializedName("AnnualIncome")
	private String annualIncome;
	
	@SerializedName("AnnualIncomeId")
	private String annualIncomeId;

	@SerializedName("GrossIncome")
	private String grossIncome;
	
	/**
	 * Employment type text lives here under the key "TypesOfEmployement". setEmploymentTypeCode
	 * writes its code into extraField1 instead, so the two are read back through different
	 * getters.
	 */
	@SerializedName("TypesOfEmployement")
	private String typesOfEmployement;
	
	@SerializedName("NatureOfJob")
	private String natureOfJob;
	
	@SerializedName("NatureOfJobDescription")
	private String natureOfJobDescription;
	
	/**
	 * Weight and height arrive as text, with height split across the HeightFeet and HeightInch
	 * keys. Callers parse them, and a missing key gives null rather than zero.
	 */
	@SerializedName("WEIGHT")
	private String weight;
	
	@SerializedName("HeightFeet")
	private String heightFeet;
	
	@SerializedName("HeightInch")
	private String heightInch;
	
	/**
	 * These two display flags have getters but no setters, so they hold whatever JSON supplies.
	 * The second key is spelled "ShowAdditionaCover" and must stay so to match.
	 */
	@SerializedName("ShowOptionalCover")
	private String showOptionalCover;

	@SerializedName("ShowAdditionaCover")
	private String showAdditionalCover;
	
	/**
	 * IsProposerSameAsInsured and ShowCommunicationAddress below also have only getters. They are
	 * filled from JSON alone.
	 */
	@SerializedName("IsProposerSameAsInsured")
	private String isProposerSameAsInsured;

	@SerializedName("ShowCommunicationAddress")
	private String showCommunicationAddress;
	
	/**
	 * This flag is kept apart from sameAsPermanent, which has a different key.
	 * setIsSameAddPermanent writes only this field and getIsSameAddPermanent reads only it, so the
	 * two flags can hold different values.
	 */
	@SerializedName("ISSamePerment")
	private String isSamePermanent;
	
	@SerializedName("Address1")
	private String address1;
	
	@SerializedName("Address2")
	private String address2;
	
	@SerializedName("Address3")
	private String address3;
	
	@SerializedName("Pincode")
	private String pincode;
	
	/**
	 * This block mirrors the permanent address held in Address1 to Pincode. Nothing here copies
	 * one block into the other when a same-as flag is set, so a caller that wants them equal must
	 * call each setter.
	 */
	@SerializedName("CommunicationAddress1")
	private String communicationAddress1;
	
	@SerializedName("CommunicationAddress2")
	private String communicationAddress2;
	
	@SerializedName("CommunicationAddress3")
	private String communicationAddress3;
	
	@SerializedName("CommunicationPincode")
	private String communicationPincode;
	
	@SerializedName("CommunicationCityName")
	private String communicationCityName;

	/**
	 * City and state are each kept as both an id and a name. Their setters are independent, so
	 * setting one leaves the other unchanged.
	 */
	@SerializedName("CommunicationCityID")
	private String communicationCityId;
	
	@SerializedName("CommunicationStateName")
	private String communicationStateName;
	
	@SerializedName("CommunicationStateID")
	private String communicationStateId;
	
	@SerializedName("SameAsPerment")
	private String sameAsPermanent;

	/**
	 * From here through Drinkinghabits, the lifestyle answers have getters but no setters, so only
	 * JSON fills them. getSmokingAnswer, getPanMasalaAnswer, getLiquor and the three quantity
	 * getters near the end are other names for these same fields.
	 */
	@SerializedName("Smoking")
	private String smoking;
	
	@SerializedName("SmokingAns")
	private String smokingAns;
	
	@SerializedName("PanMasala")
	private String panMasala;
	
	@SerializedName("PanMasalaAns")
	private String panMasalaAns;
	
	/**
	 * The key is lower-case "beer", while the neighbouring keys are capitalised. Gson matches keys
	 * case-sensitively, so "Beer" in the JSON would leave this null.
	 */
	@SerializedName("beer")
	private String beer;
	
	@SerializedName("Wine")
	private String wine; 
	
	@SerializedName("HardLiqur")
	private String hardLiqur;
	
	/**
	 * By the aliases below, DrinkingAns1 is read as the liquor quantity, DrinkingAns2 as the beer
	 * quantity and DrinkingAns3 as the wine quantity. That is not the order in which beer, Wine
	 * and HardLiqur are declared.
	 */
	@SerializedName("DrinkingAns1")
	private String drinkingAns1;
	
	@SerializedName("DrinkingAns2")
	private String drinkingAns2;
	
	@SerializedName("DrinkingAns3")
	private String drinkingAns3;
	
	@SerializedName("Drinkinghabits")
	private String drinkingHabits;
	
	/**
	 * Stage has no setter and comes only from JSON.
	 */
	@SerializedName("Stage")
	private String stage;

	@SerializedName("Adharcard")
	private String aadharCard;
	
	/**
	 * setGstNumber and getGstNumber near the end reach this same field.
	 */
	@SerializedName("GSTRegistrationnum")
	private String gstRegistrationNum;
	
	@SerializedName("Noneofthese")
	private String noneOfThese;

	/**
	 * The first nominee's name, relation, salutation and address are kept here alongside the
	 * proposer. Each of these fields has both a getter and a setter.
	 */
	@SerializedName("NomineeName1")
	private String nomineeName1;

	@SerializedName("NomineeRelation1")
	private String nomineeRelation1;

	@SerializedName("NomineeSalutation1")
	private String nomineeSalutation1;

	@SerializedName("NomineeAddress1")
	private String nomineeAddress1;

	@SerializedName("NomineeAddress2")
	private String nomineeAddress2;

	@SerializedName("NomineeAddress3")
	private String nomineeAddress3;
	
	@SerializedName("NomineePincode")
	private String nomineePincode;
	
	@SerializedName("NomineeCityID")
	private String nomineeCityId;

	@SerializedName("NomineeCityName")
	private String nomineeCityName;
	
	@SerializedName("NomineeStateName")
	private String nomineeStateName;

	@SerializedName("NomineeStateID")
	private String nomineeStateId;

	/**
	 * Cover amount is a string like the rest. Callers convert it before any arithmetic, and a
	 * missing key leaves null.
	 */
	@SerializedName("ProposalType")
	private String proposalType;

	@SerializedName("Occupation")
	private String occupation;

	@SerializedName("CoverAmount")
	private String coverAmount;
	
	/**
	 * These carry no annotation, so Gson uses the Java names "extraField1", "extraField2" and
	 * "extraField3" as keys. extraField1 and extraField2 receive the employment type code and
	 * occupation code from setEmploymentTypeCode and setOccupationCode.
	 */
	private String extraField1, extraField2;
	/**
	 * extraField3 has package access. Classes in insurance.quote can reach it directly as well as
	 * through setExtraField3 and getStateName.
	 */
	String extraField3; 
	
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

		public String getNomineeStateId() {
			return nomineeStateId;
		}

		public void setNomineeStateId(String nomineeStateId) {
			this.nomineeStateId = nomineeStateId;
		}

		public String getProposalType() {
			return proposalType;
		}

		public void setProposalType(String proposalType) {
			this.proposalType = proposalType;
		}

		public String getOccupation() {
			return occupation;
		}

		public void setOccupation(String occupation) {
			this.occupation = occupation;
		}

		public String getCoverAmount() {
			return coverAmount;
		}

		public void setCoverAmount(String coverAmount) {
			this.coverAmount = coverAmount;
		}

		// The nominee screen's names for the GST number and the annual-income band it saves.
		public void setGstNumber(String gstNumber) {
			// This delegates rather than assigning the field, so getGstNumber and
			// getGstRegistrationNum both return what was passed here.
			setGstRegistrationNum(gstNumber);
		}

		/**
		 * This writes the proposer's annualIncomeId, the same field setAnnualIncomeId writes.
		 * There is no separate nominee income field, so whichever setter runs last wins.
		 */
		public void setNomineeAnnualIncomeId(String annualIncomeId) {
			setAnnualIncomeId(annualIncomeId);
		}

		// The names the personal-accident steps read and write these fields under.
		public String getId() { return getRelationId(); }

		/**
		 * Returns the Fname value alone. It is never joined with Lname or taken from Fullname.
		 */
		public String getName() { return getFname(); }

		public String getFirstName() { return getFname(); }

		public String getDateOfBirth() { return getDob(); }

		public String getGstNumber() { return getGstRegistrationNum(); }

		public String getEmail() { return getEmailId(); }

		public String getMobileNumber() { return getMobile(); }

		/**
		 * Returns the TCFileNames text under another name. No file is opened or read here.
		 */
		public String getTermsAndConditions() { return getTcFileNames(); }

		public String getLiquor() { return getHardLiqur(); }

		public String getSmokingAnswer() { return getSmokingAns(); }

		public String getPanMasalaAnswer() { return getPanMasalaAns(); }

		public String getLiquorQuantity() { return getDrinkingAns1(); }

		public String getBeerQuantity() { return getDrinkingAns2(); }

		public String getWineQuantity() { return getDrinkingAns3(); }

		/**
		 * getHeightInches and getHeightInch always return the same value.
		 */
		public String getHeightInches() { return getHeightInch(); }

		// The proposer's state name, which the address step stores in extraField3.
		public String getStateName() { return extraField3; }

		/**
		 * Writes fname, so getName, getFirstName and getFname all return this value afterwards.
		 */
		public void setFirstName(String value) { setFname(value); }

		/**
		 * Overwrites natureOfJobDescription, the same field setNatureOfJobDescription writes.
		 * NatureOfJob itself is left unchanged.
		 */
		public void setNatureOtherDescription(String value) { setNatureOfJobDescription(value); }

		/**
		 * Stores the code in extraField1, which Gson writes under the key "extraField1", not under
		 * TypesOfEmployement.
		 */
		public void setEmploymentTypeCode(String value) { setExtraField1(value); }

		/**
		 * Stores the code in extraField2, apart from occupationId and the Occupation field.
		 */
		public void setOccupationCode(String value) { setExtraField2(value); }

		/**
		 * Writes the "Occupation" field, not occupationDescription or occupationId.
		 */
		public void setOccupationName(String value) { setOccupation(value); }
}
