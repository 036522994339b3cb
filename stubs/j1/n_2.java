// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class n_2 {
    public static Object Rtl;
}
