/*
 * Reads a JSON reply whose T0 array lists document entries, each with a name, result text, an id,
 * a screen, a file name and a message. documents starts empty, so getDocuments returns an empty
 * list rather than null when T0 is missing from the JSON.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public final class DocumentResponse2 {

    public static final class DocumentItem {

        /**
         * docName is a StringBuilder with no initializer, unlike the "" defaults around it. Gson
         * builds it from the JSON string, and it stays null when "DocName" is absent.
         */
        @Expose
        @SerializedName("DocName")
        private StringBuilder docName;

        @Expose
        @SerializedName("Result")
        private String result = "";

        @Expose
        @SerializedName("CRO_ID")
        private String croId = "";

        @Expose
        @SerializedName("AppScreen")
        private String appScreen = "";

        @Expose
        @SerializedName("FileName")
        private String fileName = "";

        @Expose
        @SerializedName("Message")
        private String message = "";

        public final String getAppScreen() {
            return this.appScreen;
        }

        public final String getCroId() {
            return this.croId;
        }

        /**
         * Returns the stored builder itself, so appending through it changes this item's name.
         */
        public final StringBuilder getDocName() {
            return this.docName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getResult() {
            return this.result;
        }
    }

    @Expose
    @SerializedName("T0")
    private List<DocumentItem> documents = new ArrayList<>();

    public final List<DocumentItem> getDocuments() {
        return this.documents;
    }
}
