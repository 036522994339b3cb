// Stand-in for Compose UI's TraversableNode under its short name (l: traverseKey; nodes of one class share a key unless they name one).
package M0;

public interface F0_2 {
    default Object l() {
        return getClass();
    }
}
