package models;

/**
 * One row of the health proposal's option table (T30). The screen only collects the rows; nothing
 * reads a field of them yet.
 */
public class OptionDetails {
}
