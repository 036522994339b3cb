package app.document;

import app.notes.model.Color2;

/**
 * The glow of a neon stroke: two blur passes, each a radius and a strength (width and radius for
 * the tight pass, glowIn and glowOut for the wide one), and the core and outer colours.
 */
public final class GradientSpec {
    public final double width;
    public final double radius;
    public final double glowIn;
    public final double glowOut;
    public final Color2 coreColor;
    public final Color2 outerColor;
    public final double radiusA;
    public final double strengthA;
    public final double radiusB;

    public GradientSpec(double width, double radius, double glowIn, double glowOut, Color2 coreColor, Color2 outerColor) {
        this.width = width;
        this.radius = radius;
        this.glowIn = glowIn;
        this.glowOut = glowOut;
        this.coreColor = coreColor;
        this.outerColor = outerColor;
        this.radiusA = width;
        this.strengthA = radius;
        this.radiusB = glowIn;
    }
}
