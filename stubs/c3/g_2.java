// Stand-in for kotlin.text.StringsKt (the __StringsKt part) under the shrunk name c3.g_2; hands on to the real StringsKt.
package c3;

import java.util.List;

import kotlin.text.StringsKt;

public class g_2 {
    protected g_2() {
    }

    /** indexOf(char, startIndex) */
    public static int B0(CharSequence text, char c, int startIndex, int defaults) {
        // Only bit 2 of defaults is read, and it starts the search at 0; ignoreCase is always
        // false, whereas Kotlin's indexOf lets the caller ask for a case-blind search.
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank */
    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return E0(text);
    }

    /** lastIndexOf(String, startIndex) */
    public static int G0(int startIndex, int defaults, CharSequence text, String other) {
        // As in B0, ignoreCase is fixed to false; bit 2 of defaults starts the search at the last
        // index, as Kotlin's default does.
        return StringsKt.lastIndexOf(text, other, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** lastIndexOf(char, startIndex) */
    public static int H0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** removePrefix */
    public static String K0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split on chars */
    public static List N0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(char) */
    public static boolean O0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(char, missing) */
    public static String P0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(char) */
    public static String S0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBeforeLast(char, missing) */
    public static String T0(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** take */
    public static String U0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence V0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(char) */
    public static String X0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** substringBefore(char) */
    public static String Z0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** contains(String, ignoreCase) */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean u0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** endsWith(char) */
    public static boolean x0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }
}
