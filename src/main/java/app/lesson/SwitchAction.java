/*
 * Bundles eight unrelated two-argument bodies behind one class, chosen by index and fed from three
 * captured objects whose meaning changes with the index. Each constructor fixes the index and
 * assigns the captures in its own order, so first, second and third must be read against the case
 * that uses them. Case 0 and the default emit content through the composer. Case 1 edits or adds a
 * lesson item, 2 draws lesson previews, 3 handles reply stream events, 4 delegates to LessonEntry,
 * 5 rebuilds a graph spec and 6 records pointer positions. Checked exceptions from any case escape
 * unwrapped through sneakyThrow.
 */
package app.lesson;

import android.graphics.Canvas;

import app.document.Document;
import app.document.Viewport;
import app.editor.wiring.ReaderComposables;
import app.editor2.ActionRunnable;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.LessonItem;
import app.plugin.PluginManager;
import app.render3.CanvasView;
import app.ui.compose.MethodRefLambda;
import app.ui.compose.NoteActionsCoroutine;
import app.ui.compose.NoteDocumentIo;
import app.ui.panel.PanelComposables;
import app.undo.MixedCommand;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Two-argument lambda shared by several lesson call sites; {@link #index} selects the body. */
public final class SwitchAction implements T2.e_2 {
    /**
     * Values 0 to 6 pick a case, and any other value runs the default branch. The three typed
     * constructors fix it at 3, 4 and 6.
     */
    public final int index;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes index 3. The reply reference goes into first and the preview callback into second,
     * because case 3 reads them from those slots.
     */
    public SwitchAction(T2.c_2 onPreview, U2.u_2 resultRef, JSONArray sources) {
        index = 3;
        second = onPreview;
        first = resultRef;
        third = sources;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        // Every case runs inside this try, so a JSONException from case 3 reaches the caller as is
        // rather than wrapped.
        try {
            switch (this.index) {
                case 0:
                    {
                        ConversationStore context = (ConversationStore) first;
                        T2.c_2 onEvent = (T2.c_2) second;
                        W.Z_2 state = (W.Z_2) third;
                        W.G_2 composer = (W.G_2) arg1;
                        int changed = (Integer) arg2;
                        if (composer.U(changed & 1, (changed & 3) != 2)) {
                            m0.q_2 modifier = u.D0_2.j(m0.n_2.a, 0.0F, 400, 1);
                            // The remembered coroutine is rebuilt when context or onEvent changes.
                            // State is not part of the check, so a new state object alone keeps
                            // the old coroutine.
                            boolean invalid = composer.i(context) | composer.g(onEvent);
                            Object remembered = composer.R();
                            if (invalid || remembered == W.j_2.a) {
                                remembered = new NoteActionsCoroutine(context, onEvent, state, 24);
                                composer.n0(remembered);
                            }
                            PanelComposables.Panel(modifier, null, null, null, null, null, false, null,
                                    (T2.c_2) remembered, composer, 6, 510);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    {
                        LessonItem lesson = (LessonItem) first;
                        CanvasController controller = (CanvasController) second;
                        T2.a_2 onDone = (T2.a_2) third;
                        String title = (String) arg1;
                        String html = (String) arg2;
                        U2.j_2.f("title", title);
                        U2.j_2.f("html", html);
                        // A non-null lesson means edit in place; null means create a new item from
                        // the title and html.
                        if (lesson != null) {
                            PluginManager plugins = controller.docSession;
                            // The edit is skipped when the lesson plugin is disabled (a null
                            // plugin manager counts as enabled), when c3.g_2.E0(html) is true,
                            // when html is longer than 280000 chars, or when the lesson is no
                            // longer in the document. onDone still runs afterwards.
                            if ((plugins == null || plugins.isEnabled("paperlab.lesson")) && !c3.g_2.E0(html)
                                    && html.length() <= 280000 && controller.noteDocument.contains(lesson)) {
                                Rect2 bounds = lesson.rect;
                                List children = lesson.annotations;
                                boolean locked = lesson.collapsed;
                                boolean collapsed = lesson.stopped;
                                app.notes.model.Viewport style = lesson.meta;
                                LessonItem edited = new LessonItem(title, html, bounds, children, locked, collapsed, style);
                                // The copy keeps the old selection flag. Every field except title and html is
                                // taken from the old lesson.
                                edited.highlighted = lesson.highlighted;
                                // The undo command is made from the item list copied before and
                                // after replace. The before copy must be taken before replace
                                // runs, or both snapshots would be equal.
                                List before = G2.o_2.w1(controller.noteDocument.items);
                                controller.noteDocument.replace(lesson, G5.b_2.b0(edited));
                                NoteDocumentIo undoStack = controller.undoStack;
                                Document document = controller.noteDocument;
                                List after = G2.o_2.w1(document.items);
                                undoStack.push(new MixedCommand(document, before, after));
                                // Revision bump, layout invalidation and change notification
                                // follow the undo push, so listeners see a state that can already
                                // be undone.
                                controller.setRevision(controller.getRevision() + 1);
                                controller.invalidateLayout();
                                controller.notifyDocumentChanged();
                            }
                        } else {
                            // New lessons are centred in the visible area at a 3:2 aspect ratio.
                            Rect2 visible = controller.canvasView.getViewport().visibleRect();
                            // Height is capped by both 72% of the width over 1.5 and 70% of the
                            // height. Example: for a visible area of 1000x800, height = min(480,
                            // 560) = 480 and width = 720, so left = x + 140 and top = y + 160.
                            double height = Math.min(visible.width * 0.72D / 1.5D, visible.height * 0.7D);
                            double width = height * 1.5D;
                            double left = visible.x + (visible.width - width) / 2.0D;
                            double top = visible.y + (visible.height - height) / 2.0D;
                            controller.addHtmlItem(new Rect2(left, top, width, height), title, html, null);
                        }
                        // Runs after both branches, including when an edit was skipped by the
                        // checks above.
                        onDone.a();
                        break;
                    }
                case 2:
                    {
                        Document document = (Document) first;
                        CanvasController controller = (CanvasController) second;
                        IdentityHashMap hosts = (IdentityHashMap) third;
                        Canvas canvas = (Canvas) arg1;
                        LessonCaptureGeometry geometry = (LessonCaptureGeometry) arg2;
                        U2.j_2.f("canvas", canvas);
                        U2.j_2.f("geometry", geometry);
                        // Lessons keep document order. Any lesson without a host in the identity
                        // map is dropped below, so previews can be shorter than lessons.
                        ArrayList items = document.items;
                        ArrayList lessons = new ArrayList<>();
                        for (Object item : items) {
                            if (item instanceof LessonItem) {
                                lessons.add(item);
                            }
                        }

                        ArrayList previews = new ArrayList<>();
                        for (Object item : lessons) {
                            LessonPreviewView host = (LessonPreviewView) hosts.get((LessonItem) item);
                            if (host != null) {
                                previews.add(host);
                            }
                        }

                        CanvasView view = controller.canvasView;
                        Viewport viewport = view.getViewport();
                        // The MethodRefLambda binds viewportToContent of the current viewport, so
                        // the drawer can map viewport points into content coordinates.
                        AiReplyParserKt.drawLessonPreviews(canvas, geometry, previews, view,
                                new MethodRefLambda(1, viewport, Viewport.class, "viewportToContent",
                                "viewportToContent(Lcom/belvalin/core/geometry/Pt;)Lcom/belvalin/core/geometry/Pt;", 0, 0,
                                9));
                        break;
                    }
                case 3:
                    {
                        T2.c_2 onPreview = (T2.c_2) second;
                        U2.u_2 resultRef = (U2.u_2) first;
                        JSONArray sources = (JSONArray) third;
                        String event = (String) arg1;
                        String payload = (String) arg2;
                        // Dispatches on String.hashCode, and each case checks with equals. A
                        // different event whose hash collides falls to break, as do unknown
                        // events, and returns Unit.
                        switch (event.hashCode()) {
                            case -318184504:
                                if (event.equals("preview")) {
                                    String text = new JSONObject(payload).getString("text");
                                    U2.j_2.e("getString(...)", text);
                                    // The preview text is passed through c3.g_2.U0 with 4000
                                    // before reaching onPreview.
                                    onPreview.h(c3.g_2.U0(4000, text));
                                }
                                break;
                            case 3089282:
                                if (event.equals("done")) {
                                    // Only a done event writes resultRef.b; the other events leave
                                    // it as it was.
                                    resultRef.b = AiReplyParserKt.parseReply(payload, sources);
                                }
                                break;
                            case 96784904:
                                if (event.equals("error")) {
                                    // An error event ends the stream with IllegalStateException
                                    // and a fixed message, which propagates out of e.
                                    throw new IllegalStateException("回复未完成，请检查连接或模型设置后重试");
                                }
                                break;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 4:
                    {
                        String text = (String) first;
                        m0.q_2 modifier = (m0.q_2) second;
                        T2.a_2 onClick = (T2.a_2) third;
                        W.G_2 composer = (W.G_2) arg1;
                        ((Integer) arg2).getClass();
                        // arg2 is only null-checked by getClass; LessonEntry always receives
                        // W.p_2.L(7) as its flags.
                        AiReplyParserKt.LessonEntry(text, modifier, onClick, composer, W.p_2.L(7));
                        break;
                    }
                case 5:
                    {
                        TwoDFormulaArtifact artifact = (TwoDFormulaArtifact) first;
                        LessonHtmlBuilder builder = (LessonHtmlBuilder) second;
                        T2.e_2 onResult = (T2.e_2) third;
                        List edited = (List) arg1;
                        List sources = (List) arg2;
                        U2.j_2.f("edited", edited);
                        U2.j_2.f("sources", sources);
                        // The b and n fields of the returned pair are cast to String and passed to
                        // onResult as its two arguments.
                        F2.h_2 merged = PluginParser.rebuildGraphSpec(artifact, edited, builder, sources);
                        onResult.e((String) merged.b, (String) merged.n);
                        break;
                    }
                case 6:
                    {
                        NoteEditor editor = (NoteEditor) first;
                        W.Z_2 points = (W.Z_2) third;
                        W.Z_2 lastPoint = (W.Z_2) second;
                        G0.x_2 change = (G0.x_2) arg1;
                        s0.a_2 offset = (s0.a_2) arg2;
                        U2.j_2.f("change", change);
                        long position = change.c;
                        // While editor.getLoading() is true, positions are added to points;
                        // otherwise only lastPoint is overwritten.
                        if (editor.getLoading()) {
                            // Only record a new point once it is at least 2px away from the last one.
                            s0.a_2 last = (s0.a_2) G2.o_2.f1((List) points.getValue());
                            // When f1 yields null, as for the very first point, the position is
                            // appended without a distance check.
                            if (last == null || s0.a_2.e(s0.a_2.f(last.a, position)) >= 2.0F) {
                                points.setValue(G2.o_2.l1((List) points.getValue(), new s0.a_2(position)));
                            }
                        } else {
                            lastPoint.setValue(new s0.a_2(position));
                        }
                        // Called in both branches, after the position has been read from change.c.
                        change.a();
                        break;
                    }
                default:
                    {
                        Integer selection = (Integer) first;
                        NoteEditor editor = (NoteEditor) second;
                        T2.a_2 onClick = (T2.a_2) third;
                        W.G_2 composer = (W.G_2) arg1;
                        int changed = (Integer) arg2;
                        if (composer.U(changed & 1, (changed & 3) != 2)) {
                            // All three captures feed the change check, so a change to any one of
                            // them rebuilds the ActionRunnable.
                            boolean invalid = composer.g(selection) | composer.g(editor) | composer.g(onClick);
                            Object remembered = composer.R();
                            if (invalid || remembered == W.j_2.a) {
                                remembered = new ActionRunnable(selection, onClick, editor, 15);
                                composer.n0(remembered);
                            }
                            // The third argument is true only when selection is non-null.
                            S.u1_2.l((T2.a_2) remembered, null, selection != null, null, null, null,
                                    ReaderComposables.cachedLambda20, composer, 805306368, 506);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor. The caller supplies the index and must put each capture in the slot
     * that case reads.
     */
    public SwitchAction(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes index 4 for the LessonEntry call, with text, modifier and onClick in first, second and
     * third.
     */
    public SwitchAction(String text, m0.q_2 modifier, T2.a_2 onClick, int flags) {
        index = 4;
        first = text;
        second = modifier;
        third = onClick;
    }

    /**
     * Fixes index 6. points goes into third and lastPoint into second, which is how case 6 reads
     * them.
     */
    public SwitchAction(NoteEditor editor, W.Z_2 points, W.Z_2 lastPoint) {
        index = 6;
        first = editor;
        third = points;
        second = lastPoint;
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
