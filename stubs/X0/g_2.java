// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public java.util.ArrayList A;
    public java.lang.String n;
    public g_2(java.lang.String p0) { n = p0; }
}
