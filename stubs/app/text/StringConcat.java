// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.StringConcat; app.text.StringUtils holds the members.
package app.text;

public final class StringConcat extends StringUtils {
    private StringConcat() {
    }
}
