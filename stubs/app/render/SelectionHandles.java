// Stand-in for Compose foundation's isSelectionHandleInVisibleBound under the later name app.render.SelectionHandles:
// whether a selection handle's position lies within the laid-out text field (the plain host does not clip it further).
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
        return x >= 0 && x <= layout.layout.getWidth() && y >= 0 && y <= layout.layout.getHeight();
    }
}
