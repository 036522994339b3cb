/*
 * Holds one list-related paragraph edit, which StateTransform kind 2 applies; there a zero indent,
 * null listKind, null count or zero delta leaves that part of the paragraph unchanged.
 */
package com.belvalin.core.text;

public final class ListChange implements Change {
    public final int start;
    public final int indent;
    public final ListKind listKind;
    public final boolean flag;
    public final Integer count;
    public final int delta;

    /**
     * Each set bit of mask replaces the matching argument with its default.
     */
    public ListChange(int start, int indent, ListKind listKind, boolean flag, Integer count, int delta, int mask) {
        // No bit resets start. Example: mask 0x24 keeps indent and flag as passed but forces
        // listKind to null and delta to 0.
        indent = (mask & 2) != 0 ? 0 : indent;
        listKind = (mask & 4) != 0 ? null : listKind;
        flag = (mask & 8) != 0 ? false : flag;
        count = (mask & 0x10) != 0 ? null : count;
        delta = (mask & 0x20) != 0 ? 0 : delta;

        this.start = start;
        this.indent = indent;
        this.listKind = listKind;
        this.flag = flag;
        this.count = count;
        this.delta = delta;
    }
}
