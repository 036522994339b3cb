// Stand-in for the Compose runtime's found slot under a later name: the group, and the slot in it (null for the
// group's node).
package app.lookup;

public final class LookupResult {
    public final int group;
    public final Integer slot;

    public LookupResult(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
