/*
 * Holds one questionnaire question as Gson reads it: id, text, type codes, show order, control
 * type and date range, all Strings. A static comparator orders questions by their numeric show
 * order, and getGroupCode and getInputType are other names for subType and typeAs.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import java.util.Comparator;

public class QuestionItem {

    @SerializedName("ID")
    private String questionId;

    @SerializedName("Question")
    private String question;

    @SerializedName("SubType")
    private String subType;

    @SerializedName("SubTypeAS")
    private String subTypeAs;

    @SerializedName("TypeAS")
    private String typeAs;

    @SerializedName("QuetionCode")
    private String questionCode;

    /**
     * Kept as a String, so ordering needs the comparator's parse.
     */
    @SerializedName("ShowOrder")
    private String showOrder;

    @SerializedName("ControlType")
    private String controlType;

    @SerializedName("DateRange")
    private String dateRange;

    /**
     * Compares numerically, not as text: show orders "3" and "10" give 3 − 10 = −7, so "3" sorts
     * first, where a string comparison would put "10" first. A null or non-numeric ShowOrder makes
     * Integer.parseInt throw NumberFormatException, which ends the sort.
     */
    public static Comparator<QuestionItem> showOrderComparator = new Comparator<QuestionItem>() {

        @Override
        public int compare(QuestionItem leftValue, QuestionItem rightValue) {
            return Integer.parseInt(leftValue.getShowOrder()) - Integer.parseInt(rightValue.getShowOrder());
        }
    };

    public String getControlType() {
        return controlType;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeAs() {
        return subTypeAs;
    }

    public String getTypeAs() {
        return typeAs;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    @SerializedName("MemberFlag")
    private String memberFlag;

    /** "0" when the question takes no per-member answers. */
    public String getMemberFlag() {
        return memberFlag;
    }

    /** A sub-question's group: its parent question's id. */
    public String getGroupCode() {
        return subType;
    }

    /** The answer control of a main question (CheckBox, TextBox). */
    public String getInputType() {
        return typeAs;
    }
}
