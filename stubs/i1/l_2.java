// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    /** TextDecoration.None */
    public static final i1.l_2 b = new i1.l_2();
    public int a;

    public l_2() {
    }

    public l_2(int mask) {
        a = mask;
    }
}
