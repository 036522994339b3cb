/*
 * Emits reader buttons in one of three layouts chosen by kind: a row of two buttons, a single
 * button whose flag is the inverse of expanded, or a single button with the textbook label. The
 * click handlers that combine onClick with the expanded state are remembered and rebuilt only when
 * onClick changes.
 */
package app.ui3;

import app.canvas.ActionButton;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.lesson.LessonComposables;
import app.ui.compose.ItemSelectorAction;
import functions.Action;
import T2.Function2;
import kotlin.Unit;
import layout.Arrangements;
import layout.RowLayout;
import layout.RowScopeLayout;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;

public final class ReaderButtonsContent implements Function2 {
    /**
     * 0 gives the two-button row, 1 the single button tied to expanded, and any other value the
     * textbook-label button.
     */
    public final int kind;
    public final Action onClick;
    public final MutableState expanded;

    public ReaderButtonsContent(Action onClick, MutableState expanded, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    RowScopeLayout rowScopeLayoutA = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignment.rowAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionScopeRef compositionScopeRefM = composer.currentCompositionLocalMap();
                    Modifier modifierC = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.companion.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, rowScopeLayoutA);
                    ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, compositionScopeRefM);
                    ComposeUtils.updateNode(ComposeNodeFactories.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeUtils.applyKeyHash(composer, ComposeNodeFactories.applyKeyHash);
                    ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer, modifierC);
                    // ResetThenContinue variant 0 is rebuilt only when onClick changes. A
                    // different expanded state with the same onClick keeps the earlier instance.
                    boolean zG = composer.changedInstance(this.onClick);
                    Object objR = composer.rememberedValue();
                    if (zG || objR == EmptySlot.EMPTY) {
                        objR = new ResetThenContinue(this.onClick, (W.Z_2) this.expanded, 0);
                        composer.updateRememberedValue(objR);
                    }
                    ActionButton.button((Action) objR, null, false, null, null, null, TextStyle.resetLabel, composer, 805306368, 510);
                    // This is remembered without any change check, so the ItemSelectorAction is
                    // created once on first composition and kept for as long as this slot exists.
                    Object objR2 = composer.rememberedValue();
                    if (objR2 == EmptySlot.EMPTY) {
                        objR2 = new ItemSelectorAction(this.expanded, 5);
                        composer.updateRememberedValue(objR2);
                    }
                    ActionButton.button((Action) objR2, null, false, null, null, null, TextStyle.dismissLabel, composer, 805306374, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Reading expanded during composition makes this branch recompose when it
                    // changes. Its negation is passed as the button's boolean argument, so
                    // expanded true gives false.
                    boolean booleanValue = !((Boolean) this.expanded.getValue()).booleanValue();
                    ActionButton.button(this.onClick, null, booleanValue, null, null, null, TextStyle.confirmLabel, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    boolean zG2 = composer3.changedInstance(this.onClick);
                    Object objR3 = composer3.rememberedValue();
                    if (zG2 || objR3 == EmptySlot.EMPTY) {
                        // Follows the same remembering rule as the row's first button, with
                        // variant 20.
                        objR3 = new ResetThenContinue(this.onClick, (W.Z_2) this.expanded, 20);
                        composer3.updateRememberedValue(objR3);
                    }
                    ActionButton.button((Action) objR3, null, false, null, null, null, LessonComposables.textbookLabel, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
