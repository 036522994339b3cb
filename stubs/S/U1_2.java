// Stand-in for a Compose UI / foundation / material3 class, written from its callers: a two-argument function
// with its second argument bound (the text toolbar's style toggles hand it a style change and the new flag), used
// as the one-argument change it stands for.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class U1_2 implements T2.c_2 {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> change;
    private final boolean enabled;

    public U1_2(Object p0, boolean p1) {
        this.change = (kotlin.jvm.functions.Function2<Object, Object, Object>) p0;
        this.enabled = p1;
    }

    @Override
    public Object h(Object value) {
        return change.invoke(value, enabled);
    }
}
