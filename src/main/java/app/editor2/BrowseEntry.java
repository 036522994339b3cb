/*
 * Browse-list entry built on DocumentItem whose equality and hash cover its eight stored fields:
 * name, URI, directory flag, size, modified and created times, parent id and color. copy derives a
 * new entry from an existing one, and the second constructor fills in defaults; both are steered
 * by bit masks.
 */
package app.editor2;

import app.notes.model.Color2;

public final class BrowseEntry extends DocumentItem {
    /** Whether the lists leave the entry out; nothing excludes an entry yet. */
    public final boolean excluded = false;


    public BrowseEntry(String displayName, String documentUri, boolean isDir, long size, long modified, long created, String parentDocId, Color2 color) {
        // name, documentUri and parentDocId are checked non-null by DocumentItem. color is not
        // checked, and hashCode maps a null color to 0.
        super(displayName, documentUri, isDir, size, modified, created, parentDocId, color);
    }

    /**
     * A set mask bit keeps the entry's own value and a clear bit takes the new argument: 0x02
     * documentUri, 0x20 created, 0x40 parentDocId, 0x80 color. Name, isDir, size and modified
     * always come from entry. Example: mask 0x82 keeps the old URI and color but uses newCreated
     * and newParentDocId.
     */
    public static BrowseEntry copy(BrowseEntry entry, String newDocumentUri, long newCreated, String newParentDocId, Color2 newColor, int mask) {
        String displayName = entry.displayName;
        String documentUri = (mask & 2) != 0 ? entry.documentUri : newDocumentUri;
        boolean isDir = entry.isDir;
        long size = entry.size;
        long modified = entry.modified;
        long created = (mask & 0x20) != 0 ? entry.created : newCreated;
        String parentDocId = (mask & 0x40) != 0 ? entry.parentDocId : newParentDocId;
        Color2 color2 = (mask & 0x80) != 0 ? entry.color : newColor;
        entry.getClass();
        U2.j_2.f("name", displayName);
        U2.j_2.f("documentUri", documentUri);
        U2.j_2.f("parentDocId", parentDocId);
        return new BrowseEntry(displayName, documentUri, isDir, size, modified, created, parentDocId, color2);
    }

    public boolean isDir() {
        return this.isDir;
    }

    /**
     * Returns the same field as isDir().
     */
    public boolean isFolder() {
        return this.isDir;
    }

    /**
     * Compares all eight fields, with name, URI, parent id and color going through U2.j_2.b and
     * the primitives through !=. It must stay in step with hashCode, which mixes the same eight
     * fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BrowseEntry) {
            BrowseEntry o = (BrowseEntry) obj;
            if (!U2.j_2.b(this.displayName, o.displayName)) {
                return false;
            }
            if (!U2.j_2.b(this.documentUri, o.documentUri)) {
                return false;
            }
            if (this.isDir != o.isDir) {
                return false;
            }
            if (this.size != o.size) {
                return false;
            }
            if (this.modified != o.modified) {
                return false;
            }
            if (this.created != o.created) {
                return false;
            }
            if (!U2.j_2.b(this.parentDocId, o.parentDocId)) {
                return false;
            }
            return U2.j_2.b(this.color, o.color);
        }
        return false;
    }

    public int hashCode() {
        // displayName.hashCode() throws on a null name, so this relies on the name being set. The
        // other fields are folded in order with multiplier 31, and the color hash, 0 for null, is
        // added last.
        int nameHash = this.displayName.hashCode();
        int prefixHash = a2.t_2.d(E0.a_2.d(nameHash * 31, 31, this.documentUri), 31, this.isDir);
        Color2 color = this.color;
        int result = E0.a_2.d(app.notes.D_2.b(app.notes.D_2.b(app.notes.D_2.b(prefixHash, 31, this.size), 31, this.modified), 31, this.created), 31, this.parentDocId);
        int colorHash = color == null ? 0 : color.hashCode();
        return result + colorHash;
    }

    public String toString() {
        return a2.t_2.q("BrowseEntry(name=", this.displayName, ", documentUri=", this.documentUri, ", isDir=")
                .append(this.isDir)
                .append(", size=")
                .append(this.size)
                .append(", modified=")
                .append(this.modified)
                .append(", created=")
                .append(this.created)
                .append(", parentDocId=")
                .append(this.parentDocId)
                .append(", color=")
                .append(this.color)
                .append(")")
                .toString();
    }

    /**
     * Here mask bits swap values for defaults: 0x08 zeroes size, 0x10 zeroes modified and 0x40
     * replaces parentDocId with an empty string, the opposite sense of 0x40 in copy. created is
     * always 0 and color always null. Example: mask 0x18 zeroes size and modified but keeps
     * parentDocId.
     */
    public BrowseEntry(String displayName, String documentUri, boolean isDir, long size, long modified, String parentDocId, int mask) {
        this(displayName, documentUri, isDir, (mask & 8) != 0 ? 0L : size, (mask & 0x10) != 0 ? 0L : modified, 0L, (mask & 0x40) != 0 ? "" : parentDocId, null);
    }
}
