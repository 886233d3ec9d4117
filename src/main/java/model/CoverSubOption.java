package model;

import com.google.gson.annotations.SerializedName;

/**
 * One optional cover, or one input row under a cover, of the personal accident proposal. Rows of
 * one cover share its group code; the control type says how the row is shown ("2" a text value,
 * "4" a drop-down), and the selected value is the saved answer.
 */
public class CoverSubOption {

    @SerializedName("Code") private String code;
    @SerializedName("Label") private String label;
    @SerializedName("ControlType") private String controlType;
    @SerializedName("GroupCode") private String groupCode;
    @SerializedName("GroupLabel") private String groupLabel;
    @SerializedName("SelectedValue") private String selectedValue;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getControlType() {
        return controlType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public String getSelectedValue() {
        return selectedValue;
    }
}
