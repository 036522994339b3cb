/*
 * Loads a teaching skill catalog from app assets and the user's disabled-skill sets from shared
 * preferences, and keeps the settings and an error message in Compose MutableState. All loading
 * happens in the constructor. A broken catalog makes construction throw, while broken stored
 * settings fall back to defaults and set the error message. While E0 is false for that message,
 * getEnabledSkills and toggleSetting throw; saveSettings is the call that clears it.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import U2.Intrinsics;
import app.theme.color.DynamicColorScheme;

public final class TeachingSkillRepository {
    public static final DynamicColorScheme Companion = new DynamicColorScheme(21, (byte) 0);
    public static volatile TeachingSkillRepository instance;
    public final ArrayList skills;
    public final SharedPreferences preferences;
    public final androidx.compose.runtime.MutableState settingsState;
    public final androidx.compose.runtime.MutableState errorMessage;

    public TeachingSkillRepository(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("teaching_skill_preferences_v1", 0);
            this.preferences = sharedPreferences;
            // Each catalog entry needs id, name, summary and a requires array. getJSONArray and
            // getString throw JSONException when one is missing, and that exception leaves the
            // constructor through the rethrow paths.
            InputStream stream = context.getAssets().open("lesson/teaching-skills/catalog.json");
            Intrinsics.e("open(...)", stream);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, c3.a_2.a), 8192);
            ArrayList catalog;
            try {
                JSONArray skillsArray = new JSONObject(Q.a_2.R(bufferedReader)).getJSONArray("skills");
                Z2.e_2 skillRange = Q.c_2.c0(0, skillsArray.length());
                catalog = new ArrayList(G2.q_2.K0(skillRange, 10));
                Iterator it = skillRange.iterator();
                while (it.hasNext()) {
                    JSONObject skillObject = skillsArray.getJSONObject(((Z2.f_2) it).nextInt());
                    JSONArray requiresArray = skillObject.getJSONArray("requires");
                    String id = skillObject.getString("id");
                    Intrinsics.e("getString(...)", id);
                    String name = skillObject.getString("name");
                    Intrinsics.e("getString(...)", name);
                    String summary = skillObject.getString("summary");
                    Intrinsics.e("getString(...)", summary);
                    Z2.e_2 requiresRange = Q.c_2.c0(0, requiresArray.length());
                    ArrayList requires = new ArrayList(G2.q_2.K0(requiresRange, 10));
                    Iterator requiresIterator = requiresRange.iterator();
                    while (requiresIterator.hasNext()) {
                        requires.add(requiresArray.getString(((Z2.f_2) requiresIterator).nextInt()));
                    }
                    catalog.add(new TeachingSkillInfo(id, name, summary, requires));
                }
            } catch (Throwable error) {
                // A parse failure is rethrown after h receives the reader and the error. The outer
                // catch then rethrows it unchanged, so construction fails instead of keeping a
                // partial catalog.
                try {
                    throw error;
                } finally {
                    Q.b_2.h(bufferedReader, error);
                }
            }
            bufferedReader.close();
            this.skills = catalog;
            // errorMessage starts empty before the settings load, so a settings failure is the
            // only constructor path that fills it.
            this.errorMessage = W.p_2.y("");
            Object loaded;
            try {
                String stored = sharedPreferences.getString("value", null);
                if (stored == null) {
                    loaded = new SkillPreferences();
                } else {
                    JSONObject storedObject = new JSONObject(stored);
                    Iterator<String> keys = storedObject.keys();
                    Intrinsics.e("keys(...)", keys);
                    // The stored object's keys must match the two names disabledTeaching and
                    // disabledStyles; otherwise an IllegalArgumentException is raised, which the
                    // catch below handles like any parse error.
                    if (!b3.i_2.f0(b3.i_2.b0(keys)).equals(G2.m_2.F0(new String[]{"disabledTeaching", "disabledStyles"}))) {
                        throw new IllegalArgumentException("技能设置格式无效");
                    }
                    loaded = new SkillPreferences(AiReplyParserKt.parseSkillSet(storedObject, "disabledTeaching"), AiReplyParserKt.parseSkillSet(storedObject, "disabledStyles"));
                }
            } catch (Throwable th) {
                // Any failure while reading, including the key check, ends up in loaded through
                // a.a_2.q. When F2.k_2.a gives non-null for it, the error text is set and defaults
                // replace it.
                loaded = a.a_2.q(th);
            }
            if (F2.k_2.a(loaded) != null) {
                this.errorMessage.setValue("技能设置无法读取，请恢复默认设置后重试。");
                loaded = new SkillPreferences();
            }
            this.settingsState = W.p_2.y(loaded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList getEnabledSkills() {
        if (!c3.g_2.E0(getErrorMessage())) {
            throw new IllegalStateException(getErrorMessage().toString());
        }
        // Only disabledTeaching filters the catalog here; disabledStyles is not consulted.
        return AiReplyParserKt.filterCatalog(this.skills, getSettings().disabledTeaching);
    }

    /** The ids of the enabled skills, in catalog order. */
    public final ArrayList getSkillIds() {
        return getEnabledSkills();
    }

    public final ArrayList enabledSkillIds() {
        return getSkillIds();
    }

    /** The load error under the send action's name: empty while there is none. */
    public final String loadError() {
        return getLoadError();
    }

    public final String getLoadError() {
        return getErrorMessage();
    }

    public final String getErrorMessage() {
        return (String) this.errorMessage.getValue();
    }

    /** The repository's message text as the skill menu checks it: its load error, empty while there is none. */
    public final String getText() {
        String message = getErrorMessage();
        return message == null ? "" : message;
    }

    public final SkillPreferences getSettings() {
        return (SkillPreferences) this.settingsState.getValue();
    }

    public final void saveSettings(SkillPreferences skillPreferences) throws JSONException {
        // commit writes synchronously and returns false on failure. In that case the exception
        // leaves both settingsState and errorMessage unchanged.
        if (!this.preferences.edit().putString("value", new JSONObject().put("disabledTeaching", new JSONArray(G2.o_2.w1((Iterable) skillPreferences.disabledTeaching))).put("disabledStyles", new JSONArray(G2.o_2.w1((Iterable) skillPreferences.disabledStyles))).toString()).commit()) {
            throw new IllegalStateException("技能设置未保存，请检查设备存储后重试。");
        }
        this.settingsState.setValue(skillPreferences);
        // Saving does not check the error first, so saving defaults after a load failure clears
        // the message and unblocks getEnabledSkills and toggleSetting.
        this.errorMessage.setValue("");
    }

    public final void toggleSetting(String type, String skillId, boolean enabled) throws JSONException {
        if (!c3.g_2.E0(getErrorMessage())) {
            throw new IllegalStateException(getErrorMessage().toString());
        }
        Set set;
        // Any type other than teaching, including unknown strings, edits disabledStyles.
        if (type.equals("teaching")) {
            set = getSettings().disabledTeaching;
        } else {
            set = getSettings().disabledStyles;
        }
        LinkedHashSet updated;
        if (enabled) {
            updated = G2.H_2.z0(set, skillId);
        } else {
            updated = G2.H_2.B0(set, skillId);
        }
        // The updated set goes into the first copy slot for teaching and the second otherwise.
        // saveSettings may throw, and the settings then stay as they were.
        saveSettings(type.equals("teaching") ? SkillPreferences.copy(getSettings(), updated, null, 2) : SkillPreferences.copy(getSettings(), null, updated, 1));
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, leaves as itself;
        // the return type only lets the caller write throw.
        throw (T) thrown;
    }
}
