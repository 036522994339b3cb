// Hand-written stand-in for material3's Checkbox under the later name app.canvas.CheckBox: hands on to the short-named
// Checkbox (S.J_2), whose click hands the other state to onCheckedChange.
package app.canvas;

public final class CheckBox {
    private CheckBox() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) */
    public static void show(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer,
            int changed, int defaults) {
        S.J_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
