/*
 * Holds the bodies of several composable lambdas behind one three-argument function. Three kinds
 * emit a button label chosen from state and flag, one attaches a remembered drawing callback to a
 * modifier, and one measures a child inset by a variable amount. The label kinds skip their body
 * when the composer says nothing needs running. Case 0 keeps its CenterOffsetLambda in a composer
 * slot, so it is rebuilt only when its inputs change.
 */
package app.render;

import app.canvas.LabelText;
import U2.Intrinsics;
import G2.EmptyMap;
import app.compose.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.draw.Offset;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;
import app.foundation.ColumnScope;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import kotlin.Unit;
import app.measure.Measurable;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.notes.HashUtils;
import app.notes.model.PluginObject;
import app.placement.PlacementBlock;
import app.ranges.RangeUtils;
import app.ui.Modifier;
import app.util2.ComparisonUtils;
import app.unit.Constraints;

/**
 * kind selects one of five bodies, and content must have the type that case casts it to. The
 * constructor taking a State feeds case 1, which needs a MutableState, and case 3.
 */
public final class ButtonLabelLambda implements ComposableFunction3 {
    public final int kind;

    /**
     * In case 0, flag is forwarded as the reverse flag; in the label cases it picks between two
     * texts; in case 3 it chooses DrawerKt.ItemHeight over the state's inset.
     */
    public final boolean flag;
    public final Object content;

    public ButtonLabelLambda(int kind, Object obj, boolean flag) {
        this.kind = kind;
        this.content = obj;
        this.flag = flag;
    }

    public ButtonLabelLambda(boolean flag, State state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Action action = (Action) this.content;
                Modifier $this$optional = (Modifier) p0;
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Every path through this case reaches endGroup(false), so the group opened here
                // is always closed.
                $composer.startGroup(-196777734);
                long color = ((HighlightColors) $composer.consume(ColorLocal.INSTANCE)).color;
                // Uses | rather than || so that every changed call runs, even after an earlier one
                // has already reported a change.
                boolean invalid = $composer.changed(color) | $composer.changed(action);
                boolean flag = this.flag;
                boolean invalidAll = invalid | $composer.changed(flag);

                Object it = $composer.nextSlot();
                // The lambda is rebuilt and stored when color, action or flag changed, or when the
                // slot holds EmptySlot; otherwise the stored instance is reused.
                if (invalidAll || it == EmptySlot.INSTANCE) {
                    it = new CenterOffsetLambda(color, action, flag);
                    $composer.updateValue(it);
                }

                Modifier result = Offset.applyOffset($this$optional, (Callback) it);
                $composer.endGroup(false);
                return result;
            }
            case 1 -> {
                State checkingState = (MutableState) this.content;
                ColumnScope $this$Button = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $dirty = (Integer) p2;
                Intrinsics.checkNotNullParameter("$this$Button", $this$Button);
                // shouldExecute gets bit 0 of $dirty and whether bits 0x11 equal 16; when it
                // returns false, no label is emitted and skipToGroupEnd is called instead.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    // A true checking state wins over flag and shows the verifying text; otherwise
                    // flag picks the verify-result text over the permanent account deletion text.
                    String label
                            = (((Boolean) checkingState.getValue()).booleanValue() ?
                            "正在核实…" : (this.flag ? "核实注销结果" : "永久注销账号"));
                    // Only the label text and the composer vary; every other argument matches the
                    // other label cases.
                    LabelText.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                PluginObject pluginObject = (PluginObject) this.content;
                ColumnScope $this$TextButton = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $dirty = (Integer) p2;
                Intrinsics.checkNotNullParameter("$this$TextButton", $this$TextButton);
                if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    // The plugin title is joined by a middle dot to a mode word: the interactive
                    // word when flag is set, the static preview word otherwise.
                    String label
                            = HashUtils.join(pluginObject.title, " · ", (this.flag ? "可交互" :
                            "静态预览"));
                    LabelText.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                State insetState = (State) this.content;
                MeasureScope $this$layout = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                Intrinsics.checkNotNullParameter("$this$layout", $this$layout);
                Intrinsics.checkNotNullParameter("measurable", measurable);

                // The measure scope converts the inset to pixels, whichever source supplies it.
                int inset = $this$layout.toPx(this.flag ? DrawerKt.ItemHeight : ((ComparisonUtils) insetState.getValue()).value);
                long value = constraints.value;
                // Coercion keeps the offset between 0 and the maximum width. With a maximum width
                // of 400, an inset of 120 gives an offset of 120 and a child width of 280. An
                // inset of 500 gives 400 and 0, and a negative inset gives 0 and 400.
                int offset = RangeUtils.coerceIn(inset, 0, Constraints.maxWidthOf(value));
                int width = Constraints.maxWidthOf(value) - offset;
                Placeable placeable = measurable.measure(
                        Constraints.copyWith(constraints.value, width, width, 0, 0, 12)
                );

                // The layout reports the full maximum width, not the child's narrower width,
                // together with the child's height; PlacementBlock receives the offset used for
                // the child.
                int layoutWidth = Constraints.maxWidthOf(value);
                int height = placeable.height;
                PlacementBlock block = new PlacementBlock(offset, 2, placeable);
                return $this$layout.layout(layoutWidth, height, EmptyMap.INSTANCE, block);
            }
            default -> {
                NoteEditor noteEditor = (NoteEditor) this.content;
                ColumnScope $this$TextButton = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $dirty = (Integer) p2;
                Intrinsics.checkNotNullParameter("$this$TextButton", $this$TextButton);
                if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    String label
                            = (noteEditor.isSplitShown() ?
                            "收起笔记" : (this.flag ? "分屏笔记 · 已有" : "分屏笔记"));
                    LabelText.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
