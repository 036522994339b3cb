/*
 * Gathers many small note-editor actions behind one two-argument function, with kind choosing the
 * action once at construction. Cases 0 to 7, 14 to 20 and the default receive a composer and an
 * int of change flags, and they emit editor UI: toolbars, lesson panels, footers, table controls
 * and short texts. Cases 8 to 13 and 21 to 22 instead change or query the editor. They add an item
 * with undo, draw page patterns and overlays, open PDF links from a tap, replace a palette color,
 * post a page notice and convert page rectangles. The stored editor is the only state the cases
 * share.
 */
package app.ui3;

import S.U2_2;
import S.u1_2;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.editor.NoteCanvasController;
import app.editor.PageLayout;
import app.geometry.Point2;
import app.geometry.Rect2;
import drawing.Canvas2;
import app.lesson.AiReplyParserKt;
import app.editor2.CanvasController;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;
import app.editor2.PostLayoutAction;
import app.editor2.StreamReader;
import app.editor2.TableUiKt;
import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import app.notes.model.PluginObject;
import app.pdf.CanvasRenderer;
import app.pdf.PageResult;
import app.pdf.PdfLink;
import app.pdf.PageLoadNotifier;
import app.pdf.PdfRenderSession;
import app.plugin.PluginManager;
import app.refs.OpenAssistantRef;
import app.render.RenderTask;
import app.stubs.ActionStub;
import app.text.BuilderUtils;
import app.undo.AddItemCommand;
import app.widget.IconButtons;

/**
 * Runs one of many actions chosen by `kind`. Each case casts `first` and `second` to its own
 * expected types, so a caller passing other types gets a ClassCastException. Most cases return
 * kotlin.Unit.INSTANCE; case 11 returns a Boolean, and cases 21 and 22 return the converted rect.
 */
public final class PageLambda implements T2.e_2 {
    /**
     * Fixed for the instance. Any value outside 0 to 22, negatives included, runs the default
     * case.
     */
    public final int kind;
    /**
     * Each case copies this into a local of the same name before using it.
     */
    public final NoteEditor editor;

    /**
     * Takes i directly as kind.
     */
    public PageLambda(NoteEditor pageView, int i) {
        kind = i;
        editor = pageView;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    int changed = (Integer) second;
                    u.u_2 boxScope = u.u_2.a;
                    m0.i_2 alignment = m0.b_2.b;
                    W.c_2 empty = W.j_2.a;
                    // notSkippable is false only when the low two bits of changed equal 2, so
                    // changed 6 (binary 110) gives false and 7 gives true. forceFlag is the lowest
                    // bit alone. Both go to U; when U returns false, only X runs and nothing below
                    // is emitted.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    M0.G0_2 applier = composer.a;
                    if (composer.U(forceFlag, notSkippable)) {
                        // Despite its name, readOnly holds isInfiniteCanvas(): true takes the
                        // controller-based branch and false takes the page branch below.
                        boolean readOnly = editor.isInfiniteCanvas();
                        PluginManager plugins = editor.pageRenderer;
                        if (readOnly) {
                            // Each branch opens its own d0 group here. The two q(false) calls
                            // after the plugin check close the inner plugin group first and this
                            // group second.
                            composer.d0(-794783137);
                            CanvasController controller = editor.getCanvasController();
                            // A fresh CanvasCallback(controller, 0) is stored with n0 only when
                            // g(controller) is true or R returned the empty marker; otherwise the
                            // object R returned is reused.
                            boolean controllerChanged = composer.g(controller);
                            Object rememberedFirst = composer.R();
                            if (controllerChanged || rememberedFirst == empty) {
                                rememberedFirst = new CanvasCallback(controller, 0);
                                composer.n0(rememberedFirst);
                            }
                            T2.c_2 firstCallback = (T2.c_2) rememberedFirst;
                            u.G_2 fillModifier = u.D0_2.c;
                            // The second callback repeats the check with fresh g and R calls and
                            // uses CanvasCallback kind 1.
                            boolean controllerChanged2 = composer.g(controller);
                            Object rememberedSecond = composer.R();
                            if (controllerChanged2 || rememberedSecond == empty) {
                                rememberedSecond = new CanvasCallback(controller, 1);
                                composer.n0(rememberedSecond);
                            }
                            // IconButton receives the first callback, the fill modifier and the
                            // second callback, with 48 and 0 as its trailing ints.
                            IconButtons.IconButton(firstCallback, fillModifier, (T2.c_2) rememberedSecond, composer, 48, 0);
                            // The lesson panel is emitted when either plugin is present. With
                            // neither, only the empty group -871120916 is opened, the same key the
                            // page branch uses for that case.
                            if (!plugins.hasPlugin("paperlab.lesson") && !plugins.hasPlugin("paperlab.assistant")) {
                                composer.d0(-871120916);
                            } else {
                                composer.d0(805655419);
                                // Emit a box layout node hosting the lesson panel
                                K0.S_2 measurePolicy = u.q_2.d(alignment, false);
                                // keyHash folds the long composer.T into an int with
                                // Long.hashCode, and it is set on the node through J with
                                // M0.g_2.g.
                                int keyHash = Long.hashCode(composer.T);
                                W.m0_2 locals = composer.m();
                                m0.q_2 modifier = m0.a_2.c(composer, fillModifier);
                                M0.h_2.a.getClass();
                                M0.f_2 nodeFactory = M0.g_2.b;
                                composer.g0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.q0();
                                }
                                W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                W.p_2.J(M0.g_2.e, composer, locals);
                                Integer keyHashValue = keyHash;
                                W.p_2.J(M0.g_2.g, composer, keyHashValue);
                                W.p_2.F(composer, M0.g_2.h);
                                W.p_2.J(M0.g_2.d, composer, modifier);
                                // Unlike the button callbacks, the four stubs are not tied to any
                                // g check. Each ActionStub(25) is made and stored only when R
                                // returns the empty marker, and otherwise the stored one is
                                // reused.
                                Object rememberedStub1 = composer.R();
                                if (rememberedStub1 == empty) {
                                    rememberedStub1 = new ActionStub(25);
                                    composer.n0(rememberedStub1);
                                }
                                T2.a_2 stub1 = (T2.a_2) rememberedStub1;
                                Object rememberedStub2 = composer.R();
                                if (rememberedStub2 == empty) {
                                    rememberedStub2 = new ActionStub(25);
                                    composer.n0(rememberedStub2);
                                }
                                T2.a_2 stub2 = (T2.a_2) rememberedStub2;
                                Object rememberedStub3 = composer.R();
                                if (rememberedStub3 == empty) {
                                    rememberedStub3 = new ActionStub(25);
                                    composer.n0(rememberedStub3);
                                }
                                T2.a_2 stub3 = (T2.a_2) rememberedStub3;
                                Object rememberedStub4 = composer.R();
                                if (rememberedStub4 == empty) {
                                    rememberedStub4 = new ActionStub(25);
                                    composer.n0(rememberedStub4);
                                }
                                // CanvasLessonPanel gets the controller, false for both boolean
                                // slots and the four stubs, with 14380422 as its flags.
                                AiReplyParserKt.CanvasLessonPanel(controller, false, stub1, false, stub2, stub3, (T2.a_2) rememberedStub4, composer, 14380422);
                                composer.q(true);
                            }
                            composer.q(false);
                            composer.q(false);
                        } else {
                            // The page branch has the same structure as the infinite canvas one.
                            // Here the callbacks are keyed on `editor` rather than the controller,
                            // and the panel content gets the box scope and the editor.
                            composer.d0(-794260508);
                            boolean editorChanged = composer.g(editor);
                            Object rememberedFirst = composer.R();
                            if (editorChanged || rememberedFirst == empty) {
                                rememberedFirst = new EditorCallback(editor, 0);
                                composer.n0(rememberedFirst);
                            }
                            T2.c_2 firstCallback = (T2.c_2) rememberedFirst;
                            u.G_2 fillModifier = u.D0_2.c;
                            boolean editorChanged2 = composer.g(editor);
                            Object rememberedSecond = composer.R();
                            if (editorChanged2 || rememberedSecond == empty) {
                                rememberedSecond = new EditorCallback(editor, 1);
                                composer.n0(rememberedSecond);
                            }
                            IconButtons.IconButton(firstCallback, fillModifier, (T2.c_2) rememberedSecond, composer, 48, 0);
                            if (!plugins.hasPlugin("paperlab.lesson") && !plugins.hasPlugin("paperlab.assistant")) {
                                composer.d0(-871120916);
                            } else {
                                composer.d0(805670889);
                                // Emit a box layout node hosting the lesson panel
                                K0.S_2 measurePolicy = u.q_2.d(alignment, false);
                                int keyHash = Long.hashCode(composer.T);
                                W.m0_2 locals = composer.m();
                                m0.q_2 modifier = m0.a_2.c(composer, fillModifier);
                                M0.h_2.a.getClass();
                                M0.f_2 nodeFactory = M0.g_2.b;
                                composer.g0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.q0();
                                }
                                W.p_2.J(M0.g_2.f, composer, measurePolicy);
                                W.p_2.J(M0.g_2.e, composer, locals);
                                Integer keyHashValue = keyHash;
                                W.p_2.J(M0.g_2.g, composer, keyHashValue);
                                W.p_2.F(composer, M0.g_2.h);
                                W.p_2.J(M0.g_2.d, composer, modifier);
                                // LessonPanelContent takes nulls and false for its other slots,
                                // with 6 and 30 as its trailing ints; no stubs are remembered on
                                // this branch.
                                AiReplyParserKt.LessonPanelContent(boxScope, editor, null, null, false, null, composer, 6, 30);
                                composer.q(true);
                            }
                            // The inner plugin group is closed before renderStatus, so the status
                            // lands inside the outer page group whether or not the panel was
                            // shown. The infinite canvas branch emits no status.
                            composer.q(false);
                            StreamReader.renderStatus(editor, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    int changed = (Integer) second;
                    // Same skip test as case 0. A group is opened only when U returns true, so a
                    // skipped pass emits no group at all.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // On the infinite canvas only an empty group is opened, so the screen is absent
                        // but the d0/q pairing still holds.
                        if (!editor.isInfiniteCanvas()) {
                            composer.d0(-1268587867);
                            CodeBlockUi.EditorScreen(editor, null, null, null, null, null, composer, 0, 62);
                        } else {
                            composer.d0(-749277650);
                        }
                        composer.q(false);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The assistant button appears only with the paperlab.assistant plugin;
                        // unlike case 0, the lesson plugin alone does not show it.
                        if (editor.pageRenderer.hasPlugin("paperlab.assistant")) {
                            composer.d0(1989263280);
                            boolean editorChanged = composer.g(editor);
                            Object openAssistant = composer.R();
                            // The OpenAssistantRef naming openAssistant()V on this editor is
                            // rebuilt when g(editor) is true or R returned the empty marker. It is
                            // then cast through U2.h_2 to T2.a_2 for the call below.
                            if (editorChanged || openAssistant == W.j_2.a) {
                                openAssistant = new OpenAssistantRef(0, editor, NoteEditor.class, "openAssistant", "openAssistant()V", 0, 0, 4);
                                composer.n0(openAssistant);
                            }
                            u1_2.l((T2.a_2) (U2.h_2) openAssistant, null, false, null, null, null, ComposableSingletons.lambda13, composer, 805306368, 510);
                        } else {
                            composer.d0(1459759535);
                        }
                        composer.q(false);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Formats the last_token string resource with editor.getLastToken() as its
                        // only argument and hands it to U2_2.b. The other slots get zero, false or
                        // null, apart from the composer and 262142.
                        U2_2.b(Q.c_2.Z(R.string.last_token, new Object[]{editor.getLastToken()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Cases 4 and 5 behave the same, as do 6 and 7, 15 and 16, 17 and 18, and 21 and 22.
            case 4:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    StreamReader.renderFooter(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    StreamReader.renderFooter(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    StreamReader.renderPanel(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    StreamReader.renderPanel(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    NoteEditor editor = this.editor;
                    PluginObject item = (PluginObject) second;
                    U2.j_2.f("target", first);
                    U2.j_2.f("item", item);
                    ItemGroup target = (ItemGroup) first;
                    // redo applies the add at once, and only then is the command pushed onto
                    // undoStack, so the stack holds only commands that have already run. Pushing
                    // without redo would leave an undo entry for an item never added.
                    AddItemCommand addItemCommand = new AddItemCommand(target, item);
                    addItemCommand.redo();
                    editor.undoStack.push(addItemCommand);
                    PageLayout pageLayout = editor.canvasState;
                    // After the change, the document is marked dirty and the UI state refreshed.
                    // evictPage is then called for the target, and postInvalidateOnAnimation asks
                    // the root view to redraw on the next animation frame.
                    pageLayout.document.dirty = true;
                    editor.refreshUiState();
                    pageLayout.evictPage(target);
                    editor.rootContainer.postInvalidateOnAnimation();
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    NoteEditor editor = this.editor;
                    ItemGroup page = (ItemGroup) first;
                    Canvas2 canvas2 = (Canvas2) second;
                    U2.j_2.f("page", page);
                    U2.j_2.f("r", canvas2);
                    // The pattern is drawn with the whole document from canvasState, not from the
                    // page alone.
                    NoteEditor.drawPagePattern(editor.canvasState.document, page, canvas2);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    NoteEditor editor = this.editor;
                    CanvasRenderer canvasRenderer = (CanvasRenderer) first;
                    Canvas canvas = (Canvas) second;
                    U2.j_2.f("renderer", canvasRenderer);
                    U2.j_2.f("<unused var>", canvas);
                    NoteCanvasController noteCanvasController = editor.toolController;
                    PageLayout pageLayout = editor.canvasState;
                    // The tool overlay is drawn first; work for the current page is then deferred
                    // on the same renderer.
                    noteCanvasController.drawOverlay(canvasRenderer);
                    // current becomes null when the layout's page is not an ItemGroup, and that
                    // later skips the deferral.
                    Object current = editor.getLayoutState().page;
                    ItemGroup currentPage = current instanceof ItemGroup ? (ItemGroup) current : null;
                    // Index of the current page in the document, or -1 when absent
                    Iterator iterator = pageLayout.document.pages.iterator();
                    // Pages are matched by identity. With pages [A, B, C] and current page B,
                    // index ends at 1; if no page is that same object, index is -1.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if ((ItemGroup) iterator.next() == currentPage) {
                            break;
                        }
                        index++;
                    }
                    // Z0 is given rowRects and the index, which may be -1. The deferral needs both
                    // currentPage and pageRect to be non-null.
                    Rect2 pageRect = (Rect2) G2.o_2.Z0((List) pageLayout.rowRects, index);
                    if (currentPage != null && pageRect != null) {
                        // ActionDispatcher kind 11 carries the editor, the renderer, the page's
                        // rectangle and the page.
                        canvasRenderer.defer(new ActionDispatcher(editor, canvasRenderer, pageRect, currentPage, 11));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    NoteEditor editor = this.editor;
                    // Returns a Boolean that is true only when a link was found and opened on this
                    // call. Every other path returns false, including one that starts loading
                    // links.
                    int pageIndex = (Integer) first;
                    Point2 pageLocal = (Point2) second;
                    U2.j_2.f("pageLocal", pageLocal);
                    PdfRenderSession pdfRenderSession = editor.pdfDocument;
                    boolean handled;
                    if (pdfRenderSession != null) {
                        // The PDF page number is read from page.columns; a null there, a missing
                        // session or a missing page ends with false.
                        ItemGroup page = (ItemGroup) G2.o_2.Z0(editor.canvasState.document.pages, pageIndex);
                        if (page != null) {
                            Integer pdfPage = page.columns;
                            if (pdfPage != null) {
                                int pdfPageIndex = pdfPage;
                                double width = page.width;
                                // A width or height at or below zero stops here, so the divisions
                                // below never divide by zero. For example, pageLocal (150, 100) on
                                // a 300 by 400 page gives relativeX 0.5 and relativeY 0.25.
                                if (!(width <= 0.0)) {
                                    double height = page.height;
                                    if (!(height <= 0.0)) {
                                        float relativeX = (float) (pageLocal.x / width);
                                        float relativeY = (float) (pageLocal.y / height);
                                        PageResult pageResult = pdfRenderSession.pageLinks;
                                        // Links already loaded for this PDF page are searched at
                                        // once. A miss falls through and returns false without
                                        // loading anything.
                                        if (pageResult != null && pageResult.pageIndex == pdfPageIndex) {
                                            PdfLink pdfLink = pdfRenderSession.linkAt(relativeX, relativeY, pdfPageIndex);
                                            if (pdfLink != null) {
                                                editor.openLink(pdfLink);
                                                handled = true;
                                                return handled;
                                            }
                                        } else {
                                            // Otherwise a PostLayoutAction carrying the relative
                                            // point is prepared. Nothing more happens when the
                                            // session is closed or lacks link content.
                                            PostLayoutAction postLayoutAction = new PostLayoutAction(editor, pdfRenderSession, pdfPageIndex, relativeX, relativeY);
                                            if (!pdfRenderSession.closed && pdfRenderSession.supportsLinkContent) {
                                                PageResult loadedLinks = pdfRenderSession.pageLinks;
                                                // pageLinks is read again, since it may differ from
                                                // the first read. If it now matches this page, a()
                                                // is called on the action directly rather than
                                                // queuing it.
                                                if (loadedLinks != null && loadedLinks.pageIndex == pdfPageIndex) {
                                                    postLayoutAction.a();
                                                } else {
                                                    // Load the page's links in the background, then retry the tap
                                                    Executor singleExecutor = pdfRenderSession.getPrefetchExecutor();
                                                    // A null executor leaves the tap unhandled with no
                                                    // retry.
                                                    if (singleExecutor != null) {
                                                        try {
                                                            singleExecutor.execute(new RenderTask(pdfRenderSession, postLayoutAction, pdfPageIndex));
                                                        } catch (Throwable th) {
                                                            // Any Throwable from execute, such as a rejected
                                                            // task, goes to a.a_2.q instead of escaping this
                                                            // call.
                                                            a.a_2.q(th);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    handled = false;
                    return handled;
                }
            case 12:
                {
                    NoteEditor editor = this.editor;
                    Integer position = (Integer) first;
                    int index = position;
                    Color2 color2 = (Color2) second;
                    U2.j_2.f("color", color2);
                    // An index below zero or past the end is ignored with no change. For example,
                    // colors [red, green, blue] with index 1 and black give [red, black, blue],
                    // hardwareAccel set to 1 and black as the tool color.
                    if (index >= 0 && index < editor.getColorList().size()) {
                        ArrayList mutableCopy = G2.o_2.x1(editor.getColorList());
                        mutableCopy.set(index, color2);
                        editor.colorList.setValue(mutableCopy);
                        // hardwareAccel receives the boxed position, not a color, and the tool
                        // color is set last.
                        editor.hardwareAccel.setValue(position);
                        editor.toolController.setCurrentColor(color2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    NoteEditor editor = this.editor;
                    // For example, first 3 and second 7 build PageLoadNotifier(editor, 7, 3, 1).
                    int firstValue = (Integer) first;
                    int secondValue = (Integer) second;
                    // The work is queued with rootContainer.post, not run inline. Note the
                    // arguments are passed to PageLoadNotifier in swapped order: `second` first, then
                    // `first`.
                    editor.rootContainer.post(new PageLoadNotifier(editor, secondValue, firstValue, 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    NoteToolbar.PageNavigation(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    // The composer is cast to app.compose.Composer, so a W.G_2 that is not one
                    // fails here with ClassCastException.
                    CodeBlockUi.FormatToolbar(editor, (app.compose.Composer) composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    CodeBlockUi.FormatToolbar(editor, (app.compose.Composer) composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    CodeBlockUi.drawFloatingToolbar(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    CodeBlockUi.drawFloatingToolbar(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    TableUiKt.TableEditorPanel(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    ((Integer) second).getClass();
                    TableUiKt.TableControls(editor, composer, W.p_2.L(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    NoteEditor editor = this.editor;
                    int pageIndex = (Integer) first;
                    Rect2 rect2 = (Rect2) second;
                    U2.j_2.f("rect", rect2);
                    // The rectangle for pageIndex is converted by canvasState, and that object is
                    // returned in place of Unit.
                    return editor.canvasState.pageRectToContent(pageIndex, rect2);
                }
            case 22:
                {
                    NoteEditor editor = this.editor;
                    int pageIndex = (Integer) first;
                    Rect2 rect2 = (Rect2) second;
                    U2.j_2.f("rect", rect2);
                    return editor.canvasState.pageRectToContent(pageIndex, rect2);
                }
            default:
                {
                    NoteEditor editor = this.editor;
                    W.G_2 composer = (W.G_2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The text joins a fixed prefix, editor.getPageCount() and a fixed suffix
                        // with BuilderUtils.concat, so 12 pages put 12 between them. The skip test
                        // matches case 0.
                        U2_2.b(BuilderUtils.concat("\u9875\u7801\uff081\u2013", editor.getPageCount(), "\uff09"), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor ignores i and uses i2 as kind, so PageLambda(editor, 7, 3) runs case 3.
     */
    public PageLambda(NoteEditor pageView, int i, int i2) {
        kind = i2;
        editor = pageView;
    }
}
