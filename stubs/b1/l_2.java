// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static b1.l_2 A = new b1.l_2();
    public static b1.l_2 B = new b1.l_2();
    public static b1.l_2 C = new b1.l_2();
    public static b1.l_2 D = new b1.l_2();
    public static b1.l_2 n = new b1.l_2();
    public int b;

    public l_2() {
    }

    public l_2(int weight) {
        b = weight;
    }
}
