// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.NumberParser; app.text.StringUtils holds the members.
package app.text;

public final class NumberParser extends StringUtils {
    private NumberParser() {
    }
}
