/*
 * Bundles a JSON spec, a theme string and three lists (formulas, labels, domains) as one value
 * with field-by-field equality, hashing and text form.
 */
package app.lesson;

import U2.Intrinsics;
import app.util.BuilderUtils;

import java.util.List;

import org.json.JSONObject;

public final class TwoDFormulaArtifact {
    public final List domains;
    public final List formulas;
    public final List labels;
    public final JSONObject spec;
    public final String theme;

    /**
     * Arguments run spec, theme, formulas, labels, domains, unlike the field declaration order.
     * The references are stored as given, so the lists are shared with the caller.
     */
    public TwoDFormulaArtifact(JSONObject spec, String theme, List formulas, List labels, List domains) {
        this.spec = spec;
        this.theme = theme;
        this.formulas = formulas;
        this.labels = labels;
        this.domains = domains;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoDFormulaArtifact)) {
            return false;
        }
        TwoDFormulaArtifact twoDFormulaArtifact = (TwoDFormulaArtifact) obj;
        // spec is compared with JSONObject's own equals, which org.json does not override, so two
        // specs with the same content but distinct instances are unequal.
        if (!Intrinsics.areEqual(this.spec, twoDFormulaArtifact.spec) || !Intrinsics.areEqual(this.theme, twoDFormulaArtifact.theme) || !Intrinsics.areEqual(this.formulas, twoDFormulaArtifact.formulas) || !Intrinsics.areEqual(this.labels, twoDFormulaArtifact.labels) || !Intrinsics.areEqual(this.domains, twoDFormulaArtifact.domains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.domains.hashCode() + ((this.labels.hashCode() + ((this.formulas.hashCode() + BuilderUtils.combineHash(this.spec.hashCode() * 31, 31, this.theme)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TwoDFormulaArtifact(spec=" + this.spec + ", theme=" + this.theme + ", formulas=" + this.formulas + ", labels=" + this.labels + ", domains=" + this.domains + ")";
    }
}
