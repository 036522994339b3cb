package app.consent;

/**
 * The user's choice about AI features that reach the network. The value is what
 * AiNetworkChoiceStore writes to its file.
 */
public enum AiChoice {
    UNDECIDED("undecided"),
    OFFLINE_ONLY("offline_only"),
    AI_ENABLED("ai_enabled");

    public final String value;

    AiChoice(String value) {
        this.value = value;
    }

    /** The choice stored as text; null or unknown text gives null. */
    public static AiChoice fromValue(String text) {
        if (text != null) {
            for (AiChoice choice : values()) {
                if (choice.value.equals(text.trim())) {
                    return choice;
                }
            }
        }
        return null;
    }

    public final boolean allowsAi() {
        return this == AI_ENABLED;
    }

    public final boolean isAllowed() {
        return allowsAi();
    }

    public final boolean isGranted() {
        return allowsAi();
    }

    public final boolean get() {
        return allowsAi();
    }
}
