/*
 * Turns two-argument callbacks for the embedded page editor into actions on its EditorBinder,
 * chosen by kind. Kind 0 adds an item to this view's page as an undoable command and then
 * refreshes. Any other kind draws the tool overlay onto the renderer.
 */
package app.editor.wiring;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import U2.j_2;

import app.lesson.ActionLambda2;
import app.notes.model.PluginObject;
import app.pdf.CanvasRenderer;
import app.undo.AddItemCommand;

import android.graphics.Canvas;

public final class CanvasAction implements Function2 {
    public final int kind;
    public final EditorBinder host;

    public CanvasAction(EditorBinder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                PluginObject item = (PluginObject) p2;
                j_2.f("<unused var>", p1);
                j_2.f("item", item);
                EditorBinder host = this.host;
                // The command targets initialPage, the group shown in this view, not the main
                // editor's original page.
                AddItemCommand command = new AddItemCommand(host.initialPage, item);
                // The item is added here, before the command goes onto the undo stack shared with
                // the main editor.
                command.redo();
                host.toolbar.recordCommand(command);
                // The cache is cleared before refreshPage so that the redraw lays out the new
                // item.
                host.state.clearCache();
                host.refreshPage();
                return Unit.INSTANCE;
            }
            default: {
                CanvasRenderer renderer = (CanvasRenderer) p1;
                Canvas canvas = (Canvas) p2;
                j_2.f("renderer", renderer);
                j_2.f("<unused var>", canvas);
                EditorBinder host2 = this.host;
                host2.toolManager.drawOverlay(renderer);
                // The extra post-draw step runs only while the input router's selected page is
                // this view's page, compared by identity.
                if (host2.inputRouter.selectedPage == host2.initialPage) {
                    renderer.postDraw(new ActionLambda2(11, host2, renderer));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
