// Hand-written stand-in for Compose foundation's rememberLazyListState.
package w;

/**
 * Keeps the state in a plain remembered slot, always at item 0 and offset 0; Compose's
 * rememberLazyListState uses rememberSaveable, which also restores it after recreation.
 */
public class x_2 {
    public static w.v_2 a(Object composer) {
        W.G_2 c = (W.G_2) composer;
        Object remembered = c.R();
        if (remembered instanceof w.v_2) return (w.v_2) remembered;
        w.v_2 state = new w.v_2(0, 0);
        c.n0(state);
        return state;
    }
}
