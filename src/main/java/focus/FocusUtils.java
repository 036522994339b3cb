/*
 * Helpers linking Android View focus to this code's focus directions. One computes a view's
 * focused rectangle relative to an ancestor, and one requests focus on a view with an optional
 * direction and hint rectangle. Two more convert between the direction codes 1 to 6 and Android
 * View FOCUS_* constants.
 */
package focus;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import app.notes.operation.Density;
import app.geometry.FloatRect;

public abstract class FocusUtils {
    /**
     * Static buffers reused by every call, so calls must not overlap.
     */
    public static final int[] locationInWindow = new int[2];
    public static final Rect focusedRect = new Rect();

    /**
     * Subtracts the two window positions to get the view's offset inside the ancestor, then adds
     * the focused rectangle; e.g. view at (120, 300), ancestor at (20, 100), focused rect left 5,
     * top 10, width 50, height 20 give (105, 210, 155, 230).
     */
    public static final FloatRect getRelativeFocusBounds(View view, View ancestor) {
        int x1, y1, x2, y2;
        view.getLocationInWindow(locationInWindow);
        x1 = locationInWindow[0];
        y1 = locationInWindow[1];
        ancestor.getLocationInWindow(locationInWindow);
        x2 = locationInWindow[0];
        y2 = locationInWindow[1];
        float relativeLeft = (x1 - x2);
        float relativeTop = (y1 - y2);
        view.getFocusedRect(focusedRect);
        float left = relativeLeft + focusedRect.left;
        float top = relativeTop + focusedRect.top;
        float right = left + focusedRect.width();
        float bottom = top + focusedRect.height();
        return new FloatRect(left, top, right, bottom);
    }

    public static final boolean requestFocusWithDirection(View view, Integer direction, Rect rect) {
        boolean result;
        // A null direction means a plain requestFocus with no rectangle.
        if (direction == null) {
            result = view.requestFocus();
        } else if (!(view instanceof ViewGroup)) {
            result = view.requestFocus(direction.intValue(), rect);
        } else {
            ViewGroup parent = (ViewGroup) view;
            // A group that is already focused returns true without asking again; a focusable group
            // that holds no focus takes the focus itself.
            if (parent.isFocused()) {
                result = true;
            } else if (parent.isFocusable() && !parent.hasFocus()) {
                result = parent.requestFocus(direction.intValue(), rect);
            } else if (view instanceof Density) {
                result = ((Density) view).requestFocus(direction.intValue(), rect);
            } else if (rect != null) {
                FocusFinder finder = FocusFinder.getInstance();
                View nextFocus = finder.findNextFocusFromRect(parent, rect, direction);
                if (nextFocus != null) {
                    result = nextFocus.requestFocus(direction.intValue(), rect);
                } else {
                    result = parent.requestFocus(direction.intValue(), rect);
                }
            } else {
                // Without a rectangle, the search starts from the currently focused descendant, or
                // from none; the fallback request passes only the direction.
                View focusedChild = parent.hasFocus() ? parent.findFocus() : null;
                FocusFinder finder = FocusFinder.getInstance();
                View nextFocus = finder.findNextFocus(parent, focusedChild, direction);
                if (nextFocus != null) {
                    result = nextFocus.requestFocus(direction.intValue());
                } else {
                    result = view.requestFocus(direction.intValue());
                }
            }
        }
        return result;
    }

    /**
     * Maps 5, 6, 3, 4, 1, 2 to View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT, FOCUS_FORWARD
     * and FOCUS_BACKWARD; any other code gives null.
     */
    public static final Integer toViewFocusDirection(int i) {
        Integer result;
        if (i == 5) {
            result = 33;
        } else if (i == 6) {
            result = 130;
        } else if (i == 3) {
            result = 17;
        } else if (i == 4) {
            result = 66;
        } else if (i == 1) {
            result = 2;
        } else if (i == 2) {
            result = 1;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Inverse of toViewFocusDirection that wraps the code in a DocumentApi, e.g. 66 gives
     * DocumentApi(4); unknown values give null.
     */
    public static final DocumentApi toComposeFocusDirection(int i) {
        DocumentApi result;
        if (i == 1) {
            result = new DocumentApi(2);
        } else if (i == 2) {
            result = new DocumentApi(1);
        } else if (i == 17) {
            result = new DocumentApi(3);
        } else if (i == 33) {
            result = new DocumentApi(5);
        } else if (i == 66) {
            result = new DocumentApi(4);
        } else if (i == 130) {
            result = new DocumentApi(6);
        } else {
            result = null;
        }
        return result;
    }
}
