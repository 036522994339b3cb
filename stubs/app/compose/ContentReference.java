// Stand-in for the shipped Compose runtime's composition-context reference under a later name: what a
// reference group's holder (AccountSession.reference) points at, found by BelvalinHelpers.findReferenceGroup.
package app.compose;

public class ContentReference {
}
