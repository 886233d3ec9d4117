package insurance.quote;

import x4.c_2;

/**
 * Read-only from outside: there are no setters, so values reach these fields only through field
 * access or reflection.
 */
public class NomineeInfo {
	
	@c_2("NomineeName")
	private String nomineeName;
	
	@c_2("NomineeAge")
	private String nomineeAge;
	
	@c_2("NomineeRelationId")
	private String nomineeRelationId;
	
	@c_2("AppointeeName")
	private String appointeeName;
	
	/**
	 * "HaderAge" is kept as written in both the annotation value and the getter name.
	 */
	@c_2("HaderAge")
	private String haderAge;
	
	@c_2("AppointeeRelationId")
	private String appointeeRelationId;

	public String getNomineeName() {
		return nomineeName;
	}
	
	public String getNomineeAge() {
		return nomineeAge;
	}
	
	public String getNomineeRelationId() {
		return nomineeRelationId;
	}
	
	public String getAppointeeName() {
		return appointeeName;
	}
	
	public String getHaderAge() {
		return haderAge;
	}
	
	public String getAppointeeRelationId() {
		return appointeeRelationId;
	}
}
