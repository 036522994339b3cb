/*
 * Builds a separate canvas that edits one page of the main NoteEditor. The page's size and
 * children go into a new ItemGroup, inside a one-page Document with its own PageLayout and
 * NoteCanvasView. The constructor connects a NoteCanvasController and a NoteSnapshot input router
 * to EditorAction, EventHandler and CanvasAction callbacks that all point back to this binder. It
 * shares the editor's undo stack and copies the editor's tool settings. Edits end in refreshPage,
 * which redraws this view and notifies the main editor only while the editor's document still
 * holds the page.
 */
package app.editor.wiring;

import app.ui.compose.ActionDispatcher2;
import app.ui.compose.ArityFunction;
import app.ui.compose.NoteDocumentIo;
import app.ui.compose.ScreenContentLambda;

import G2.m_2;
import G2.p_2;

import U2.j_2;

import androidx.compose.runtime.MutableState;

import app.codec.ValueDecoder;

import app.editor.NoteCanvasController;
import app.editor.NoteCanvasView;
import app.editor.OperationHandler;
import app.editor.PageLayout;

import android.content.Context;

import com.belvalin.core.tools.Tool;

import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;

import java.util.Iterator;
import java.util.List;

import app.pdf.PdfUtils;

import app.plugin.NoteSnapshot;

import app.editor2.NoteEditor;

public final class EditorBinder {
    public final NoteEditor editor;
    /**
     * This is the local document's only page. Callbacks compare targets and the selected page
     * against it by identity.
     */
    public final ItemGroup initialPage;
    public final EventHandler inputHandler;
    public final NoteSnapshot inputRouter;
    /**
     * The main editor's own page. refreshPage and EventHandler kind 4 search the editor's
     * documents for it by identity.
     */
    public final ItemGroup page;
    /**
     * The main editor's document at construction time. EventHandler kind 4 treats a different
     * current document as this page no longer being editable.
     */
    public final Document pageSet;
    public final PageLayout state;
    /** The same layout, and the page it shows (whose rotation overlays follow), as the lesson overlay reads them. */
    public final PageLayout pageLayout;
    public final ItemGroup rotation;
    public final OperationHandler stylusHandler;
    public final NoteDocumentIo toolbar;
    public final NoteCanvasController toolManager;
    public final MutableState toolState;
    public final NoteCanvasView view;

    public EditorBinder(Context context, NoteEditor editor, ItemGroup page) {
        j_2.f("context", context);
        j_2.f("editor", editor);
        this.editor = editor;
        this.page = page;
        PageLayout pageLayout1 = editor.canvasState;
        this.pageSet = pageLayout1.document;
        // The new group takes page's width, height and children.
        this.initialPage = new ItemGroup(
                page.width,
                page.height,
                page.children,
                null,
                null,
                null,
                120
        );
        java.util.ArrayList mutableList = p_2.F0(new ItemGroup[]{this.initialPage});
        Document doc = new Document(mutableList, pageLayout1.document.dpi, null, null,
                null, null, null, 4092);

        PageLayout pageLayout = new PageLayout(doc, new PdfUtils(), editor.getStyle());
        // Layout settings are assigned before relayout, so the row rectangles that EventHandler
        // kind 3 reads are computed with them.
        pageLayout.verticalScroll = false;
        pageLayout.pageGap = 12.0;
        pageLayout.relayout();
        this.state = pageLayout;
        this.pageLayout = pageLayout;
        this.rotation = this.initialPage;
        // Commands recorded here, such as CanvasAction's item additions, join the main editor's
        // undo history.
        this.toolbar = editor.undoStack;
        NoteCanvasView noteCanvasView = new NoteCanvasView(context);
        noteCanvasView.setState(pageLayout);
        this.view = noteCanvasView;
        // The tool state starts as PEN, matching the setTool(PEN) call below.
        this.toolState = W.p_2.y(Tool.PEN);
        // Controller callbacks: kinds 0 and 4 redraw, kind 3 runs refreshPage, and EventHandler
        // kind 2 filters tool changes.
        this.toolManager = new NoteCanvasController(
                pageLayout, toolbar,
                new PdfUtils(),
                new EditorAction(this, 0),
                new EditorAction(this, 3),
                new EditorAction(this, 4),
                new ArityFunction(26),
                new ArityFunction(26),
                new ValueDecoder(19),
                new EventHandler(this, 2),
                new ValueDecoder(20),
                new ArityFunction(26),
                new ValueDecoder(21),
                new ValueDecoder(21),
                new ScreenContentLambda(23),
                new ArityFunction(26),
                new ArityFunction(26)
        );
        // EventHandler kind 3 maps a screen point to this page, kind 4 checks whether a target is
        // still editable, and CanvasAction kind 0 adds items.
        this.inputRouter = new NoteSnapshot(editor.pageRenderer, new EventHandler(this, 3),
                new EventHandler(this, 4), new EditorAction(this, 5),
                new CanvasAction(this, 0), new EditorAction(this, 1));
        // The key-shortcut handler. EventHandler kind 1 installs it, with stylusHandler, into the
        // editor on each touch-down.
        this.inputHandler = new EventHandler(this, 0);
        this.stylusHandler = new OperationHandler(2, this.toolManager, NoteCanvasController.class,
                "onStylusButtonKey", "onStylusButtonKey(IZ)Z", 0, 0, 4);
        // Take over the main editor's tool settings
        NoteCanvasController noteCanvasController = this.toolManager;
        NoteCanvasController noteCanvasController2 = editor.toolController;
        noteCanvasController.penOnlyMode = noteCanvasController2.penOnlyMode;
        Color2 currentStyle = noteCanvasController2.currentStyle;
        j_2.f("<set-?>", currentStyle);
        noteCanvasController.currentStyle = currentStyle;

        // Styles are copied for pen, highlighter and eraser only; other tools keep the
        // controller's defaults.
        for (Tool tool_pen : (List<Tool>) m_2.h0(new Tool[]{
                Tool.PEN,
                Tool.HIGHLIGHTER,
                Tool.ERASER
        })) {
            this.toolManager.setToolStyle(tool_pen, this.editor.toolController.getToolStyle(tool_pen));
        }
        this.toolManager.setTool(Tool.PEN);
        // All touches pass through EventHandler kind 1, which tries the input router before the
        // controller.
        this.view.setInput(new EventHandler(this, 1));
        NoteCanvasView noteCanvasView2 = this.view;
        NoteCanvasController controller = this.toolManager;
        noteCanvasView2.setHover(new ActionDispatcher2(1, controller, NoteCanvasController.class, "onHover", "onHover(Landroid/view/MotionEvent;)Z", 0, 0, 12));
        this.view.setGenericMotion(new ActionDispatcher2(1, this.toolManager, NoteCanvasController.class, "onGenericMotion", "onGenericMotion(Landroid/view/MotionEvent;)V", 0, 0, 13));
        // The overlay draw and the after-layout fit are set last, once the controller and router
        // exist, since both callbacks use them.
        this.view.setDrawOverlay(new CanvasAction(this, 1));
        this.view.setAfterLayout(new EditorAction(this, 2));
    }

    /**
     * Always redraws this view. The main editor is told of the change (its undo state follows the
     * shared stack, and it redraws) only while its current document holds page, compared by identity.
     */
    public final void refreshPage() {
        NoteEditor editor = this.editor;
        editor.getClass();
        ItemGroup page = this.page;
        j_2.f("page", page);
        PageLayout pageLayout = editor.canvasState;
        boolean z = false;
        List list = pageLayout.document.pages;
        // Only when the editor's document contains this page
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // The match is by identity, so an equal but separate page does not count.
                if (((ItemGroup) iterator.next()) == page) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            // The document is flagged changed before notifyChanged so that the editor sees it as
            // modified.
            pageLayout.document.changed = true;
            editor.notifyChanged();
        }
        this.view.postInvalidateOnAnimation();
    }
}
