/*
 * Stores every argument of an ActionDispatch.render call and, when invoked with a Composer, makes
 * that call again with them.
 */
package app.editor2;

import app.compose.Modifier;
import app.composable.ComposableLambda;
import functions.Action;
import T2.Function2;
import kotlin.Unit;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.graphics.TextStyleSpec;
public final class ToolbarContent5 implements Function2 {

    public final Action expanded;
    public final ComposableLambda editor;
    public final Modifier index;
    public final Function2 max;
    public final Function2 min;
    public final Function2 current;
    public final TextStyleSpec min2;
    public final long width;
    public final int position;
    public final int isHeader;

    /**
     * Each parameter is stored in the field that matches its position in the render call, whatever
     * the field's name: action goes into expanded, content into editor and modifier into index.
     */
    public ToolbarContent5(Action action, ComposableLambda content, Modifier modifier, Function2 first, Function2 second, Function2 third, TextStyleSpec textStyle, long j, int i, int i2) {
        this.expanded = action;
        this.editor = content;
        this.index = modifier;
        this.max = first;
        this.min = second;
        this.current = third;
        this.min2 = textStyle;
        this.width = j;
        this.position = i;
        this.isHeader = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored position value gets bit 0 set and is passed through updateChangedFlags before
        // it reaches render. The int argument of invoke is unboxed and dropped, so a null there
        // throws.
        int flags = ComposeUtils.updateChangedFlags(this.position | 1);
        ActionDispatch.render(this.expanded, this.editor, this.index, this.max, this.min, this.current, this.min2, this.width, composer, flags, this.isHeader);
        return Unit.INSTANCE;
    }
}
