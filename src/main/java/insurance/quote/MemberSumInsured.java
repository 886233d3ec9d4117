package insurance.quote;

import annotation.FieldKey;

/**
 * Holds a relation and its sum insured text, as named by the FieldKey annotations. The relation
 * fields have getters but no setters, so here they are filled only from keyed data.
 */
public class MemberSumInsured {

    @FieldKey("SI_TEXT")
    private String siText;

    @FieldKey("RELATIONID")
    private String relationId;

    @FieldKey("RELATION")
    private String relation;

    @FieldKey("MemSumInssured")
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

}
