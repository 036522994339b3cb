// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.StringPrefixUtils; app.text.StringUtils holds the members.
package app.text;

public final class StringPrefixUtils extends StringUtils {
    private StringPrefixUtils() {
    }
}
