/*
 * A coroutine body with two modes that resets the embedded editor's interaction state. Mode 0
 * clears the input router's selection and resets gesture state, then switches to Tool.PAN when the
 * "paperlab.ink" plugin is absent. Any other mode resets the controller, refreshes the layout and
 * asks for a redraw. invoke creates a new instance through m for the given completion, then runs p
 * on it at once with Unit.
 */
package app.editor.wiring;

import L2.i_2;

import kotlin.Unit;

import J2.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import a.a_2;

import app.editor.NoteCanvasController;

import com.belvalin.core.tools.Tool;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ToolResetCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final int mode;
    public final EditorBinder host;

    public ToolResetCoroutine(EditorBinder host, c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        c_2 completion = (c_2) p2;

        // The created instance, not this one, runs the body, so each invocation gets its own
        // instance bound to its completion.
        ToolResetCoroutine created = (ToolResetCoroutine) m(completion, scope);
        Unit unit = Unit.INSTANCE;
        created.p(unit);
        return unit;
    }

    @Override
    public final c_2 m(c_2 completion, Object value) {
        int mode = this.mode;
        if (mode != 0) {
            // Any nonzero mode becomes 1, which p handles through its default branch, so all
            // nonzero modes act alike.
            return new ToolResetCoroutine(this.host, completion, 1);
        }
        return new ToolResetCoroutine(this.host, completion, 0);
    }

    @Override
    public final Object p(Object result) {
        int mode = this.mode;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        EditorBinder host = this.host;
        switch (mode) {
            case 0:
                a_2.Z(result);
                host.inputRouter.clearSelection();
                NoteCanvasController toolManager = host.toolManager;
                toolManager.resetGestureState();
                // This is the same plugin check used for touches and tool changes in EventHandler.
                if (!host.editor.pageRenderer.hasPlugin("paperlab.ink")) {
                    toolManager.setTool(Tool.PAN);
                }
                return unit;
            default:
                a_2.Z(result);
                host.toolManager.resetState();
                // The layout is refreshed before the redraw request, so the next frame uses the
                // reset state.
                host.state.refresh();
                host.view.postInvalidateOnAnimation();
                return unit;
        }
    }
}
