/*
 * Fills a dropdown menu with three text buttons, select, rename and delete. Each is wired to its
 * own callback through a ListResultAction that also gets the menu row and the selected-item state.
 * The click actions are kept in the composer's remembered slots and rebuilt only when their
 * callback or the row changes, so recomposition reuses them. When the composer reports nothing to
 * do, the whole group is skipped. The rename label is built from enabledFlag, while the other two
 * labels are shared composables.
 */
package app.lesson;

import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.compose.ComposeContext;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.editor2.CodeBlockUi;
import functions.Action;
import functions.Callback;
import functions.TriCallback;
import app.layout.DropdownMenuScope;
import U2.Checks;
import kotlin.Unit;

public final class StudioDropdownContent implements TriCallback {
    public final Callback onSelectAction;
    public final TeachingLibraryRow menuState;
    public final Callback onRenameAction;
    public final Callback onDeleteAction;
    public final MutableState selectedState;
    public final boolean enabledFlag;

    public StudioDropdownContent(Callback onSelectAction, TeachingLibraryRow menuState, Callback onRenameAction, Callback onDeleteAction, MutableState selectedState, boolean enabledFlag) {
        this.onSelectAction = onSelectAction;
        this.menuState = menuState;
        this.onRenameAction = onRenameAction;
        this.onDeleteAction = onDeleteAction;
        this.selectedState = selectedState;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        DropdownMenuScope $this$StudioDropdownMenu = (DropdownMenuScope) scope;
        ComposeContext $composer = (ComposeContext) composer;
        int $changed = ((Number) changed).intValue();
        Checks.parameterNotNull("$this$StudioDropdownMenu", $this$StudioDropdownMenu);
        // shouldExecute decides from $changed whether this pass must run. When it says no,
        // skipToGroupEnd keeps what was emitted before.
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // 选项
            ComposableLambda content$iv = PaperlabComposables.selectItemLabel;
            // The remembered action is replaced when onSelectAction or menuState has changed, or
            // when the slot is still empty on the first pass. Otherwise the same instance is
            // reused.
            boolean invalid$iv$iv$iv$iv = $composer.changed(onSelectAction) | $composer.changedInstance(menuState);
            Object update$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv || update$iv$iv$iv$iv == EmptySlot.EMPTY) {
                // The last argument tells the three buttons' actions apart: 0 here, 1 for rename,
                // 2 for delete.
                update$iv$iv$iv$iv = new ListResultAction(onSelectAction, menuState, selectedState, 0);
                $composer.updateRememberedValue(update$iv$iv$iv$iv);
            }
            CodeBlockUi.TextButton(content$iv, (Action) update$iv$iv$iv$iv, null, null, null, false, null, null, $composer, 6, 252);
            // 选项
            ComposableLambda content$iv2 = ComposableLambdas.create(599165321, new ToolSetComposable(enabledFlag), $composer);
            boolean invalid$iv$iv$iv$iv2 = $composer.changed(onRenameAction) | $composer.changedInstance(menuState);
            Object update$iv$iv$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv2 || update$iv$iv$iv$iv2 == EmptySlot.EMPTY) {
                update$iv$iv$iv$iv2 = new ListResultAction(onRenameAction, menuState, selectedState, 1);
                $composer.updateRememberedValue(update$iv$iv$iv$iv2);
            }
            CodeBlockUi.TextButton(content$iv2, (Action) update$iv$iv$iv$iv2, null, null, null, false, null, null, $composer, 6, 252);
            // 选项
            ComposableLambda content$iv3 = PaperlabComposables.deleteItemLabel;
            // Delete follows the same remember pattern, keyed on onDeleteAction and menuState.
            boolean invalid$iv$iv$iv$iv3 = $composer.changed(onDeleteAction) | $composer.changedInstance(menuState);
            Object update$iv$iv$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv3 || update$iv$iv$iv$iv3 == EmptySlot.EMPTY) {
                update$iv$iv$iv$iv3 = new ListResultAction(onDeleteAction, menuState, selectedState, 2);
                $composer.updateRememberedValue(update$iv$iv$iv$iv3);
            }
            CodeBlockUi.TextButton(content$iv3, (Action) update$iv$iv$iv$iv3, null, null, null, false, null, null, $composer, 6, 252);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
