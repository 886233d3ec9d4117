package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a searchable picker: the name shown, its code and its id.
 */
public class SearchItem {

    @SerializedName("ID") private String id;
    @SerializedName("TEXT") private String name;
    @SerializedName("Code") private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
