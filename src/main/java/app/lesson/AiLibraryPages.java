/*
 * Holds one library entry together with its list of pages as a fixed pair, and builds equality,
 * hashing and the text form from both fields.
 */
package app.lesson;

import java.util.ArrayList;

public final class AiLibraryPages {
    public final AiLibraryEntry note;
    public final ArrayList pages;

    public AiLibraryPages(AiLibraryEntry aiLibraryEntry, ArrayList arrayList) {
        this.note = aiLibraryEntry;
        this.pages = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AiLibraryPages) && this.note.equals(((AiLibraryPages) obj).note) && this.pages.equals(((AiLibraryPages) obj).pages);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The note hash is weighted by 31 before the pages hash is added. For example, a note hash
        // of 2 and a pages hash of 5 give 67.
        return this.pages.hashCode() + (this.note.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AiLibraryPages(note=" + this.note + ", pages=" + this.pages + ")";
    }
}
