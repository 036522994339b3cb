// Stand-in for the shipped Compose runtime's outlined group ends under a later name.
package app.compose.groups;

public final class ComposerGroups {
    private ComposerGroups() {
    }

    /** Ends three groups in turn, each a node group when its flag is true. */
    public static void closeGroups(W.G_2 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
