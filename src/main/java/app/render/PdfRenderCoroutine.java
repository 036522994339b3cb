package app.render;

import app.editor2.NoteEditor;

/**
 * The one-argument suspend steps defined in PdfRenderCoroutine.kt, as the screens hand them on: kind 2 is the open
 * note's status hiding (NoteEditor.runHideStatusSteps), which the drawer's note screen runs through RenderContext.
 */
public final class PdfRenderCoroutine extends L2.i_2 implements T2.c_2 {
    public final Object target;
    public final int kind;
    private int label;

    public PdfRenderCoroutine(Object target, J2.c_2 completion, int kind) {
        super(1, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object h(Object continuation) {
        return ((PdfRenderCoroutine) m((J2.c_2) continuation, null)).p(F2.o_2.a);
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new PdfRenderCoroutine(target, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        if (result instanceof F2.j_2) {
            throw new RuntimeException(((F2.j_2) result).exception);
        }
        if (label == 0) {
            label = 1;
            Object step = PdfRenderCoroutineKt.runHideStatusSteps((NoteEditor) target, this);
            if (step == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return F2.o_2.a;
    }
}
