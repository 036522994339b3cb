/*
 * Holds an immutable title and archived flag, with equality, hashing and text form built from both
 * fields; copy makes a new instance with selected fields changed.
 */
package app.lesson;

public final class TeachingLibraryMetadata {
    public final String title;
    public final boolean archived;

    /**
     * Defaults to a null title and archived false.
     */
    public TeachingLibraryMetadata() {
        this(null, false);
    }

    /**
     * A set bit in mask keeps the instance's field and ignores the argument: bit 1 is for title,
     * bit 2 for archived. Example: mask 2 with title "x" and archived true gives title "x" and the
     * instance's archived flag.
     */
    public static TeachingLibraryMetadata copy(TeachingLibraryMetadata instance, String title, boolean archived, int mask) {
        if((mask & 1) != 0) {
            title = instance.title;
        }

        if((mask & 2) != 0) {
            archived = instance.archived;
        }

        // Throws NullPointerException for a null instance, even when mask is 0.
        instance.getClass();
        return new TeachingLibraryMetadata(title, archived);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TeachingLibraryMetadata)) {
            return false;
        }
        if(!U2.j_2.b(this.title, ((TeachingLibraryMetadata)other).title)) {
            return false;
        }
        return this.archived == ((TeachingLibraryMetadata)other).archived;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the title's hash plus Boolean.hashCode(archived); a null title with
        // false gives 1237.
        return Boolean.hashCode(this.archived) + (this.title == null ? 0 : this.title.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        return "TeachingLibraryMetadata(title=" + this.title + ", archived=" + this.archived + ')';
    }

    public TeachingLibraryMetadata(String title, boolean archived) {
        this.title = title;
        this.archived = archived;
    }
}
