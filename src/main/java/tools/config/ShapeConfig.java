/*
 * Immutable shape tool settings: a shape kind, a stroke width, fill with its alpha, neon with its
 * strength, and dashing with length and gap. equals, hashCode and toString each cover all nine
 * fields. The no-argument constructor supplies the defaults.
 */
package tools.config;

import com.belvalin.core.tools.ShapeKind;

import U2.j_2;

/**
 * Shape tool configuration.
 */
public final class ShapeConfig {
    /**
     * hashCode calls shape.hashCode() with no null guard; the constructor passes shape to j_2.f,
     * with its name, before storing it.
     */
    public final ShapeKind shape;
    public final double strokeWidth;
    public final boolean fill;
    public final double fillAlpha;
    public final boolean neon;
    public final double neonStrength;
    public final boolean dashed;
    public final double dashLength;
    public final double dashGap;

    public ShapeConfig(ShapeKind shape,
                       double strokeWidth,
                       boolean fill,
                       double fillAlpha,
                       boolean neon,
                       double neonStrength,
                       boolean dashed,
                       double dashLength,
                       double dashGap) {
        j_2.f("shape", shape);
        this.shape = shape;
        this.strokeWidth = strokeWidth;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.neon = neon;
        this.neonStrength = neonStrength;
        this.dashed = dashed;
        this.dashLength = dashLength;
        this.dashGap = dashGap;
    }

    public ShapeConfig() {
        // Defaults are a RECTANGLE of width 3.0, with fill off at alpha 0.25, neon off at strength
        // 0.6, and dashes off at length 10.0 and gap 8.0. These match ToolConfig's masked defaults
        // for width, neon and dashes.
        this(ShapeKind.RECTANGLE, 3.0, false, 0.25, false, 0.6, false, 10.0, 8.0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeConfig)) return false;
        ShapeConfig otherConfig = (ShapeConfig) other;
        if (shape != otherConfig.shape) return false;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // keeps equal objects hashing alike under Double.hashCode.
        if (Double.compare(strokeWidth, otherConfig.strokeWidth) != 0) return false;
        if (fill != otherConfig.fill) return false;
        if (Double.compare(fillAlpha, otherConfig.fillAlpha) != 0) return false;
        if (neon != otherConfig.neon) return false;
        if (Double.compare(neonStrength, otherConfig.neonStrength) != 0) return false;
        if (dashed != otherConfig.dashed) return false;
        if (Double.compare(dashLength, otherConfig.dashLength) != 0) return false;
        return Double.compare(dashGap, otherConfig.dashGap) == 0;
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + hash, in declaration order. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so flipping fill alone changes the result.
        int result = shape.hashCode();
        result = 31 * result + Double.hashCode(strokeWidth);
        result = 31 * result + Boolean.hashCode(fill);
        result = 31 * result + Double.hashCode(fillAlpha);
        result = 31 * result + Boolean.hashCode(neon);
        result = 31 * result + Double.hashCode(neonStrength);
        result = 31 * result + Boolean.hashCode(dashed);
        result = 31 * result + Double.hashCode(dashLength);
        return 31 * result + Double.hashCode(dashGap);
    }

    @Override
    public String toString() {
        // Writes every field as name=value in declaration order, with doubles in Double.toString
        // form such as strokeWidth=3.0.
        StringBuilder sb = new StringBuilder("ShapeConfig(shape=");
        sb.append(shape);
        sb.append(", strokeWidth=");
        sb.append(strokeWidth);
        sb.append(", fill=");
        sb.append(fill);
        sb.append(", fillAlpha=");
        sb.append(fillAlpha);
        sb.append(", neon=");
        sb.append(neon);
        sb.append(", neonStrength=");
        sb.append(neonStrength);
        sb.append(", dashed=");
        sb.append(dashed);
        sb.append(", dashLength=");
        sb.append(dashLength);
        sb.append(", dashGap=");
        sb.append(dashGap);
        sb.append(")");
        return sb.toString();
    }

    public final ShapeKind getShape() {
        return this.shape;
    }

    public final double getStrokeWidth() {
        return this.strokeWidth;
    }

    public final boolean getFill() {
        return this.fill;
    }

    public final double getFillAlpha() {
        return this.fillAlpha;
    }

    public final boolean getNeon() {
        return this.neon;
    }

    public final double getNeonStrength() {
        return this.neonStrength;
    }

    public final boolean getDashed() {
        return this.dashed;
    }

    public final double getDashLength() {
        return this.dashLength;
    }

    public final double getDashGap() {
        return this.dashGap;
    }
}
