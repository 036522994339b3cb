/*
 * Holds a pinned folder as an immutable pair of a uri and a display name, equal to another only
 * when both strings match.
 */
package app.settings;

public final class PinnedFolder {
    public final String uri;
    public final String name;

    public PinnedFolder(String uri, String name) {
        U2.j_2.f("uri", uri);
        U2.j_2.f("name", name);
        this.uri = uri;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedFolder)) {
            return false;
        }
        PinnedFolder pinnedFolder = (PinnedFolder) obj;
        if (!U2.j_2.b(this.uri, pinnedFolder.uri)) {
            return false;
        }
        if (!U2.j_2.b(this.name, pinnedFolder.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The uri hash times 31 plus the name hash, over the same two fields equals compares.
        return this.name.hashCode() + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "PinnedFolder(uri=" + this.uri + ", name=" + this.name + ")";
    }
}
