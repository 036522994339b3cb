package app.editor2;

import com.belvalin.core.tools.Tool;

/** The pieces of the canvas tool's options panel (ToolOptionsLambda): its title, hint and slider rows. */
public final class ToolOptionsPanelKt {
    private ToolOptionsPanelKt() {
    }

    /** The title of a tool's options: the tool's name. */
    public static int getOptionsLabel(Tool tool) {
        return StreamReader.toolLabelRes(tool);
    }

    public static void ToolLabel(String title, W.G_2 composer, int changed) {
        ActionDispatch.textSlot(title).invoke(composer, 0);
    }

    public static void HintText(String hint, W.G_2 composer, int changed) {
        ActionDispatch.textSlot(hint).invoke(composer, 0);
    }

    /** A slider row: the tool menus' slider item. */
    public static void ToggleRow(String label, float value, Z2.b_2 range, boolean enabled, Object modifier, kotlin.jvm.functions.Function1 onChange,
            W.G_2 composer, int changed, int defaults) {
        ActionDispatch.SliderMenuItem(label, value, range, enabled, modifier, onChange, composer, changed, defaults);
    }

    /**
     * A tool's options on the canvas or a page (ActionDispatch.ToolOptions): the menu of ToolOptionsLambda over the
     * states of the tool's config in its host, remembered while it is open (their order and units: ActionDispatch.dispatch, the colour first).
     * The menu is a popup (M0.DialogElement), over the canvas and beyond the toolbar's bounds.
     */
    public static void ToolOptions(ToolHost canvas, Tool tool, T2.a_2 onDismiss, W.G_2 composer) {
        composer.d0(-1311012941);
        tools.config.ToolConfig config = canvas.createSession(tool);
        Object remembered = composer.R();
        if (remembered == W.j_2.a) {
            remembered = new W.Z_2[] {W.p_2.y(config.colorOverride), state(config.pressureMinFactor * 100.0),
                    state(config.directionStrength * 5.0), state(config.speedStrength * 100.0),
                    state(config.taperMinFactor * 100.0), state(config.highlighterAlpha * 100.0), state(config.baseWidth),
                    W.p_2.y(config.pressureEnabled), W.p_2.y(config.neon), state(config.neonStrength * 100.0),
                    state(config.dashLength), state(config.dashGap), W.p_2.y(config.straightLine), W.p_2.y(false),
                    W.p_2.y(config.highlighterInverse)};
            composer.n0(remembered);
        }
        W.Z_2[] s = (W.Z_2[]) remembered;
        ActionDispatch.StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012942, new ToolOptionsLambda(1,
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], tool, config,
                canvas), composer), composer, 0, 12);
        composer.q(false);
    }

    private static W.Z_2 state(double value) {
        return W.p_2.y(Float.valueOf((float) value));
    }
}
