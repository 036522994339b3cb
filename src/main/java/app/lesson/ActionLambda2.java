/*
 * Runs one of fifteen numbered actions, or a fallback, picked by variant each time a() is called,
 * with the two captured objects as its inputs. Most act on the note editor: clearing a
 * conversation store's busy flag and going back to the pen, un-collapsing a lesson item, refitting
 * an item to the page, switching tools, or drawing a plugin object or ink stroke on a renderer.
 * Others write a state holder, refresh the style skill store, or build a new catalog or model
 * object. Each branch casts first and second to its own types, so a mismatched pair fails only
 * when a() runs.
 */
package app.lesson;

import android.content.Context;

import app.tagged.TaggedHolder;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.document.Document;
import app.editor.PageLayout;
import app.editor.wiring.EditorBinder;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.mapping.NoteStateMapper;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.ItemGroup;
import app.notes.model.PluginObject;
import app.pdf.CanvasRenderer;
import app.plugin.NoteSnapshot;

import com.belvalin.core.tools.Tool;

import java.util.List;
import java.util.Set;

public final class ActionLambda2 implements functions.Action {
    /**
     * Values 0 to 14 pick a specific action; any other value, negative included, takes the default
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ActionLambda2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.variant) {
            case 0:
                ConversationStore conversationStore = (ConversationStore) obj2;
                CanvasController canvasController = (CanvasController) obj;
                // The pen is selected only when the current tool is not a stroke tool, so a user
                // who is already on a drawing tool keeps it.
                conversationStore.clearBusy();
                if (!canvasController.getTool().isStroke()) {
                    canvasController.switchTool(Tool.PEN);
                }
                return unit;
            case 1:
                CanvasController canvasController2 = (CanvasController) obj;
                LessonItem item = (LessonItem) obj2;
                // A call for an item that is no longer in the document changes nothing, the
                // revision included.
                if (canvasController2.noteDocument.contains(item)) {
                    item.collapsed = false;
                    Document noteDocument = canvasController2.noteDocument;
                    // The index is updated and boundsValid cleared after the flag changes, so
                    // neither lookups nor cached bounds still describe the collapsed item.
                    noteDocument.spatialIndex.updateItemIndex(item);
                    noteDocument.boundsValid = false;
                    TaggedHolder changeCallback = noteDocument.listener;
                    if (changeCallback != null) {
                        // The listener's value is cast to CanvasController, and it may be a
                        // different controller from canvasController2.
                        CanvasController target = (CanvasController) changeCallback.value;
                        target.renderItem(item);
                        target.canvasView.invalidate();
                    }
                    // The revision is bumped before notifyChanged, so observers that are notified
                    // see the new value.
                    canvasController2.setRevision(canvasController2.getRevision() + 1);
                    canvasController2.notifyChanged();
                }
                return unit;
            case 2:
                return new SkillCatalog((Set) obj2, new AssetTextReader((Context) obj, 1));
            case 3:
                LessonItem item2 = (LessonItem) obj2;
                ItemGroup pageSize = (ItemGroup) obj;
                Rect2 rect = item2.rect;
                double width = pageSize.width;
                double height = pageSize.height;
                // Fit the item into the page at a 1.5 aspect ratio, keeping its center where possible
                double newWidth = Math.min(0.85 * width, 0.72 * height * 1.5);
                // For a 1000 by 800 page, 0.85 * 1000 = 850 is less than 0.72 * 800 * 1.5 = 864,
                // so newWidth is 850 and newHeight about 566.7; maxX is then 150, maxY about
                // 233.3, and the base rect sits at 75, 140.
                double newHeight = newWidth / 1.5;
                // newWidth is at most 0.85 of the width and newHeight at most 0.72 of the height,
                // so maxX and maxY stay non-negative.
                double maxX = width - newWidth;
                double maxY = height - newHeight;
                // x and y start from the old center minus half the new size; an item centered at x
                // 500 on the page above gives 500 - 425 = 75.
                item2.rect = Rect2.copyDefault(new Rect2(maxX / 2, maxY * 0.6, newWidth, newHeight),
                        Q.c_2.m(rect.centerX() - newWidth / 2, 0.0, maxX), Q.c_2.m(rect.centerY() - newHeight / 2, 0.0, maxY), 0.0, 12);
                return unit;
            case 4:
                ConversationStore conversationStore2 = (ConversationStore) obj2;
                NoteEditor noteEditor = (NoteEditor) obj;
                conversationStore2.clearBusy();
                if (!noteEditor.currentTool().isStroke()) {
                    noteEditor.selectTool(Tool.PEN);
                }
                return unit;
            case 5:
                NoteEditor noteEditor2 = (NoteEditor) obj2;
                LessonItem item3 = (LessonItem) obj;
                // Unlike variant 1 there is no membership check, and the page is flagged for
                // layout only when it is an ItemGroup.
                item3.collapsed = false;
                if (noteEditor2.getLayoutState().page instanceof app.notes.model.ItemGroup) ((app.notes.model.ItemGroup) noteEditor2.getLayoutState().page).needsLayout = true;
                noteEditor2.invalidateCanvas();
                noteEditor2.view.postInvalidateOnAnimation();
                return unit;
            case 6:
                ((T2.c_2) obj2).h((TeachingPlugin) obj);
                return unit;
            case 7:
                // The state is set to false before the Runnable runs, so the Runnable already sees
                // false.
                Runnable stopwatch = (Runnable) obj2;
                ((W.Z_2) obj).setValue(Boolean.FALSE);
                stopwatch.run();
                return unit;
            case 8:
                ((T2.c_2) obj2).h(NoteStateMapper.toNoteState((LessonItem) obj));
                return unit;
            case 9:
                ((W.Z_2) obj).setValue(((TeachingStyleSkill) obj2).id);
                return unit;
            case 10:
                StyleSkillStore skillStore = (StyleSkillStore) obj2;
                W.Z_2 errorState = (W.Z_2) obj;
                Object result;
                // Any Throwable from refresh, errors included, is caught and wrapped through
                // a.a_2.q rather than propagating.
                try {
                    skillStore.refresh(new RefreshRequest());
                    result = unit;
                } catch (Throwable th) {
                    result = a.a_2.q(th);
                }
                Throwable failure = F2.k_2.a(result);
                // A null message is written as the empty string; when no throwable comes back,
                // errorState is not written, so any earlier message stays.
                if (failure != null) {
                    String message = failure.getMessage();
                    errorState.setValue(message != null ? message : "");
                }
                return unit;
            case 11:
                EditorBinder editorBinder = (EditorBinder) obj2;
                CanvasRenderer canvasRenderer = (CanvasRenderer) obj;
                PageLayout pageLayout = editorBinder.pageLayout;
                // Origin, zoom, row rect offset and rotation are applied in that sequence, all
                // before anything is drawn.
                Point2 viewOrigin = pageLayout.getViewOrigin();
                canvasRenderer.translate(viewOrigin.x, viewOrigin.y);
                double zoom = pageLayout.zoom;
                canvasRenderer.scale(zoom, zoom);
                Rect2 rect2 = (Rect2) G2.o_2.Y0((List) pageLayout.rowRects);
                if (rect2 != null) {
                    canvasRenderer.translate(rect2.x, rect2.y);
                }
                pageLayout.applyRotation(canvasRenderer, editorBinder.rotation);
                NoteSnapshot noteSnapshot = editorBinder.inputRouter;
                PluginObject pluginObject = noteSnapshot.pluginObject;
                // A plugin object takes precedence over an ink stroke; when both are null, nothing
                // is drawn.
                if (pluginObject != null) {
                    pluginObject.draw(canvasRenderer);
                } else {
                    InkStroke inkStroke = noteSnapshot.inkStroke;
                    if (inkStroke != null) {
                        inkStroke.draw(canvasRenderer);
                    }
                }
                return unit;
            case 12:
                EditorBinder editorBinder2 = (EditorBinder) obj2;
                Tool tool = (Tool) obj;
                U2.j_2.c(tool);
                NoteEditor noteEditor3 = editorBinder2.editor;
                // Any other tool changes nothing beyond the U2.j_2.c call; the input router and
                // renderer state are reset before the tool manager and toolState receive the tool.
                if (tool == Tool.PAN || noteEditor3.pageRenderer.isEnabled("paperlab.ink")) {
                    editorBinder2.inputRouter.reset();
                    noteEditor3.pageRenderer.state.setValue(null);
                    editorBinder2.toolManager.setTool(tool);
                    editorBinder2.toolState.setValue(tool);
                }
                return unit;
            case 13:
                ((NoteEditor) obj2).selectTool((Tool) obj);
                return unit;
            case 14:
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) obj2;
                x.u_2 itemState = (x.u_2) obj;
                x.h_2 itemValue = (x.h_2) state.getValue();
                return new x.i_2(itemState, itemValue, new D0.a_2((Z2.g_2) itemState.d.f.getValue(), itemValue));
            default:
                j0.f_2 source = (j0.f_2) obj2;
                j0.d_2 holder = (j0.d_2) obj;
                return new y.e0_2(source, G2.x_2.b, holder);
        }
    }

    /**
     * Shortcut for variant 1. Its parameters come in the reverse of the stored order, so case 1
     * finds the controller in second and the item in first.
     */
    public ActionLambda2(CanvasController canvasController, LessonItem item) {
        this.variant = 1;
        this.second = canvasController;
        this.first = item;
    }
}
