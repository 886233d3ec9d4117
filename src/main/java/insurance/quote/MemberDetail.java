package insurance.quote;

import annotation.FieldKey;

/**
 * Holds one member's details as named by the FieldKey annotations. The sequence field carries no
 * key, so it is set only through setSequence and is never read from keyed data.
 */
public class MemberDetail {

    /**
     * No FieldKey, so keyed data never fills it. It stays 0 until set.
     */
    private int sequence;

    @FieldKey("Age")
    private String age;
    @FieldKey("AgeOnDeath")
    private String ageOnDeath;
    @FieldKey("CauseOfDeathName")
    private String causeOfDeathName;
    @FieldKey("HealthStatusName")
    private String healthStatusName;
    @FieldKey("RelationName")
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
