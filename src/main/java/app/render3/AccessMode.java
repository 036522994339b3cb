package app.render3;

import app.crypto.smaugt.SmaugtParams;
import app.document.GradientSpec;
import app.notes.model.Color2;

import com.belvalin.core.infinite.InkPass;

/**
 * One uploaded ink pass of a scene item: its vertex range in the batch, the pass, the colour at
 * full alpha with the opacity kept apart, and the glow gradient if it has one.
 */
public final class AccessMode {
    public final SmaugtParams range;
    public final InkPass pass;
    public final Color2 color;
    public final double opacity;
    public final GradientSpec gradient;

    public AccessMode(SmaugtParams range, InkPass pass, Color2 color, double opacity, GradientSpec gradient) {
        this.range = range;
        this.pass = pass;
        this.color = color;
        this.opacity = opacity;
        this.gradient = gradient;
    }
}
