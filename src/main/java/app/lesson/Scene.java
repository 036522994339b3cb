/*
 * Value class pairing a scene id and file name with a list of patterns, with equality and hashing
 * over all three fields.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import java.util.ArrayList;

public final class Scene {
    public final String id;
    public final String file;
    public final ArrayList<String> patterns;

    public Scene(String id, String file, ArrayList<String> patterns) {
        this.id = id;
        this.file = file;
        this.patterns = patterns;
    }

    @Override
    public final String toString() {
        return TextHelpers.builderOf("Scene(id=", this.id, ", file=", this.file, ", patterns=").append(this.patterns).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching equals, so equal scenes hash alike. Changing
        // the patterns list after a Scene is used as a map key changes its hash.
        int result = BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.file);
        return this.patterns.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scene)) {
            return false;
        }
        Scene scene = (Scene) other;
        if (!this.id.equals(scene.id)) {
            return false;
        }
        if (!this.file.equals(scene.file)) {
            return false;
        }
        // Compared with ArrayList.equals: element by element, in order.
        return this.patterns.equals(scene.patterns);
    }
}
