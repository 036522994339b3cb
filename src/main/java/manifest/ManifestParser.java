package manifest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads a canvas file's manifest.json entry: a JSON object whose "revision" is kept (null when absent). */
public final class ManifestParser {
    private ManifestParser() {
    }

    /** Reads the stream to its end (a zip entry's end) without closing it. */
    public static CanvasManifest parse(InputStream input) throws IOException, JSONException {
        return new CanvasManifest(revisionOf(readJson(input)));
    }

    public static JSONObject readJson(InputStream input) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return new JSONObject(bytes.toString("UTF-8"));
    }

    public static Long revisionOf(JSONObject json) {
        return json.has("revision") && !json.isNull("revision") ? Long.valueOf(json.optLong("revision")) : null;
    }
}
