package app.lesson;

/** What the assistant panel's reply row continues: the conversation's artifact (AssistantArtifact is one). */
public interface ReplyTarget {
}
