package app.notes.model;

import U2.Checks;

/**
 * Mutable page and label pair. Equality and hash read the current fields, so changing them while
 * stored in a hash set or map loses the entry.
 */
public final class Bookmark {
    public int page;
    public String label;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Bookmark)) {
            return false;
        } else {
            Bookmark bookmark = (Bookmark)o;
            if (this.page != bookmark.page) {
                return false;
            } else {
                return Checks.equal(this.label, bookmark.label);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.page);
        // hashCode needs a non-null label.
        return result * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Bookmark(page=" + this.page + ", label=" + this.label + ")";
    }
}
