/*
 * Immutable row of two LessonItems, item and display, plus a source string, with equality and
 * hashing over all three.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.notes.model.LessonItem;

public final class TeachingLibraryRow {
    public final LessonItem item;
    public final LessonItem display;
    public final String source;

    public TeachingLibraryRow(LessonItem lessonItem, LessonItem lessonItem2, String str) {
        this.item = lessonItem;
        this.display = lessonItem2;
        this.source = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeachingLibraryRow)) {
            return false;
        }
        TeachingLibraryRow teachingLibraryRow = (TeachingLibraryRow) obj;
        if (!U2.j_2.b(this.item, teachingLibraryRow.item)) {
            return false;
        }
        if (!U2.j_2.b(this.display, teachingLibraryRow.display)) {
            return false;
        }
        if (!U2.j_2.b(this.source, teachingLibraryRow.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: (item * 31 + display) * 31 +
        // source. For example, hashes 1, 2 and 3 give 1026, and larger values wrap in int
        // arithmetic.
        return this.source.hashCode() + ((this.display.hashCode() + (this.item.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TeachingLibraryRow(item=");
        sb.append(this.item);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", source=");
        // TextHelpers.appendStrings receives the builder, the source and the closing parenthesis,
        // and its result is returned as the text.
        return TextHelpers.appendStrings(sb, this.source, ")");
    }
}
