package app.render3;

import app.crypto.smaugt.SmaugtParams;

/** One opaque run of the front-buffer pad: its vertex range and the screen clip it is drawn in (null: none). */
public final class DrawItem {
    public final SmaugtParams range;
    public final SmaugtParams clip;

    public DrawItem(SmaugtParams range, SmaugtParams clip) {
        this.range = range;
        this.clip = clip;
    }
}
