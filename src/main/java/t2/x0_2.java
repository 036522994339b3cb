package t2;

import android.content.SharedPreferences;
import app.lesson.MenuModePreferenceListener;

/**
 * Lesson composables that the settings screen calls under this short name.
 */
public final class x0_2 {
    private x0_2() {
    }

    /**
     * The lesson menu mode stored under "lesson_menu_mode" ("dots" unless it is "long_press"), as
     * state that follows later changes of the preference while the caller is composed.
     */
    public static String K1(SharedPreferences prefs, W.G_2 composer) {
        boolean changed = composer.i(prefs);
        Object cached = composer.R();
        if (changed || cached == W.j_2.a) {
            cached = W.p_2.y(U2.j_2.b(prefs.getString("lesson_menu_mode", "dots"), "long_press") ? "long_press" : "dots");
            composer.n0(cached);
        }
        W.Z_2 mode = (W.Z_2) cached;
        W.p_2.c(prefs, (kotlin.jvm.functions.Function1) scope -> {
            MenuModePreferenceListener listener = new MenuModePreferenceListener(prefs, mode);
            prefs.registerOnSharedPreferenceChangeListener(listener);
            return (W.x_2) () -> prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }, composer);
        return (String) mode.getValue();
    }

    /**
     * The toolbar's lesson sheet, whose content the code does not hold: the plainest dialog, with a close button,
     * that onDismiss closes (as ActionDispatch's editor dialogs).
     */
    public static void a(app.editor2.NoteEditor editor, Object modifier, boolean expanded, Object state, T2.a_2 onDismiss,
            W.G_2 composer, int changed, int defaults) {
        g0.e_2 closeButton = g0.j_2.d(-1311012919, new Y1.k_2(onDismiss, 0), composer);
        S.u1_2.a(onDismiss, closeButton, modifier, null, null, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
    }
}
