package insurance.quote;

import annotation.FieldKey;

/**
 * Holds a relation and its id under the same keys that ProposerDetails2 uses.
 */
public class RelationDetails {

    @FieldKey("Relation") private String relation;
    @FieldKey("RelationId") private String relationId;

    public String getRelation() {
        return relation;
    }

    public String getRelationId() {
        return relationId;
    }

}
