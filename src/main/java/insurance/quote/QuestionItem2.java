package insurance.quote;

import x4.c_2;

/**
 * Question row keyed by the c_2 names; flagged has no annotation and starts false.
 */
public class QuestionItem2 {
	@c_2("ID")
	private String questionId;
	/**
	 * The key is spelled "QuetionCode"; the annotation must keep that spelling to match.
	 */
	@c_2("QuetionCode")
	private String questionCode;
	@c_2("SubType")
	private String subType;
	/**
	 * ShowOrder is a String, so sorting by it compares text: "10" sorts before "9".
	 */
	@c_2("ShowOrder")
	private String showOrder;
	@c_2("Question")
	private String question;
	@c_2("SubAnswer")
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
}
