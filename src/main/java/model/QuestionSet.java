package model;

import java.util.ArrayList;

/**
 * The drop-down answers of one question: option values and the labels shown for them, by the same
 * index. A set is keyed by its question id.
 */
public class QuestionSet {

    private String questionId;
    private ArrayList<String> optionValues = new ArrayList<>();
    private ArrayList<String> optionLabels = new ArrayList<>();

    public String getKey() {
        return questionId;
    }

    /**
     * The labels, as shown in the drop-down.
     */
    public ArrayList<String> getOptions() {
        return optionLabels;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setOptionValues(ArrayList<String> optionValues) {
        this.optionValues = optionValues;
    }

    public void setOptionLabels(ArrayList<String> optionLabels) {
        this.optionLabels = optionLabels;
    }
}
