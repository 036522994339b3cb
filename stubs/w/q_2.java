// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 {
    public Object b;
    public Object c;
    public Object f;
}
