// Hand-written stand-in for material3's Switch under the later name app.canvas.ToggleSwitch: hands on to the
// short-named Switch (S.E2_2), whose click hands the other state to onCheckedChange.
package app.canvas;

public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) */
    public static void show(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer,
            int changed, int defaults) {
        S.E2_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
