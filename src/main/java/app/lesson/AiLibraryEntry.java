/*
 * Value object for a library entry holding id, title and three integer counts, with equality,
 * hashing and a string form all built from those five fields.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

public final class AiLibraryEntry {
    public final int exerciseCount;
    public final int revision;
    public final int sectionCount;
    public final String id;
    public final String title;

    /**
     * The three unnamed ints map in order to revision, sectionCount and exerciseCount.
     */
    public AiLibraryEntry(String id, String title, int i, int i2, int i3) {
        this.id = id;
        this.title = title;
        this.revision = i;
        this.sectionCount = i2;
        this.exerciseCount = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiLibraryEntry)) {
            return false;
        }
        AiLibraryEntry aiLibraryEntry = (AiLibraryEntry) obj;
        // Two entries are equal only when id and title pass U2.j_2.b and all three counts match
        // exactly.
        return U2.j_2.b(this.id, aiLibraryEntry.id) && U2.j_2.b(this.title, aiLibraryEntry.title) && this.revision == aiLibraryEntry.revision && this.sectionCount == aiLibraryEntry.sectionCount && this.exerciseCount == aiLibraryEntry.exerciseCount;
    }

    public final int hashCode() {
        // Folds id, title, revision and sectionCount together with multiplier 31 through the
        // helpers, then adds exerciseCount's hash; a null id throws here.
        return Integer.hashCode(this.exerciseCount) + TextHelpers.hashIntCombine(this.sectionCount, TextHelpers.hashIntCombine(this.revision, BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.title), 31), 31);
    }

    public final String toString() {
        StringBuilder sbConcatFive = TextHelpers.concatFive("AiLibraryEntry(id=", this.id, ", title=", this.title, ", revision=");
        sbConcatFive.append(this.revision);
        sbConcatFive.append(", sectionCount=");
        sbConcatFive.append(this.sectionCount);
        sbConcatFive.append(", exerciseCount=");
        return sbConcatFive.append(this.exerciseCount).append(")").toString();
    }
}
