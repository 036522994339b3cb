/*
 * Immutable value holding a template's id, scene, method, code, fixture and a list of patterns.
 * Its equals, hashCode and toString are all built from those six fields, so two instances with the
 * same contents compare equal and hash alike.
 */
package app.lesson;

import java.util.ArrayList;

public final class Template {
    public final String id;
    public final String scene;
    public final String method;
    public final String code;
    public final String fixture;
    public final ArrayList patterns;

    public Template(String id, String scene, String method, String code, String fixture, ArrayList patterns) {
        this.id = id;
        this.scene = scene;
        this.method = method;
        this.code = code;
        this.fixture = fixture;
        this.patterns = patterns;
    }

    /**
     * Compares every field with equals, patterns included, so both the order and the contents of
     * the list matter. Every field must be non-null, since each one is dereferenced on this side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Template)) {
            return false;
        }
        Template template = (Template) obj;
        return this.id.equals(template.id) && this.scene.equals(template.scene) && this.method.equals(template.method) && this.code.equals(template.code) && this.fixture.equals(template.fixture) && this.patterns.equals(template.patterns);
    }

    /**
     * Uses the same six fields as equals, which keeps equal templates' hashes equal; the patterns
     * hash is added at the end rather than passed through E0.a_2.d like the strings.
     */
    public final int hashCode() {
        return this.patterns.hashCode() + E0.a_2.d(E0.a_2.d(E0.a_2.d(E0.a_2.d(this.id.hashCode() * 31, 31, this.scene), 31, this.method), 31, this.code), 31, this.fixture);
    }

    public final String toString() {
        StringBuilder builder = a2.t_2.q("Template(id=", this.id, ", scene=", this.scene, ", method=");
        a2.t_2.u(builder, this.method, ", code=", this.code, ", fixture=");
        builder.append(this.fixture);
        builder.append(", patterns=");
        builder.append(this.patterns);
        builder.append(")");
        return builder.toString();
    }
}
