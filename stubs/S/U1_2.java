// Stand-in for a Compose UI / foundation / material3 class, written from its callers: the text toolbar's style
// toggles hand it a two-argument style change (CharStyle, Boolean -> CharStyle) and the flag to set, and the editor
// applies it to the selected text as a one-argument change.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class U1_2 implements T2.c_2 {
    private final Object change;
    private final boolean flag;

    public U1_2(Object p0, boolean p1) {
        this.change = p0;
        this.flag = p1;
    }

    @Override
    public Object h(Object style) {
        return ((kotlin.jvm.functions.Function2) change).invoke(style, flag);
    }
}
