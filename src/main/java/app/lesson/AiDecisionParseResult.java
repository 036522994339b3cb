package app.lesson;

/** The assistant's parsed decision under the name some callers give it; AssistantDecision is the one class. */
public interface AiDecisionParseResult {
}
