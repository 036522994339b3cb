// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.StringSuffixUtils; app.text.StringUtils holds the members.
package app.text;

public final class StringSuffixUtils extends StringUtils {
    private StringSuffixUtils() {
    }
}
