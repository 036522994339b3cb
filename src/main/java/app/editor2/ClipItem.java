/*
 * Immutable clipboard payload that pairs an entry list with a cut flag; equals and hashCode use
 * both, so equal lists with different flags make different items.
 */
package app.editor2;

import java.util.List;

import U2.Intrinsics;

public final class ClipItem {
    public final List entries;
    public final boolean isCut;

    public ClipItem(List entries, boolean isCut) {
        Intrinsics.checkNotNullParameter("entries", entries);
        this.entries = entries;
        this.isCut = isCut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClipItem) {
                ClipItem otherItem = (ClipItem) other;
                return Intrinsics.areEqual(entries, otherItem.entries) && this.isCut == otherItem.isCut;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, so a cut item gives 31 + 1231 = 1262 and a non-cut
        // item gives 31 + 1237 = 1268.
        int result = entries.hashCode() * 31;
        return Boolean.hashCode(isCut) + result;
    }

    @Override
    public final String toString() {
        return "ClipItem(entries=" + this.entries + ", isCut=" + this.isCut + ")";
    }
}
