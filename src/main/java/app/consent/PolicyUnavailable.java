package app.consent;

/** The policy asset is missing or does not parse. */
public final class PolicyUnavailable implements PolicyResult {
    public static final PolicyUnavailable INSTANCE = new PolicyUnavailable();

    private PolicyUnavailable() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
