package app.editor2;

import app.notes.model.Color2;
import java.util.ArrayList;
import java.util.List;

/**
 * The colour picker's composables (F1_2 is the short name some files call it by). Only the members
 * whose callers show what they hold are here: the picker sheet, the segment buttons, the swatch
 * grid (and its swatch), the hex colour field and the text field.
 */
public class ChatActionButton {
    /**
     * The sheet that picks a colour: a dialog that dismiss closes, holding the colour menu (ComposableContent kind 2)
     * over the current colour (the palette's first when there is none): the palette's colours as swatches or the hue
     * wheel, then the colour as a hex field; a swatch, a typed colour or the wheel's colour when let go goes to pick.
     */
    public static final void ColorPickerSheet(Color2 color, List palette, T2.a_2 dismiss, T2.c_2 pick, W.G_2 composer, int changed) {
        ArrayList colors = new ArrayList();
        if (color != null) {
            colors.add(color);
        }
        for (Object entry : palette) {
            if (entry != null && !colors.contains(entry)) {
                colors.add(entry);
            }
        }
        composer.d0(1962003304);
        // the menu's mode (0 swatches, 1 the wheel), its colour and that colour's hue, saturation and value
        Object remembered = composer.R();
        if (remembered == W.j_2.a) {
            Color2 start = colors.isEmpty() ? new Color2(255, 255, 255) : (Color2) colors.get(0);
            float[] hsv = new float[3];
            android.graphics.Color.RGBToHSV(start.red & 255, start.green & 255, start.blue & 255, hsv);
            remembered = new W.Z_2[]{W.p_2.y(0), W.p_2.y(start), W.p_2.y((double) hsv[0]), W.p_2.y((double) hsv[1]), W.p_2.y((double) hsv[2])};
            composer.n0(remembered);
        }
        W.Z_2[] states = (W.Z_2[]) remembered;
        app.plugin.ComposableContent menu = new app.plugin.ComposableContent(colors, pick, (v2.c_2) composer.k(v2.e_2.a), states[0],
                states[1], states[2], states[3], states[4]);
        g0.e_2 closeButton = g0.j_2.d(1962003305, new Y1.k_2(dismiss, 3), composer);
        g0.e_2 body = g0.j_2.d(1962003306, (T2.e_2) (c, flags) -> menu.d(u.z_2.a, c, 0), composer);
        S.u1_2.a(dismiss, closeButton, null, null, null, null, body, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16348);
        composer.q(false);
    }

    /** The sheet, as ThemePickerKt calls it (its pick is a Callback). */
    public static final void show(Color2 color, List palette, T2.a_2 dismiss, functions.Callback pick, W.G_2 composer, int changed) {
        ColorPickerSheet(color, palette, dismiss, pick instanceof T2.c_2 ? (T2.c_2) pick : pick::invoke, composer, changed);
    }

    /** One button of a two-way segment: a selectable option. */
    public static final void SegmentButton(String label, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed) {
        SettingsScreenKt.OptionChip(label, selected, onClick, composer, changed);
    }

    /** The colours as swatches in wrapping rows; a tap hands that colour to onPick. */
    public static final void ColorSwatchGrid(List colors, Color2 selected, T2.c_2 onPick, W.G_2 composer, int changed) {
        new SwatchGrid(colors, onPick).e(composer, 0);
    }

    /**
     * The selected colour as an editable "#RRGGBB" field: an edit that reads as six hex digits hands
     * that colour to onEdit (as PageSource's hex field does).
     */
    public static final void ColorField(Color2 color, T2.c_2 onEdit, W.G_2 composer, int changed) {
        String hex = String.format(java.util.Locale.ROOT, "#%02X%02X%02X", color.red & 255, color.green & 255, color.blue & 255);
        InputField(hex, new app.input.HexColorCallback(onEdit, 5), m0.n_2.a, false, 7, true, false, false, null, composer, 0, 0);
    }

    /**
     * The HSV picker (the colour menu's second mode): the hue wheel in modifier, its ring the hue (0 to 360) and its
     * square saturation (left to right) and value (bottom to top), drawn by CanvasDrawer kind 0. A touch on the ring
     * or in the square hands the three values to onChange as it moves (HueWheelPointerHandler kind 0); letting go
     * calls onDone.
     */
    public static final void ColorPicker(double hue, double saturation, double value, T2.f_2 onChange, T2.a_2 onDone,
            m0.q_2 modifier, W.G_2 composer, int changed) {
        W.Z_2 hsv = W.p_2.H(new F2.NamedPair(hue, saturation, value), composer);
        W.Z_2 onChangeState = W.p_2.H(onChange, composer);
        W.Z_2 onDoneState = W.p_2.H(onDone, composer);
        Object handler = composer.R();
        if (handler == W.j_2.a) {
            handler = new HueWheelPointerHandler(onDoneState, hsv, onChangeState);
            composer.n0(handler);
        }
        long outline = v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g);
        o.p_2.b(G0.N_2.a(modifier, kotlin.Unit.INSTANCE, handler), new CanvasDrawer(hsv, outline, 0), composer, 0);
    }

    /** The swatch grid, as its restart block (ComposeBlock kind 17) calls it again. */
    public static final void renderActions(List colors, Color2 selected, functions.Callback onPick, W.G_2 composer, int changed) {
        ColorSwatchGrid(colors, selected, onPick instanceof T2.c_2 ? (T2.c_2) onPick : onPick::invoke, composer, changed);
    }

    /** One swatch of the grid, as its restart block (ComposeBlock kind 18) calls it again; a tap hands its colour on. */
    public static final void renderItem(Color2 color, functions.Callback onPick, app.ui.Modifier modifier, W.G_2 composer, int changed) {
        SettingsScreenKt.ColorSwatch(color, onPick instanceof T2.c_2 ? (T2.c_2) onPick : onPick::invoke, composer, changed);
    }

    /**
     * A one-line text field over value whose edits go to onValueChange (PageSource's hex field), the keyboard's action
     * key running onClick where one is given (the page navigator's go, PageIndexAction 1). The flags and the int that
     * callers pass after the modifier have no reading in the first commit, so the field uses the text field's defaults.
     */
    public static final void InputField(String value, T2.c_2 onValueChange, m0.q_2 modifier, boolean flag, int count, boolean singleLine,
            boolean flag2, boolean flag3, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        app.canvas.TextFieldComposable.field(value, onValueChange, true, modifier, null, null, composer, onClick);
    }

    /** A labelled button (app.notes.DispatchLambda kind 1): a tap runs action while it is enabled. */
    public static final void render(String label, boolean enabled, T2.a_2 action, W.G_2 composer, int changed) {
        S.u1_2.button(composer, m0.n_2.a, action, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The text field, as its restart block (TextFieldContent) calls it again. */
    public static final void render(String value, T2.c_2 onValueChange, m0.q_2 modifier, boolean flag, int count, boolean singleLine,
            boolean flag2, boolean flag3, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        InputField(value, onValueChange, modifier, flag, count, singleLine, flag2, flag3, onClick, composer, changed, defaults);
    }

    /** Dialog text: the swatches in a flow row, 8 apart. */
    private static final class SwatchGrid implements T2.e_2 {
        private final List colors;
        private final T2.c_2 onPick;

        SwatchGrid(List colors, T2.c_2 onPick) {
            this.colors = colors;
            this.onPick = onPick;
        }

        @Override
        public Object e(Object composerArg, Object flagsArg) {
            W.G_2 composer = (W.G_2) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.U(flags & 1, (flags & 3) != 2)) {
                u.d_2.b(null, u.k_2.g(8), u.k_2.g(8), null, 0, 0, g0.j_2.d(1962003307, new Swatches(colors, onPick), composer),
                        composer, 1573296, 57);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private static final class Swatches implements T2.f_2 {
        private final List colors;
        private final T2.c_2 onPick;

        Swatches(List colors, T2.c_2 onPick) {
            this.colors = colors;
            this.onPick = onPick;
        }

        @Override
        public Object d(Object scope, Object composerArg, Object flagsArg) {
            W.G_2 composer = (W.G_2) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.U(flags & 1, (flags & 17) != 16)) {
                for (Object color : colors) {
                    SettingsScreenKt.ColorSwatch((Color2) color, onPick, composer, 0);
                }
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** One colour's swatch: a tap runs onClick. */
    public static final void render(app.notes.model.Color2 color, boolean selected, m0.q_2 modifier, T2.a_2 onClick,
            W.G_2 composer, int changed) {
        SettingsScreenKt.ColorSwatch(color, picked -> onClick.a(), composer, changed);
    }
}
