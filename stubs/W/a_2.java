// Stand-in for the shipped Compose runtime's Applier under its short name: the real androidx.compose.runtime.Applier,
// with l() moving up to the parent node (up()).
package W;

public interface a_2<N> extends androidx.compose.runtime.Applier<N> {
    default void l() {
        up();
    }
}
