package app.editor;

/**
 * How importing one picked file ended. The import summary counts the items per outcome in this
 * order.
 */
public enum NativeImportOutcome {
    IMPORTED,
    INVALID,
    TOO_LARGE,
    FAILED
}
