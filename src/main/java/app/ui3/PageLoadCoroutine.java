/*
 * Runs one of two short suspend bodies, each gated by flag: variant 0 sets a NoteEditor's
 * autoSaveEnabled to false, and variant 1 calls LessonWebViewStarter.start with a Context. e
 * builds a fresh instance through m with the given continuation and then runs p with Unit on it. m
 * copies flag, target and variant into every new instance. p returns Unit on each path after its
 * single optional step.
 */
package app.ui3;

import android.content.Context;

import app.editor2.NoteEditor;

import app.lesson.LessonWebViewStarter;

public final class PageLoadCoroutine extends L2.i_2 implements T2.e_2 {
    public final int variant;
    /**
     * Holds a NoteEditor when variant is 0 and a Context for any other variant. m and p cast it on
     * that assumption.
     */
    public final Object target;
    public final boolean flag;

    public PageLoadCoroutine(boolean z, Object obj, J2.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Both branches are identical. The scope goes to m as its second argument, and m never
        // reads that argument.
        switch (this.variant) {
            case 0:
                e3.u_2 coroutineScope = (e3.u_2) obj;
                J2.c_2 continuation = (J2.c_2) obj2;
                PageLoadCoroutine pageLoadCoroutine = (PageLoadCoroutine) m(continuation, coroutineScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                pageLoadCoroutine.p(unit);
                return unit;
            default:
                e3.u_2 coroutineScope2 = (e3.u_2) obj;
                J2.c_2 continuation2 = (J2.c_2) obj2;
                PageLoadCoroutine pageLoadCoroutine2 = (PageLoadCoroutine) m(continuation2, coroutineScope2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                pageLoadCoroutine2.p(unit2);
                return unit2;
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                NoteEditor noteEditor = (NoteEditor) target;
                return new PageLoadCoroutine(this.flag, noteEditor, continuation, 0);
            default:
                Context context = (Context) target;
                return new PageLoadCoroutine(this.flag, context, continuation, 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.variant) {
            case 0:
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                // When flag is false, this body only returns Unit.
                if (this.flag) {
                    ((NoteEditor) this.target).autoSaveEnabled.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Object coroutineSingletons2 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                if (this.flag) {
                    app.startup.ResourceSetup starterState = LessonWebViewStarter.state;
                    // start receives the Context stored in target, and only when flag is true.
                    LessonWebViewStarter.start((Context) this.target);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
