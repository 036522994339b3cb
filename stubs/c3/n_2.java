// Stand-in for kotlin.text.StringsKt (toLongOrNull h0, toIntOrNull g0) under the shrunk name c3.n_2.
package c3;

public final class n_2 {
    private n_2() {
    }

    public static Integer g0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long h0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
