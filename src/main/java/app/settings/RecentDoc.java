/*
 * Records a recently opened document as an immutable value of uri, name and an opened stamp, with
 * equality and hashing over all three.
 */
package app.settings;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

public final class RecentDoc {
    public final String uri;
    public final String name;
    public final long opened;

    public RecentDoc(String uri, String name, long opened) {
        // Only uri goes through the argument check, and name is stored as given.
        U2.j_2.f("uri", uri);
        this.uri = uri;
        this.name = name;
        this.opened = opened;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentDoc)) {
            return false;
        }
        RecentDoc recentDoc = (RecentDoc) obj;
        if (!U2.j_2.b(this.uri, recentDoc.uri)) {
            return false;
        }
        if (!U2.j_2.b(this.name, recentDoc.name)) {
            return false;
        }
        if (this.opened != recentDoc.opened) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the uri hash times 31, lets hashStringCombine fold in name with multiplier
        // 31, then adds Long.hashCode(opened) without a further multiply.
        int hashStringCombine = BuilderUtils.hashStringCombine(this.uri.hashCode() * 31, 31, this.name);
        return Long.hashCode(this.opened) + hashStringCombine;
    }

    public final String toString() {
        StringBuilder sb = TextHelpers.builderOf("RecentDoc(uri=", this.uri, ", name=", this.name, ", opened=");
        sb.append(this.opened);
        sb.append(")");
        return sb.toString();
    }
}
