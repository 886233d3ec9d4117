/*
 * Carries a nominee and an appointee, with their ages and relation ids, as strings. The class has
 * no setters, so Gson fills every field only from the annotated JSON keys, and any key absent from
 * the JSON leaves its getter returning null.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class NomineeInfo {
	
	@SerializedName("NomineeName")
	private String nomineeName;
	
	@SerializedName("NomineeAge")
	private String nomineeAge;
	
	@SerializedName("NomineeRelationId")
	private String nomineeRelationId;
	
	@SerializedName("AppointeeName")
	private String appointeeName;
	
	@SerializedName("HaderAge")
	private String haderAge;
	
	@SerializedName("AppointeeRelationId")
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

	// Names the health nominee step uses for the fields above.
	public String getMemberName() { return haderAge; }
	/**
	 * This and the next getter read the same fields as getNomineeRelationId and
	 * getAppointeeRelationId. Each pair of names therefore always returns one value.
	 */
	public String getNomineeRelation() { return nomineeRelationId; }
	public String getAppointeeRelation() { return appointeeRelationId; }
}
