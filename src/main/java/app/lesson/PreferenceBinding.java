package app.lesson;

import android.content.SharedPreferences;

import app.settings.PaperTone;

/**
 * A preference kept in step with its state: the picked value is shown (state) and stored in the preferences. Kind 1
 * is the teaching-aid panel's style (TeachingAidContent's palette), stored under "visual_style" as the tone's key.
 */
public final class PreferenceBinding implements T2.c_2 {
    /** The key the teaching-aid style is stored under; the lesson panel's style starts from it. */
    public static final String VISUAL_STYLE = "visual_style";

    public final SharedPreferences prefs;
    public final W.Z_2 state;
    public final int kind;

    public PreferenceBinding(SharedPreferences prefs, W.Z_2 state, int kind) {
        this.prefs = prefs;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        PaperTone tone = (PaperTone) value;
        state.setValue(tone);
        prefs.edit().putString(VISUAL_STYLE, tone.key).apply();
        return kotlin.Unit.INSTANCE;
    }
}
