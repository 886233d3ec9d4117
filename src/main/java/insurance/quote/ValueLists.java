/*
 * Holds two string lists and five loose text values, with append-only list helpers and plain
 * getters and setters for the values.
 */
package insurance.quote;

import java.util.ArrayList;

public class ValueLists {
	/**
	 * Package-private, so same-package code can read or replace these directly.
	 */
	ArrayList<String> firstList = new ArrayList<String>();
	ArrayList<String> secondList = new ArrayList<String>();
	String firstValue;
	String secondValue;
	String thirdValue;
	String fourthValue;
	String fifthValue;

	/**
	 * Appends every element with addAll, keeping earlier entries and duplicates; nothing clears
	 * the list, and a null argument throws NullPointerException.
	 */
	public void addToSecondList(ArrayList<String> ArrayElements) {
		secondList.addAll(ArrayElements);
	}

	public void addToFirstList(ArrayList<String> ArrayElements) {
		firstList.addAll(ArrayElements);
	}

	public String getSecondValue() {
		return secondValue;
	}

	public String getFifthValue() {
		return fifthValue;
	}

	public String getFourthValue() {
		return fourthValue;
	}

	public String getThirdValue() {
		return thirdValue;
	}

	public String getFirstValue() {
		return firstValue;
	}

	public void setSecondValue(String secondValue) {
		this.secondValue = secondValue;
	}

	public void setFifthValue(String fifthValue) {
		this.fifthValue = fifthValue;
	}

	public void setFourthValue(String fourthValue) {
		this.fourthValue = fourthValue;
	}

	public void setThirdValue(String thirdValue) {
		this.thirdValue = thirdValue;
	}

	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}

	public void reserveValue(String input) {
		// The value is ignored.
	}
}
