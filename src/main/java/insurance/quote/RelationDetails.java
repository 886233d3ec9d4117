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

}
