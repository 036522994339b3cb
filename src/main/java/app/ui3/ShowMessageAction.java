/*
 * Coroutine body that reads one of two string resources from the given Context, chosen by a flag,
 * and passes the text to the editor's setClipboardText. invoke builds a fresh instance bound to
 * the supplied continuation through m and runs it at once, and the body never suspends.
 */
package app.ui3;

import android.content.Context;

import app.editor2.NoteEditor;

/**
 * Suspend lambda that picks one of two string resources and passes the text to the editor.
 */
public final class ShowMessageAction extends L2.SuspendLambda implements T2.Function2 {
    public final NoteEditor viewModel;
    public final Context context;
    public final boolean useAlternateText;

    public ShowMessageAction(NoteEditor viewModel, Context context, boolean useAlternateText, J2.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
        this.useAlternateText = useAlternateText;
    }

    @Override // T2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; m ignores it, and the new instance carries the same
        // editor, context and flag.
        return ((ShowMessageAction) m((J2.Continuation) obj2, (e3.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.Continuation m(J2.Continuation continuation, Object obj) {
        return new ShowMessageAction(this.viewModel, this.context, this.useAlternateText, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int resId;
        String text;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.Z(obj);
        // True gives sample_complete_text and false gives click_view_happened; getString then
        // resolves the chosen id through the Context's resources.
        if (this.useAlternateText) {
            resId = R.string.sample_complete_text;
        } else {
            resId = R.string.click_view_happened;
        }
        text = this.context.getString(resId);
        this.viewModel.setClipboardText(text);
        return kotlin.Unit.INSTANCE;
    }
}
