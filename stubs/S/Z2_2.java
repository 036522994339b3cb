// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class Z2_2 {
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public X0.N_2 k;
    public X0.N_2 l;
    public X0.N_2 m;
    public Object n;
    public X0.N_2 o;
    public <R> R a() { return (R) null; }
    public <R> R b() { return (R) null; }
}
