// Stand-in for kotlin.Pair under the later name F2.Pair (b and first hold the first value, n and second the second); F2.h_2, its shrunk name, extends it.
package F2;

import java.io.Serializable;
import java.util.Objects;

public class Pair<A, B> implements Serializable {
    public final Object b;
    public final Object n;
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.b = first;
        this.n = second;
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof Pair && Objects.equals(b, ((Pair) other).b) && Objects.equals(n, ((Pair) other).n);
    }

    public int hashCode() {
        return Objects.hashCode(b) * 31 + Objects.hashCode(n);
    }

    public String toString() {
        return "(" + b + ", " + n + ")";
    }
}
