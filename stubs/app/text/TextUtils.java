// Stand-in for kotlin.text.StringsKt helpers under the later name app.text.TextUtils; app.text.StringUtils holds the members.
package app.text;

public final class TextUtils extends StringUtils {
    private TextUtils() {
    }
}
