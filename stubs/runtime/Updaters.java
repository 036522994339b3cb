// Stand-in for the shipped Compose runtime's node Updater helpers under the later name runtime.Updaters.
package runtime;

public final class Updaters {
    private Updaters() {
    }

    /** Updater.set */
    public static void set(Object setter, W.G_2 composer, Object value) {
        app.compose.ComposeUtils.set(setter, composer, value);
    }

    /** Updater.reconcile of the key-hash block. */
    public static void applyHash(W.G_2 composer, Object block) {
        app.compose.ComposeUtils.reconcile(composer, block);
    }
}
