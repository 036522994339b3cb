/*
 * Bundles a document flow's default text settings (body face, monospace face, point size, color
 * and margins) into a value whose fields are fixed at construction. Instances come from the
 * no-argument defaults or from copy$default, which mixes kept and replaced fields by bit mask.
 * applyTo pushes all five settings onto a TextDocument, overwriting what it had. equals and
 * hashCode cover the same five fields, and isDefault relies on equals against a freshly built
 * default instance.
 */
package com.belvalin.core.text;

import fonts.FontFace;
import app.notes.model.Color2;
import app.notes.HashUtils;
import app.util.BuilderUtils;

public final class FlowDefaults {
    public final FontFace face;
    public final FontFace monoFace;
    public final double sizePt;
    public final Color2 color;
    public final FlowMargins margins;

    public FlowDefaults(FontFace face, FontFace monoFace, double sizePt, Color2 color, FlowMargins margins) {
        U2.j_2.f("face", face);
        U2.j_2.f("monoFace", monoFace);
        U2.j_2.f("margins", margins);
        this.face = face;
        this.monoFace = monoFace;
        this.sizePt = sizePt;
        this.color = color;
        this.margins = margins;
    }

    /**
     * These values are what isDefault compares against: 12 pt, no color, and a new FlowMargins, so
     * the margins count as default only when they equal a fresh instance.
     */
    public FlowDefaults() {
        this(FontFace.DEFAULT, FontFace.MONOSPACE, 12.0, null, new FlowMargins());
    }

    /** The name the font and margin settings use for {@link #copy$default}. */
    public static FlowDefaults copy(FlowDefaults defaults, FontFace face, FontFace monoFace, double sizePt, Color2 color, FlowMargins margins, int mask) {
        return copy$default(defaults, face, monoFace, sizePt, color, margins, mask);
    }

    /**
     * A set bit in mask keeps the field from defaults and a clear bit takes the argument: 1 face,
     * 2 monoFace, 4 sizePt, 8 color, 16 margins. For example, mask 16 with a new face and size
     * yields the new face and size but the old margins.
     */
    public static FlowDefaults copy$default(FlowDefaults defaults, FontFace face, FontFace monoFace, double sizePt, Color2 color, FlowMargins margins, int mask) {
        FontFace newFace = (mask & 1) != 0 ? defaults.face : face;
        FontFace newMonoFace = (mask & 2) != 0 ? defaults.monoFace : monoFace;
        double newSizePt = (mask & 4) != 0 ? defaults.sizePt : sizePt;
        Color2 newColor = (mask & 8) != 0 ? defaults.color : color;
        FlowMargins newMargins = (mask & 16) != 0 ? defaults.margins : margins;
        U2.j_2.f("face", newFace);
        U2.j_2.f("monoFace", newMonoFace);
        U2.j_2.f("margins", newMargins);
        return new FlowDefaults(newFace, newMonoFace, newSizePt, newColor, newMargins);
    }

    /**
     * Overwrites the document's current font, fallback font, size, color and margins; a null color
     * is written through as null rather than skipped.
     */
    public final void applyTo(TextDocument flow) {
        U2.j_2.f("flow", flow);
        FontFace font = this.face;
        U2.j_2.f("<set-?>", font);
        flow.defaultFont = font;
        font = this.monoFace;
        U2.j_2.f("<set-?>", font);
        // The monospace face becomes the document's fallback font.
        flow.fallbackFont = font;
        flow.fontSize = this.sizePt;
        flow.color = this.color;
        FlowMargins margins = this.margins;
        U2.j_2.f("<set-?>", margins);
        flow.margins = margins;
    }

    public final boolean isDefault() {
        return this.equals(new FlowDefaults());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlowDefaults)) {
            return false;
        } else {
            FlowDefaults defaults = (FlowDefaults)other;
            if (!U2.j_2.b(this.face, defaults.face)) {
                return false;
            } else if (!U2.j_2.b(this.monoFace, defaults.monoFace)) {
                return false;
            } else if (Double.compare(this.sizePt, defaults.sizePt) != 0) {
                return false;
            } else if (!U2.j_2.b(this.color, defaults.color)) {
                return false;
            } else {
                return U2.j_2.b(this.margins, defaults.margins);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = BuilderUtils.combineHash(this.face.name.hashCode() * 31, 31, this.monoFace.name);
        result = HashUtils.hashCombineDouble(this.sizePt, result, 31);
        Color2 color = this.color;
        int colorHash = 0;
        // A null color, which equals accepts, contributes 0 to the hash.
        if (color != null) {
            colorHash = color.hashCode();
        }

        return this.margins.hashCode() + (result + colorHash) * 31;
    }

    @Override
    public final String toString() {
        return "FlowDefaults(face=" + this.face + ", monoFace=" + this.monoFace + ", sizePt=" + this.sizePt + ", color=" + this.color + ", margins=" + this.margins + ")";
    }
}
