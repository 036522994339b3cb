package app.plugin;

import app.theme.color.DynamicColorScheme;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One plugin package as its manifest declares it. raw is the manifest text it was parsed from, so
 * the same text can be stored and parsed again.
 */
public final class PluginManifest {
    /** Plugin ids; also used as file names in the extension store. */
    public static final c3.e_2 ID_PATTERN = new c3.e_2("^[a-z][a-z0-9_.-]+$");
    public static final c3.e_2 VERSION_PATTERN = new c3.e_2("^(0|[1-9][0-9]*)\\.(0|[1-9][0-9]*)\\.(0|[1-9][0-9]*)$");
    /** Contribution ids and script function names. */
    public static final c3.e_2 NAME_PATTERN = new c3.e_2("^[A-Za-z][A-Za-z0-9_.-]{0,63}$");

    public final String id;
    public final String version;
    public final String name;
    public final int sdkVersion;
    /** The JavaScript entry's source; empty when the plugin has no script. */
    public final String source;
    public final Set<Permission> permissions;
    /** Dependency ids mapped to an exact version or "*". */
    public final Map<String, String> dependencies;
    public final List<PluginContribution> contributions;
    public final String raw;
    /** The manifest's description, empty where it gives none. */
    public final String description;

    public PluginManifest(String id, String version, String name, int sdkVersion, String source, Set permissions,
            Map dependencies, List contributions, String raw) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.permissions = permissions;
        this.dependencies = dependencies;
        this.contributions = contributions;
        this.raw = raw;
        this.description = descriptionOf(raw);
    }

    private static String descriptionOf(String raw) {
        try {
            return raw == null ? "" : new org.json.JSONObject(raw).optString("description");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    /** Parses and checks manifest text; builtIn allows the reserved "paperlab." ids and native tools. */
    public static PluginManifest parse(String raw, boolean builtIn) {
        return DynamicColorScheme.parsePluginManifest(raw, builtIn);
    }

    /** The SDK version the plugin is written for. */
    public int getKind() {
        return sdkVersion;
    }

    public String getEntryPath() {
        return source;
    }

    public String getContent() {
        return raw;
    }

    /** The permissions the manifest asks for. */
    public Set<Permission> getGrants() {
        return permissions;
    }
}
