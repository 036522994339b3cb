// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 extends app.typography.FontFamilyKey {
    public static b1.e_2 b = new b1.e_2();
    public static b1.e_2 c = new b1.e_2();
    public static b1.n_2 d;
    public static b1.e_2 e = new b1.e_2();
}
