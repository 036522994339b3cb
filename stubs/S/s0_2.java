// Stand-in for a Compose material3 block under the short name S.s0_2, written from its callers: the body block that
// SettingsComponents hands to the sub-composed row layout, and ActionHelper.ItemStack's restart block. The plain host
// lays out such rows itself and runs no sub-composition, so the block does no work of its own.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class s0_2 implements T2.e_2 {
    public s0_2(Object p0, Object p1, Object p2, Object p3, Object p4) { }

    @Override
    public Object e(Object p1, Object p2) { return F2.o_2.a; }
}
