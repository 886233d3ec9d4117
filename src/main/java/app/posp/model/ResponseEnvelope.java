package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonArray;

/**
 * Wraps a single "Response" array that starts as a fresh JsonArray, so it is non-null unless JSON null
 * overwrites it.
 */
public final class ResponseEnvelope {
    @Expose
    @SerializedName("Response")
    private JsonArray response = new JsonArray();

    public final JsonArray getResponse() {
        return this.response;
    }

}
