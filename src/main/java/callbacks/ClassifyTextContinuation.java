package callbacks;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.EmptySlot;
import app.compose.StateHolder;
import app.consent.AiNetworkChoiceStore;
import app.editor2.NoteEditor;
import app.ui3.ScreenContent;
import app.ui3.ThemeSyncLambda;
import com.belvalin.MainActivity;
import kotlin.Unit;

/**
 * Kind 16 is the activity's content: it makes the editor once and hands it to the activity, keeps
 * the system bars in step with the editor, and composes the workspace screen under the AI network
 * consent store. The screen's cover is shown until the first composition has been applied.
 */
public final class ClassifyTextContinuation implements T2.e_2 {
    public final int kind;
    public final Object capture;

    public ClassifyTextContinuation(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = (MainActivity) this.capture;
        Object editor = composer.rememberedValue();
        if (editor == EmptySlot.EMPTY) {
            editor = new NoteEditor(activity);
            composer.updateRememberedValue(editor);
        }
        NoteEditor noteEditor = (NoteEditor) editor;
        activity.editor = noteEditor;
        Object consent = composer.rememberedValue();
        if (consent == EmptySlot.EMPTY) {
            consent = new AiNetworkChoiceStore(activity);
            composer.updateRememberedValue(consent);
        }
        Object visible = composer.rememberedValue();
        if (visible == EmptySlot.EMPTY) {
            visible = ComposeUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(visible);
        }
        StateHolder visibleState = (StateHolder) visible;
        // The bars follow the editor's full-screen choice and its style; each effect restarts when
        // its key changes.
        ComposeUtils.launchedEffect(noteEditor, noteEditor.baselineStore(), new ThemeSyncLambda(activity, noteEditor, null, 0), composer);
        ComposeUtils.launchedEffect(noteEditor, noteEditor.getStyle(), new ThemeSyncLambda(activity, noteEditor, null, 1), composer);
        ComposeUtils.sideEffect(() -> {
            visibleState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, composer);
        new ScreenContent((AiNetworkChoiceStore) consent, activity, noteEditor, visibleState, 0).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
