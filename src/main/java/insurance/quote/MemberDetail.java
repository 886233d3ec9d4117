package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one member's details as named by the SerializedName annotations. The sequence field carries no
 * key, so it is set only through setSequence and is never read from keyed data.
 */
public class MemberDetail {

    /**
     * No SerializedName, so keyed data never fills it. It stays 0 until set.
     */
    private int sequence;

    @SerializedName("Age")
    private String age;
    @SerializedName("AgeOnDeath")
    private String ageOnDeath;
    @SerializedName("CauseOfDeathName")
    private String causeOfDeathName;
    @SerializedName("HealthStatusName")
    private String healthStatusName;
    @SerializedName("RelationName")
    private String relationName;

    public String getAge() {
        return age;
    }

    public String getAgeOnDeath() {
        return ageOnDeath;
    }

    public String getCauseOfDeathName() {
        return causeOfDeathName;
    }

    public String getHealthStatusName() {
        return healthStatusName;
    }

    public int getSequence() {
        return sequence;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgeOnDeath(String ageOnDeath) {
        this.ageOnDeath = ageOnDeath;
    }

    public void setCauseOfDeathName(String causeOfDeathName) {
        this.causeOfDeathName = causeOfDeathName;
    }

    public void setHealthStatusName(String healthStatusName) {
        this.healthStatusName = healthStatusName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

}
