// Stand-in for kotlin.text.Charsets under the later name c3.Charsets; the real charset.
package c3;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
