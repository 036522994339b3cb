package app.editor;

/** The counts of a batch import, one per {@link NativeImportOutcome}, in its order. */
public final class NativeImportSummary {
    public final int imported;
    public final int invalid;
    public final int tooLarge;
    public final int failed;

    public NativeImportSummary(int imported, int invalid, int tooLarge, int failed) {
        this.imported = imported;
        this.invalid = invalid;
        this.tooLarge = tooLarge;
        this.failed = failed;
    }
}
