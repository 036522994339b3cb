/*
 * Holds two strings describing an import that is not yet done, with value equality over both.
 * hashCode computes defaultName.hashCode() * 31 + uri.hashCode(), so equal instances hash alike,
 * and a null in either field throws there.
 */
package app.editor2;

public final class PendingImport {
    public final String defaultName;
    public final String uri;

    /**
     * The first argument becomes defaultName and the second becomes uri.
     */
    public PendingImport(String tag, String label) {
        this.defaultName = tag;
        this.uri = label;
    }

    public final String getDefaultName() {
        return this.defaultName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingImport)) {
            return false;
        }
        PendingImport other = (PendingImport) obj;
        return U2.j_2.b(this.defaultName, other.defaultName) && U2.j_2.b(this.uri, other.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode() + (this.defaultName.hashCode() * 31);
    }

    public final String toString() {
        return "PendingImport(defaultName=" + this.defaultName + ", uri=" + this.uri + ")";
    }
}
