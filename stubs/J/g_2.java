// Stand-in for Compose foundation's LocalTextContextMenu (the composition local of the text context menu provider) under
// the short name J.g_2: the plain host provides none, so a text field shows no context menu of its own.
package J;

public final class g_2 {
    public static final W.R0_2 a = new W.R0_2(() -> null);

    private g_2() {
    }
}
