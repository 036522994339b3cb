// Hand-written stand-in for material3's buttons, icon buttons, dividers and AlertDialog under the later name
// app.canvas.ActionButton: each hands on to the short-named ones (S.u1_2), so a button's node carries its click handler.
package app.canvas;

public final class ActionButton {
    private ActionButton() {
    }

    private static boolean enabled(Object enabled, int defaults) {
        return (defaults & 4) != 0 || !Boolean.FALSE.equals(enabled);
    }

    /** Button / TextButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults) */
    public static void button(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        S.u1_2.button(composer, modifier, onClick, enabled(enabled, defaults), content);
    }

    public static void textButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void actionButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void showButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void drawActionButtonFilled(Object onClick, Object modifier, Object enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void render(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, ...) */
    public static void drawActionButtonOutlined(Object onClick, Object modifier, Object enabled, Object shape, Object colors,
            Object elevation, Object padding, Object content, Object composer, int changed, int defaults) {
        S.u1_2.button(composer, modifier, onClick, enabled(enabled, defaults), content);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, ...) */
    public static void filledButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Object composer, int changed, int defaults) {
        S.u1_2.button(composer, modifier, onClick, enabled(enabled, defaults), content);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults) */
    public static void secondaryButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors,
            Object content, Object composer, int changed, int defaults) {
        S.u1_2.button(composer, modifier, onClick, enabled(enabled, defaults), content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults) */
    public static void iconButton(Object onClick, Object modifier, Object enabled, Object colors, Object source,
            Object content, Object composer, int changed, int defaults) {
        S.u1_2.iconButton(composer, modifier, onClick, enabled(enabled, defaults), content);
    }

    /** FilledIconToggleButton-like (onClick, modifier, enabled, shape, colors, content, composer, changed) */
    public static void coloredIconButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors,
            Object content, Object composer, int changed) {
        S.u1_2.iconButton(composer, modifier, onClick, !Boolean.FALSE.equals(enabled), content);
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed, defaults) */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        S.u1_2.f(modifier, thickness, color, composer, changed, defaults);
    }

    public static void render(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        S.u1_2.f(modifier, thickness, color, composer, changed, defaults);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, ...) */
    public static void show(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title,
            Object text, long container, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            Object composer, int changed, int changed1, int defaults) {
        S.u1_2.a(onDismiss, confirm, modifier, dismiss, icon, title, text, container, iconColor, titleColor, textColor, elevation,
                properties, composer, changed, changed1, defaults);
    }

    /** SnackbarHost(hostState, modifier, snackbar, composer, changed): the app's MessageHost shows the gate's message. */
    public static void show(RequestGate gate, Object modifier, functions.ThreeArgFunction content, app.compose.Composer composer,
            int changed) {
        MessageHost.host(gate, modifier, content, composer, changed);
    }

    /** SnackbarHost's restart form (ComposeBlock case 2). */
    public static void gatedButton(RequestGate gate, Object modifier, functions.ThreeArgFunction content,
            app.compose.Composer composer, int changed) {
        show(gate, modifier, content, composer, changed);
    }
}
