// Stand-in for a range of the shipped Compose runtime's collections under a later name: the composer's saved range
// that app.compose.SwitchTask case 0 clears and restores; it has no members that the files call.
package collection;

public class SavedRange {
}
