// Stand-in for BouncyCastle's org.bouncycastle.util.Strings under the shrunk name D5.j_2; hands on to it.
package D5;

import org.bouncycastle.util.Strings;

public final class j_2 {
    private j_2() {
    }

    /** toUpperCase */
    public static String d(String string) {
        return Strings.toUpperCase(string);
    }
}
