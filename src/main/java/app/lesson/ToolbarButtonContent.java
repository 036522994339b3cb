/*
 * Composable contents for toolbar controls tied to one ConversationStore, chosen by mode. Mode 0
 * shows the source of the active artifact, and mode 1 shows one of two labels depending on whether
 * the active conversation is creative. Any other mode builds a full-size surface whose callback is
 * a remembered SettingsCallback. Each branch skips its body when shouldExecute says it need not
 * run.
 */
package app.lesson;

import app.compose.EmptySlot;
import functions.Callback;
import functions.ComposableFunction2;
import app.layout.SizeModifiers;
import app.ui.Modifier;
import app.ui.ModifierCompanion;

import app.canvas.LabelText;
import app.compose.Composer;
import app.render2.BelvalinHelpers;
import app.util2.AppUtils;
import kotlin.Unit;

public final class ToolbarButtonContent implements ComposableFunction2 {
    public final int mode;
    public final ConversationStore noteStore;

    public ToolbarButtonContent(ConversationStore noteStore, int mode) {
        this.mode = mode;
        this.noteStore = noteStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // With no active artifact, or a null source, the label gets an empty string
                    // rather than null.
                    AssistantArtifact activeArtifact = this.noteStore.getActiveArtifact();
                    String str = activeArtifact != null ? activeArtifact.source : null;
                    if (str == null) {
                        str = "";
                    }
                    // Unlike the other branches, this call passes packIntToLong(12) in the fourth
                    // slot, with its own flag and mask values.
                    LabelText.show(str, null, 0L, BelvalinHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Read at each run, so the label follows the creative flag of whatever
                    // conversation is active.
                    LabelText.show(this.noteStore.getActiveConversation().creative ? "切换学习问答" : "自由创作网页 / 文字 / 代码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Modifier fillSize = SizeModifiers.fillSize(ModifierCompanion.INSTANCE, 0.0f, 400, 1);
                    ConversationStore conversationStore = this.noteStore;
                    // The callback is rebuilt only when the store changed or nothing is remembered
                    // yet; otherwise the same SettingsCallback instance is reused across
                    // recompositions.
                    boolean changed = composer3.changed(conversationStore);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new SettingsCallback(conversationStore, 0);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback, not a new one, is handed to buildSurface, so it
                    // keeps its identity between runs.
                    AppUtils.buildSurface(fillSize, null, null, null, null, null, false, null, (Callback) rememberedValue, composer3, 6, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
