/*
 * Saves the app settings to settings.json in the app's files directory as one JSON object and
 * reads them back. write and read mirror each other key by key, with writeView/readView,
 * writeLayout/readLayout and encode/decode handling the nested values. Values that are never
 * stored (view defaults, tools, shape config and the new-note, canvas and table defaults) are
 * taken from defaults() on every read. save writes to a temporary file and renames it over
 * settings.json. load falls back to the full defaults on any read or parse failure rather than
 * returning partly read settings.
 */
package app.settings;

import android.content.Context;

import app.document.CanvasBackground;
import app.editor.ViewSettings;
import app.notes.model.Color2;
import app.notes.model.PageStyle;
import app.util.GraphicsUtils;

import com.belvalin.core.text.FlowDefaults;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;

import tools.config.ShapeConfig;
import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the settings as JSON in the app's files (settings.json). Stored are the
 * preferences (every public field of ChatSession), the library views, the recent and pinned
 * documents, the colours, the last tool and folder, and the start, panel and scale choices. The
 * tool, toolbar, view and new-note defaults keep their built-in values. A missing or unreadable
 * file gives the defaults.
 */
public final class SettingsRepository {
    /**
     * Six built-in colours; defaults() uses them as the toolbar colours and their size, 6, as the
     * toolbar colour count.
     */
    private static final List DEFAULT_COLORS = List.of(new Color2(0x21, 0x21, 0x21), new Color2(0x1E, 0x63, 0xD6),
            new Color2(0xD3, 0x2F, 0x2F), new Color2(0x2E, 0x7D, 0x32), new Color2(0xF5, 0x7C, 0x00),
            new Color2(0x8E, 0x24, 0xAA));

    private final File file;

    public SettingsRepository(Context context) {
        // The store's single file; the temporary file used by save sits beside it with ".tmp"
        // appended.
        this.file = new File(context.getFilesDir(), "settings.json");
    }

    public static Settings2 defaults() {
        // Each call builds new mutable maps and lists. Arguments follow the constructor order read
        // uses: active colour 0, last tool PEN, start on home and sidebar on, rail off, render
        // scale 1.0, no browse root, last folder or canvas background, and finger-draw auto-check
        // off.
        return new Settings2(new ViewSettings(0, 0, true), new LinkedHashMap(), new ShapeConfig(), DEFAULT_COLORS,
                DEFAULT_COLORS.size(), ToolbarLayout.DEFAULT, ToolbarLayout.DEFAULT, 0, Tool.PEN, new ArrayList(), null,
                true, true, false, new ArrayList(), DocumentEntry.DEFAULT, new LinkedHashMap(), new ArrayList(), null, 1.0,
                new PageStyle(null, null, null, null), new FlowDefaults(), null, new TableDefaults(), new ChatSession(), false);
    }

    public Settings2 load() {
        // A missing settings.json, for example on first run, or a directory at that path gives the
        // defaults without trying to read.
        if (!file.isFile()) {
            return defaults();
        }
        try {
            return read(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | RuntimeException e) {
            return defaults();
        }
    }

    /** Writes a temporary file and moves it over the old one, so a failed write keeps the old settings. */
    public void save(Settings2 settings) {
        // The temporary file is opened before write(settings) runs, so a JSON failure still leaves
        // it behind for the catch block to delete.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(write(settings).toString().getBytes(StandardCharsets.UTF_8));
            }
            // A false result from renameTo counts as a failed save, so the old settings.json stays
            // in place.
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException | JSONException e) {
            tmp.delete();
            // The checked failure is rethrown unchecked, so a caller of save always learns that
            // the settings were not stored.
            throw new IllegalStateException("settings not saved", e);
        }
    }

    public void saveSettings(Settings2 settings) {
        save(settings);
    }

    /**
     * Required keys here must stay in step with read, which uses throwing getters for them; a key
     * dropped here makes every later load return defaults.
     */
    static JSONObject write(Settings2 s) throws JSONException {
        JSONObject folderViews = new JSONObject();
        for (Object e : s.folderViews.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            folderViews.put((String) entry.getKey(), writeView((DocumentEntry) entry.getValue()));
        }
        JSONArray recent = new JSONArray();
        for (Object o : s.recentDocs) {
            RecentDoc doc = (RecentDoc) o;
            recent.put(new JSONObject().put("uri", doc.uri).put("name", doc.name).put("opened", doc.opened));
        }
        JSONArray pinned = new JSONArray();
        for (Object o : s.pinnedFolders) {
            PinnedFolder folder = (PinnedFolder) o;
            pinned.put(new JSONObject().put("uri", folder.uri).put("name", folder.name));
        }
        JSONObject prefs = new JSONObject();
        // Every public non-static field of the preferences object is stored, final ones included,
        // but read skips final fields, so those always keep ChatSession's own values.
        for (Field field : s.prefs.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                prefs.put(field.getName(), encode(get(field, s.prefs)));
            }
        }
        return new JSONObject()
                .put("toolbarColors", encode(s.toolbarColors))
                .put("toolbarColorCount", s.toolbarColorCount)
                .put("activeColor", s.activeColor)
                .put("lastTool", s.lastTool.name())
                .put("recentColors", encode(s.recentColors))
                .put("browseRoot", s.browseRoot)
                .put("startOnHome", s.startOnHome)
                .put("sidebarVisible", s.sidebarVisible)
                .put("backstageRail", s.backstageRail)
                .put("pinnedFolders", pinned)
                .put("explorerView", writeView(s.explorerView))
                .put("folderViews", folderViews)
                .put("recentDocs", recent)
                .put("lastFolder", s.lastFolder)
                .put("renderScale", s.renderScale)
                .put("prefs", prefs)
                .put("toolbarLayout", writeLayout(s.toolbarLayout))
                .put("canvasToolbarLayout", writeLayout(s.canvasToolbarLayout))
                .put("fingerDrawAutoChecked", s.fingerDrawAutoChecked);
    }

    /** A toolbar layout as its sections, each a list of [item, visible] pairs. */
    private static JSONArray writeLayout(ToolbarLayout layout) throws JSONException {
        JSONArray sections = new JSONArray();
        for (Object section : layout.sections) {
            JSONArray entries = new JSONArray();
            for (Object o : ((ToolbarSection) section).entries) {
                ToolbarEntry entry = (ToolbarEntry) o;
                // Each entry becomes a two-element array, for example [itemName, false] for a
                // hidden item, which readLayout reads back by position.
                entries.put(new JSONArray().put(entry.item.name()).put(entry.visible));
            }
            sections.put(entries);
        }
        return sections;
    }

    /** The stored toolbar layout, or the given one where none is stored (a file of an older version). */
    private static ToolbarLayout readLayout(JSONArray sections, ToolbarLayout otherwise) throws JSONException {
        // optJSONArray gives null when the key is absent, so a file without a layout keeps the
        // built-in layout.
        if (sections == null) {
            return otherwise;
        }
        List read = new ArrayList();
        for (int i = 0; i < sections.length(); i++) {
            JSONArray entries = sections.getJSONArray(i);
            List section = new ArrayList();
            for (int j = 0; j < entries.length(); j++) {
                JSONArray entry = entries.getJSONArray(j);
                // An item name that ToolbarItem no longer has throws IllegalArgumentException,
                // which load turns into the full defaults.
                section.add(new ToolbarEntry(ToolbarItem.valueOf(entry.getString(0)), entry.getBoolean(1)));
            }
            read.add(new ToolbarSection(section));
        }
        return new ToolbarLayout(read);
    }

    static Settings2 read(JSONObject json) throws JSONException {
        Settings2 d = defaults();
        Map folderViews = new LinkedHashMap();
        // getJSONObject and getJSONArray throw when the key is missing, so these keys are
        // required; the opt* reads below are the optional ones.
        JSONObject views = json.getJSONObject("folderViews");
        for (Iterator<String> keys = views.keys(); keys.hasNext(); ) {
            String key = keys.next();
            folderViews.put(key, readView(views.getJSONObject(key)));
        }
        List recent = new ArrayList();
        JSONArray docs = json.getJSONArray("recentDocs");
        for (int i = 0; i < docs.length(); i++) {
            JSONObject doc = docs.getJSONObject(i);
            recent.add(new RecentDoc(doc.getString("uri"), doc.getString("name"), doc.getLong("opened")));
        }
        ArrayList pinned = new ArrayList();
        JSONArray folders = json.getJSONArray("pinnedFolders");
        for (int i = 0; i < folders.length(); i++) {
            JSONObject folder = folders.getJSONObject(i);
            pinned.add(new PinnedFolder(folder.getString("uri"), folder.getString("name")));
        }
        ChatSession prefs = new ChatSession();
        JSONObject stored = json.getJSONObject("prefs");
        for (Field field : ChatSession.class.getFields()) {
            // Only stored fields are set; a field missing from the file keeps the value a new
            // ChatSession gives it, so adding a preference needs no migration.
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && stored.has(field.getName())) {
                set(field, prefs, decode(stored.get(field.getName()), field.getType()));
            }
        }
        // The stored colour lists come back as lists of whatever decode rebuilt, here colours from
        // their tagged argb objects.
        return new Settings2(d.viewDefaults, d.tools, d.shapeConfig, (List) decode(json.getJSONArray("toolbarColors"), List.class),
                json.getInt("toolbarColorCount"), readLayout(json.optJSONArray("toolbarLayout"), d.toolbarLayout),
                readLayout(json.optJSONArray("canvasToolbarLayout"), d.canvasToolbarLayout), json.getInt("activeColor"),
                Tool.valueOf(json.getString("lastTool")), (List) decode(json.getJSONArray("recentColors"), List.class),
                json.optString("browseRoot", null), json.getBoolean("startOnHome"), json.getBoolean("sidebarVisible"),
                json.getBoolean("backstageRail"), pinned, readView(json.getJSONObject("explorerView")), folderViews, recent,
                json.optString("lastFolder", null), json.getDouble("renderScale"), d.newNoteStyle, d.newNoteFlow,
                d.newCanvasBackground, d.newTable, prefs, json.getBoolean("fingerDrawAutoChecked"));
    }

    private static JSONObject writeView(DocumentEntry v) throws JSONException {
        return new JSONObject().put("layout", v.layout.name()).put("grouping", v.grouping.name()).put("pageMode", v.pageMode.name())
                .put("showTitles", v.showTitles).put("showPreviews", v.showPreviews).put("showTags", v.showTags)
                .put("showSize", v.showSize).put("showFolders", v.showFolders).put("kind", v.kind.name())
                .put("sortKey", v.sortKey == null ? null : v.sortKey.name()).put("descending", v.descending)
                .put("folderMode", v.folderMode.name()).put("withTime", v.withTime).put("enabled", v.enabled).put("size", v.size.name());
    }

    private static DocumentEntry readView(JSONObject v) throws JSONException {
        // writeView put a null sort key, which org.json stores as no key at all, so optString
        // falls back to null and the null sort key is restored.
        String sortKey = v.optString("sortKey", null);
        return new DocumentEntry(SwitcherLayout.valueOf(v.getString("layout")), SortOrder.valueOf(v.getString("grouping")),
                PageMode.valueOf(v.getString("pageMode")), v.getBoolean("showTitles"), v.getBoolean("showPreviews"),
                v.getBoolean("showTags"), v.getBoolean("showSize"), v.getBoolean("showFolders"), ToolKind.valueOf(v.getString("kind")),
                sortKey == null ? null : SortKeyEnum.valueOf(sortKey), v.getBoolean("descending"),
                DocumentItem.valueOf(v.getString("folderMode")), v.getBoolean("withTime"), v.getBoolean("enabled"),
                ScreenSize.valueOf(v.optString("size", "S")));
    }

    /** Colours and enums are tagged objects; lists are arrays; everything else is a JSON value. */
    private static Object encode(Object value) throws JSONException {
        if (value == null) return JSONObject.NULL;
        // Colours are reduced to one ARGB int; decode rebuilds them with GraphicsUtils.fromArgb.
        if (value instanceof Color2) return new JSONObject().put("argb", ((Color2) value).toArgb());
        // The declaring class name is stored with the constant so decode can find the enum type by
        // Class.forName without knowing the field's type.
        if (value instanceof Enum) return new JSONObject().put("enum", ((Enum) value).getDeclaringClass().getName()).put("name", ((Enum) value).name());
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List) value) array.put(encode(item));
            return array;
        }
        return value;
    }

    private static Object decode(Object json, Class type) throws JSONException {
        // Any JSON array becomes a List whose elements are decoded with Object.class, so numbers
        // inside lists keep the boxed type the parser gave them.
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List list = new ArrayList();
            for (int i = 0; i < array.length(); i++) list.add(decode(array.get(i), Object.class));
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has("argb")) return GraphicsUtils.fromArgb(object.getInt("argb"));
            // A tagged object without argb is taken as an enum; a class that cannot be found
            // becomes a JSONException, and load then returns the defaults.
            try {
                return Enum.valueOf(Class.forName(object.getString("enum")).asSubclass(Enum.class), object.getString("name"));
            } catch (ClassNotFoundException e) {
                throw new JSONException(e.toString());
            }
        }
        if (json instanceof Number) {
            Number n = (Number) json;
            // The parser may return a different boxed type than the field holds; for example, a
            // long field holding 5 may parse back as Integer 5, and this step returns Long 5 so it
            // can be set on that field.
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        return json;
    }

    private static Object get(Field field, Object target) {
        try {
            // IllegalAccessException is rethrown unchecked, so these helpers can be called from
            // inside loops of methods that only declare JSONException.
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
