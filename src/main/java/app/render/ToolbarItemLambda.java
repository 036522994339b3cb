/*
 * Binds stored arguments to one of six composable calls and replays them when invoked with a
 * composer. Every constructor fixes kind except the one taking an Action, which serves kind 0 (a
 * handle) and kinds above 4 (a selection sheet). The second invocation argument is only checked to
 * be an Integer.
 */
package app.render;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.editor2.ChatDialogs;
import app.editor2.CodeBlockUi;
import app.foundation.SheetState;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.graphics.BitmapResult;
import kotlin.Unit;
import app.lesson.PaperlabComposables;
import app.lessons.LessonMeta;
import app.settings.PaperTone;
import app.ui.Modifier;
import com.belvalin.core.tools.ToolbarItem;

public final class ToolbarItemLambda implements Function2 {
    public final int kind;

    /**
     * item and state are typed Object because their contents differ per kind; a mismatch shows up
     * as ClassCastException only when invoke runs.
     */
    public final Object item;
    public final boolean flag;
    public final Object state;
    /**
     * Kinds 0, 1, 2 and the default fold mask into changedBits with | 1, while kinds 3 and 4 pass
     * mask unchanged as a separate last argument.
     */
    public final int mask;

    public ToolbarItemLambda(ToolbarItem toolbarItem, boolean flag, Modifier modifier, int i, int mask) {
        this.kind = 4;
        this.item = toolbarItem;
        this.flag = flag;
        this.state = modifier;
        this.mask = mask;
    }

    /**
     * This is the only constructor where the caller picks kind; invoke reads state as a Modifier
     * for kind 0 or as a SheetState for kinds above 4, and item as the Action in both.
     */
    public ToolbarItemLambda(Object state, Action action, boolean flag, int mask, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = action;
        this.flag = flag;
        this.mask = mask;
    }

    public ToolbarItemLambda(PaperTone paperTone, boolean flag, Callback callback, int i, int mask) {
        this.kind = 3;
        this.state = paperTone;
        this.flag = flag;
        this.item = callback;
        this.mask = mask;
    }

    public ToolbarItemLambda(boolean flag, LessonMeta lessonMeta, PageSession pageSession, int mask) {
        this.kind = 1;
        this.flag = flag;
        this.state = lessonMeta;
        this.item = pageSession;
        this.mask = mask;
    }

    public ToolbarItemLambda(BitmapResult bitmapResult, boolean flag, Modifier modifier, int mask) {
        this.kind = 2;
        this.item = bitmapResult;
        this.flag = flag;
        this.state = modifier;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(this.mask | 1);

                // Kind 0 reads state as the Modifier and item as the Action, the same field roles
                // kind 2 uses with item holding the bitmap instead.
                Modifier modifier = (Modifier) state;
                Action action = (Action) item;
                ToolbarRenderers.renderHandle($changed, action, $composer, modifier, this.flag);
            }
            case 1 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(this.mask | 1);

                LessonMeta lessonMeta = (LessonMeta) state;
                PageSession pageSession = (PageSession) item;
                ToolbarRenderers.renderLessonEntry(this.flag, lessonMeta, pageSession, $composer, $changed);
            }
            case 2 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(this.mask | 1);

                BitmapResult bitmapResult = (BitmapResult) item;
                Modifier modifier = (Modifier) state;
                ChatDialogs.showToolbarRow(bitmapResult, this.flag, modifier, $composer, $changed);
            }
            case 3 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Only bit 0 goes into changedBits here, and mask reaches PaletteSelector
                // unchanged.
                int $changed = ComposeUtils.changedBits(1);

                PaperTone paperTone = (PaperTone) state;
                Callback callback = (Callback) item;
                CodeBlockUi.PaletteSelector(paperTone, this.flag, (T2.c_2) callback, $composer, $changed, this.mask);
            }
            case 4 -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(1);

                ToolbarItem toolbarItem = (ToolbarItem) item;
                Modifier modifier = (Modifier) state;
                CodeBlockUi.showItemLabel(toolbarItem, this.flag, (m0.q_2) modifier, $composer, $changed, this.mask);
            }
            default -> {
                Composer $composer = (Composer) p0;
                ((Integer) p1).getClass();
                int $changed = ComposeUtils.changedBits(this.mask | 1);

                SheetState sheetState = (SheetState) state;
                Action action = (Action) item;
                // Any kind not matched above, negative ones included, reaches the selection sheet.
                PaperlabComposables.showSelectionSheet(sheetState, action, this.flag, $composer, $changed);
            }
        }
        return Unit.INSTANCE;
    }
}
