/*
 * Gson model that maps the "T0" array to Option records, each an ID and a display text.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class OptionListResponse {
    /**
     * No initializer, so getOptions() is null when "T0" is missing.
     */
    @Expose
    @SerializedName("T0")
    private List<Option> options;

    public final List<Option> getOptions() {
        return this.options;
    }

    /**
     * Its fields have no defaults either, so a missing ID or TEXT reads as null.
     */
    public static final class Option {

        @Expose
        @SerializedName("ID")
        private String id;

        @Expose
        @SerializedName("TEXT")
        private String text;

        public final String getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }

    }
}
