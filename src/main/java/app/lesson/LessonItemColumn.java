/*
 * Draws one row of the artifact list. For index i it takes the AssistantArtifact at that position
 * in $items and lays out two text buttons side by side. The first button has weight 1 with fill
 * and shows the artifact through ButtonContent kind 5; the second uses shared content from
 * LessonComposables. Each button's click action is a SelectionAction remembered in the composition
 * and rebuilt only when its tracked inputs change, so a plain recomposition reuses the same action
 * objects.
 */
package app.lesson;

import app.canvas.ActionButton;
import app.collections.MatchGroups;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.content.ButtonContent;
import app.editor2.SelectionAction;
import functions.Action;
import functions.Callback;
import functions.QuadCallback;
import app.lambdas.ComposableLambda2;
import app.layout.Arrangements;
import app.layout.ColumnScopeLayout;
import app.layout.RowLayout;
import app.layout.WeightInfo;
import app.node.ComposeNodeApplier;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.pager.RowScope;
import app.ui.Alignment;
import app.ui.Arrangement;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;

public final class LessonItemColumn implements QuadCallback {
    public final MatchGroups $items;
    public final ConversationStore $viewModel;
    public final Callback $onItemChanged;
    public final MutableState $weightedStateA;
    public final MutableState $weightedStateB;

    public LessonItemColumn(MatchGroups matchGroups, ConversationStore actionContext, Callback callback, MutableState mutableState, MutableState mutableState2) {
        this.$items = matchGroups;
        this.$viewModel = actionContext;
        this.$onItemChanged = callback;
        this.$weightedStateA = mutableState;
        this.$weightedStateB = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the change flags and forwards to the typed overload.
        invoke((RowScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(RowScope rowScope, int i, Composer composer, int i2) {
        int i3;
        // When the caller has not supplied change bits for rowScope (mask 6) or the index (mask
        // 48), they are filled from the composer: 4 or 32 if changed, 2 or 16 if not.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(rowScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInt(i) ? 32 : 16;
        }
        // (i3 & 147) != 146 is false only when bits 1, 4 and 7 are set and bit 0 is clear;
        // shouldExecute uses it to choose between running the body and skipping the group.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // i must be a valid position in $items. The lookup happens before any group is
            // started.
            AssistantArtifact pageRecord = (AssistantArtifact) this.$items.get(i);
            // This fixed-key replace group is closed by the final end(false), after the row node's
            // end(true).
            composer.startReplaceGroup(-205592227);
            Arrangement arrangement = Alignment.ROW_VERTICAL;
            ColumnScopeLayout measurePolicy = RowLayout.measurePolicy(Arrangements.START, arrangement, composer, 48);
            int bitContext = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRef = composer.currentScopeRef();
            Modifier it = ModifierCompanion.INSTANCE;
            Modifier composableLambda = ModifierFactory.materialize(composer, it);
            ComposeNodeFactory.Companion.getClass();
            ComposeNodeApplier initialValue = ComposeNodeFactories.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(initialValue);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocalMap, composer, compositionScopeRef);
            Integer num = bitContext;
            ComposeUtils.set(ComposeNodeFactories.setKeyHash, composer, num);
            ComposeUtils.setCompositeKeyHash(composer, ComposeNodeFactories.applyKeyHash);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, composableLambda);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the first button take the space left in the row
            // after the second button.
            WeightInfo weightInfo = new WeightInfo(1.0f, true);
            // The checks are joined with non-short-circuit |, so every changed call runs and
            // records its slot on each pass; short-circuiting would skip calls and misalign
            // remembered values.
            boolean itemLambda = composer.changedInstance(this.$viewModel) | composer.changed(pageRecord);
            Callback callback = this.$onItemChanged;
            boolean lambda = itemLambda | composer.changed(callback);
            MutableState mutableState = this.$weightedStateA;
            ConversationStore lambdaValue = this.$viewModel;
            Object itemLambda2 = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            // A new action is built when any tracked input changed, or on first composition, when
            // the slot still holds EmptySlot.EMPTY.
            if (lambda || itemLambda2 == empty) {
                // The action also captures $weightedStateA, but that state is not part of the
                // change check, so a different state instance alone does not rebuild the action.
                itemLambda2 = new SelectionAction(1, (app.compose.StateHolder) mutableState, lambdaValue, pageRecord, callback);
                composer.updateRememberedValue(itemLambda2);
            }
            ActionButton.textButton((Action) itemLambda2, weightInfo, false, null, null, null, ComposableLambda2.rememberComposableLambda(82790712, new ButtonContent(5, pageRecord), composer), composer, 805306368, 508);
            // The second action is rebuilt only on a change of the store or the artifact, although
            // it also captures both states.
            boolean lambda3 = composer.changedInstance(lambdaValue) | composer.changed(pageRecord);
            Object itemLambda3 = composer.rememberedValue();
            if (lambda3 || itemLambda3 == empty) {
                itemLambda3 = new SelectionAction(lambdaValue, pageRecord, (app.compose.StateHolder) mutableState, (app.compose.StateHolder) this.$weightedStateB);
                composer.updateRememberedValue(itemLambda3);
            }
            ActionButton.textButton((Action) itemLambda3, null, false, null, null, null, LessonComposables.secondButtonContent, composer, 805306368, 510);
            // end(true) closes the row node and end(false) closes the replace group, in reverse
            // order of their start.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
