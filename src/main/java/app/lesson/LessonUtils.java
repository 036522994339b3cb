package app.lesson;

import android.content.SharedPreferences;

import app.notes.model.LessonItem;

/** The lesson assistant's shared functions under the names the teaching-aid rows and panel give them; AiReplyParserKt holds them. */
public abstract class LessonUtils extends AiReplyParserKt {
    /** The row's controls are locked while the library is busy (ToolboxStates.isBusy). */
    public static boolean isLocked(W.Z_2 busy) {
        return ToolboxStates.isBusy(busy);
    }

    /** The tool under its stored title (withStoredTitle). */
    public static LessonItem loadInfo(SharedPreferences preferences, LessonItem item) {
        return withStoredTitle(preferences, item);
    }

    /** The key a tool's origin is kept under (hashItem). */
    public static String titleKey(LessonItem item) {
        return hashItem(item);
    }

    /** A locked panel is drawn half transparent (Modifier.alpha). */
    public static m0.q_2 lockedOverlay(m0.q_2 modifier, boolean locked, W.G_2 composer) {
        return locked ? q0.g_2.a(modifier, 0.5F) : modifier;
    }
}
