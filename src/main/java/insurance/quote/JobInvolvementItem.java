package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * One yes/no job or occupation question of a proposal. The answer is kept as the text "Yes" or
 * "No", and the row whose job type is "JOB_TYPE_NONE" stands for "none of these".
 */
public class JobInvolvementItem {

    @SerializedName("ID") private String id;
    @SerializedName("QuestionID") private String questionId;
    @SerializedName("Code") private String code;
    @SerializedName("Question") private String label;
    @SerializedName("JobType") private String jobType;
    @SerializedName("Answer") private String answer;

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getJobType() {
        return jobType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
