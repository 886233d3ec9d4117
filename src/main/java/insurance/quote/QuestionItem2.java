package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Question row keyed by the SerializedName names; flagged has no annotation and starts false.
 */
public class QuestionItem2 {
	@SerializedName("ID")
	private String questionId;
	/**
	 * The key is spelled "QuetionCode"; the annotation must keep that spelling to match.
	 */
	@SerializedName("QuetionCode")
	private String questionCode;
	@SerializedName("SubType")
	private String subType;
	/**
	 * ShowOrder is a String, so sorting by it compares text: "10" sorts before "9".
	 */
	@SerializedName("ShowOrder")
	private String showOrder;
	@SerializedName("Question")
	private String question;
	@SerializedName("SubAnswer")
	private String subAnswer;
	private boolean flagged;
	
	public String getQuestionId() {
		return questionId;
	}
	
	public String getQuestion() {
		return question;
	}
	
	public String getQuestionCode() {
		return questionCode;
	}
	
	public String getShowOrder() {
		return showOrder;
	}
	
	public String getSubAnswer() {
		return subAnswer;
	}
	
	public String getSubType() {
		return subType;
	}
	
	public boolean isFlagged() {
		return flagged;
	}
	
	/**
	 * The only way to set flagged; the mapping never fills it.
	 */
	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}
	
	public void setSubAnswer(String subAnswer) {
		this.subAnswer = subAnswer;
	}

	/**
	 * The answer type of a medical question is kept in SubType; "0" means no option checkboxes.
	 */
	public String getAnswerType() {
		return subType;
	}
}
