package insurance.quote;

import x4.c_2;

/**
 * Unlike NomineeInfo, every field here has both a getter and a setter.
 */
public class BeneficiaryInfo {

	@c_2("DOB")
	private String dob;
	
	@c_2("FirstName")
	private String firstName;
	
	@c_2("LastName")
	private String lastName;
	
	@c_2("Relationship")
	private String relationship;
	
	/**
	 * The percentage is held as a String, so callers must parse it before summing or comparing
	 * shares.
	 */
	@c_2("BenefitPer")
	private String benefitPercent;
	
	/**
	 * isMinor is a String, not a boolean, so a null value is possible as well as whatever text the
	 * caller stores.
	 */
	@c_2("IsMinor")
	private String isMinor;
	
	public String getDob() {
		return dob;
	}
	
	public String getFirstName() {
		return firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public String getBenefitPercent() {
		return benefitPercent;
	}
	
	public String getRelationship() {
		return relationship;
	}
	
	public String getIsMinor() {
		return isMinor;
	}

	public void setIsMinor(String isMinor) {
		this.isMinor = isMinor;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setBenefitPercent(String benefitPercent) {
		this.benefitPercent = benefitPercent;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
}
