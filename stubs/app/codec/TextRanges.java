// Stand-in for Compose UI text's TextRange(start, end) factory under a later name; hands on to X0.E_2.b.
package app.codec;

public final class TextRanges {

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return X0.E_2.b(start, end);
    }
}
