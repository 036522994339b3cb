// Hand-written stand-in for material3's FilterChip under the later name app.canvas.FilterChip: hands on to the
// short-named FilterChip (S.P), a clickable node with its label inside.
package app.canvas;

public final class FilterChip {
    private FilterChip() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer,
     *  changed, defaults) */
    public static void show(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object composer, int changed, int defaults) {
        S.P.b(selected, onClick, label, (m0.q_2) modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, defaults);
    }
}
