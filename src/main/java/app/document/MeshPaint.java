/*
 * Pairs a mesh with the colour, ink pass and optional gradient it is drawn with.
 */
package app.document;

import com.belvalin.core.infinite.InkPass;

import app.notes.model.Color2;

public final class MeshPaint {
    public final Mesh mesh;
    public final Color2 color;
    public final InkPass pass;
    public final GradientSpec glow;
    public final GradientSpec gradient;

    public MeshPaint(Mesh mesh, Color2 color, InkPass pass, GradientSpec glow) {
        U2.j_2.f("mesh", mesh);
        U2.j_2.f("color", color);
        U2.j_2.f("pass", pass);
        this.mesh = mesh;
        this.color = color;
        this.pass = pass;
        this.glow = glow;
        // gradient holds the same reference as glow, and both may be null.
        this.gradient = glow;
    }
}
