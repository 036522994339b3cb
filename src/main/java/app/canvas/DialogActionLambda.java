/*
 * Holds the arguments of one of five composable calls so the call can be rerun with a new Composer
 * and changed-flags value. Kind 0 draws a checkbox, 1 a clickable surface, 2 a selectable surface
 * and 3 a list row, and 4 or any other kind draws a panel item. All kinds share the Modifier slot,
 * the flag and four Object slots, which invoke casts back per branch, and each branch forces the
 * low bit of the captured flags on before calling updateChangedFlags. Kinds 0, 2 and 4 have
 * dedicated constructors; the general one takes the kind from its caller.
 */
package app.canvas;

import app.compose.ComposableLambda;
import kotlin.Unit;
import graphics.draw.Stroke;
import functions.Action;
import functions.ComposableFunction3;
import T2.Function2;
import app.graphics.TextStyleSpec;
import app.handlers.ActionHandler;
import app.panels.PanelItems;
import app.panels.PanelState;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.toggle.ToggleState;
import app.ui.Modifier;

public final class DialogActionLambda implements Function2 {
    public final int kind;
    public final Object third;
    public final Modifier model;
    public final boolean flag;
    public final Object fifth;
    public final Object second;
    public final Object fourth;
    public final int index;

    @Override
    public Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            // Argument order differs by branch: the flag leads for the checkbox, the modifier
            // leads for the clickable surface and the row, and third leads for the selectable
            // surface and the panel item.
            case 0:
        CheckboxDrawing.checkbox(this.flag, (ToggleState) this.third, this.model, (CheckColors) this.fifth, (Stroke) this.second, (Stroke) this.fourth, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
            case 1:
               SurfaceItems.clickableSurface(this.model, (Action) this.third, this.flag, (TextStyleSpec) this.fifth, (ClickSource) this.second, (Function2) this.fourth, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
               return Unit.INSTANCE;
            case 2:
               SurfaceItems.selectableSurface((Action) this.third, this.model, this.flag, (TextStyleSpec) this.fifth, (ClickSource) this.second, (ComposableLambda) this.fourth, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
               return Unit.INSTANCE;
            case 3:
               ListRows.row(this.model, (RowModel) this.third, this.flag, (ActionHandler) this.fifth, (ComposableLambda) this.second, (ComposableLambda) this.fourth, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
               return Unit.INSTANCE;
            default:
               PanelItems.item((String) this.third, this.flag, (PanelState) this.fifth, this.model, (ComposableFunction3) this.second, (Action) this.fourth, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
               return Unit.INSTANCE;
        }
    }

    /**
     * The kind comes from the caller. For kind 1, c must be an Action and function3 a ClickSource;
     * for kind 3, c must be a RowModel, showUnreviewed an ActionHandler and function3 a
     * ComposableLambda. Otherwise invoke throws ClassCastException.
     */
    public DialogActionLambda(final Modifier label, final Object c, final boolean b, final Object showUnreviewed, final Object function3, final Function2 composer, final int changed, final int kind) {
        this.kind = kind;
        this.model = label;
        this.third = c;
        this.flag = b;
        this.fifth = showUnreviewed;
        this.second = function3;
        this.fourth = composer;
        this.index = changed;
    }

    /**
     * Kind 4: the label string goes to third and the panel state to fifth, the slots the default
     * branch reads.
     */
    public DialogActionLambda(final String s, final boolean b, final PanelState panelState, final Modifier composer, final ComposableFunction3 function3, final Action action, final int changed) {
        this.kind = 4;
        this.third = s;
        this.flag = b;
        this.fifth = panelState;
        this.model = composer;
        this.second = function3;
        this.fourth = action;
        this.index = changed;
    }

    /**
     * Kind 0: the border stroke is stored in second and the check stroke in fourth, which is the
     * order checkbox receives them after the colours.
     */
    public DialogActionLambda(final boolean b, final ToggleState toggleState, final Modifier composer, final CheckColors colors, final Stroke stroke, final Stroke checkStroke, final int changed) {
        this.kind = 0;
        this.flag = b;
        this.third = toggleState;
        this.model = composer;
        this.fifth = colors;
        this.second = stroke;
        this.fourth = checkStroke;
        this.index = changed;
    }

    /**
     * Kind 2 mirrors the parameter order of selectableSurface, with the click action in third
     * ahead of the modifier.
     */
    public DialogActionLambda(final Action onClick, final Modifier modifier, final boolean b, final TextStyleSpec label, final ClickSource source, final ComposableLambda c1, final int changed) {
        this.kind = 2;
        this.third = onClick;
        this.model = modifier;
        this.flag = b;
        this.fifth = label;
        this.second = source;
        this.fourth = c1;
        this.index = changed;
    }

}
