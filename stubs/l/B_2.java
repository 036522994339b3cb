// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class B_2 {
    public static B_2 b;
    public B_2(Object p0) { }
    /** plus(other): the plain host plays neither, so the combination is this transition */
    public B_2 a(Object other) { return this; }
}
