/*
 * Holds an import's done and total counts as a value that is compared field by field.
 */
package app.editor2;

public final class ImportProgress {
    public final int done;
    public final int total;

    public ImportProgress(int i, int i2) {
        this.done = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportProgress)) {
            return false;
        }
        ImportProgress importProgress = (ImportProgress) obj;
        if (this.done != importProgress.done || this.total != importProgress.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times done plus total, so done 2 and total 5 hash to 67, and equal
        // objects hash alike.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.done) * 31);
    }

    @Override
    public final String toString() {
        return "ImportProgress(done=" + this.done + ", total=" + this.total + ")";
    }
}
