package models;

import insurance.quote.QuestionItem2;

/**
 * One row of a proposal's habit questions (ID, QuetionCode, SubType, ShowOrder, Question and the
 * saved SubAnswer): the question row the habits step lists and answers.
 */
public class HabitQuestion extends QuestionItem2 {
}
