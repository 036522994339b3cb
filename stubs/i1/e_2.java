// Stand-in for Compose UI's LineBreak (a value class of Int: strategy, strictness and word break packed) under its
// short name.
package i1;

public class e_2 {
    public final int a;

    public e_2(int value) {
        a = value;
    }
}
