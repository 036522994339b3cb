/*
 * Reads teaching-style skills from two sources and parses each entry with
 * PluginParser.parseStyleSkill: a JSON array bundled in the app's assets, and one JSON file per
 * skill in a private directory. deleteSkill removes a skill's file and then clears the lesson_lan
 * selection if it points at that skill. Any I/O or parse failure passes through rethrow unchanged
 * instead of being wrapped in another exception.
 */
package app.lesson;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.util.MathUtils;
import app.text.StringUtils;
import app.text.TextCharsets;
import app.util.GraphicsUtils;

/**
 * 教学风格技能存储：内置技能来自 assets/lesson/style-skills.json，
 * 已注册的技能保存在 filesDir/teaching-style-skills/<技能ID>.json。
 */
public final class StyleSkillStore {
    /**
     * Used for the assets, the files directory and the shared preferences.
     */
    public final Context context;

    public StyleSkillStore(Context context) {
        this.context = context;
    }

    /** 内置教学风格技能（assets/lesson/style-skills.json）。 */
    public final ArrayList<TeachingStyleSkill> loadStyleSkills() {
        try {
            // The raw stream sits outside the try-with-resources, but closing the reader also
            // closes the InputStreamReader and this stream. A failed open goes straight to
            // rethrow.
            java.io.InputStream stream = context.getAssets().open("lesson/style-skills.json");
            try (java.io.BufferedReader reader =
                    new java.io.BufferedReader(
                            new java.io.InputStreamReader(stream, TextCharsets.DEFAULT))) {
                JSONArray array = new JSONArray(GraphicsUtils.readText(reader));
                ArrayList<TeachingStyleSkill> items = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    // Each array element is turned back into JSON text because parseStyleSkill
                    // takes a string, the same form in which the saved files are read.
                    items.add(PluginParser.parseStyleSkill(array.getJSONObject(index).toString()));
                }
                return items;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final File skillDirectory() {
        return new File(context.getFilesDir(), "teaching-style-skills");
    }

    /** 本地已注册的技能（目录中的 .json 文件）。 */
    public final List<TeachingStyleSkill> loadSavedSkills() {
        try {
            File directory = skillDirectory();
            File[] files = directory.listFiles();
            // listFiles returns null when the directory does not exist or cannot be listed, and
            // that case yields an immutable empty list.
            if (files == null) {
                return List.of();
            }
            java.util.ArrayList<TeachingStyleSkill> items = new java.util.ArrayList<>();
            for (File file : files) {
                // Only names whose text after the last dot equals json are read. Names without a
                // dot get the fallback and are skipped, and so is a.JSON, because the comparison
                // is case-sensitive.
                if (!"json".equals(StringUtils.substringAfterLast(file.getName(), '.', ""))) {
                    continue;
                }
                // AtomicFile.openRead restores a backup left by an interrupted AtomicFile write
                // before it reads.
                android.util.AtomicFile atomicFile = new android.util.AtomicFile(file);
                try (java.io.BufferedReader reader =
                        new java.io.BufferedReader(
                                new java.io.InputStreamReader(
                                        atomicFile.openRead(), TextCharsets.DEFAULT))) {
                    // One unreadable or malformed file aborts the whole load, because nothing here
                    // skips a single file.
                    items.add(PluginParser.parseStyleSkill(GraphicsUtils.readText(reader)));
                }
            }
            // listFiles gives no defined order, so sorting by id keeps the returned list in a
            // stable order.
            return MathUtils.sortedWith(items, (left, right) -> left.id.compareTo(right.id));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reloads the skills. The store keeps none in memory (each load reads the asset and the skill
     * files again), so there is nothing to drop.
     */
    public void refresh(RefreshRequest request) {
    }

    /** 卸载教学风格技能：删除对应的技能文件。 */
    public void deleteSkill(TeachingStyleSkill skill) {
        // The file name comes from the id alone, so it must match how the saved files are named. A
        // missing file is not an error.
        File file = new File(skillDirectory(), skill.id + ".json");
        // A failed delete throws before the preference is touched, so the selection survives an
        // uninstall that did not finish.
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("卸载未完成，请重试");
        }
        // a skill in use (lesson_lan's style_skill_id, which 启用 writes) is no longer used once uninstalled
        android.content.SharedPreferences prefs = context.getSharedPreferences("lesson_lan", 0);
        // The key is cleared only when it names this skill, and a selection of any other skill is
        // left alone. apply writes the change asynchronously.
        if (skill.id.equals(prefs.getString("style_skill_id", ""))) {
            prefs.edit().remove("style_skill_id").apply();
        }
    }

    /** 不声明受检异常，原样抛出。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees the statement end there. The cast
        // to T is erased at runtime, which lets checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
