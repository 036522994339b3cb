// Stand-in for Compose foundation's CursorAnimationState under the short name L.l_2: the cursor's alpha (c). The plain
// host does not blink the cursor, so it stays fully shown.
package L;

public class l_2 {
    public final Alpha c = new Alpha();

    public static final class Alpha {
        public float value = 1f;

        /** The current alpha, 0 (hidden) to 1. */
        public float g() {
            return value;
        }
    }
}
