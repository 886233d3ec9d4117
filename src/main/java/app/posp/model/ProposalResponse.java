package app.posp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is read through the x4 annotations, and the key strings in c_2 must match the
 * response keys exactly, including case.
 */
public final class ProposalResponse {

    public static final class ProposalItem {

        /**
         * The empty-string default stays when the response leaves this key out.
         */
        @x4.a_2
        @x4.c_2("ID")
        private String id = "";

        @x4.a_2
        @x4.c_2("PREMIUM")
        private String premium = "";

        public final String getId() {
            return this.id;
        }

        public final String getPremium() {
            return this.premium;
        }
    }

    public static final class MessageItem {

        @x4.a_2
        @x4.c_2("MSG")
        private String message = "";

        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Starts empty, so getItems is non-null when the T0 key is absent, unless the response sends
     * an explicit null.
     */
    @x4.a_2
    @x4.c_2("T0")
    private List<ProposalItem> items = new ArrayList<>();

    @x4.a_2
    @x4.c_2("T2")
    private List<MessageItem> messages = new ArrayList<>();

    public final List<ProposalItem> getItems() {
        return this.items;
    }

    public final List<MessageItem> getMessages() {
        return this.messages;
    }
}
