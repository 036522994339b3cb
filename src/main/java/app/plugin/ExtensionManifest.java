/*
 * Builds plugin manifests as JSON. A static table pairs tool ids with strings, and a lazy value
 * yields the built-in manifest list. buildWorkspaceManifest wraps a layout string in a single
 * workspace entry and delegates to buildExtensionManifest. That builder fills in fixed header
 * fields and passes the serialized JSON to PluginManifest.parse.
 */
package app.plugin;

import java.util.List;

import app.editor.ValueProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExtensionManifest {
    /**
     * Set from the 38 id/string pairs in the static block; the ids palette and colors share the
     * same second string.
     */
    public static final Object toolsByName;
    /**
     * Its value is computed on first use by the provider given in the static block, and
     * manifests() casts it to a list of PluginManifest.
     */
    public static final kotlin.Lazy toolsLazy;

    static {
        F2.h_2[] pairArray = new F2.h_2[]{new F2.h_2("pen", "\u94a2\u7b14"), new F2.h_2("dashed", "\u865a\u7ebf\u7b14"), new F2.h_2("calligraphy", "\u4e66\u6cd5\u7b14"), new F2.h_2("speed", "\u901f\u5199\u7b14"), new F2.h_2("taper", "\u9525\u5f62\u7b14"), new F2.h_2("highlighter", "\u8367\u5149\u7b14"), new F2.h_2("eraser", "\u6a61\u76ae"), new F2.h_2("pan", "\u79fb\u52a8"), new F2.h_2("select", "\u9009\u62e9"), new F2.h_2("lasso", "\u5957\u7d22"), new F2.h_2("screenshot", "\u622a\u56fe"), new F2.h_2("shape", "\u5f62\u72b6"), new F2.h_2("text", "\u6587\u5b57"), new F2.h_2("text_box", "\u6587\u672c\u6846"), new F2.h_2("image", "\u56fe\u7247"), new F2.h_2("undo", "\u64a4\u9500"), new F2.h_2("redo", "\u91cd\u505a"), new F2.h_2("save", "\u4fdd\u5b58"), new F2.h_2("menu", "\u66f4\u591a"), new F2.h_2("palette", "\u989c\u8272"), new F2.h_2("ruler", "\u5c3a\u5b50"), new F2.h_2("page", "\u9875\u9762"), new F2.h_2("grid", "\u7f51\u683c"), new F2.h_2("home", "\u7b14\u8bb0\u5e93"), new F2.h_2("title", "\u6587\u6863\u6807\u9898"), new F2.h_2("sidebar", "\u4fa7\u680f"), new F2.h_2("wand", "\u8bc6\u522b"), new F2.h_2("page_nav", "\u9875\u7801\u5bfc\u822a"), new F2.h_2("styles", "\u7b14\u8ff9\u98ce\u683c"), new F2.h_2("margins", "\u9875\u8fb9\u8ddd"), new F2.h_2("view", "\u89c6\u56fe"), new F2.h_2("zoom", "\u7f29\u653e"), new F2.h_2("fit", "\u9002\u5e94\u9875\u9762"), new F2.h_2("zoom_lock", "\u9501\u5b9a\u7f29\u653e"), new F2.h_2("fullscreen", "\u5168\u5c4f"), new F2.h_2("colors", "\u989c\u8272"), new F2.h_2("waypoints", "\u89c6\u70b9"), new F2.h_2("minimap", "\u7f29\u7565\u5730\u56fe")};
        toolsByName = G2.C_2.k0(pairArray);
        toolsLazy = W2.a_2.U(new ValueProvider(11));
    }

    /** The built-in plugins' manifests, built on first use. */
    public static List<PluginManifest> manifests() {
        return (List<PluginManifest>) toolsLazy.getValue();
    }

    /**
     * Fixes format, schemaVersion 1, sdkVersion 1 and version 1.0.0; only id, name, permissions
     * and contributes come from the caller. The object is serialized and parsed back with
     * PluginManifest.parse, passing true, so whatever checks parse applies also cover these built
     * manifests.
     */
    public static PluginManifest buildExtensionManifest(String extensionId, String displayName, List permissions, JSONObject contributes) throws JSONException {
        c3.e_2 regex = PluginManifest.ID_PATTERN;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("format", "paperlab-extension");
        jSONObject.put("schemaVersion", 1);
        jSONObject.put("sdkVersion", 1);
        jSONObject.put("id", extensionId);
        jSONObject.put("version", "1.0.0");
        jSONObject.put("name", displayName);
        JSONArray jSONArray = new JSONArray(permissions);
        jSONObject.put("permissions", jSONArray);
        jSONObject.put("contributes", contributes);
        String string = jSONObject.toString();
        U2.j_2.e("toString(...)", string);
        return PluginManifest.parse(string, true);
    }

    /**
     * Given displayName "Notes", contributes becomes
     * {"workspaces":[{"id":"workspace","label":"Notes","layout":{"type":"native-workspace","source":legacyLayoutJson}}]},
     * with the layout kept as an unparsed string. G2.w_2.b is passed as the permissions list.
     */
    public static PluginManifest buildWorkspaceManifest(String extensionId, String displayName, String legacyLayoutJson) throws JSONException {
        JSONObject jSONObject = new JSONObject()
                .put("workspaces", new JSONArray().put(new JSONObject().put("id", "workspace").put("label", displayName).put("layout", new JSONObject().put("type", "native-workspace").put("source", legacyLayoutJson))));
        U2.j_2.e("put(...)", jSONObject);
        return ExtensionManifest.buildExtensionManifest(extensionId, displayName, G2.w_2.b, jSONObject);
    }
}
