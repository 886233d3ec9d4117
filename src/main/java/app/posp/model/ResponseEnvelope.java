package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

/**
 * Wraps a single "Response" object that starts as a fresh JsonObject, so it is non-null unless JSON null
 * overwrites it.
 */
public final class ResponseEnvelope {
    @Expose
    @SerializedName("Response")
    private JsonObject response = new JsonObject();

    public final JsonObject getResponse() {
        return this.response;
    }

}
