/*
 * Runs one UI action chosen by kind, casting the five constructor arguments to whatever that kind
 * needs, so a wrong argument order fails with ClassCastException when a() runs. Kind 0 draws
 * highlighter annotations for visible pages and kind 9 renders a lesson capture. The other kinds
 * reset or set Compose state, switch editor layouts, activate plugin contributions, import an AI
 * reply into a conversation, drop the last JSON region, or export a skill or plugin as JSON.
 */
package app.editor;

import android.content.Context;

import app.ui.compose.PluginTask;
import app.ui.compose.ListTransformer;
import app.geometry.Point2;
import app.geometry.Rect2;
import helpers.StateUpdates;
import app.text.StringConcat;
import app.lesson.AiReplyParserKt;
import app.lesson.AssistantArtifact;
import app.lesson.AssistantTurn;
import app.lesson.ConversationStore;
import app.lesson.LessonCaptureGeometry;
import app.lesson.TeachingPlugin;
import app.lesson.TeachingStyleSkill;
import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.notes.model.PageStyle;
import app.pdf.CanvasRenderer;
import app.plugin.PluginContribution;
import app.plugin.WorkspaceKt;
import app.plugin.PluginManager;
import app.plugin.PluginInputSession;
import app.sync.AccountSession;
import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.StreamReader;
import app.editor2.NoteEditor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UiActionTask implements T2.a_2, functions.Action {

    public final int kind;

    public final Object subject;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public UiActionTask(final Object subject, final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 walks the pages like PageRenderTask but sets no view clip and draws
                    // AnnotationDrawTask kind 1, which tests stroke bounds directly, so the clip
                    // is converted to page coordinates first.
                    final CanvasRenderer canvas = (CanvasRenderer) this.subject;
                    final Point2 origin = (Point2) this.first;
                    final PageLayout layout = (PageLayout) this.second;
                    final Z2.e_2 range = (Z2.g_2) this.third;
                    final Rect2 clip = (Rect2) this.fourth;
                    canvas.translate(origin.x, origin.y);
                    final double zoom = layout.zoom;
                    canvas.scale(zoom, zoom);
                    final int size = layout.document.pages.size();
                    for (int i = 0; i < size; i++) {
                        final int start = range.b;
                        if (i <= range.n && start <= i) {
                            final Rect2 rowRect = (Rect2) G2.o_2.Z0((List) layout.rowRects, i);
                            if (rowRect != null && rowRect.intersects(clip)) {
                                final ItemGroup page = (ItemGroup) layout.document.pages.get(i);
                                // E.g. a clip at x=500 over a row starting at x=120 is shifted to
                                // x=380 before toPageCoordinates applies the page's own mapping.
                                final Rect2 localClip = layout.toPageCoordinates(page, clip.offset(-rowRect.x, -rowRect.y));
                                canvas.withSave(new AnnotationDrawTask(canvas, rowRect, layout, page, localClip, 1));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    // Kind 1 resets the filters: the three text states become empty, the sort key
                    // becomes "latest" and the counter becomes 0; break leads to the shared Unit
                    // return.
                    final W.Z_2 firstState = (W.Z_2) this.subject;
                    final W.Z_2 secondState = (W.Z_2) this.first;
                    final W.Z_2 thirdState = (W.Z_2) this.second;
                    final W.Z_2 sortState = (W.Z_2) this.third;
                    final W.f0_2 counterState = (W.f0_2) this.fourth;
                    firstState.setValue("");
                    secondState.setValue("");
                    thirdState.setValue("");
                    sortState.setValue("latest");
                    StateUpdates.setInt(counterState, 0);
                    break;
                }
                case 2: {
                    final W.Z_2 selection = (W.Z_2) this.subject;
                    final W.Z_2 text = (W.Z_2) this.first;
                    final W.Z_2 doneFlag = (W.Z_2) this.second;
                    final AccountSession session = (AccountSession) this.third;
                    final W.Z_2 promptFlag = (W.Z_2) this.fourth;
                    // A null session counts as signed out, so only the prompt flag is raised; when
                    // signed in, the selection and text are cleared before the done flag is set.
                    if (session != null && session.isSignedIn()) {
                        selection.setValue(null);
                        text.setValue("");
                        StateUpdates.setBoolean(doneFlag, true);
                    } else {
                        StateUpdates.assignBoolean(promptFlag, true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    final BrowseEntry entry = (BrowseEntry) this.subject;
                    final W.Z_2 selected = (W.Z_2) this.first;
                    final W.Z_2 pending = (W.Z_2) this.second;
                    final W.Z_2 cleared = (W.Z_2) this.third;
                    final W.Z_2 visible = (W.Z_2) this.fourth;
                    // Kind 3 stores the entry's path as the selection, clears the pending and
                    // cleared states, and hides the view.
                    selected.setValue(entry.path);
                    pending.setValue(null);
                    StateUpdates.clear(cleared);
                    visible.setValue(Boolean.FALSE);
                    break;
                }
                case 4: {
                    // Kind 4 hides the view first, then clears the selection, cancels any tool
                    // session and resets the overlay, so the tool session is cancelled before the
                    // layout changes.
                    final NoteEditor noteEditor = (NoteEditor) this.subject;
                    final String layoutName = (String) this.first;
                    final PluginManager panelState = (PluginManager) this.second;
                    final PluginContribution contribution = (PluginContribution) this.third;
                    ((W.Z_2) this.fourth).setValue(Boolean.FALSE);
                    noteEditor.getSelectionController().clear();
                    final CanvasController canvasController = noteEditor.getCanvasController();
                    if (canvasController != null) {
                        final PluginInputSession activeSession = canvasController.toolController;
                        if (activeSession != null) {
                            activeSession.cancel();
                        }
                    }
                    noteEditor.overlayState.reset();
                    // Only "textbook" and "paged" switch the layout; any other name keeps the
                    // current layout, and the contribution still becomes the active source.
                    if (U2.j_2.b(layoutName, "textbook")) {
                        noteEditor.switchToTextbook();
                    } else if (U2.j_2.b(layoutName, "paged")) {
                        noteEditor.switchToPaged();
                    }
                    final String contributionId = contribution.getId();
                    panelState.activeSource.setValue(contributionId);
                    break;
                }
                case 5: {
                    final PluginContribution contribution = (PluginContribution) this.subject;
                    final W.Z_2 visible = (W.Z_2) this.first;
                    final NoteEditor noteEditor = (NoteEditor) this.second;
                    final PluginManager panelState = (PluginManager) this.third;
                    final e3.u_2 scope = (e3.u_2) this.fourth;
                    // Kind 5 hides the view before activating the contribution with the editor,
                    // plugin manager and scope.
                    visible.setValue(Boolean.FALSE);
                    WorkspaceKt.activateContribution(noteEditor, panelState, scope, contribution);
                    break;
                }
                case 6:
                    // Kind 6 applies a PageStyle whose four fields are all null, and passes the
                    // editor and the four states through unchanged.
                    StreamReader.applyStyle((NoteEditor) this.subject, (W.Z_2) this.first, (W.Z_2) this.second, (W.Z_2) this.third, (W.Z_2) this.fourth,
                            new PageStyle(null, null, null, null));
                    break;
                case 7: {
                    final ConversationStore store = (ConversationStore) this.subject;
                    final T2.c_2 onImported = (T2.c_2) this.first;
                    final androidx.compose.runtime.State input = (W.Z_2) this.second;
                    final W.Z_2 dialogVisible = (W.Z_2) this.third;
                    final W.Z_2 error = (W.Z_2) this.fourth;
                    // Any Exception becomes a message in the error state, with a fixed fallback
                    // text when the message is null. The dialog then stays open, and steps already
                    // done, such as setArtifact, are not undone.
                    try {
                        final AssistantArtifact artifact = AiReplyParserKt.buildHtmlArtifact((String) input.getValue(), null);
                        store.setArtifact(artifact, store.currentId());
                        // The list given to ListTransformer is built from the active
                        // conversation's messages and two AssistantTurn values: a user turn, then
                        // an assistant turn that carries the artifact title.
                        final ArrayList turns = G2.o_2.l1(G2.o_2.l1(store.getActiveConversation().messages,
                                new AssistantTurn("user", "\u5bfc\u5165 AI \u8fd4\u56de\u5185\u5bb9")),
                                new AssistantTurn("assistant", "\u5df2\u63a5\u6536\u300c" + artifact.title + "\u300d\u3002"));
                        final ListTransformer update = new ListTransformer(3, turns);
                        store.updateConversation(store.currentId(), update);
                        // Only after the conversation is updated are the modified flag set, the
                        // dialog hidden and onImported, if given, called with the artifact.
                        store.setModified(true);
                        dialogVisible.setValue(Boolean.FALSE);
                        if (onImported != null) {
                            onImported.h(artifact);
                        }
                    } catch (Exception e) {
                        final String message = e.getMessage();
                        error.setValue(message == null ? "\u5185\u5bb9\u65e0\u6cd5\u63a5\u6536" : message);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    final JSONArray regions = (JSONArray) this.subject;
                    final T2.c_2 onChanged = (T2.c_2) this.first;
                    final JSONObject source = (JSONObject) this.second;
                    final W.Z_2 changed = (W.Z_2) this.third;
                    final androidx.compose.runtime.State listener = (W.Z_2) this.fourth;
                    // With one region or none, removing the last leaves nothing, so onChanged gets
                    // null. Otherwise a copy parsed from source's text is edited, which leaves
                    // source itself untouched.
                    if (regions.length() <= 1) {
                        onChanged.h(null);
                    } else {
                        final JSONObject copy = new JSONObject(source.toString());
                        // The removed index comes from regions, so regions must match the copy's
                        // "regions" array in length; e.g. 3 regions removes index 2.
                        copy.getJSONArray("regions").remove(regions.length() - 1);
                        onChanged.h(copy);
                    }
                    // Both the changed state and the listener currently held in state receive
                    // true, after onChanged has been called.
                    final Boolean done = Boolean.TRUE;
                    changed.setValue(done);
                    ((T2.c_2) listener.getValue()).h(done);
                    break;
                }
                case 9: {
                    final CanvasRenderer canvas = (CanvasRenderer) this.subject;
                    final LessonCaptureGeometry capture = (LessonCaptureGeometry) this.first;
                    final ArrayList items = (ArrayList) this.second;
                    final T2.f_2 background = (T2.f_2) this.third;
                    final T2.e_2 foreground = (T2.e_2) this.fourth;
                    // Scaling before translating by the negative capture origin maps the capture's
                    // top-left to (0,0); e.g. with rect.x=100 and scale 2, page x=150 lands at
                    // pixel 100. The clip is then set in page coordinates.
                    final double scale = capture.scale;
                    canvas.scale(scale, scale);
                    final Rect2 bounds = capture.rect;
                    canvas.translate(-bounds.x, -bounds.y);
                    canvas.clipRect(bounds);
                    // Background and foreground each draw inside their own save/restore. Each
                    // catch restores before rethrowing, so a failure leaves the save stack
                    // balanced, and a null drawer just gets an empty save/restore.
                    canvas.save();
                    if (background != null) {
                        try {
                            background.d(canvas, scale, bounds);
                        } catch (Throwable e) {
                            canvas.restore();
                            throw e;
                        }
                    }
                    canvas.restore();
                    canvas.save();
                    if (foreground != null) {
                        try {
                            foreground.e(canvas, bounds);
                        } catch (Throwable e) {
                            canvas.restore();
                            throw e;
                        }
                    }
                    canvas.restore();
                    // Items are drawn in list order, later ones on top, each inside save/restore
                    // in a finally block so one item's transform or clip cannot affect the next.
                    final int size = items.size();
                    int i = 0;
                    while (i < size) {
                        final Object element = items.get(i);
                        i++;
                        final CanvasItem item = (CanvasItem) element;
                        canvas.save();
                        try {
                            item.draw(canvas);
                        } finally {
                            canvas.restore();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    final TeachingStyleSkill skill = (TeachingStyleSkill) this.subject;
                    final e3.u_2 scope = (e3.u_2) this.first;
                    final Context context = (Context) this.second;
                    final W.Z_2 busy = (W.Z_2) this.third;
                    final W.Z_2 status = (W.Z_2) this.fourth;
                    // The file name is the skill name plus a fixed suffix, and the JSON is
                    // indented by two spaces. Both go with the context and the busy and status
                    // states into a PluginTask, which is handed with the scope to e3.w_2.r.
                    final String fileName = skill.name.concat(".paperlab-style.json");
                    final String json = skill.toJson().toString(2);
                    U2.j_2.e("toString(...)", json);
                    e3.w_2.r(scope, null,
                            new PluginTask((Object) context, (Object) busy, (Object) fileName, (Object) json, (Object) status,
                            (J2.c_2) null, 27), 3);
                    break;
                }
                default: {
                    // Every kind above 10 or below 0 lands here and exports a TeachingPlugin the
                    // same way as kind 10, with its own file suffix.
                    final TeachingPlugin plugin = (TeachingPlugin) this.subject;
                    final e3.u_2 scope = (e3.u_2) this.first;
                    final Context context = (Context) this.second;
                    final W.Z_2 busy = (W.Z_2) this.third;
                    final W.Z_2 status = (W.Z_2) this.fourth;
                    final String fileName = StringConcat.concat(plugin.name, ".paperlab-plugin.json");
                    final String json = plugin.toJson().toString(2);
                    U2.j_2.e("toString(...)", json);
                    e3.w_2.r(scope, null,
                            new PluginTask((Object) context, (Object) busy, (Object) fileName, (Object) json, (Object) status,
                            (J2.c_2) null, 27), 3);
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to the type variable is unchecked, and T is inferred as a runtime exception at the
     * call site, so the original throwable escapes without a throws clause. The method never
     * returns normally, so the throw in front of its call is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
