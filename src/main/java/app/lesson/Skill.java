/*
 * Skill is an immutable value record for one lesson skill: its id, name, summary, pattern,
 * requirement and reference lists, body text and optional scene materials. All fields are set once
 * by the constructor. equals and hashCode work over the same eight fields in the same order, so
 * equal skills hash alike. toString prints every field in constructor order.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

import java.util.ArrayList;

public final class Skill {
    public final ArrayList patterns;
    public final String body;
    public final String skillId;
    public final String skillName;
    public final String summary;
    public final ArrayList references;
    public final SceneMaterials materials;
    public final ArrayList requires;

    /**
     * The body argument is checked before any field is assigned. The three lists are stored as
     * passed, so later changes made through the caller's references show up in this skill.
     */
    public Skill(String id, String name, String summary, ArrayList patterns, ArrayList requires, String body, ArrayList references, SceneMaterials materials) {
        U2.j_2.f("body", body);
        this.skillId = id;
        this.skillName = name;
        this.summary = summary;
        this.patterns = patterns;
        this.requires = requires;
        this.body = body;
        this.references = references;
        this.materials = materials;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before the eight field comparisons.
        if (this == obj) {
            return true;
        }
        if (obj instanceof Skill) {
            Skill skill = (Skill) obj;
            // Id, name, summary and the three lists are dereferenced directly here, so they are
            // expected to be non-null. Body and materials go through U2.j_2.b instead of equals.
            return this.skillId.equals(skill.skillId) && this.skillName.equals(skill.skillName) && this.summary.equals(skill.summary) && this.patterns.equals(skill.patterns) && this.requires.equals(skill.requires) && U2.j_2.b(this.body, skill.body) && this.references.equals(skill.references) && U2.j_2.b(this.materials, skill.materials);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them. Changing
        // the order or the field set in one method without the other breaks the equals/hashCode
        // contract.
        int hash = BuilderUtils.combineHash(BuilderUtils.combineHash(this.skillId.hashCode() * 31, 31, this.skillName), 31, this.summary);
        int i = (this.patterns.hashCode() + hash) * 31;
        int hash2 = BuilderUtils.combineHash((this.requires.hashCode() + i) * 31, 31, this.body);
        int i2 = (this.references.hashCode() + hash2) * 31;
        SceneMaterials sceneMaterials = this.materials;
        // Null materials contribute 0, which matches equals accepting two skills that both have no
        // materials.
        return i2 + (sceneMaterials == null ? 0 : sceneMaterials.hashCode());
    }

    @Override
    public final String toString() {
        // The first five fragments are joined by the helper, and the rest are appended one by one.
        StringBuilder concatFive = TextHelpers.concatFive("Skill(id=", this.skillId, ", name=", this.skillName, ", summary=");
        concatFive.append(this.summary);
        concatFive.append(", patterns=");
        concatFive.append(this.patterns);
        concatFive.append(", requires=");
        concatFive.append(this.requires);
        concatFive.append(", body=");
        concatFive.append(this.body);
        concatFive.append(", references=");
        concatFive.append(this.references);
        concatFive.append(", materials=");
        concatFive.append(this.materials);
        concatFive.append(")");
        return concatFive.toString();
    }
}
