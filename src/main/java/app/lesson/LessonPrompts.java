package app.lesson;

/** The lesson prompts bundled as assets (ContextAction kinds 2 to 7 read them). */
public final class LessonPrompts {
    private LessonPrompts() {
    }

    /** The text of a bundled asset (AiReplyParserKt.readAsset), its read failure unchecked as its callers take it. */
    public static String readAsset(android.content.Context context, String path) {
        try {
            return AiReplyParserKt.readAsset(context, path);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
