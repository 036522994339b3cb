// Hand-written stand-in for Compose foundation's background, border, clickable, scroll, Image and Canvas functions.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    /** BorderStroke(width, color) */
    public static o.w_2 a(int width, long color) { return new o.w_2(width, color); }
    public static o.w_2 a(int width, Object color) { return new o.w_2(width, color instanceof Long ? (Long) color : 0L); }
    /** Canvas(modifier, onDraw, composer, changed): a node that holds its draw block */
    public static void b(m0.q_2 modifier, Object onDraw, Object composer, Object changed) { M0.Emit.layout(composer, modifier.c(new DrawElement(onDraw)), null, null); }
    public static void b(Object modifier, Object onDraw, Object composer, int changed) { M0.Emit.layout(composer, m0.ModifierArgs.first(modifier).c(new DrawElement(onDraw)), null, null); }
    /** Image(painter, contentDescription, modifier, alignment, contentScale, composer, changed, defaults) */
    public static void d(t0.f_2 painter, Object description, Object modifier, Object alignment, java.lang.Object contentScale, Object composer, int changed, int defaults) {
        m0.q_2 m = modifier instanceof m0.q_2 ? (m0.q_2) modifier : m0.n_2.a;
        M0.Emit.layout(composer, description instanceof String ? m.c(new M0.LabelElement((String) description)) : m, null, null);
    }
    public static <R> R f(t0.Q_2 brush) { return (R) m0.n_2.a; }
    /** background(modifier, color, shape) */
    public static m0.q_2 g(Object modifier, Object color, t0.J_2 shape) { return m0.ModifierArgs.first(modifier).c(new BackgroundElement(color instanceof Long ? (Long) color : 0L, shape)); }
    public static m0.q_2 g(Object modifier, long color, t0.J_2 shape) { return m0.ModifierArgs.first(modifier).c(new BackgroundElement(color, shape)); }
    /** background(color) on the given modifier */
    public static m0.q_2 h(long color, m0.q_2 modifier) { return modifier.c(new BackgroundElement(color, null)); }
    /** border(modifier, width, color, shape): the plain host draws no borders */
    /** border(modifier, width dp, colour, shape) */
    public static m0.q_2 i(Object modifier, float width, Object color, Object shape) {
        long c = color instanceof Long ? (Long) color : color instanceof t0.t_2 ? ((t0.t_2) color).a : t0.t_2.g;
        return i(modifier, width, c, shape);
    }
    public static m0.q_2 i(Object modifier, float width, long color, Object shape) { return m0.ModifierArgs.first(modifier).c(new BorderElement(width, color, shape)); }
    /** clickable(modifier, interactionSource, indication, enabled, role, onClick, mask) */
    public static <R> R k(m0.q_2 p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6) {
        return (R) p0.c(new M0.ClickElement(p5, (p6 & 8) != 0 || p3, null));
    }
    /** clickable(modifier, enabled, onClickLabel, role, onClick, mask); a mask's lowest bit (the colour swatch's 9) also
     *  leaves enabled at its default */
    public static m0.q_2 l(Object p0, boolean p1, java.lang.String p2, U0.i_2 p3, Object p4, int p5) {
        return ((m0.q_2) p0).c(new M0.ClickElement(p4, (p5 & 3) != 0 || p1, (p5 & 4) != 0 ? null : p2));
    }
    /** combinedClickable(modifier, interactionSource, onLongClick, onClick, mask) */
    public static m0.q_2 m(m0.q_2 p0, Object p1, Object p2, Object p3, int p4) { return p0.c(new M0.ClickElement(p3, true, p2)); }
    /** combinedClickable(modifier, enabled, onLongClick, onClick, mask) */
    public static m0.q_2 n(m0.q_2 p0, boolean p1, Object p2, Object p3, int p4) { return p0.c(new M0.ClickElement(p3, (p4 & 2) != 0 || p1, p2)); }
    /** rememberScrollState(composer): the state, remembered */
    public static o.z0_2 s(Object composer) {
        W.G_2 c = (W.G_2) composer;
        Object state = c.R();
        if (state == W.j_2.a) {
            state = new o.z0_2();
            c.n0(state);
        }
        return (o.z0_2) state;
    }
    /** verticalScroll or horizontalScroll as one (modifier, state, isVertical); its callers pass true for the columns that
     *  scroll and false for the rows */
    public static m0.q_2 t(Object modifier, Object state, boolean vertical) { return scroll(modifier, state, vertical); }
    /** verticalScroll(modifier, state) */
    public static m0.q_2 w(Object modifier, Object state) { return scroll(modifier, state, true); }

    private static m0.q_2 scroll(Object modifier, Object state, boolean vertical) {
        m0.q_2 chain = M0.Emit.modifier(modifier);
        return state instanceof o.z0_2 ? chain.c(new M0.ScrollElement((o.z0_2) state, vertical)) : chain;
    }
}
