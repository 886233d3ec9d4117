/*
 * Holds one question and its answer as read by Gson, plus an answered flag.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswer {

    @SerializedName(value = "SubType")
    private String subType;
    @SerializedName(value = "SubAnswer")
    private String subAnswer;
    /**
     * Unannotated, so under the default policy Gson maps it to the key answered; it stays false
     * until setAnswered(true) is called.
     */
    private boolean answered;
    @SerializedName(value = "ID")
    private String questionId;
    @SerializedName(value = "Question")
    private String question;
    /**
     * Gson matches key strings exactly, so this annotation must keep the spelling the JSON uses.
     */
    @SerializedName(value = "QuetionCode")
    private String questionCode;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getSubAnswer() {
        return subAnswer;
    }

    public String getSubType() {
        return subType;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    /**
     * Only subAnswer and answered have setters; the question fields come only from
     * deserialization.
     */
    public void setSubAnswer(String subAnswer) {
        this.subAnswer = subAnswer;
    }
}
