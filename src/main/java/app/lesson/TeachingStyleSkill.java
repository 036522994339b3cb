/*
 * Immutable value type for a teaching-style skill with six string fields, serialized to a JSON
 * object that carries a fixed format tag and schema version 1 alongside the fields. equals,
 * hashCode and toString all cover the same six fields, so two skills with identical text compare
 * equal.
 */
package app.lesson;

import org.json.JSONException;
import org.json.JSONObject;

public final class TeachingStyleSkill {
    public final String author;
    public final String description;
    public final String id;
    public final String instruction;
    public final String name;
    public final String version;

    public TeachingStyleSkill(String str, String str2, String str3, String str4, String str5, String str6) {
        U2.j_2.f("name", str2);
        U2.j_2.f("author", str4);
        U2.j_2.f("description", str5);
        U2.j_2.f("instruction", str6);
        this.id = str;
        this.name = str2;
        this.version = str3;
        this.author = str4;
        this.description = str5;
        this.instruction = str6;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    /**
     * With org.json, putting a null value removes the key, so a null id or version is simply
     * absent from the output rather than written as null.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject().put("format", "paperlab-style-skill").put("schemaVersion", 1).put("id", this.id).put("name", this.name).put("version", this.version).put("author", this.author).put("description", this.description).put("instruction", this.instruction);
        U2.j_2.e("put(...)", jSONObject);
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeachingStyleSkill)) {
            return false;
        }
        TeachingStyleSkill teachingStyleSkill = (TeachingStyleSkill) obj;
        return U2.j_2.b(this.id, teachingStyleSkill.id) && U2.j_2.b(this.name, teachingStyleSkill.name) && U2.j_2.b(this.version, teachingStyleSkill.version) && U2.j_2.b(this.author, teachingStyleSkill.author) && U2.j_2.b(this.description, teachingStyleSkill.description) && U2.j_2.b(this.instruction, teachingStyleSkill.instruction);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, version, author and description in that order with multiplier 31, then
        // adds the instruction's hash last, matching the fields equals compares.
        return this.instruction.hashCode() + E0.a_2.d(E0.a_2.d(E0.a_2.d(E0.a_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.version), 31, this.author), 31, this.description);
    }

    @Override
    public final String toString() {
        // Builds the form TeachingStyleSkill(id=..., name=..., version=..., author=...,
        // description=..., instruction=...), listing fields in the constructor's order.
        StringBuilder sbConcatFive = a2.t_2.q("TeachingStyleSkill(id=", this.id, ", name=", this.name, ", version=");
        a2.t_2.u(sbConcatFive, this.version, ", author=", this.author, ", description=");
        sbConcatFive.append(this.description);
        sbConcatFive.append(", instruction=");
        sbConcatFive.append(this.instruction);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }
}
