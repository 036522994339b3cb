package app.strings;

import org.json.JSONException;
import org.json.JSONObject;

/** String and JSON building helpers of the lesson parsers. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** The parts' text joined with nothing between them. */
    public static String concat(Object... parts) {
        return app.text.BuilderUtils.concat(parts);
    }

    /** A JSON object holding one entry, for further put calls. */
    public static JSONObject jsonOf(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    /** prefix followed by the number, as in "函数 2". */
    public static String appendNumber(int number, String prefix) {
        return E0.a_2.h(number, prefix);
    }
}
