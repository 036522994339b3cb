// Stand-in for kotlin.Pair under the shrunk name F2.h_2 (b = first, n = second; a() and b() are component1 and component2).
package F2;

public class h_2 extends Pair {
    public h_2(Object first, Object second) {
        super(first, second);
    }

    public final Object a() {
        return b;
    }

    public final Object b() {
        return n;
    }

    /** getFirst under the shrunk name the library screen calls (its folder stack and id maps). */
    public final Object c() {
        return b;
    }

    /** getSecond under the shrunk name the library screen calls. */
    public final Object d() {
        return n;
    }
}
