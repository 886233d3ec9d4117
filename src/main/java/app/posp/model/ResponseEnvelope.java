package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import w4.i_2;

/**
 * Wraps a single "Response" object that starts as a fresh i_2, so it is non-null unless JSON null
 * overwrites it.
 */
public final class ResponseEnvelope {
    @Expose
    @SerializedName("Response")
    private i_2 response = new i_2();

    public final i_2 getResponse() {
        return this.response;
    }

}
