// Stand-in for kotlin.text.StringsKt (the __StringsJVMKt part) under the shrunk name c3.o_2; hands on to the real StringsKt.
package c3;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean i0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals ignoring case */
    public static boolean k0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** repeat */
    public static String m0(int n, String text) {
        return StringsKt.repeat(text, n);
    }

    /** replace(char, char) */
    public static String n0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(String, String) */
    public static String o0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean q0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return q0(text, prefix, ignoreCase);
    }
}
