package app.editor;

/**
 * The outcome of regularizing a sketch selection: RegularizeReady or RejectedResult.
 */
public interface RegularizeResult {
}
