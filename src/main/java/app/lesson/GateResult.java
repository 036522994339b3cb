package app.lesson;

/** What the free-model gate hands back once a credential is claimed: the model connection to use (DirectAiConfig). */
public interface GateResult {
}
