// Stand-in for Compose UI text's TypefaceResult.Immutable under its short name: a resolved typeface that will not
// change (b, its value).
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    public java.lang.Object b;

    public t_2() {
    }

    public t_2(Object value) {
        b = value;
    }

    public Object getValue() {
        return b;
    }
}
