// Stand-in for Compose foundation's legacy text input session under the short name L.w_2: what an input session
// started for a text field holds (its value h, IME options i, input handler c, value callback d, field state e,
// selection manager f and keyboard controller g).
package L;

public class w_2 {
    public Object c;
    public kotlin.jvm.functions.Function1 d;
    public C.v0_2 e;
    public N.B0_2 f;
    public N0.V0_2 g;
    public c1.x_2 h;
    public c1.k_2 i;
}
