/*
 * Renders one conversation inside a text button as a full-width column with two text lines: the
 * conversation's title, then a smaller status line. The status line joins the message count with a
 * marker taken from the store's state for this conversation's id, plus a further marker when that
 * id equals the store's current id. The conversation and the store are captured at construction,
 * so the label shows their values as of the last time this composable ran.
 */
package app.lesson;

import app.canvas.LabelText;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import functions.ComposableFunction3;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope;
import app.layout.SizeModifiers;
import app.node.ComposeNodeApplier;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.units.TextUnits;

public final class ChatStatusLabel implements ComposableFunction3 {
    public final AssistantConversation $scene;
    public final ConversationStore $viewModel;

    public ChatStatusLabel(AssistantConversation commandBuffer, ConversationStore actionContext) {
        this.$scene = commandBuffer;
        this.$viewModel = actionContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope list = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int bitContext = ((Number) obj3).intValue();
        U2.j_2.f("$this$TextButton", list);
        // (bitContext & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags 16
        // give false, 17 give true. shouldExecute decides from these whether the body runs or the
        // group is skipped.
        if (composer.shouldExecute(bitContext & 1, (bitContext & 17) != 16)) {
            Modifier modifierComposable = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ColumnMeasurePolicy chainNode = BoxLayouts.measurePolicy(Arrangements.TOP, Alignment.COLUMN_HORIZONTAL, composer, 0);
            int bitstack = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRef = composer.currentScopeRef();
            Modifier it = ModifierFactory.materialize(composer, modifierComposable);
            ComposeNodeFactory.Companion.getClass();
            ComposeNodeApplier initialValue = ComposeNodeFactories.nodeConstructor;
            // startNode must come before createNode/useNode and the setter calls. It is closed by
            // composer.end(true) after both texts, so the two texts become children of this column
            // node. A new node is created only while inserting; on recomposition the existing node
            // is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(initialValue);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, chainNode);
            ComposeUtils.set(ComposeNodeFactories.setLocalMap, composer, compositionScopeRef);
            Integer num = bitstack;
            ComposeUtils.set(ComposeNodeFactories.setKeyHash, composer, num);
            ComposeUtils.setCompositeKeyHash(composer, ComposeNodeFactories.applyKeyHash);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, it);
            AssistantConversation commandBuffer = this.$scene;
            String encodeWithMask = commandBuffer.title;
            String crc = commandBuffer.id;
            // The title is emitted first, so it sits above the status line in the top-arranged
            // column.
            LabelText.text(encodeWithMask, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 24576, 245758);
            int length = commandBuffer.messages.size();
            ConversationStore actionContext = this.$viewModel;
            // The generating marker wins over the finished marker: result() is checked only when
            // isGenerating() is false. Example: 3 messages, not generating, result present and id
            // equal to currentId gives "3 条消息 · 教具已完成 · 当前". The line is set at 11 sp.
            LabelText.text(length + " 条消息" + (actionContext.stateFor(crc).isGenerating() ? " · 生成中" : actionContext.stateFor(crc).result() != null ? " · 教具已完成" : "") + (crc.equals(actionContext.currentId()) ? " · 当前" : ""), null, 0L, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
