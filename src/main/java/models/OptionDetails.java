package models;

import com.google.gson.annotations.SerializedName;

/**
 * One answer option of the health proposal's option table (T30): the label shown on the medical
 * step's answer boxes and its code.
 */
public class OptionDetails {
    @SerializedName("TEXT") private String label;
    @SerializedName("ID") private String value;
    /** "Yes" or "No" as the member's answer box was set on the medical step. */
    private String ans;

    public String getLabel() { return label; }
    public String getValue() { return value; }
    public void setAns(String ans) { this.ans = ans; }
}
