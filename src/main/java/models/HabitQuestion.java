package models;

/**
 * One row of a proposal's habit questions. The proposal screens only collect the rows; nothing
 * reads a field of them yet.
 */
public class HabitQuestion {
}
