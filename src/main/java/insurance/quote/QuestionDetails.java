package insurance.quote;

import java.util.Comparator;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one question. Order is driven by ShowOrder, which is kept as text.
 */
public class QuestionDetails {

    @SerializedName("ControlType") private String controlType;
    @SerializedName("DateRange") private String dateRange;
    private @SerializedName("ID") String questionId;
    @SerializedName("Question") private String question;
    private @SerializedName("QuestionSetCode") String questionSetCode;
    @SerializedName("ShowOrder") private String showOrder;
    @SerializedName("SubType") private String subType;
    @SerializedName("SubTypeAS") private String subTypeAs;
    @SerializedName("Type") private String type;
    @SerializedName("TypeAS") private String typeAs;
    /**
     * The key is spelled "QuetionCode" and must match the data exactly.
     */
    @SerializedName("QuetionCode") private String questionCode;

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

    public String getQuestionSetCode() {
        return questionSetCode;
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

    public String getType() {
        return type;
    }

    public String getTypeAs() {
        return typeAs;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    /**
     * This comparator sorts by ShowOrder as a number, so "10" comes after "9" rather than before
     * "2" as a text sort would put it. A null or non-numeric ShowOrder throws
     * NumberFormatException. The subtraction is enough for small order values.
     */
    public static Comparator<QuestionDetails> showOrderComparator = new Comparator<QuestionDetails>() {

        @Override
        public int compare(QuestionDetails lhs, QuestionDetails rhs) {
            final int lhsShowOrder = Integer.parseInt(lhs.getShowOrder());
            final int rhsShowOrder = Integer.parseInt(rhs.getShowOrder());
            return lhsShowOrder - rhsShowOrder;
        }
    };

    // Names the health medical step uses for the fields above.
    public String getId() { return questionId; }
    public String getText() { return question; }
    public String getCode() { return questionCode; }
    public String getAnswerType() { return controlType; }
    public String getHeading() { return type; }

    // The personal-accident medical step's names: the input kind and the main question's id.
    public String getInputType() { return getSubTypeAs(); }
    public String getParentId() { return getSubType(); }
}
