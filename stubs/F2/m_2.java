// Stand-in for kotlin.Triple under the shrunk name F2.m_2 (b = first, n = second, A = third).
package F2;

import java.io.Serializable;
import java.util.Objects;

public class m_2 implements Serializable {
    public final Object b;
    public final Object n;
    public final Object A;

    public m_2(Object first, Object second, Object third) {
        this.b = first;
        this.n = second;
        this.A = third;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof m_2 && Objects.equals(b, ((m_2) other).b) && Objects.equals(n, ((m_2) other).n) && Objects.equals(A, ((m_2) other).A);
    }

    public int hashCode() {
        // Objects.hash starts from 1, so this exceeds kotlin.Triple's hash by 29791.
        return Objects.hash(b, n, A);
    }

    public String toString() {
        return "(" + b + ", " + n + ", " + A + ")";
    }
}
