package app.consent;

/**
 * The user's choice about AI features that reach the network. The key is what
 * AiNetworkChoiceStore writes to its file.
 */
public enum AiChoice {
    UNDECIDED("undecided"),
    OFFLINE_ONLY("offline_only"),
    AI_ENABLED("ai_enabled");

    public static final java.util.List<AiChoice> ENTRIES = java.util.List.of(values());

    public final String key;

    AiChoice(String key) {
        this.key = key;
    }

    /**
     * The choice stored as text; null or unknown text gives null. DynamicColorScheme's
     * consentDecisionForKey reads the same keys once it builds.
     */
    public static AiChoice fromValue(String text) {
        if (text != null) {
            for (AiChoice choice : values()) {
                if (choice.key.equals(text)) {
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

    public final boolean isChosen() {
        return allowsAi();
    }

    public final boolean isAccepted() {
        return allowsAi();
    }
}
