package insurance.quote;

import annotation.FieldKey;

/**
 * Holds the IDV with its bounds, all as text. The constructor does not check that minIdv is at
 * most idv or that idv is at most maxIdv.
 */
public class IdvDetails {

    @FieldKey("IDV") private String idv;
    @FieldKey("MaxIDV") private String maxIdv;
    @FieldKey("MinIDV") private String minIdv;
    /**
     * This has no FieldKey, so it is set only through the constructor.
     */
    private String idvLabel;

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
