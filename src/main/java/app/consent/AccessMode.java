package app.consent;

/** A policy result under the name the policy screen uses. */
public interface AccessMode extends PolicyResult {
}
