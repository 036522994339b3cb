// Stand-in for kotlin.text.StringsKt (toDoubleOrNull) under the shrunk name c3.m_2.
package c3;

public final class m_2 {
    private m_2() {
    }

    public static Double e0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
