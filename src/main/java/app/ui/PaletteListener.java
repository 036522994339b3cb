package app.ui;

import app.notes.model.Color2;

/** Told when the canvas replaces one colour of its palette (CanvasController.insertPage). */
public interface PaletteListener {
    void onColorChanged(int index, Color2 color);
}
