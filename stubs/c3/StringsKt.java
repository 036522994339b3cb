// Stand-in for kotlin.text.StringsKt under its own simple name in the shrunk package c3, for lines that call the shrunk
// members (E0 = isBlank, U0 = take) on it; c3.g_2 holds them.
package c3;

public final class StringsKt extends g_2 {
    private StringsKt() {
    }
}
