// Hand-written stand-in for Compose foundation's Arrangement: the plain arrangements and spacedBy.
package u;

public class k_2 {
    /** Start, Top, Center, SpaceBetween and the like: the host stacks children one after another. */
    public static final u.c_2 a = new u.c_2();
    public static final Object b = new u.c_2();
    public static final u.e_2 c = new u.e_2();
    public static final Object d = new u.e_2();
    public static final Object e = new u.e_2();
    public static final u.f_2 f = new u.f_2();

    public static u.h_2 g(int space) {
        return new u.h_2(space, null);
    }

    public static u.h_2 g(float space) {
        return new u.h_2(space, null);
    }
}
