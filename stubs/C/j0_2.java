// Stand-in for Compose foundation's text field HandleState under its short name: the enum is app.ui.compose.EditMode,
// its later name; these are its values under the short class name, so one value serves files of either naming.
package C;

import app.ui.compose.EditMode;

public final class j0_2 {
    public static final EditMode None = EditMode.None;
    public static final EditMode Selection = EditMode.Selection;
    public static final EditMode Cursor = EditMode.Cursor;

    private j0_2() {
    }
}
