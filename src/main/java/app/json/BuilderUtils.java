package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts a JSON object with its first key, for messages built with chained puts. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static JSONObject obj(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }
}
