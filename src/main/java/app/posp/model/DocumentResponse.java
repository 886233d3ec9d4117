/*
 * Gson model that maps the "Response" array to a list of DocumentPath records, each holding one
 * path string.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class DocumentResponse {
    /**
     * No initializer: when "Response" is absent, getDocuments() returns null.
     */
    @Expose
    @SerializedName("Response")
    private List<DocumentPath> documents;

    public final List<DocumentPath> getDocuments() {
        return this.documents;
    }

    /**
     * Serializable, so single entries can go through Java serialization; the enclosing response
     * class is not Serializable.
     */
    public static final class DocumentPath implements Serializable {

        @Expose
        @SerializedName("Path")
        private String path;

        public final String getPath() {
            return this.path;
        }
    }
}
