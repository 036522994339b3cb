// Stand-in for the shrinker's ordinal helper of an enum kept as an int code (codes start at 1).
package L1;

public class d_2 {
    public static int b(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
