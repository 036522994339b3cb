/*
 * Stores each value it receives, cast to s0.b_2, into the given map under the boxed integer key,
 * replacing any earlier value held for that key.
 */
package app.editor2;

import java.util.Map;

/** Stores each received value in the map under a fixed key. */
public final class MapPutHandler implements T2.c_2 {
    public final int mode;
    public final Map target;
    public final int key;

    public MapPutHandler(Map target, int key, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object h(Object o1) {
        int mode = this.mode;
        s0.b_2 value = (s0.b_2) o1;
        // Both branches do the same put, so mode has no effect on the result.
        switch (mode) {
            case 0:
                {
                    Integer integer = key;
                    target.put(integer, value);
                    break;
                }
            default:
                {
                    Integer integer = key;
                    target.put(integer, value);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
