/*
 * Supplies the content bodies for a set of buttons and chip rows from one class: invoke switches
 * on kind and reads the single shared MutableState as whatever type that branch expects, whether
 * Boolean, String, Number, Set, List, byte array or PageEdge. Branches with a ColumnScope receiver
 * draw one LabelText whose text is picked from the state. Branches with a FlowRowScope receiver
 * draw option or filter chips, mark the one matching the state, and attach a click action kept in
 * the composer's remembered slot so it is reused across passes. Every branch first asks the
 * composer whether to run, calls skipToGroupEnd otherwise, and returns Unit.INSTANCE.
 */
package app.sync;

import app.R;
import app.canvas.FilterChip;
import app.canvas.LabelText;
import app.collections.ListUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.editor2.ResetAction;
import app.editor2.SelectAction;
import app.editor2.StateSetter2;
import app.editor2.SettingsScreenKt;
import app.editor2.StreamReader;
import functions.Action;
import functions.ComposableFunction3;
import app.lambda.ComposableLambda2;
import app.layout.ColumnScope;
import app.layout.FlowRowScope;
import app.notes.ChipContent;
import app.plugin.SetTextAction;
import U2.Intrinsics;
import app.text.BuilderUtils;
import app.util.MathUtils;

import com.belvalin.core.model.PageEdge;

import java.util.List;
import java.util.Set;

/**
 * Composable content lambdas for button labels and chip rows; {@code kind} selects which one runs.
 */
public class ChatMessage implements ComposableFunction3 {
    /**
     * Picks the branch of invoke. The values 0 to 21 have their own cases, and any other value,
     * negative ones included, falls to the default filter-chip row. It is fixed at construction,
     * so one instance always renders the same content.
     */
    public final int kind;
    /**
     * The one piece of state every branch reads, and its runtime type depends on kind. It is a
     * Boolean for 0, 1, 3, 7, 8, 13, 14, 16, 20 and 21, and a String for 2, 15, 17, 18 and
     * default. It is a Number for 4 and 6, a Set for 9 to 11, a List for 12, a byte array for 19
     * and a PageEdge for 5. Any other type makes the cast in that branch throw ClassCastException.
     */
    public final MutableState state;

    /**
     * Takes the state before the kind and stores the reference itself, so every pass reads the
     * caller's current value rather than one captured here.
     */
    public ChatMessage(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Called with the layout scope, the composer and the change flags, all typed as Object, and
     * each branch casts them itself. The receiver must be a ColumnScope for the label branches and
     * a FlowRowScope for 4, 5, 6, 17, 18 and default. Otherwise the first cast throws before the
     * composer is touched.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // The scope is only null-checked under this parameter name and is not used
                    // anywhere else in the branch.
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    // The second argument is false only when bits 0x11 of flags equal exactly 16.
                    // Flags of 16 give false, while 0, 1 or 17 give true; flags & 1 is passed
                    // alongside. When shouldExecute returns false, nothing is drawn and
                    // skipToGroupEnd is called instead.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // True in the state picks the first literal and false the second. The
                        // state must never hold null here, because unboxing it would throw
                        // NullPointerException.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue()
                                ? "正在核实兑换…" : "兑换 VIP", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same pattern as case 0 with a different pair of literals. The trailing
                        // 262142 and the run of zero and null arguments are passed unchanged by
                        // every label branch in this class.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "确认公开发布"
                                : "预览所选内容", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // This branch checks the scope under the OutlinedButton name, whereas cases 0
                    // and 1 use Button and case 3 uses TextButton.
                    Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Here the state holds a String, and only null versus non-null matters.
                        // Null shows the first literal, and any string, even an empty one, shows
                        // the second.
                        LabelText.show((String) this.state.getValue() == null ? "选择本机笔记"
                                : "更换笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Boolean state again: true shows the first literal, false the second.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "正在验证…"
                                : "安装扩展文件", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    // Starts false and is set only when the state equals 1. It stays false on the
                    // skip path and for any other value.
                    boolean secondSelected = false;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String firstLabel = MathUtils.stringResource(R.string.chip_first, composer);
                        MutableState state = this.state;
                        // A Number state of 0 selects the first chip. With a value such as 2,
                        // neither chip is marked selected, because the second needs exactly 1.
                        boolean firstSelected = ((Number) state.getValue()).intValue() == 0;
                        // A new ResetAction is built and stored only when the value read back is
                        // the EMPTY marker. Later passes therefore reuse the stored object instead
                        // of allocating a fresh click handler each time.
                        Object firstAction = composer.rememberedValue();
                        EmptyMarker empty = EmptySlot.EMPTY;
                        if (firstAction == empty) {
                            // The state is passed with 28 here and with 29 for the second chip,
                            // and that number is the only difference between the two actions.
                            firstAction = new ResetAction(state, 28);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Both chips in this row pass 384 as the final argument, whereas the edge
                        // chips in case 5 pass 0.
                        SettingsScreenKt.OptionChip(firstLabel, firstSelected, (Action) firstAction, composer, 384);
                        String secondLabel = MathUtils.stringResource(R.string.chip_second, composer);
                        // The state is read again here rather than reusing the first read, so both
                        // chips see the value current at this point.
                        if (((Number) state.getValue()).intValue() == 1) {
                            secondSelected = true;
                        }
                        Object secondAction = composer.rememberedValue();
                        // Compared against the same EMPTY marker captured before the first chip;
                        // the second chip follows the same build-once rule.
                        if (secondAction == empty) {
                            secondAction = new ResetAction(state, 29);
                            composer.updateRememberedValue(secondAction);
                        }
                        SettingsScreenKt.OptionChip(secondLabel, secondSelected, (Action) secondAction, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // One chip per PageEdge entry, drawn in the order getEntries returns them.
                        for (PageEdge edge : (Iterable<PageEdge>) PageEdge.getEntries()) {
                            String label = MathUtils.stringResource(StreamReader.edgeLabel(edge), composer);
                            State state = this.state;
                            // Reference comparison is enough for enum constants. Exactly one chip
                            // is selected when the state holds a PageEdge, and none when it holds
                            // null.
                            boolean selected = (PageEdge) state.getValue() == edge;
                            // Unlike the fixed two-chip rows, this action is keyed on the edge's
                            // ordinal. A new SelectAction is built when the ordinal differs from
                            // what the composer recorded, or when nothing is stored yet, so a chip
                            // never keeps a handler bound to another edge.
                            boolean edgeChanged = composer.changedInt(edge.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (edgeChanged || onClick == EmptySlot.EMPTY) {
                                // The action receives 19, the edge and the state; clicking it is
                                // expected to act on this particular edge.
                                onClick = new SelectAction(19, edge, state);
                                composer.updateRememberedValue(onClick);
                            }
                            SettingsScreenKt.OptionChip(label, selected, (Action) onClick, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    boolean secondSelected = false;
                    // Same two-chip layout and selection rules as case 4, but the stored actions
                    // are StateSetter2 instances.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String firstLabel = MathUtils.stringResource(R.string.chip_first, composer);
                        MutableState state = this.state;
                        boolean firstSelected = ((Number) state.getValue()).intValue() == 0;
                        Object firstAction = composer.rememberedValue();
                        EmptyMarker empty = EmptySlot.EMPTY;
                        if (firstAction == empty) {
                            // The state is cast to W.Z_2 only when the slot is EMPTY, so a
                            // mismatched state type throws on the first pass and not afterwards.
                            // The 0 passed here matches the value that marks this chip selected.
                            firstAction = new StateSetter2((W.Z_2) state, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        SettingsScreenKt.OptionChip(firstLabel, firstSelected, (Action) firstAction, composer, 384);
                        String secondLabel = MathUtils.stringResource(R.string.chip_second, composer);
                        if (((Number) state.getValue()).intValue() == 1) {
                            secondSelected = true;
                        }
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            // Passes 1, the same value that marks the second chip selected in the
                            // check above.
                            secondAction = new StateSetter2((W.Z_2) state, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        SettingsScreenKt.OptionChip(secondLabel, secondSelected, (Action) secondAction, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Boolean state chooses between the two short literals, with the first
                        // used when true.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "完成" : "取消", null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same Boolean rule, with its own pair of literals.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "恢复所选"
                                : "归档所选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The label embeds the size of the Set in the state. For a set of 3
                        // elements, buildMessage receives the prefix literal, 3 and the suffix
                        // literal. An empty set passes 0 and the button label is still drawn.
                        LabelText.show(BuilderUtils.buildMessage("导出所选 ", ((Set) this.state.getValue()).size(),
                                " 个为 PPT"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same counting rule as case 9 with a different prefix and suffix, checked
                        // under the OutlinedButton scope name.
                        LabelText.show(BuilderUtils.buildMessage("发送所选 ", ((Set) this.state.getValue()).size(),
                                " 个到电脑"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same counting rule again, reading the size of the Set in the state.
                        LabelText.show(BuilderUtils.buildMessage("发送 ", ((Set) this.state.getValue()).size(),
                                " 个教具到电脑"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Here the state is a List, and buildCount takes the size before the text,
                        // the reverse of the argument order used with buildMessage. A list of 5
                        // passes 5 followed by the literal.
                        LabelText.show(BuilderUtils.buildCount(((List) this.state.getValue()).size(), "接收 · "), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Boolean state: true shows the first literal, false the second.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "恢复" : "归档", null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Boolean state toggles between the two literals, and the Button scope is
                        // checked.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "收起" : "＋ 教具",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        State state = this.state;
                        // Only the exact value "ai" is replaced by the fixed display text. Every
                        // other value is handed to buildLabel as stored, between the prefix and
                        // the trailing marker. The state is read twice, once for the comparison
                        // and once to pass it through.
                        LabelText.show(BuilderUtils.buildLabel("教具类型：",
                                Intrinsics.areEqual((String) state.getValue(), "ai") ? "AI 学习助手"
                                : (String) state.getValue(), " ▾"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$Button", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Identical to case 14, including the Button scope check, so both kinds
                        // render the same label for the same state.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "收起" : "＋ 教具",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The four literals are both the chip text and the values written to the
                        // state. The chip whose label equals the state is selected; a null state
                        // or an unlisted string selects none.
                        for (String label : (List<String>) ListUtils.listOf(new String[]{"全部", "物理",
                                "数学", "其他"})) {
                            MutableState state = this.state;
                            boolean selected = Intrinsics.areEqual((String) state.getValue(), label);
                            // The remembered action is keyed on the label. If the text at this
                            // position changes, the chip gets a fresh SetTextAction instead of one
                            // that still writes the old label.
                            boolean labelChanged = composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (labelChanged || onClick == EmptySlot.EMPTY) {
                                // The label and state are passed with 4, while case 18 passes 2
                                // and the default row passes 5.
                                onClick = new SetTextAction(label, (W.Z_2) state, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each chip's content is a composable lambda created with a fixed key
                            // and a ChipContent holding the same label. The values 384 and 4088
                            // are passed as the trailing arguments.
                            FilterChip.show(selected, (Action) onClick,
                                    ComposableLambda2.composableLambda(-1089614658, new ChipContent(label, 22), composer),
                                    null, false, null, null, null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Two labels, using the same selection and remember-by-label rules as case
                        // 17, with different keys and ChipContent values.
                        for (String label : (List<String>) ListUtils.listOf(new String[]{"风格技能",
                                "成品教具"})) {
                            MutableState state = this.state;
                            boolean selected = Intrinsics.areEqual((String) state.getValue(), label);
                            boolean labelChanged = composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (labelChanged || onClick == EmptySlot.EMPTY) {
                                onClick = new SetTextAction(label, (W.Z_2) state, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            FilterChip.show(selected, (Action) onClick,
                                    ComposableLambda2.composableLambda(1029617439, new ChipContent(label, 21), composer),
                                    null, false, null, null, null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The byte array state is only tested for null. Null shows the first
                        // literal, and any array, even one of length 0, shows the second.
                        LabelText.show((byte[]) this.state.getValue() == null ? "生成并保存 PPT"
                                : "另存 PPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Boolean state: true shows the first literal, false the second.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "取消导出"
                                : "关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same Boolean rule with its own pair of literals, checked under the
                        // TextButton scope name.
                        LabelText.show(((Boolean) this.state.getValue()).booleanValue() ? "操作教具"
                                : "批注", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Catches every kind not matched above, so an out-of-range kind renders this
            // three-chip filter row instead of failing.
            default:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter("$this$FlowRow", scope);
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The first literal also appears in case 17's list and the third in case
                        // 18's. A state holding one of those strings is therefore selected in
                        // whichever of those rows contains it.
                        for (String label : (List<String>) ListUtils.listOf(new String[]{"全部",
                                "教学技能", "风格技能"})) {
                            MutableState state = this.state;
                            boolean selected = Intrinsics.areEqual((String) state.getValue(), label);
                            boolean labelChanged = composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (labelChanged || onClick == EmptySlot.EMPTY) {
                                // Built with 5, and rebuilt whenever the label at this position
                                // changes or the slot is still EMPTY.
                                onClick = new SetTextAction(label, (W.Z_2) state, 5);
                                composer.updateRememberedValue(onClick);
                            }
                            FilterChip.show(selected, (Action) onClick,
                                    ComposableLambda2.composableLambda(887044383, new ChipContent(label, 27), composer),
                                    null, false, null, null, null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
