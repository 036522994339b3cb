// Stand-in for Compose foundation's isSelectionHandleInVisibleBound under the later name app.render.SelectionHandles:
// whether a selection handle's position lies within the laid-out text field (the layout result's size) (the plain host does not clip it further).
package app.render;

public final class SelectionHandles {
    private SelectionHandles() {
    }

    public static boolean isVisible(TextFieldController owner, boolean isStartHandle) {
        C.g1 layout = owner.textFieldState == null ? null : owner.textFieldState.d();
        if (layout == null) {
            return false;
        }
        long position = owner.getSelectionOffset(isStartHandle);
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        long size = layout.value.c;
        return x >= 0 && x <= (int) (size >> 32) && y >= 0 && y <= (int) size;
    }
}
