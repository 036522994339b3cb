package com.belvalin.core.text;

import java.util.List;
import app.geometry.Rect2;

/** The result of laying out a page: its content rect, lines and tables. */
public final class LayoutResult {
    public final Rect2 contentRect;
    /** The name the page overlays read contentRect by. */
    public final Rect2 bounds;
    public final List lines;
    public final List tables;

    /**
     * Keeps the given lists themselves, so later changes to them show through here.
     */
    public LayoutResult(Rect2 r,List l,List t) {
        contentRect=r;
        bounds=r;
        lines=l;
        tables=t;
    }
}
