package app.picker;

import app.notes.model.Color2;

/**
 * Told the colour that the canvas applies, once it is committed.
 */
public interface ColorPickerCallback {
    void onPicked(Color2 color);
}
