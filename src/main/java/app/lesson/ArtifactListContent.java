/*
 * Renders the body of a flow row as one button per label/value pair in items, and kind chooses the
 * style: 0 gives outlined buttons with spacing, and any other value gives filled buttons. For each
 * pair it remembers a ResetAction built from the value, onSelect and the three shared states. That
 * action is rebuilt only when one of those inputs changes, so a click always acts on the states
 * the caller currently holds.
 */
package app.lesson;

import app.canvas.ActionButton;
import app.compose.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.ComposableFunction3;
import U2.Intrinsics;
import lambdas.ComposableLambda2;
import F2.Pair;
import kotlin.Unit;
import layout.FlowLayouts;
import layout.FlowRowScope;
import app.ui3.TextButtonContent;

import java.util.List;

public final class ArtifactListContent implements ComposableFunction3 {
    public final int kind;
    /**
     * Read as a List of Pair whose first and second are both String. The first becomes the button
     * text and the second the value handed to ResetAction, and any other element type fails with
     * ClassCastException.
     */
    public final List items;
    public final MutableState selectedState;
    public final MutableState answerState;
    public final Action onSelect;
    public final MutableState draftState;

    public ArtifactListContent(List list, MutableState mutableState, MutableState mutableState2, Action action, MutableState mutableState3, int i) {
        this.kind = i;
        this.items = list;
        this.selectedState = mutableState;
        this.answerState = mutableState2;
        this.onSelect = action;
        this.draftState = mutableState3;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                // The low bit and the masked flags decide whether the body must run; when they
                // show nothing to do, the whole group is skipped in the else branch.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (Pair pair : (List<Pair>) this.items) {
                        String label = (String) pair.first;
                        String value = (String) pair.second;
                        // Bitwise OR, not ||, so each changed call runs on every pass instead of
                        // stopping at the first one that returns true.
                        boolean changed = composer.changed(this.selectedState) | composer.changed(this.answerState) | composer.changed(this.onSelect) | composer.changed(this.draftState) | composer.changed(value);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt when any input changed or nothing has been
                        // remembered yet; otherwise the stored instance is reused, which keeps its
                        // identity across recompositions.
                        if (changed || action == EmptySlot.INSTANCE) {
                            // The last argument mirrors kind, so outlined buttons build
                            // ResetAction kind 0 and filled buttons build kind 1.
                            action = new ResetAction(value, this.onSelect, (W.Z_2) this.selectedState, (W.Z_2) this.answerState, (W.Z_2) this.draftState, 0);
                            composer.updateRememberedValue(action);
                        }
                        ActionButton.drawActionButtonOutlined((Action) action, null, false, null, null, null, FlowLayouts.spacing(2, 8), ComposableLambda2.composableLambda(-1162497281, new TextButtonContent(label, 7), composer), composer, 817889280, 382);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    for (Pair pair2 : (List<Pair>) this.items) {
                        String label2 = (String) pair2.first;
                        String value2 = (String) pair2.second;
                        boolean changed2 = composer2.changed(this.selectedState) | composer2.changed(this.answerState) | composer2.changed(this.onSelect) | composer2.changed(this.draftState) | composer2.changed(value2);
                        Object action2 = composer2.rememberedValue();
                        if (changed2 || action2 == EmptySlot.INSTANCE) {
                            // Same steps as the outlined branch, except that ResetAction gets kind
                            // 1 and the button is drawn filled without the spacing argument.
                            action2 = new ResetAction(value2, this.onSelect, (W.Z_2) this.selectedState, (W.Z_2) this.answerState, (W.Z_2) this.draftState, 1);
                            composer2.updateRememberedValue(action2);
                        }
                        ActionButton.drawActionButtonFilled((Action) action2, null, false, null, null, null, ComposableLambda2.composableLambda(-1753952054, new TextButtonContent(label2, 8), composer2), composer2, 805306368, 510);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
