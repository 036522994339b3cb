/*
 * Holds one contribution declared by an owner for an ItemType point, with its local id, label and
 * raw JSON data text. key() joins owner and localId with a slash, and id(), getId() and the id
 * field give that identity under other names. getMetadata(), options() and json() all parse the
 * data string again through dataJson() on each call. equals and hashCode use owner, point,
 * localId, label and data, leaving out id, which always equals localId.
 */
package app.plugin;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.text.StringConcat;
import org.json.JSONObject;

public final class PluginContribution {
    public final String data;
    /** localId, under the name the manifest parser reads it by. */
    public final String id;
    public final String label;
    public final String localId;
    public final String owner;
    public final ItemType point;

    public PluginContribution(String owner, ItemType point, String localId, String label, String data) {
        this.owner = owner;
        this.point = point;
        this.localId = localId;
        this.id = localId;
        this.label = label;
        this.data = data;
    }

    /**
     * For example, owner "a" with localId "b" gives "a/b".
     */
    public final String key() {
        String localId = this.localId;
        return StringConcat.concat(this.owner, "/", localId);
    }

    /**
     * Builds a new JSONObject from data on each call, so data that fails to parse throws on every
     * call.
     */
    public final JSONObject dataJson() {
        try {
            return new JSONObject(this.data);
        } catch (Throwable thrown) {
            // the checked JSONException is passed on undeclared
            throw sneakyThrow(thrown);
        }
    }

    /** key(), as the toolbar settings match tools against the hidden ones. */
    public final String id() {
        return key();
    }

    public final String getId() {
        return key();
    }

    public final JSONObject getMetadata() {
        return dataJson();
    }

    public final JSONObject options() {
        return dataJson();
    }

    public final JSONObject json() {
        return dataJson();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PluginContribution)) {
            return false;
        }
        PluginContribution other = (PluginContribution) o;
        if (!U2.j_2.b(this.owner, other.owner)) {
            return false;
        }
        // point is compared by reference, unlike the string fields.
        if (this.point != other.point) {
            return false;
        }
        if (!U2.j_2.b(this.localId, other.localId)) {
            return false;
        }
        if (!U2.j_2.b(this.label, other.label)) {
            return false;
        }
        if (!U2.j_2.b(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner, point and data are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int result = this.owner.hashCode() * 31;
        int partial = HashUtils.addHash(HashUtils.addHash((this.point.hashCode() + result) * 31, 31, this.localId), 31, this.label);
        return this.data.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PluginContribution(owner=");
        builder.append(this.owner);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(", localId=");
        TextHelpers.appendAll(builder, this.localId, ", label=", this.label, ", data=");
        return TextHelpers.appendAndBuild(builder, this.data, ")");
    }

    /**
     * The cast to T is erased, so the checked exception leaves without a throws clause. The return
     * type only lets callers write throw sneakyThrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
