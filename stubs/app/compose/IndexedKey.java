// Stand-in for the shipped Compose runtime's JoinedKey under a later name: a key made of two parts, equal when both
// parts are equal.
package app.compose;

import java.util.Objects;

public final class IndexedKey {
    public final Object left;
    public final Object right;

    public IndexedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedKey && Objects.equals(((IndexedKey) o).left, left) && Objects.equals(((IndexedKey) o).right, right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
