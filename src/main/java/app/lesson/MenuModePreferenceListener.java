/*
 * Mirrors the lesson_menu_mode preference into a mutable state, normalised to long_press or dots.
 */
package app.lesson;

import android.content.SharedPreferences;

public final class MenuModePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences charts;
    public final W.Z_2 signs;

    public MenuModePreferenceListener(SharedPreferences sharedPreferences, W.Z_2 mutableState) {
        this.charts = sharedPreferences;
        this.signs = mutableState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // The hash test is a quick filter before equals; null keys and all other keys are ignored.
        if (key != null && key.hashCode() == -719265220 && key.equals("lesson_menu_mode")) {
            // Reads from the stored charts preferences; anything other than long_press, including
            // an unset key, maps to dots.
            key = U2.j_2.b(this.charts.getString("lesson_menu_mode", "dots"), "long_press") ? "long_press" : "dots";

            this.signs.setValue(key);
        }
    }
}
