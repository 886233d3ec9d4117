package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a relation and its id under the same keys that ProposerDetails2 uses.
 */
public class RelationDetails {

    @SerializedName("Relation") private String relation;
    @SerializedName("RelationId") private String relationId;

    public String getRelation() {
        return relation;
    }

    public String getRelationId() {
        return relationId;
    }

    // The names the term medical step reads an answer option under: its label and value.
    public String getLabel() { return relation; }
    public String getValue() { return relationId; }
    // The personal-accident medical step's names for an answer box: its text and tag.
    public String getName() { return relation; }
    public String getId() { return relationId; }
}
