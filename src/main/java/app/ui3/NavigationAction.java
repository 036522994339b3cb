/*
 * Zero-argument callback whose actionId picks one UI update each time invoke runs, always
 * returning Unit. Codes 0 to 2 set the screen state to a Screen value, then pass an ActionTask
 * with the content state and editor to WorkspaceScreenKt.runWhenSplitPanesReady. Codes 3 and 4
 * send both states and a FlowDefaults to CodeBlockUi.updateTextFlow, and other codes reset both
 * states and clear the editor's loading.
 */
package app.ui3;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.editor2.Screen;
import com.belvalin.core.text.FlowDefaults;

public final class NavigationAction implements T2.Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 to 4 takes the same path as 5.
     */
    public final int actionId;
    public final androidx.compose.runtime.MutableState screenState;
    public final NoteEditor viewModel;
    public final androidx.compose.runtime.MutableState contentState;

    /**
     * Both constructors store the same four fields and differ only in parameter order.
     */
    public NavigationAction(androidx.compose.runtime.MutableState screenState, NoteEditor viewModel, androidx.compose.runtime.MutableState contentState, int actionId) {
        this.actionId = actionId;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.contentState = contentState;
    }

    public NavigationAction(NoteEditor viewModel, androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState contentState, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.contentState = contentState;
    }

    @Override // T2.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.screenState.setValue(Screen.HOME);
                // Codes 0 to 2 each pair a screen with an ActionTask code: 0 gives HOME with 5, 1
                // gives HOME with 3, 2 gives PREFERENCES with 4.
                ActionTask task = new ActionTask(this.viewModel, 5);
                WorkspaceScreenKt.runWhenSplitPanesReady(task, this.contentState, this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.screenState.setValue(Screen.HOME);
                ActionTask task2 = new ActionTask(this.viewModel, 3);
                WorkspaceScreenKt.runWhenSplitPanesReady(task2, this.contentState, this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.screenState.setValue(Screen.PREFERENCES);
                ActionTask task3 = new ActionTask(this.viewModel, 4);
                WorkspaceScreenKt.runWhenSplitPanesReady(task3, this.contentState, this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 3:
                FlowDefaults defaultModel = new FlowDefaults();
                // Both states are cast to W.Z_2, so for codes 3 and 4 the MutableState objects
                // passed in must be of that type or this throws ClassCastException.
                CodeBlockUi.updateTextFlow(this.viewModel, (W.Z_2) this.screenState, (W.Z_2) this.contentState, defaultModel);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Code 4 requires the screen state to currently hold a FlowDefaults, and sends a
                // copy built from it instead of the fresh default used by code 3.
                FlowDefaults copied = FlowDefaults.copy$default((FlowDefaults) this.screenState.getValue(), null, null, 0.0d, null, null, 23);
                CodeBlockUi.updateTextFlow(this.viewModel, (W.Z_2) this.screenState, (W.Z_2) this.contentState, copied);
                return kotlin.Unit.INSTANCE;
            case 5:
                G2.w_2 emptyList = G2.w_2.b;
                this.screenState.setValue(emptyList);
                this.contentState.setValue(emptyList);
                this.viewModel.clearLoading();
                return kotlin.Unit.INSTANCE;
            default:
                G2.w_2 emptyList2 = G2.w_2.b;
                this.screenState.setValue(emptyList2);
                this.contentState.setValue(emptyList2);
                this.viewModel.clearLoading();
                return kotlin.Unit.INSTANCE;
        }
    }
}
