package app.consent;

/** What reading the bundled privacy policy gave: AvailablePolicy or PolicyUnavailable. */
public interface PolicyResult {
}
