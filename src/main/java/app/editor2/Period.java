package app.editor2;

/**
 * The span of time that a calendar view groups notes by.
 */
public enum Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
