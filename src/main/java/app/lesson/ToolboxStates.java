package app.lesson;

/**
 * The toolbox screen's state reads: the busy flag, the paired connection (null before pairing)
 * and whether the archived tools are shown.
 */
public final class ToolboxStates {
    private ToolboxStates() {
    }

    public static boolean isBusy(W.Z_2 busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }

    public static DeviceConnection getConnection(W.Z_2 connection) {
        return (DeviceConnection) connection.getValue();
    }

    public static boolean isArchivedShown(W.Z_2 archived) {
        return ((Boolean) archived.getValue()).booleanValue();
    }

    /** The preference under which the keys (AiReplyParserKt.hashItem) of the archived tools are kept. */
    public static final String ARCHIVED_KEY = "archived_tools";

    public static boolean isArchived(android.content.SharedPreferences preferences, app.notes.model.LessonItem item) {
        return preferences.getStringSet(ARCHIVED_KEY, java.util.Collections.emptySet()).contains(AiReplyParserKt.hashItem(item));
    }

    /** Archives the tools, or restores them when archive is false; false when the preferences could not be written. */
    public static boolean setArchived(android.content.SharedPreferences preferences, Iterable<?> items, boolean archive) {
        java.util.Set<String> keys = new java.util.HashSet<>(preferences.getStringSet(ARCHIVED_KEY, java.util.Collections.emptySet()));
        for (Object item : items) {
            String key = AiReplyParserKt.hashItem((app.notes.model.LessonItem) item);
            if (archive) keys.add(key); else keys.remove(key);
        }
        return preferences.edit().putStringSet(ARCHIVED_KEY, keys).commit();
    }
}
