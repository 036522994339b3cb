// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class n_2 {
    public static i1.n_2 a = new i1.n_2();
}
