// Stand-in for Compose foundation's Modifier.border under the later name app.border.BorderModifiers: o.p_2.i.
package app.border;

public class BorderModifiers {
    public static m0.q_2 border(Object modifier, float width, long color, Object shape) {
        return o.p_2.i(modifier, width, color, shape);
    }
}
