// Stand-in for the legacy text field's semantics node under the short name L.j_2: its offset mapping (U), whether it is
// editable (S), its value (Q) and its state (V, and R whose v takes a new value).
package L;

public class j_2 extends modifier.Node {
    public c1.q_2 U = new c1.q_2() { };
    public boolean S;
    public c1.x_2 Q;
    public C.v0_2 V;
    public C.v0_2 R;
}
