/*
 * Acts as a zero-argument supplier whose result is chosen by an integer kind fixed at
 * construction. Each call to a() returns the value for that kind. Most kinds yield a platform
 * object, a shared instance, a new container or a constant. Kind 11 assembles a list of seven
 * plugin manifests from the tool and toolbar enumerations, and kinds 24 to 26 build icons from
 * path strings. Any Throwable, checked ones included, is rethrown unchanged, so callers see JSON
 * errors or the kind 13 failure exactly as thrown.
 */
package app.editor;

import app.cache.CacheMap;
import app.editor2.ChatDialogs;
import app.editor2.DrawerKt;
import app.editor2.NoteToolbar;
import app.editor2.ToolbarContent4;
import app.icons.IconFactory;
import app.input.PointerHelper;
import app.plugin.ExtensionManifest;
import app.plugin.PluginManifest;
import app.ui4.LayoutCache;
import app.ui4.RetryPolicy;
import app.ui4.ThemeDefaults;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;

import collections.cache.CacheStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tools.config.ToolLookup;

public final class ValueProvider implements T2.a_2 {
    /**
     * Chooses the branch in a(). Any value not matched by a case, negatives included, yields the
     * string "ai".
     */
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            int kind = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (kind) {
                case 0:
                    // Choreographer.getInstance is per thread and needs a Looper on the calling
                    // thread, so kinds 0 and 20 must be evaluated on such a thread.
                    return Choreographer.getInstance();
                case 1:
                    // The handler is always bound to the main looper, whichever thread evaluates
                    // it. Kind 19 returns the same kind of handler.
                    return new Handler(Looper.getMainLooper());
                case 2:
                    return CacheStore.INSTANCE;
                case 3:
                    // Returns a fresh insertion-ordered map on each call, unlike the shared
                    // instances returned for kinds 2 and 8.
                    return new CacheMap(new LinkedHashMap());
                case 4:
                    return null;
                case 5:
                    return null;
                case 6:
                    return null;
                case 7:
                    // Autoboxes to Integer 0. Kind 16 returns Float 0.0, and kinds 17, 22 and 28
                    // return Booleans, so callers must cast to the matching wrapper type.
                    return 0;
                case 8:
                    return ThemeDefaults.INSTANCE;
                case 9:
                    return new LayoutCache();
                case 10:
                    return new RetryPolicy(0);
                case 11: {
                    // This map supplies labels for tool and toolbar ids, and each lookup falls
                    // back to the id itself when no label is found.
                    Object labels = ExtensionManifest.toolsByName;
                    Object sameLabels = ExtensionManifest.toolsByName;
                    // The three workspace manifests share one builder and differ in id, label and
                    // layout mode string: paged, infinite or textbook.
                    PluginManifest notes = ExtensionManifest.buildWorkspaceManifest("paperlab.notes", "\u5206\u9875\u7b14\u8bb0", "paged");
                    PluginManifest infinite = ExtensionManifest.buildWorkspaceManifest("paperlab.infinite", "\u65e0\u9650\u753b\u5e03", "infinite");
                    PluginManifest reader = ExtensionManifest.buildWorkspaceManifest("paperlab.reader", "\u6559\u6750\u9605\u8bfb", "textbook");
                    List samples = G2.m_2.h0(new String[]{"input.samples"});
                    JSONObject inkOptions = new JSONObject();
                    JSONArray inputs = new JSONArray();
                    // Adds one input per Tool entry, in the enumeration's order. Each input
                    // records the tool id, a label, and the same id again as nativeTool.
                    for (Tool tool : (Iterable<Tool>) Tool.getEntries()) {
                        JSONObject input = new JSONObject().put("id", tool.getId());
                        String label = (String) ((Map) labels).get(tool.getId());
                        if (label == null) {
                            label = tool.getId();
                        }
                        inputs.put(input.put("label", label).put("nativeTool", tool.getId()));
                    }
                    JSONObject inkConfig = inkOptions.put("inputs", inputs);
                    U2.j_2.e("put(...)", inkConfig);
                    PluginManifest ink = ExtensionManifest.buildExtensionManifest("paperlab.ink", "\u539f\u751f\u753b\u7b14\u4e0e\u8f93\u5165", samples, inkConfig);
                    JSONObject interfaceOptions = new JSONObject();
                    JSONArray actions = new JSONArray();
                    Iterable toolbarItems = ToolbarItem.getEntries();
                    // Toolbar items that have no matching native tool are exposed as legacy actions.
                    ArrayList legacyItems = new ArrayList<>();
                    for (Object entry : toolbarItems) {
                        ToolbarItem item = (ToolbarItem) entry;
                        ToolLookup lookup = Tool.Companion;
                        String id = item.getId();
                        lookup.getClass();
                        // A toolbar item counts as legacy when no Tool has its id. Items that do
                        // match already appear as ink inputs.
                        if (ToolLookup.findById(id) == null) {
                            legacyItems.add(entry);
                        }
                    }
                    // Legacy actions keep toolbar order, and each carries its id both as the
                    // action id and as legacyItem.
                    int size = legacyItems.size();
                    for (int i = 0; i < size; i++) {
                        ToolbarItem item = (ToolbarItem) legacyItems.get(i);
                        JSONObject action = new JSONObject().put("id", item.getId());
                        String label = (String) ((Map) labels).get(item.getId());
                        if (label == null) {
                            label = item.getId();
                        }
                        actions.put(action.put("label", label).put("legacyItem", item.getId()));
                    }
                    // Fixed order: the three workspaces, then ink, interface, lesson and
                    // assistant. All seven slots are set below before the list is built.
                    PluginManifest[] manifests = new PluginManifest[7];
                    JSONObject interfaceConfig = interfaceOptions.put("actions", actions);
                    U2.j_2.e("put(...)", interfaceConfig);
                    PluginManifest interfaceManifest = ExtensionManifest.buildExtensionManifest("paperlab.interface", "\u7b14\u8bb0\u64cd\u4f5c", G2.w_2.b, interfaceConfig);
                    List lessonCapabilities = G2.m_2.h0(new String[]{"document.write", "ai.tools"});
                    // The lesson config declares one object type with dataVersion 1, two actions
                    // and one AI tool. Each JSONObject.put returns its receiver, so the chain
                    // builds a single nested object.
                    JSONObject lessonConfig = new JSONObject().put("objects", new JSONArray().put(new JSONObject().put("id", "lesson").put("label", "\u4ea4\u4e92\u6559\u5177").put("dataVersion", 1))).put("actions", new JSONArray().put(new JSONObject().put("id", "create").put("label", "\u6dfb\u52a0\u6559\u5177")).put(new JSONObject().put("id", "function").put("label", "\u51fd\u6570\u7f16\u8f91\u5668"))).put("aiTools", new JSONArray().put(new JSONObject().put("id", "generate").put("label", "\u751f\u6210\u6559\u5177").put("description", "\u4f9d\u636e\u7528\u6237\u660e\u786e\u8981\u6c42\u5236\u4f5c\u4ea4\u4e92\u6559\u5177\uff0c\u5148\u9884\u89c8\u518d\u63d2\u5165\u3002")));
                    U2.j_2.e("put(...)", lessonConfig);
                    PluginManifest lesson = ExtensionManifest.buildExtensionManifest("paperlab.lesson", "\u4ea4\u4e92\u6559\u5177", lessonCapabilities, lessonConfig);
                    List assistantCapabilities = G2.m_2.h0(new String[]{"selection.read", "ai.tools"});
                    // The assistant config lists three actions: assistant, import-image and
                    // ask-selection.
                    JSONObject assistantConfig = new JSONObject().put("actions", new JSONArray().put(new JSONObject().put("id", "assistant").put("label", "\u5b66\u4e60\u52a9\u624b")).put(new JSONObject().put("id", "import-image").put("label", "\u5bfc\u5165\u56fe\u7247\u9898\u76ee")).put(new JSONObject().put("id", "ask-selection").put("label", "\u5708\u9009\u63d0\u95ee")));
                    U2.j_2.e("put(...)", assistantConfig);
                    PluginManifest assistant = ExtensionManifest.buildExtensionManifest("paperlab.assistant", "AI \u5b66\u4e60\u52a9\u624b", assistantCapabilities, assistantConfig);
                    manifests[0] = notes;
                    manifests[1] = infinite;
                    manifests[2] = reader;
                    manifests[3] = ink;
                    manifests[4] = interfaceManifest;
                    manifests[5] = lesson;
                    manifests[6] = assistant;
                    return G2.m_2.h0(manifests);
                }
                case 12:
                    return new JSONObject();
                case 13:
                    // This kind never produces a value, because evaluating it always throws.
                    throw new IllegalStateException("AI network consent must be provided by MainActivity");
                case 14:
                    float f14 = PointerHelper.touchSlop;
                    // Kinds 14, 15, 16, 18, 21, 22 and 23 read a static field into a local, then
                    // return a fixed value that does not depend on that field.
                    return unit;
                case 15:
                    float f15 = PointerHelper.touchSlop;
                    return Boolean.TRUE;
                case 16:
                    float f16 = DrawerKt.SectionSpacing;
                    return 0.0F;
                case 17:
                    return true;
                case 18:
                    float f18 = ChatDialogs.buttonSize;
                    return unit;
                case 19:
                    return new Handler(Looper.getMainLooper());
                case 20:
                    return Choreographer.getInstance();
                case 21:
                    Object itemToolMap = ToolbarContent4.itemToolMap;
                    return unit;
                case 22:
                    W.s_2 themeValues = NoteToolbar.defaultStyle;
                    return false;
                case 23:
                    W.s_2 themeValues2 = NoteToolbar.defaultStyle;
                    return unit;
                case 24:
                    // Each argument is one path in SVG path syntax, so this icon is built from
                    // five paths. Kinds 25 and 26 pass one and four paths.
                    return IconFactory.createIcon("M5 3h13a2 2 0 0 1 2 2v16H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2Z", "M7 3v14", "M10 7h6", "M10 11h6", "M3 17h17");
                case 25:
                    return IconFactory.createIcon("m12 3 2.8 5.7 6.3.9-4.5 4.4 1 6.2-5.6-3-5.6 3 1-6.2L2.9 9.6l6.3-.9L12 3Z");
                case 26:
                    return IconFactory.createIcon("M20 7v5h-5", "M4 17v-5h5", "M6.1 7a7 7 0 0 1 11.6-2L20 8", "M4 16l2.3 3A7 7 0 0 0 18 17");
                case 27:
                    return null;
                case 28:
                    return false;
                default:
                    return "ai";
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets this catch block end
            // the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it neither converts nor checks the throwable,
        // and the original object propagates as is.
        throw (T) thrown;
    }
}
