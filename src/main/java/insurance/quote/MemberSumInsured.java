package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a relation and its sum insured text, as named by the SerializedName annotations. The relation
 * fields have getters but no setters, so here they are filled only from keyed data.
 */
public class MemberSumInsured {

    @SerializedName("SI_TEXT")
    private String siText;

    @SerializedName("RELATIONID")
    private String relationId;

    @SerializedName("RELATION")
    private String relation;

    @SerializedName("MemSumInssured")
    private String memSumInsured;

    public String getMemSumInsured() {
        return memSumInsured;
    }

    public String getRelation() {
        return relation;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSiText() {
        return siText;
    }

    public void setMemSumInsured(String memSumInsured) {
        this.memSumInsured = memSumInsured;
    }

    public void setSiText(String siText) {
        this.siText = siText;
    }

    // Names the health plan screen uses: the sum insured text and its id.
    public String getSumInsured() { return siText; }
    public void setSumInsured(String s) { this.siText = s; }
    public String getSumInsuredId() { return memSumInsured; }
    public void setSumInsuredId(String s) { this.memSumInsured = s; }
}
