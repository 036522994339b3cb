/*
 * Maps a border id string back to its TableBorders case by scanning the entries in order.
 */
package com.belvalin.core.text;

import java.util.Iterator;
import java.util.Objects;

/** Looks up a [TableBorders] case by id; an unknown id gives [TableBorders#ALL]. */
public final class TableBordersCompanion {
    public static TableBorders fromId(String id) {
        Iterator<TableBorders> result=TableBorders.getEntries().iterator();
        Object next;
        do {
            if (!result.hasNext()) {
                next=null;
                break;
            }

            next=result.next();
        }
        while (!Objects.equals(((TableBorders)next).getId(), id));

        // next stays null only when the loop runs out, so fromId("dotted") or fromId(null) gives
        // ALL.
        TableBorders e=(TableBorders)next;
        return e==null?TableBorders.ALL:e;
    }
}
