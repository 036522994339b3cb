/*
 * Value holder pairing a list with a cursor string that may be null, compared and hashed over both
 * fields.
 */
package app.lesson;

import java.util.ArrayList;

import U2.Intrinsics;

public final class AiLibraryList {
    public final ArrayList relationships;
    public final String after;

    public AiLibraryList(String str, ArrayList arrayList) {
        this.relationships = arrayList;
        this.after = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiLibraryList) {
                AiLibraryList aiLibraryList = (AiLibraryList) obj;
                // The list's own equals decides, so element order matters; this field must not be
                // null here or in hashCode.
                if (this.relationships.equals(aiLibraryList.relationships)) {
                    return Intrinsics.areEqual(this.after, aiLibraryList.after);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.relationships.hashCode() * 31;
        String str = this.after;
        // A null cursor adds 0; an empty list hashes to 1, so an empty list with a null cursor
        // gives 31.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AiLibraryList(notes=" + this.relationships + ", nextCursor=" + this.after + ")";
    }
}
