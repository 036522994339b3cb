// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class A_2 {
    public static Object b;
    public A_2(Object p0) { }
    /** plus(other): the plain host plays neither, so the combination is this transition */
    public A_2 a(Object other) { return this; }
}
