// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public Object a;
    public Y0.j_2 d;
    public java.lang.CharSequence e;
    public <R> R b() { return (R) null; }
}
