// Stand-in for a Compose UI / foundation / material3 class, written from its callers: the lazy list or grid
// content (kinds 3 and 4) that adds the composable it holds as one item of the scope it is handed.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class X_2 implements T2.c_2 {
    private final Object content;

    public X_2(int p0, Object p1) {
        this.content = p1;
    }

    @Override
    public Object h(Object scope) {
        if (content != null) {
            ((M0.LazyItems) scope).addItem(null, content);
        }
        return kotlin.Unit.INSTANCE;
    }
}
