// Stand-in for a Compose UI / foundation / material3 class, written from its callers: a one-argument lambda picked by
// kind. Kind 0 is the empty frame callback that a frame wait hands to the frame clock (the frame time is not used).
package o;

@SuppressWarnings({"unchecked", "unused"})
public class g0_2 implements T2.c_2 {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        if (kind != 0) {
            throw new IllegalStateException("o.g0_2 kind " + kind);
        }
        return F2.o_2.a;
    }
}
