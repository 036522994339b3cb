package app.input;

import app.notes.model.Color2;

/**
 * The hex field of a colour editor (PageSource kind 8): the field shows the colour as six hex
 * digits after a "#" label, and an edit that reads as six hex digits (a leading "#" allowed) hands
 * that opaque colour to onChange. Other text changes nothing, so the field keeps the last colour.
 * The kind tells apart the editors that hand it out (4 PageSource's, 5 ChatActionButton.ColorField).
 */
public final class HexColorCallback implements T2.c_2 {
    public final T2.c_2 onChange;
    public final int kind;

    public HexColorCallback(T2.c_2 onChange, int kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object h(Object text) {
        String hex = ((String) text).trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() == 6 && hex.chars().allMatch(ch -> Character.digit(ch, 16) >= 0)) {
            int rgb = Integer.parseInt(hex, 16);
            this.onChange.h(new Color2(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255));
        }
        return kotlin.Unit.INSTANCE;
    }
}
