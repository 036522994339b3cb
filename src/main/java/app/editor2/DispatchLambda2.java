/*
 * Captures the arguments of one of two composable calls and replays them when e() runs with a
 * composer and an int. The constructor used fixes kind, and the shared fields then hold different
 * types per kind, so e() casts payload, shapeArg and onClick back to what that constructor stored.
 */
package app.editor2;

/** Two-argument composable lambda: kind 0 draws a colour swatch, kind 1 a toolbar icon button. */
public final class DispatchLambda2 implements T2.e_2 {
    public final int kind;
    public final String tag;
    public final Object payload;
    public final boolean enabled;
    public final Object shapeArg;
    public final boolean selected;
    public final kotlin.Function onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public DispatchLambda2(String str, app.notes.model.Color2 color2, boolean z, m0.q_2 modifier, boolean z2,
            T2.c_2 callback, int i, int i2) {
        this.kind = 0;
        this.tag = str;
        this.payload = color2;
        this.enabled = z;
        // Holds the modifier for kind 0 and a String for kind 1; payload and onClick differ
        // between the kinds the same way.
        this.shapeArg = modifier;
        this.selected = z2;
        this.onClick = callback;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public DispatchLambda2(z0.f_2 vector, String str, boolean z, boolean z2, String str2,
            T2.a_2 action, int i, int i2) {
        this.kind = 1;
        this.payload = vector;
        this.tag = str;
        this.enabled = z;
        this.selected = z2;
        this.shapeArg = str2;
        this.onClick = action;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Only the constructors set kind, to 0 or 1, and any value other than 0 takes the toolbar
        // branch.
        switch (kind) {
            case 0:
                app.notes.model.Color2 color2 = (app.notes.model.Color2) payload;
                m0.q_2 modifier = (m0.q_2) shapeArg;
                T2.c_2 callback = (T2.c_2) onClick;
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                // The int above is only unboxed, so a non-Integer throws ClassCastException and
                // its value is unused; bit 0 is forced on in the flags handed to W.p_2.L, so
                // changedFlags 4 becomes 5.
                int i = changedFlags | 1;
                ThemePickerKt.ColorSwatch(tag, color2, enabled, modifier, selected, callback, (app.compose.UiComposer) composer, W.p_2.L(i), defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                z0.f_2 vector = (z0.f_2) payload;
                String str = (String) shapeArg;
                T2.a_2 action = (T2.a_2) onClick;
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                int i2 = changedFlags | 1;
                NoteToolbar.ToolbarIconButton(vector, tag, enabled, selected, str, action, composer2, W.p_2.L(i2), defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
