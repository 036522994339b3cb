// Stand-in for a Compose UI / foundation / material3 class, written from its callers: a one-argument lambda picked by
// kind. Kind 0 is the empty frame callback that a frame wait hands to the frame clock (the frame time is not used); kinds
// 10 and 11 are the library sort's tie-breaking keys.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class g0_2 implements T2.c_2 {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        // Kinds 10 and 11: the library's tie-breaking sort keys of an entry (StreamReader.entryComparator): its
        // name, and its document uri.
        if (kind == 10) {
            return ((app.editor2.DocumentItem) p1).displayName;
        }
        if (kind == 11) {
            return ((app.editor2.DocumentItem) p1).documentUri;
        }
        if (kind != 0) {
            throw new IllegalStateException("o.g0_2 kind " + kind);
        }
        return F2.o_2.a;
    }
}
