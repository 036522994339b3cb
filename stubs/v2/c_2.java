// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v2;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    /** The disabled content colour */
    public static app.notes.model.Color2 q;
    public app.notes.model.Color2 a;
    public Object b;
    public app.notes.model.Color2 e;
    public app.notes.model.Color2 g;
    public app.notes.model.Color2 h;
    public app.notes.model.Color2 i;
    public Object j;
    public Object l;
    public boolean n;
    public <R> R a() { return (R) null; }
    public <R> R b() { return (R) null; }
    public <R> R c() { return (R) null; }
    public <R> R d() { return (R) null; }
    public <R> R e() { return (R) null; }
    public <R> R g() { return (R) null; }
    public <R> R h() { return (R) null; }
    public <R> R i() { return (R) null; }
    public <R> R j() { return (R) null; }
}
