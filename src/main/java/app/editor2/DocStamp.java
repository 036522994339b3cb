/*
 * Immutable value pairing a size with a modified stamp; two instances are equal only when both
 * longs match, and hashCode agrees with that.
 */
package app.editor2;

public class DocStamp {
    public final long modified;
    public final long size;

    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocStamp)) {
            return false;
        }
        DocStamp docStamp = (DocStamp) obj;
        if (this.size == docStamp.size && this.modified == docStamp.modified) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        long j = this.size;
        // Computes 31 times the size hash plus the modified hash, so size 1 and modified 2 give 31
        // + 2 = 33.
        return Long.hashCode(this.modified) + (Long.hashCode(j) * 31);
    }

    public final String toString() {
        return "DocStamp(size=" + this.size + ", modified=" + this.modified + ')';
    }

    public DocStamp(long j, long j2) {
        this.size = j;
        this.modified = j2;
    }
}
