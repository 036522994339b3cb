/*
 * Copies the caller's list at construction, so later changes to that list do not reach the
 * section. The items field and getItems expose that same copy, and the three static factories only
 * call the constructor. Equality and hash follow the entries list, so two sections are equal when
 * they hold equal entries in the same order. ToolbarLayout's own equality compares its sections
 * this way.
 */
package tools.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A run of toolbar entries that stay together, in order.
 */
public final class ToolbarSection {
    /**
     * Mutable after construction, and it is the same object as items: a change made through either
     * field shows in both and changes equals and hashCode.
     */
    public final ArrayList entries;
    public final ArrayList items;

    public ToolbarSection(List entries) {
        this.entries = new ArrayList(entries);
        this.items = this.entries;
    }

    public static ToolbarSection of(List entries) {
        return new ToolbarSection(entries);
    }

    public static ToolbarSection withItems(List entries) {
        return new ToolbarSection(entries);
    }

    public static ToolbarSection ofItems(List entries) {
        return new ToolbarSection(entries);
    }

    public ArrayList getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToolbarSection && ((ToolbarSection) o).entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
