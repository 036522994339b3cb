// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
