package app.editor2;

/** The library's preview tiles. */
public final class IconRow {
    private IconRow() {
    }

    /** An entry's preview tile: its bitmap over the modifier's box, an empty box while it has none. */
    public static void iconTile(image.BitmapResult bitmap, boolean enabled, Object modifier, Object composer, int changed) {
        if (bitmap == null) {
            M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.BOX, null), null);
            return;
        }
        t0.f_2 image = bitmap instanceof t0.f_2 ? (t0.f_2) bitmap : new t0.f_2(bitmap.bitmap);
        o.p_2.d(image, null, modifier, null, null, composer, 0, 248);
    }
}
