package app.editor2;

import android.content.SharedPreferences;

public final class LessonMenuModeSetter implements T2.a_2 {
    public final int variant;
    public final SharedPreferences preferences;

    public LessonMenuModeSetter(SharedPreferences sharedPreferences, int i) {
        this.variant = i;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object a() {
        // Variant 0 stores "dots", and any other value stores "long_press". apply() updates the
        // in-memory preferences at once and writes to disk asynchronously.
        switch (this.variant) {
            case 0:
                this.preferences.edit().putString("lesson_menu_mode", "dots").apply();
                return kotlin.Unit.INSTANCE;
            default:
                this.preferences.edit().putString("lesson_menu_mode", "long_press").apply();
                return kotlin.Unit.INSTANCE;
        }
    }
}
