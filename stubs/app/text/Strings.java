// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.Strings; app.text.StringUtils holds the members.
package app.text;

public final class Strings extends StringUtils {
    private Strings() {
    }
}
