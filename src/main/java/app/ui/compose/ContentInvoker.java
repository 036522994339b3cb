/*
 * Captures every argument of one ItemText.show call so that the call can be run again later as a
 * two-argument function. invoke receives the Composer and a number, and repeats the call with the
 * stored item, modifier, style, layout callback, text options and inline content.
 */
package app.ui.compose;

import java.util.Map;

import app.compose.Composer;
import app.codec.Item;
import app.codec.ItemStyle;
import app.compose.ComposeUtils;
import app.modifier.ElementModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final Item item;
    public final ElementModifier modifier;
    public final ItemStyle style;
    public final Function1 onLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    /**
     * Flag bits given with the original call; invoke sets bit 0 on them before passing them
     * through ComposeUtils.updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public ContentInvoker(Item item, ElementModifier modifier, ItemStyle style, Function1 onLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, int changed, int defaults) {
        this.item = item;
        this.modifier = modifier;
        this.style = style;
        this.onLayout = onLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ItemText.show(this.item, this.modifier, this.style, this.onLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
