/*
 * Compose callbacks and a selection updater that share two state holders, with the branch chosen
 * by kind. Kinds 0 and 1 take a composer and change bits, remember a click handler built from the
 * states, and pass it to u1_2.l. Kind 1 also passes the negation of the second state's boolean.
 * Any other kind treats its arguments as an item and a flag and edits the set held in the first
 * state.
 */
package app.ui3;

import S.u1_2;
import app.notes.NotebookShareKt;
import app.notes.model.LessonItem;
import app.ui.compose.ItemSelectorAction;
import kotlin.Unit;
import T2.Function0;
import T2.Function2;
import W.G_2;
import W.Z_2;
import W.j_2;
import G2.H_2;

import java.util.Set;

public final class ToggleItemLambda implements Function2 {
    public final int kind;
    public final Z_2 firstState;
    public final Z_2 secondState;

    public ToggleItemLambda(int i, Z_2 mutableState, Z_2 mutableState2) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z_2 mutableState = this.firstState;
        Z_2 mutableState2 = this.secondState;
        switch (this.kind) {
            case 0:
                G_2 composer = (G_2) obj;
                int changed = ((Number) obj2).intValue();
                // The check gets bit 0 of changed and whether the low two bits differ from 2, so
                // for changed = 2 the second argument is false. When the check fails, the group is
                // skipped.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    Object objR = composer.rememberedValue();
                    // The handler is built only while the remembered slot holds the sentinel
                    // j_2.a, then stored so that later recompositions reuse the same object.
                    if (objR == j_2.a) {
                        objR = new StateResetter(0, mutableState, mutableState2);
                        composer.updateRememberedValue(objR);
                    }
                    u1_2.l((Function0) objR, null, false, null, null, null, ComposableSingletons.lambda6, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                G_2 composer2 = (G_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    Object objR2 = composer2.rememberedValue();
                    if (objR2 == j_2.a) {
                        objR2 = new ItemSelectorAction(mutableState, 17);
                        composer2.updateRememberedValue(objR2);
                    }
                    // When the second state reads true, the third argument is false.
                    u1_2.l((Function0) objR2, null, !NotebookShareKt.readBoolean(mutableState2), null, null, null, NotebookShareKt.lambdaCache33, composer2, 805306374, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LessonItem lessonItem = (LessonItem) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                // A true flag stores the set plus the item, and a false flag stores the set minus
                // the item.
                mutableState.setValue(zBooleanValue ? H_2.plus((Set) mutableState.getValue(), lessonItem) : H_2.minus((Set) mutableState.getValue(), lessonItem));
                // The second state is cleared to null after every toggle, whatever the flag.
                mutableState2.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
