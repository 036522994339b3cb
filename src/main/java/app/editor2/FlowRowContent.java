/*
 * Builds one swatch for each colour on every composition. The ringed swatch comes from the options
 * in settingsState as they stand at that moment. A tap reads the state again and writes back a
 * copy of the options in which only the page style's colour is set by this code.
 */
package app.editor2;

import app.notes.model.Color2;
import app.notes.model.PageStyle;
import app.settings.NewNoteOptions;
import java.util.List;

/**
 * The new-note sheet's paper colours (PaperSettingsContent kind 1), in a flow row: one swatch a colour, the one the
 * paper has (defaultColor while it has none) ringed; a tap, unless busy, gives the paper that colour.
 */
public final class FlowRowContent implements T2.f_2 {
    public final List colors;
    public final v2.c_2 scheme;
    public final boolean busy;
    public final W.Z_2 settingsState;
    public final long defaultColor;

    public FlowRowContent(List colors, v2.c_2 scheme, boolean busy, W.Z_2 settingsState, long defaultColor) {
        this.colors = colors;
        this.scheme = scheme;
        this.busy = busy;
        this.settingsState = settingsState;
        this.defaultColor = defaultColor;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        NewNoteOptions options = (NewNoteOptions) settingsState.getValue();
        // A missing style and a style with no page colour both leave current null, so the swatch
        // whose value equals defaultColor is ringed.
        Color2 current = options.style == null ? null : options.style.pageColor;
        for (Object item : colors) {
            Color2 color = (Color2) item;
            long value = v2.e_2.c(color);
            boolean selected = current != null ? current.equals(color) : value == defaultColor;
            T2.a_2 onSelect = () -> {
                // Read again at tap time, so a change made after this composition is kept.
                NewNoteOptions now = (NewNoteOptions) settingsState.getValue();
                // With no style yet, a blank PageStyle is made so that the copy has a style to put
                // the colour on.
                PageStyle style = now.style == null ? new PageStyle(null, null, null, null) : now.style;
                settingsState.setValue(NewNoteOptions.copy(now, null, null, 0.0, 0.0, PageStyle.copy(style, color, null, null, null, 14), 15));
                return kotlin.Unit.INSTANCE;
            };
            ColorSwatches.swatch(value, selected, busy, onSelect, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
