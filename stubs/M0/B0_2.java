// Stand-in for Compose UI's set of layout nodes waiting for a layout pass under its short name M0.B0_2: ordered by the
// comparator it is given, else by insertion.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class B0_2 {
    private final java.util.Set<M0.G_2> nodes;

    public B0_2(java.lang.Object p0) {
        nodes = p0 instanceof java.util.Comparator ? new java.util.TreeSet<>((java.util.Comparator<M0.G_2>) p0) : new java.util.LinkedHashSet<>();
    }
    public void add(M0.G_2 p0) { nodes.add(p0); }
    public boolean contains(M0.G_2 p0) { return nodes.contains(p0); }
    public boolean isEmpty() { return nodes.isEmpty(); }
    public boolean remove(M0.G_2 p0) { return nodes.remove(p0); }
}
