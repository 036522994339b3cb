/*
 * A value type for a teaching plugin. It has eight string fields, equality and hashing over all of
 * them, a toString listing them, and toJson, which writes them under the names in KNOWN_KEYS
 * together with a fixed format tag and schemaVersion 1. PluginStore saves a plugin by converting
 * it with toJson and parsing it back, so the key set and toJson must stay in step.
 */
package app.lesson;

import java.util.Set;

import org.json.JSONObject;

import U2.Intrinsics;
import app.util.BuilderUtils;

public final class TeachingPlugin {
    /**
     * Ten keys: the eight fields, plus format and schemaVersion, which toJson writes as constants.
     */
    public static final Set KNOWN_KEYS = G2.m_2.F0(new String[]{"format", "schemaVersion", "id", "name", "version", "author", "description", "category", "license", "html"});
    /** KNOWN_KEYS under the name the manifest parser reads: a manifest holds exactly these keys. */
    public static final Set FIELD_NAMES = KNOWN_KEYS;
    public final String id;
    public final String name;
    public final String version;
    public final String author;
    public final String description;
    public final String category;
    public final String license;
    public final String html;

    /**
     * Every field except version is passed to Intrinsics.f along with its name. version is not, so
     * it alone may be null, and a null version is dropped from toJson output because
     * JSONObject.put with a null value removes the key.
     */
    public TeachingPlugin(String id, String name, String version, String author, String description, String category, String license, String html) {
        Intrinsics.f("id", id);
        Intrinsics.f("name", name);
        Intrinsics.f("author", author);
        Intrinsics.f("description", description);
        Intrinsics.f("category", category);
        Intrinsics.f("license", license);
        Intrinsics.f("html", html);
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.description = description;
        this.category = category;
        this.license = license;
        this.html = html;
    }

    // Starter plugin that keeps the given plugin's version, category, license and html.
    public static TeachingPlugin asTemplate(TeachingPlugin plugin) {
        String version = plugin.version;
        String category = plugin.category;
        String license = plugin.license;
        String html = plugin.html;
        return new TeachingPlugin("teacher.my-physics", "我的物理示意", version, "你的名字",
                "修改这个可运行示例，开发自己的教学插件。",
                category, license, html);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLicense() {
        return this.license;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeachingPlugin)) {
            return false;
        }
        TeachingPlugin plugin = (TeachingPlugin) other;
        // Compares all eight fields with Intrinsics.areEqual, so two plugins with the same id but
        // different html are unequal.
        return Intrinsics.areEqual(this.id, plugin.id) && Intrinsics.areEqual(this.name, plugin.name) && Intrinsics.areEqual(this.version, plugin.version) && Intrinsics.areEqual(this.author, plugin.author) && Intrinsics.areEqual(this.description, plugin.description) && Intrinsics.areEqual(this.category, plugin.category) && Intrinsics.areEqual(this.license, plugin.license) && Intrinsics.areEqual(this.html, plugin.html);
    }

    public final JSONObject toJson() {
        try {
            // format and schemaVersion are not stored in the object, so a plugin serialized again
            // always gets the fixed tag and the value 1, whatever the source JSON held.
            return new JSONObject().put("format", "paperlab-plugin").put("schemaVersion", 1).put("id", this.id)
                    .put("name", this.name).put("version", this.version).put("author", this.author)
                    .put("description", this.description).put("category", this.category)
                    .put("license", this.license).put("html", this.html);
        } catch (Throwable undeclared) {
            // JSONObject.put declares JSONException; rethrow lets it pass on without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, folds in name, version, author, description, category
        // and license in that order through BuilderUtils.combineHash with 31, then adds
        // html.hashCode(). It calls hashCode directly on id and html, which the constructor checks
        // for null.
        return this.html.hashCode() + BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.version), 31, this.author), 31, this.description), 31, this.category), 31, this.license);
    }

    @Override
    public final String toString() {
        // Includes the full html, so the resulting string can be as long as the plugin's page.
        StringBuilder sb = new StringBuilder("TeachingPlugin(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", html=");
        return sb.append(this.html).append(")").toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
