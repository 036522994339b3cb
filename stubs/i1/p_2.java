// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public Object a;
    public Object b;
}
