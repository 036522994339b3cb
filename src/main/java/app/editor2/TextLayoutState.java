/*
 * Mutable holder for a table snapshot together with its top, left and zoom values.
 */
package app.editor2;

import com.belvalin.core.text.TableSnapshot;

public final class TextLayoutState {
    public TableSnapshot text;
    public float top;
    public double left;
    public float zoom;
}
