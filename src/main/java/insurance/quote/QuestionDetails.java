package insurance.quote;

import java.util.Comparator;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one question. Order is driven by ShowOrder, which is kept as text. Its id, text, code,
 * sub type and order are the columns of a QuestionItem2 row, which it extends.
 */
public class QuestionDetails extends QuestionItem2 {

    @SerializedName("ControlType") private String controlType;
    @SerializedName("DateRange") private String dateRange;
    private @SerializedName("QuestionSetCode") String questionSetCode;
    @SerializedName("SubTypeAS") private String subTypeAs;
    @SerializedName("Type") private String type;
    @SerializedName("TypeAS") private String typeAs;

    public String getControlType() {
        return controlType;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getQuestionSetCode() {
        return questionSetCode;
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
    public String getId() { return getQuestionId(); }
    public String getText() { return getQuestion(); }
    public String getCode() { return getQuestionCode(); }
    public String getAnswerType() { return controlType; }
    public String getHeading() { return type; }

    // The personal-accident medical step's names: the input kind and the main question's id.
    public String getInputType() { return getSubTypeAs(); }
    public String getParentId() { return getSubType(); }
}
