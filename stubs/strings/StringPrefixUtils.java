// Stand-in for kotlin.text.StringsKt helpers under the later name strings.StringPrefixUtils; app.text.StringUtils holds the members.
package strings;

public final class StringPrefixUtils extends app.text.StringUtils {
    private StringPrefixUtils() {
    }
}
