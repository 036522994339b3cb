// Stand-in for kotlin.text.Charsets under the later name app.text.TextCharsets (DEFAULT is UTF-8 too).
package app.text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
