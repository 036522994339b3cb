// Stand-in for kotlin.collections.IndexedValue under the shrunk name G2.A_2 (a = index, b = value).
package G2;

public final class A_2 {
    public final int a;
    public final Object b;

    public A_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    public boolean equals(Object other) {
        return other instanceof A_2 && a == ((A_2) other).a && java.util.Objects.equals(b, ((A_2) other).b);
    }

    public int hashCode() {
        return a * 31 + java.util.Objects.hashCode(b);
    }

    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ')';
    }
}
