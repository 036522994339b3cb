/*
 * Holds one toolbar button with its shown flag, and tool is the same object as item. Two entries
 * are equal only when they name the same button by reference and share the same visibility, and
 * the hash mixes the same two values.
 */
package tools.config;

import com.belvalin.core.tools.ToolbarItem;

/**
 * One button of a toolbar layout and whether it is shown.
 */
public final class ToolbarEntry {
    public final ToolbarItem item;
    public final ToolbarItem tool;
    public final boolean visible;

    public ToolbarEntry(ToolbarItem item, boolean visible) {
        this.item = item;
        this.tool = item;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToolbarEntry && ((ToolbarEntry) o).item == this.item && ((ToolbarEntry) o).visible == this.visible;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode() * 31 + Boolean.hashCode(this.visible);
    }
}
