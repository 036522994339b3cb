/*
 * Builds an AiLibraryEntry from a notebook-info JSON object and rejects it unless every field is
 * within range.
 */
package app.lesson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotebookInfoParser {
    /**
     * The pattern allows only lowercase hex digits, in 8-4-4-4-12 groups.
     */
    public static final c3.e_2 UUID_PATTERN = new c3.e_2("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    public static final AiLibraryEntry parseNotebookInfo(JSONObject jsonObject) throws JSONException {
        String id = jsonObject.getString("id");
        U2.j_2.e("getString(...)", id);
        String title = jsonObject.getString("title");
        U2.j_2.e("getString(...)", title);
        int revision = jsonObject.getInt("revision");
        int sectionCount = jsonObject.getInt("sectionCount");
        int exerciseCount = jsonObject.getInt("exerciseCount");
        AiLibraryEntry aiLibraryEntry = new AiLibraryEntry(id, title, revision, sectionCount, exerciseCount);

        // The entry is built first, so a missing key throws JSONException before this check. The
        // limits are: title up to 120 chars, revision at least 1, sections 0 to 64, exercises 0 to
        // 3200.
        if (!UUID_PATTERN.e(id) || c3.g_2.E0(title) || title.length() > 120 || revision <= 0 || sectionCount < 0 || sectionCount >= 65 || exerciseCount < 0 || exerciseCount >= 3201) {
            throw new IllegalArgumentException("电脑笔记信息无效");
        }
        return aiLibraryEntry;
    }
}
