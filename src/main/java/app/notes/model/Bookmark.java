package app.notes.model;

import U2.Checks;

/**
 * Mutable page index and title pair. Equality and hash read the current fields, so changing them while
 * stored in a hash set or map loses the entry.
 */
public final class Bookmark {
    public int pageIndex;
    public String title;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Bookmark)) {
            return false;
        } else {
            Bookmark bookmark = (Bookmark)o;
            if (this.pageIndex != bookmark.pageIndex) {
                return false;
            } else {
                return Checks.equal(this.title, bookmark.title);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.pageIndex);
        // A null title hashes as 0.
        return result * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        return "Bookmark(pageIndex=" + this.pageIndex + ", title=" + this.title + ")";
    }
}
