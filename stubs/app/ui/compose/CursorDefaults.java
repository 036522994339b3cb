// Stand-in for Compose foundation's cursor defaults under a later name: the cursor's thickness in dp.
package app.ui.compose;

public final class CursorDefaults {
    public static final float width = 2f;

    private CursorDefaults() {
    }
}
