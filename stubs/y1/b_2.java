// Stand-in for androidx.core.util.Pair under the shrunk name y1.b_2 (a = first, b = second).
package y1;

public final class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
