package app.lesson;

/** A lesson item's stored teaching aid read back as the assistant's artifact (AiReplyParserKt.buildToolArtifact). */
public abstract class TeachingToolReader extends AiReplyParserKt {
    public static AssistantArtifact read(String title, String html) {
        return buildToolArtifact(title, html);
    }
}
