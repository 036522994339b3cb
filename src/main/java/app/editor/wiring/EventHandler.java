/*
 * One-argument callbacks for the embedded page editor, chosen by kind and all acting on the
 * EditorBinder. Kind 0 handles undo key shortcuts. Kind 1 routes touches to the input router and
 * otherwise to the controller. Kind 2 filters tool changes. Kind 3 maps a screen point into this
 * page. Kind 4 tells whether a target is still editable. Kind 5 makes a dispose callback, and the
 * default kind detaches the view from any old parent.
 */
package app.editor.wiring;

import app.ui.compose.DisposeCallback;

import kotlin.Pair;
import kotlin.Unit;

import U2.j_2;

import app.compose.DisposableEffectScope;
import app.editor.NoteCanvasController;
import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;
import app.plugin.NoteSnapshot;

import app.geometry.Point2;
import app.geometry.Rect2;

import G2.o_2;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.belvalin.core.tools.Tool;

import java.util.Iterator;
import java.util.List;

public final class EventHandler implements Function1 {
    public final int kind;
    public final EditorBinder host;

    public EventHandler(EditorBinder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Keyboard shortcuts: Ctrl+Shift+Z and Ctrl+Y, Ctrl+Z
                NoteEditor editor = host.editor;
                KeyEvent event = (KeyEvent) p1;
                j_2.f("event", event);
                boolean z = true;
                // Key code 54 is Z and 53 is Y. The Shift test must come first, because the plain
                // Ctrl+Z branch below would also match a shifted press.
                if (event.isCtrlPressed() && event.getKeyCode() == 54 && event.isShiftPressed()) {
                    editor.undo2();
                } else if (event.isCtrlPressed() && event.getKeyCode() == 54) {
                    editor.undo();
                } else if (event.isCtrlPressed() && event.getKeyCode() == 53) {
                    editor.undo2();
                } else {
                    z = false;
                }
                // The result is false when no shortcut matched.
                return Boolean.valueOf(z);
            }
            case 1: {
                EditorBinder host = this.host;
                NoteEditor editor2 = host.editor;
                MotionEvent event2 = (MotionEvent) p1;
                j_2.f("event", event2);
                // On ACTION_DOWN (0) the editor's key and stylus handlers are pointed at this
                // binder's, so later keys and stylus buttons act on this canvas.
                if (event2.getActionMasked() == 0) {
                    editor2.imageLoader = host.inputHandler;
                    editor2.documentStore3 = host.stylusHandler;
                }
                NoteSnapshot inputRouter = host.inputRouter;
                NoteCanvasController noteCanvasController = host.toolManager;
                if (!inputRouter.handlesEvent(event2)) {
                    // Without the "paperlab.ink" plugin the controller is forced to Tool.PAN
                    // before it gets the touch.
                    if (!editor2.pageRenderer.hasPlugin("paperlab.ink") && noteCanvasController.currentTool != Tool.PAN) {
                        noteCanvasController.setTool(Tool.PAN);
                    }
                    noteCanvasController.onTouchEvent(event2);
                }
                // The result is true whether the router or the controller took the event.
                return Boolean.TRUE;
            }
            case 2: {
                Tool tool = (Tool) p1;
                j_2.f("value", tool);
                Tool tool2 = Tool.PAN;
                EditorBinder host2 = this.host;
                // Without the plugin, a request for any tool but PAN becomes setTool(PAN) and
                // toolState is left as it was. PAN, or any tool when the plugin is present, is
                // stored in toolState.
                if (tool != tool2 && !host2.editor.pageRenderer.hasPlugin("paperlab.ink")) {
                    host2.toolManager.setTool(tool2);
                } else {
                    host2.toolState.setValue(tool);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Point2 vp = (Point2) p1;
                j_2.f("vp", vp);
                EditorBinder host3 = this.host;
                PageLayout pageLayout = host3.state;
                // The content point is made relative to the last row rectangle and then rotated
                // for the page. For example, content (150, 340) with the rectangle at (20, 12)
                // gives (130, 328) before rotation.
                Point2 point2 = pageLayout.screenToContent(vp);
                Rect2 rect2_lastElement = (Rect2) o_2.Y0((List) pageLayout.rowRects);
                if (rect2_lastElement != null) {
                    ItemGroup itemGroup = host3.initialPage;
                    return new Pair(itemGroup, pageLayout.rotatePointForPage(itemGroup, new Point2(point2.x - rect2_lastElement.x, point2.y - rect2_lastElement.y)));
                }
                // The result is null while the layout has no rows yet.
                return null;
            }
            case 4: {
                // True when the target is this page and the editor's document still holds it
                j_2.f("target", p1);
                EditorBinder host4 = this.host;
                if (p1 != host4.initialPage) {
                    return Boolean.FALSE;
                }
                NoteEditor editor3 = host4.editor;
                boolean equals = false;
                // If the editor has switched documents, the page is no longer editable here.
                if (editor3.canvasState.document == host4.pageSet) {
                    List list = host4.pageSet.pages;
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        // The loop runs to the end even after a match; the result is the same.
                        while (it.hasNext()) {
                            if (((ItemGroup) it.next()) == host4.page) {
                                equals = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(equals);
            }
            case 5: {
                j_2.f("$this$DisposableEffect", (DisposableEffectScope) p1);
                return new DisposeCallback(14, host);
            }
            default: {
                j_2.f("it", (Context) p1);
                View view = host.view;
                ViewParent parent = view.getParent();
                // Android will not add a view that still has a parent, so the view is removed from
                // its old container before it is returned for reuse.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                return view;
            }
        }
    }
}
