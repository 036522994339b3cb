// Stand-in for a Compose UI / foundation / material3 class, written from its callers: the semantics block that marks an
// error text (kinds 12 and 13) a polite live region; the plain host announces nothing, so the block sets nothing.
package semantics;

@SuppressWarnings({"unchecked", "unused"})
public class SemanticsSetup implements functions.Action1 {
    public final int kind;

    public SemanticsSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
