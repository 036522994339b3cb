// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.StringUtils (TextUtils, Strings, StringPrefixUtils,
// StringSuffixUtils, TextReplace, StringConcat, IntParser and NumberParser extend it); hands on to the real StringsKt.
// A trailing int named defaults marks the arguments left at their defaults, as in Kotlin's $default methods.
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Hands each helper on to kotlin.text.StringsKt and fills in Kotlin's default arguments itself; in
 * a trailing defaults mask, bit 2 puts startIndex back to its Kotlin default and bit 4 does the
 * same for ignoreCase, so indexOf("a,b", ',', 5, 2) searches from 0 and gives 1.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int findChar(CharSequence text, char c, int startIndex, int defaults) {
        return indexOf(text, c, startIndex, defaults);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncateTo(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String formatString(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String beforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return beforeLast(text, delimiter, missing);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String join(CharSequence separator, Iterable items) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static String repeat(int n, String text) {
        return StringsKt.repeat(text, n);
    }

    public static String repeatPrefix(int n, String text) {
        return StringsKt.repeat(text, n);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * This compares ignoring case, as sameText below does, so "A" and "a" are equal here, whereas
     * Kotlin's equals without the flag compares case-sensitively.
     */
    public static boolean equalsText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean sameText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String concat(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
