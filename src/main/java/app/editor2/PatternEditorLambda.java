/*
 * Adapts a two-argument function call into a pattern preview: invoke casts its first argument to a
 * Composer and passes the four captured values to ActionDispatch.patternPreview.
 */
package app.editor2;

import app.compose.Composer;
import app.compose.ComposeUtils;
import T2.Function2;
import kotlin.Unit;
import app.settings.NewNoteOptions;
import app.ui.Modifier;
import com.belvalin.core.model.PagePattern;

public final class PatternEditorLambda implements Function2 {
    public final NewNoteOptions handler;
    public final PagePattern pattern;
    public final long colorValue;
    public final Modifier modifier;

    public PatternEditorLambda(NewNoteOptions handler, PagePattern pattern, long colorValue, Modifier modifier, int flags) {
        this.handler = handler;
        this.pattern = pattern;
        this.colorValue = colorValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int key = ComposeUtils.updateChangedFlags(3073);
        ActionDispatch.patternPreview(handler, pattern, colorValue, modifier, composer, key);
        return Unit.INSTANCE;
    }
}
