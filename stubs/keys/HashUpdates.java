// Stand-in for the shipped Compose runtime's node-hash update (Updater.set of the hash, then its reconcile block) under
// the later name keys.HashUpdates.
package keys;

public final class HashUpdates {
    private HashUpdates() {
    }

    public static void apply(int hash, Object composer, Object setHash, Object sameComposer, Object applyHash) {
        runtime.Updaters.set(setHash, (W.G_2) composer, hash);
        runtime.Updaters.applyHash((W.G_2) sameComposer, applyHash);
    }
}
