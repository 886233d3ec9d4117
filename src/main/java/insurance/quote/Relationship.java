package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Relation label with its ID, both read-only after Gson fills them.
 */
public class Relationship {
   @SerializedName("Relation")
   private String relation;
   @SerializedName("RelationId")
   private String relationId;

   public String getRelation() {
      return this.relation;
   }

   public String getRelationId() {
      return this.relationId;
   }

   /** The key a member's answers are stored under in a question row: the relation name. */
   public String getMemberKey() {
      return this.relation;
   }
}
