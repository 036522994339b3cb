/*
 * Zero-argument callbacks for the embedded page editor, chosen by kind, each acting on the
 * EditorBinder. Kinds 0, 1 and 4 ask for a redraw. Kind 3 refreshes the page and may notify the
 * main editor. Kind 5 returns the active style. Kinds 6 and 7 call the main editor's two
 * undo-stack methods. Kind 2 and any other kind fit the page to the view once it has a size.
 */
package app.editor.wiring;

import kotlin.Unit;

import app.editor.PageLayout;

public final class EditorAction implements T2.a_2 {
    public final int kind;
    public final EditorBinder host;

    public EditorAction(EditorBinder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /** The same action under T2.a_2's name, which the reader's toolbar buttons call. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                host.view.postInvalidateOnAnimation();
                return Unit.INSTANCE;
            }
            case 1: {
                host.view.postInvalidateOnAnimation();
                return Unit.INSTANCE;
            }
            case 2: {
                // Fit the page only once the view has a size
                PageLayout pageLayout = host.state;
                if (pageLayout.viewWidth > 0 && pageLayout.viewHeight > 0) {
                    pageLayout.zoomToFitPage();
                    host.view.postInvalidateOnAnimation();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                host.refreshPage();
                return Unit.INSTANCE;
            }
            case 4: {
                host.view.postInvalidateOnAnimation();
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike the other kinds, this one returns a value: the controller's current style
                // object, not Unit.
                return host.toolManager.currentStyle;
            }
            case 6: {
                // It acts on the main editor, whose undo stack the binder shares, so steps
                // recorded in this view are undone here too.
                host.editor.undo();
                return Unit.INSTANCE;
            }
            case 7: {
                // EventHandler sends Ctrl+Shift+Z and Ctrl+Y to this same method.
                host.editor.undo2();
                return Unit.INSTANCE;
            }
            default: {
                // This uses the same size guard as kind 2, the kind EditorBinder registers as the
                // view's after-layout callback.
                PageLayout pageLayout2 = host.state;
                if (pageLayout2.viewWidth > 0 && pageLayout2.viewHeight > 0) {
                    pageLayout2.zoomToFitPage();
                    host.view.postInvalidateOnAnimation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
