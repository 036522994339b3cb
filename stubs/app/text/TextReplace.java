// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.TextReplace; app.text.StringUtils holds the members.
package app.text;

public final class TextReplace extends StringUtils {
    private TextReplace() {
    }
}
