/*
 * Renders one installed skill's action buttons inside a FlowRow. First comes an activate button,
 * shown when activation is allowed and the skill is not already the current one. Then, unless wrap
 * is set, comes either an uninstall button or a confirm-and-cancel prompt, chosen by whether the
 * pending-uninstall state holds this skill's id. Every button is disabled while the busy state is
 * true, and the composer remembers each click handler, rebuilding it only when the inputs it
 * captures change.
 */
package app.lesson;

import app.ui3.RenderConfig;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import e3.CoroutineScope;
import app.canvas.ActionButton;
import app.canvas.LabelText;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import T2.Function2;
import U2.Intrinsics;
import app.ui.layout.FlowRowScope;
import app.ui.layout.SpacerLayout;

public final class SkillActionsContent implements ComposableFunction3 {
    public final boolean canActivate;
    /**
     * Id compared with the skill's id; when the two are equal the activate button is left out.
     */
    public final String noteRepository;
    public final TeachingStyleSkill onBack;
    public final Callback settingsFlow;
    /**
     * When true, the whole uninstall section is left out.
     */
    public final boolean wrap;
    public final CoroutineScope key;
    public final Function2 visible;
    public final MutableState enabledState;
    /**
     * Holds the id string compared with the skill's id to choose between the confirm prompt and
     * the plain uninstall button.
     */
    public final MutableState isBuiltIn;
    public final MutableState relations;

    public SkillActionsContent(boolean canActivate, String noteRepository, TeachingStyleSkill installedSkill, Callback callback, boolean z, CoroutineScope coroutineScope, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.canActivate = canActivate;
        this.noteRepository = noteRepository;
        this.onBack = installedSkill;
        this.settingsFlow = callback;
        this.wrap = z;
        this.key = coroutineScope;
        this.visible = function2;
        this.enabledState = mutableState;
        this.isBuiltIn = mutableState2;
        this.relations = mutableState3;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        TeachingStyleSkill installedSkill = this.onBack;
        String skillId = installedSkill.id;
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
        // When bits 6 are unset the caller did not report whether the scope changed, so the
        // composer is asked: 4 when it changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // The body runs unless the composer allows skipping; the second argument is false only
        // when changed & 0x13 equals 18, e.g. changed 0x12.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            MutableState busyState = this.enabledState;
            EmptyMarker empty = EmptySlot.EMPTY;
            if (this.canActivate && !Intrinsics.areEqual(this.noteRepository, skillId)) {
                composer.startReplaceGroup(-1345224460);
                Callback callback = this.settingsFlow;
                boolean inputsChanged = composer.changed(callback) | composer.changed(installedSkill);
                Object activateAction = composer.rememberedValue();
                // Rebuilt when the callback or skill changed, or on first composition while the
                // slot still holds the empty marker.
                if (inputsChanged || activateAction == empty) {
                    activateAction = new ConfigSaveAction(callback, installedSkill, 1);
                    composer.updateRememberedValue(activateAction);
                }
                ActionButton.textButton((Action) activateAction, null, !((Boolean) busyState.getValue()).booleanValue(), null, null, null, SkillActionLabels.activateLabel, composer, 805306368, 506);
            } else {
                // An empty group keeps the structure balanced, so the end(false) below closes
                // exactly one group in both branches.
                composer.startReplaceGroup(1242797947);
            }
            composer.end(false);
            if (!this.wrap) {
                composer.startReplaceGroup(1247853675);
                MutableState pendingUninstall = this.isBuiltIn;
                if (Intrinsics.areEqual((String) pendingUninstall.getValue(), skillId)) {
                    composer.startReplaceGroup(1247904112);
                    LabelText.text("卸载此技能？", new SpacerLayout(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                    boolean confirmEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    CoroutineScope scope = this.key;
                    Function2 onUninstalled = this.visible;
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(onUninstalled) | composer.changed(installedSkill);
                    Object confirmAction = composer.rememberedValue();
                    if (inputsChanged || confirmAction == empty) {
                        // The confirm handler also captures the busy, pending-uninstall and
                        // relations states, but only a change of scope, callback or skill rebuilds
                        // it.
                        confirmAction = new RenderConfig(scope, onUninstalled, installedSkill, busyState, pendingUninstall, this.relations);
                        composer.updateRememberedValue(confirmAction);
                    }
                    ActionButton.textButton((Action) confirmAction, null, confirmEnabled, null, null, null, SkillActionLabels.confirmUninstallLabel, composer, 805306368, 506);
                    boolean cancelEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    Object cancelAction = composer.rememberedValue();
                    // The cancel handler depends only on the pending-uninstall state object, so it
                    // is built once and then reused.
                    if (cancelAction == empty) {
                        cancelAction = new StateSetter((W.Z_2) pendingUninstall, 29);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ActionButton.textButton((Action) cancelAction, null, cancelEnabled, null, null, null, SkillActionLabels.cancelLabel, composer, 805306374, 506);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1345196908);
                    boolean skillChanged = composer.changed(installedSkill);
                    Object uninstallAction = composer.rememberedValue();
                    if (skillChanged || uninstallAction == empty) {
                        // Rebuilt only when the skill changes; the pending-uninstall state object
                        // is captured as is.
                        uninstallAction = new ActionLambda2(9, installedSkill, pendingUninstall);
                        composer.updateRememberedValue(uninstallAction);
                    }
                    ActionButton.textButton((Action) uninstallAction, null, !((Boolean) busyState.getValue()).booleanValue(), null, null, null, SkillActionLabels.uninstallLabel, composer, 805306368, 506);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1242797947);
            }
            // Closes the uninstall-section group opened in either branch above.
            composer.end(false);
        } else {
            // Skipped: the previously composed buttons stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
