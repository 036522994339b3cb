// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.IntParser; app.text.StringUtils holds the members.
package app.text;

public final class IntParser extends StringUtils {
    private IntParser() {
    }
}
