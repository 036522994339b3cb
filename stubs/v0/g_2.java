// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    /** Fill, the draw style that fills */
    public static final v0.e_2 a = new v0.e_2();
}
