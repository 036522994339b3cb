/*
 * Carries one list item's kind, checked flag, mark rectangle, label, weight and attachment in
 * public final fields. The constructor passes only kind, with its name, to U2.j_2.f and stores
 * every value as given.
 */
package com.belvalin.core.text;

import fonts.Attachment;
import app.geometry.Rect2;

public final class ListItemInfo
{
    public final ListKind kind;
    public final boolean checked;
    public final Rect2 mark;
    public final String label;
    public final double weight;
    public final Attachment extra;

    public ListItemInfo(ListKind kind, boolean checked, Rect2 mark, String label, double weight, Attachment extra) {
        U2.j_2.f("kind", kind);
        this.kind = kind;
        this.checked = checked;
        this.mark = mark;
        this.label = label;
        this.weight = weight;
        this.extra = extra;
    }
}
