// Stand-in for kotlin.random.Random.Default under the shrunk name X2.d_2 (n = the default, a() = its java.util.Random).
package X2;

import java.util.Random;

public final class d_2 {
    public static final d_2 n = new d_2();

    private d_2() {
    }

    public Random a() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }
}
