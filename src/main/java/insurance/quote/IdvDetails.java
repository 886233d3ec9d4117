/*
 * Holds an IDV value with its maximum and minimum as text, plus a label. There are no setters, so
 * after construction the values change only through Gson's field filling.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class IdvDetails {

    @SerializedName("IDV") private String idv;
    @SerializedName("MaxIDV") private String maxIdv;
    @SerializedName("MinIDV") private String minIdv;
    /**
     * This has no SerializedName, so it is set only through the constructor.
     */
    private String idvLabel;

    /**
     * Stores all four arguments as given; nothing is checked, so nulls or non-numeric text pass
     * straight through.
     */
    public IdvDetails(String idv, String maxIdv, String minIdv, String idvLabel) {
        this.idv = idv;
        this.maxIdv = maxIdv;
        this.minIdv = minIdv;
        this.idvLabel = idvLabel;
    }

    public String getIdvLabel() {
        return idvLabel;
    }

    public String getMaxIdv() {
        return maxIdv;
    }

    public String getMinIdv() {
        return minIdv;
    }

    public String getIdv() {
        return idv;
    }

}
