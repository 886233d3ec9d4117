/*
 * Holds one beneficiary's date of birth, names, relationship, benefit share and minor flag as
 * text. Gson maps each field to and from the JSON key in its annotation, and callers read and
 * write it through the plain getters and setters.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryInfo {

	@SerializedName("DOB")
	private String dob;
	
	@SerializedName("FirstName")
	private String firstName;
	
	@SerializedName("LastName")
	private String lastName;
	
	@SerializedName("Relationship")
	private String relationship;
	
	/**
	 * Gson reads this from the key "BenefitPer". It stays a string, so any sum or range check on
	 * the share is left to the caller.
	 */
	@SerializedName("BenefitPer")
	private String benefitPercent;
	
	/**
	 * The minor flag is text, not a boolean, so callers compare strings. A missing key leaves it
	 * null.
	 */
	@SerializedName("IsMinor")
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
