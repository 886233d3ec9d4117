/*
 * Reads a proposal reply's T0 array into id-and-premium rows and its T2 array into message rows. A
 * T1 array, if sent, is not read, since Gson skips keys that have no matching field. Both lists
 * start empty and every item field defaults to "", so a missing array or key gives an empty list
 * or "" instead of null.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is read through the Gson annotations, and the key strings in SerializedName must match the
 * response keys exactly, including case.
 */
public final class ProposalResponse {

    public static final class ProposalItem {

        @Expose
        @SerializedName("ID")
        private String id = "";

        @Expose
        @SerializedName("PREMIUM")
        private String premium = "";

        public final String getId() {
            return this.id;
        }

        public final String getPremium() {
            return this.premium;
        }
    }

    public static final class MessageItem {

        /**
         * The JSON key is "MSG"; the Java name message is used only inside the class.
         */
        @Expose
        @SerializedName("MSG")
        private String message = "";

        public final String getMessage() {
            return this.message;
        }
    }

    @Expose
    @SerializedName("T0")
    private List<ProposalItem> items = new ArrayList<>();

    @Expose
    @SerializedName("T2")
    private List<MessageItem> messages = new ArrayList<>();

    public final List<ProposalItem> getItems() {
        return this.items;
    }

    public final List<MessageItem> getMessages() {
        return this.messages;
    }
}
