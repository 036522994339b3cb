/*
 * Packages the arguments of one of two composable calls into a single Function2 so the call can be
 * replayed later with a fresh Composer and changed-flags value. The constructor fixes kind, and
 * kind picks the branch in invoke: kind 0 redraws an action button through
 * ActionButtons.actionButton, and any other kind redraws drawer menu entries through
 * DrawerKt.drawMenuEntries. Both branches share the same untyped slots and cast them back to the
 * callee's parameter types, so each constructor must fill exactly the slots its branch reads.
 */
package app.canvas;

import kotlin.Function;
import kotlin.Unit;
import app.editor2.DrawerKt;
import app.editor2.FileActionSet;
import app.editor2.NoteEditor;
import app.editor2.Screen;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.layout.ContentPadding;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.ui.Modifier;

public final class CanvasActionLambda implements Function2 {
    /**
     * Branch selector fixed by the constructor used: 0 for the action button, 1 for the drawer
     * entries; invoke sends every non-zero value to the drawer branch.
     */
    public final int kind;
    public final Object first;
    public final Action second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    /**
     * Changed flags captured at construction; invoke forces the lowest bit on with index | 1
     * before handing the value to updateChangedFlags, so the bit is set on every replay whatever
     * was captured.
     */
    public final int index;

    @Override
    public Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                ActionButtons.actionButton((Function2) this.first, this.second, (Modifier) this.third, (Function2) this.fourth, (Function2) this.fifth, this.flag, (ButtonStyle) this.sixth, (ContentPadding) this.seventh, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            default:
                DrawerKt.drawMenuEntries((NoteEditor) this.first, this.flag, (Screen) this.fourth, (T2.c_2) this.fifth, (FileActionSet) this.third, this.second, (Action) this.sixth, (Action) this.seventh, (Composer) composer, ComposeUtils.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 slots follow actionButton's parameter order: first through fifth, then flag, sixth
     * and seventh; the casts in invoke case 0 rely on exactly this mapping.
     */
    public CanvasActionLambda(final Function2 fab, final Action drawContent, final Modifier button, final Function2 composer, final Function2 j, final boolean flag, final ButtonStyle p, final ContentPadding padding, final int changed) {
        this.kind = 0;
        this.first = fab;
        this.second = drawContent;
        this.third = button;
        this.fourth = composer;
        this.fifth = j;
        this.flag = flag;
        this.sixth = p;
        this.seventh = padding;
        this.index = changed;
    }

    /**
     * Slot order differs from the kind 0 constructor: FileActionSet goes to third and Screen to
     * fourth. The default case in invoke reads them from those slots.
     */
    public CanvasActionLambda(final NoteEditor noteEditor, final boolean flag, final Screen selected, final Callback addTag, final FileActionSet commitTitle, final Action selection, final Action onPaste, final Action onCancelSelection, final int changed) {
        this.kind = 1;
        this.first = noteEditor;
        this.flag = flag;
        this.fourth = selected;
        this.fifth = addTag;
        this.third = commitTitle;
        this.second = selection;
        this.sixth = onPaste;
        this.seventh = onCancelSelection;
        this.index = changed;
    }
}
