// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public interface Q_2 extends androidx.compose.ui.layout.Measurable {
    default K0.j0_2 d(long p0) { return null; }
    default K0.j0_2 d(java.lang.Object p0) { return null; }
}
