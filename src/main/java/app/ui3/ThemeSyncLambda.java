/*
 * Coroutine body with two behaviours, chosen by kind, that apply the note editor's look to the
 * activity's system bars. Both paths in invoke copy the lambda through m and run invokeSuspend on
 * the copy with Unit, which returns without suspending. Kind 0 forwards a flag from the editor,
 * and any other kind sets bar colours and light or dark appearance from the editor style.
 */
package app.ui3;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.belvalin.MainActivity;

import app.editor2.NoteEditor;
import e3.CoroutineScope;
import kotlin.Unit;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;
import T2.Function2;

public final class ThemeSyncLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, m and invokeSuspend: 0 takes the first branch, and every other
     * value takes the default branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final NoteEditor noteEditor;

    public ThemeSyncLambda(MainActivity mainActivity, NoteEditor noteEditor, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
        this.noteEditor = noteEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // A fresh copy bound to the given continuation runs the body, so this instance's
                // fields are only read.
                ThemeSyncLambda lambda = (ThemeSyncLambda) m(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ThemeSyncLambda lambda = (ThemeSyncLambda) m(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new ThemeSyncLambda(this.activity, this.noteEditor, continuation, 0);
            default:
                return new ThemeSyncLambda(this.activity, this.noteEditor, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NoteEditor noteEditor = this.noteEditor;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.throwOnFailure(obj);
                // The editor's boolean is passed straight to the activity with no other work.
                boolean baselineStore = noteEditor.baselineStore();
                mainActivity.setSystemBarsAppearance(baselineStore);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.throwOnFailure(obj);
                // Status and navigation bars get the same colour, read from the editor style on
                // each call.
                mainActivity.getWindow().setStatusBarColor(noteEditor.getStyle().colors.value());
                mainActivity.getWindow().setNavigationBarColor(noteEditor.getStyle().colors.value());
                Window window = mainActivity.getWindow();
                View decorView = mainActivity.getWindow().getDecorView();
                // The one decor-view wrapper is handed to whichever controller is chosen below.
                z1.i_2 decorViewInsets = new z1.i_2(decorView);
                // Pick the system bar controller matching the running API level
                y4.a_2 barController = Build.VERSION.SDK_INT >= 35 ? new z1.V_2(window, decorViewInsets) : Build.VERSION.SDK_INT >= 30 ? new z1.U_2(window, decorViewInsets) : new z1.T_2(window, decorViewInsets);
                // Both calls receive the inverse of the dark flag, so a dark style passes false
                // and a light style passes true.
                barController.d(!noteEditor.getStyle().dark);
                barController.c(!noteEditor.getStyle().dark);
                return unit;
        }
    }
}
