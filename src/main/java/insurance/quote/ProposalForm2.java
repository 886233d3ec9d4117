/*
 * Carries the answers of a quote form, which Gson reads and writes under the SerializedName keys,
 * along with six option fields holding age and amount limits. Every value is text, including ids,
 * pincodes, dates and amounts. After the plain accessors, a second block reads the same fields
 * under other names. So getMinAmount and getOptionFive, or getCity, getAddress and getPincode1,
 * share one stored value, and a write through either setter shows under every alias. Implementing
 * Serializable lets the whole object travel in Java serialized form too.
 */
package insurance.quote;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class ProposalForm2 implements Serializable {

	@SerializedName("AnnualIncomeAmount")
	private String annualIncomeAmount;
	@SerializedName("RiskProfile")
	private String riskProfile;
	@SerializedName("PaymentTerm")
	private String paymentTerm;
	@SerializedName("PaymentModeID")
	private String paymentModeId;
	@SerializedName("PayoutOptionID")
	private String payoutOptionId;
	@SerializedName("PaymentTypeID")
	private String paymentTypeId;
	@SerializedName("Mobile")
	private String mobile;
	@SerializedName("PayPrefer")
	private String payPrefer;
	@SerializedName("PortfolioHeld")
	private String portfolioHeld;

	@SerializedName("Lifestage")
	private String lifestage;
	@SerializedName("Familygoal")
	private String familyGoal;
	@SerializedName("GoalHorizon")
	private String goalHorizon;
	/**
	 * The six option fields carry no SerializedName annotation, so they are filled only through their
	 * setters.
	 */
	private String optionSix;
	private String optionFive;
	private String optionFour;
	private String optionThree;
	private String optionTwo;
	private String optionOne;

	@SerializedName("Salutation")
	private String salutation;
	@SerializedName("PincodeID")
	private String pincodeId;

	/**
	 * Pincode1 is the city text behind getCity, getAddress and setCity, and is separate from
	 * Pincode and PincodeID.
	 */
	@SerializedName("Pincode1")
	private String pincode1;
	@SerializedName("CoverageAmountLimit")
	private String coverageAmountLimit;
	@SerializedName("CoverUpToLimit")
	private String coverUpToLimit;
	/**
	 * Three dates are kept apart: BirthDate (returned by getDob), PropserDOB for the proposer and
	 * InsuredDOB for the insured; setting one never changes another.
	 */
	@SerializedName("BirthDate")
	private String birthDate;
	/**
	 * CoveAmt is read by getCoveAmt, getCoverageAmount and getSumAssured, all returning this one
	 * field.
	 */
	@SerializedName("CoveAmt")
	private String coveAmt;
	@SerializedName("CoverUpToID")
	private String coverUpToId;
	/**
	 * Read by getCoverageAmountId, getCoverageOptionId and getSumAssuredId.
	 */
	@SerializedName("CoverageAmountID")
	private String coverageAmountId;
	@SerializedName("InsuredMember")
	private String insuredMember;
	@SerializedName("InsurerName")
	private String insurerName;
	@SerializedName("PropserDOB")
	private String proposerDob;
	@SerializedName("SameAsInsured")
	private String sameAsInsured;
	/**
	 * IsProposerSameAsInsured has no setter and is distinct from SameAsInsured, which
	 * setSameAsInsured writes; the two can disagree.
	 */
	@SerializedName("IsProposerSameAsInsured")
	private String isProposerSameAsInsured;

	@SerializedName("Pincode")
	private String pincode;
	@SerializedName("IsSmoke")
	private String isSmoke;
	@SerializedName("InsuredDOB")
	private String insuredDob;
	@SerializedName("InsuredSalutation")
	private String insuredSalutation;


	public String getPaymentTypeId() {
		return paymentTypeId;
	}

	public String getPayoutOptionId() {
		return payoutOptionId;
	}

	public String getPincode() {
		return pincode;
	}

	public String getPincode1() {
		return pincode1;
	}

	public String getPincodeId() {
		return pincodeId;
	}

	public String getPortfolioHeld() {
		return portfolioHeld;
	}

	public String getProposerDob() {
		return proposerDob;
	}

	public String getRiskProfile() {
		return riskProfile;
	}

	public String getSalutation() {
		return salutation;
	}

	public String getSameAsInsured() {
		return sameAsInsured;
	}

	/**
	 * The value set here is also returned by getAnnualIncome.
	 */
	public void setAnnualIncomeAmount(String annualIncomeAmount) {
		this.annualIncomeAmount = annualIncomeAmount;}

	public void reserveSlotOne(String annualIncomeAmount) {
		// The value is ignored.
	}

	public void reserveSlotTwo(String annualIncomeAmount1) {
		// The value is ignored.
	}

	public void setInsuredDob(String insuredDob) {
		this.insuredDob = insuredDob;
	}

	public void setInsuredSalutation(String insuredSalutation) {
		this.insuredSalutation = insuredSalutation;
	}

	public void setOptionSix(String optionSix) {
		this.optionSix = optionSix;
	}

	public void setOptionTwo(String optionTwo) {
		this.optionTwo = optionTwo;
	}

	public void setOptionFour(String optionFour) {
		this.optionFour = optionFour;
	}

	public void setOptionFive(String optionFive) {
		this.optionFive = optionFive;
	}

	public void setOptionOne(String optionOne) {
		this.optionOne = optionOne;
	}

	public void setOptionThree(String optionThree) {
		this.optionThree = optionThree;
	}

	public void reserveFlag(boolean isProposerSameAsInsured) {
		// The value is ignored.
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public void setPincodeId(String pincodeId) {
		this.pincodeId = pincodeId;
	}

	public void setProposerDob(String proposerDob) {
		this.proposerDob = proposerDob;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public String getAnnualIncomeAmount() {
		return annualIncomeAmount;
	}

	public void setSameAsInsured(String sameAsInsured) {
		this.sameAsInsured = sameAsInsured;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getCoveAmt() {
		return coveAmt;
	}

	public String getCoverUpToId() {
		return coverUpToId;
	}

	public String getCoverUpToLimit() {
		return coverUpToLimit;
	}

	public String getCoverageAmountId() {
		return coverageAmountId;
	}

	public String getCoverageAmountLimit() {
		return coverageAmountLimit;
	}

	public String getFamilyGoal() {
		return familyGoal;
	}

	public String getGoalHorizon() {
		return goalHorizon;
	}

	public String getInsuredDob() {
		return insuredDob;
	}

	public String getInsuredMember() {
		return insuredMember;
	}

	public String getInsuredSalutation() {
		return insuredSalutation;
	}

	public String getInsurerName() {
		return insurerName;
	}

	public String getIsProposerSameAsInsured() {
		return isProposerSameAsInsured;
	}

	public String getIsSmoke() {
		return isSmoke;
	}

	public String getLifestage() {
		return lifestage;
	}

	public String getOptionSix() {
		return optionSix;
	}

	public String getOptionTwo() {
		return optionTwo;
	}

	public String getOptionFour() {
		return optionFour;
	}

	public String getOptionFive() {
		return optionFive;
	}

	public String getOptionOne() {
		return optionOne;
	}

	public String getOptionThree() {
		return optionThree;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPayPrefer() {
		return payPrefer;
	}

	public String getPaymentModeId() {
		return paymentModeId;
	}

	public String getPaymentTerm() {
		return paymentTerm;
	}

	// The names the investment quote screens use for the fields above: the age limits
	// ("min,max" of InsuredAge and ProposerAge) are optionOne to optionFour, the sum assured
	// limits optionFive and optionSix, the city text Pincode1.
	@SerializedName("Note")
	private String note;
	@SerializedName("NoteFlag")
	private String noteFlag;

	/**
	 * Returns the stored optionOne text; nothing here splits or parses a "min,max" pair, so the
	 * minimum and maximum must be stored separately through setOptionOne and setOptionTwo.
	 */
	public String getInsuredMinAge() {
		return optionOne;
	}

	public String getInsuredMaxAge() {
		return optionTwo;
	}

	public String getProposerMinAge() {
		return optionThree;
	}

	public String getProposerMaxAge() {
		return optionFour;
	}

	/**
	 * The amount limits are text too; comparing "500000" with "1000000" as strings puts them in
	 * the wrong order, so callers need to parse before comparing.
	 */
	public String getMinAmount() {
		return optionFive;
	}

	public String getMaxAmount() {
		return optionSix;
	}

	public String getCoverageAmount() {
		return coveAmt;
	}

	public String getSumAssured() {
		return coveAmt;
	}

	public String getCoverageOptionId() {
		return coverageAmountId;
	}

	public String getSumAssuredId() {
		return coverageAmountId;
	}

	public String getDefaultCoverageId() {
		return coverageAmountLimit;
	}

	public String getDefaultCoverUpto() {
		return coverUpToLimit;
	}

	public String getCoverUpto() {
		return coverUpToId;
	}

	public String getSmoker() {
		return isSmoke;
	}

	public String getAnnualIncome() {
		return annualIncomeAmount;
	}

	/**
	 * getCity and getAddress both return pincode1, so they always agree.
	 */
	public String getCity() {
		return pincode1;
	}

	public String getAddress() {
		return pincode1;
	}

	public String getPaymentMode() {
		return paymentModeId;
	}

	public String getPayoutOption() {
		return payoutOptionId;
	}

	public String getPayType() {
		return paymentTypeId;
	}

	public String getPayTerm() {
		return paymentTerm;
	}

	public String getName() {
		return insurerName;
	}

	/**
	 * Returns BirthDate, not the proposer's or the insured's date of birth.
	 */
	public String getDob() {
		return birthDate;
	}

	public String getMobileNo() {
		return mobile;
	}

	public String getNote() {
		return note;
	}

	public String getNoteFlag() {
		return noteFlag;
	}

	/**
	 * Writes the same field as setOptionFive, so the later of the two calls wins.
	 */
	public void setMinAmount(String value) {
		this.optionFive = value;
	}

	/**
	 * Writes the same field as setOptionSix.
	 */
	public void setMaxAmount(String value) {
		this.optionSix = value;
	}

	/**
	 * Writes the same field that getPincode1 and getAddress return.
	 */
	public void setCity(String value) {
		this.pincode1 = value;
	}

	public void setZeroPayTerm(boolean zeroPayTerm) {
		reserveFlag(zeroPayTerm);
	}
}
