/*
 * Replays one of three calls chosen by kind: kinds 0 and 1 redraw an icon or an ItemStack with
 * flags built from changedBits, while kind 2 is a SubcomposeLayout measure block. That block
 * subcomposes a count label, an optional "all" slot and a tools slot, measures each against the
 * incoming constraints and hands the placeables to SelectionOverlayLambda for placement. The arg
 * field is reused: it is passed to the icon and to ItemStack, and in kind 2 it feeds both the
 * count label and the "all" content.
 */
package app.canvas;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.editor2.CountLabel;
import app.editor2.ActionHelper;
import app.editor2.NoteEditor;
import app.util2.Constraints;
import app.util2.ConstraintsKt;
import U2.Intrinsics;
import G2.EmptyMap;
import app.collections.ListUtils2;
import kotlin.Unit;
import functions.Action;
import T2.Function2;
import app.measure.Measurable;
import app.measure.Placeable;
import layout.SubcomposeMeasureScope;
import runtime.ComposableLambda;
import selection.ContentSlotLambda;
import app.ui.compose.SelectionOverlayLambda;
import app.ui.ComposeLambda;
import ui.Modifier;
import vector.IconImage;

import java.util.List;

public final class SubcomposeLambda implements Function2 {
    /**
     * Set by the constructor as 0, 1 or 2; the default branch of invoke serves kind 2, the only
     * one that reads obj2 as Constraints instead of a number.
     */
    public final int kind;
    public final Object state;
    public final long arg;
    public final Object items;
    public final Object extra;
    public final int changedBits;

    public SubcomposeLambda(IconImage state, String selectionHandle, Modifier display, long cluster, int changedBits) {
        this.kind = 0;
        this.state = state;
        this.items = selectionHandle;
        this.extra = display;
        this.arg = cluster;
        this.changedBits = changedBits;
    }

    public SubcomposeLambda(NoteEditor state, List selectionDraft, long selectionHandle, Modifier display, int changedBits) {
        this.kind = 1;
        this.state = state;
        this.items = selectionDraft;
        this.arg = selectionHandle;
        this.extra = display;
        this.changedBits = changedBits;
    }

    /**
     * In this form changedBits is not used as flags but as the first value handed to CountLabel.
     */
    public SubcomposeLambda(int changedBits, long cluster, Action readChars, o.z0_2 layoutIndex, ComposableLambda layoutChild) {
        this.kind = 2;
        this.changedBits = changedBits;
        this.arg = cluster;
        this.state = readChars;
        this.items = layoutIndex;
        this.extra = layoutChild;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IconImage state = (IconImage) this.state;
                String selectionHandle = (String) this.items;
                Modifier inlineComposable = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                IconContent.icon(state, selectionHandle, inlineComposable, this.arg, composer, i);
                return Unit.INSTANCE;
            case 1:
                NoteEditor noteEditor = (NoteEditor) this.state;
                List selectionDraft = (List) this.items;
                Modifier inlineComposable2 = (Modifier) this.extra;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                ActionHelper.ItemStack(noteEditor, selectionDraft, this.arg, (m0.q_2) inlineComposable2, composer2, i2);
                return Unit.INSTANCE;
            default:
                Action readChars = (Action) this.state;
                o.z0_2 layoutIndex = (o.z0_2) this.items;
                ComposableLambda layoutChild = (ComposableLambda) this.extra;
                SubcomposeMeasureScope subcomposeLayout = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                Intrinsics.f("$this$SubcomposeLayout", subcomposeLayout);
                long packed = constraints.value;
                // The count and all slots are measured with constraints built from the incoming
                // max height alone.
                long slotConstraints = ConstraintsKt.b(0, 0, 0, Constraints.getMaxHeight(packed), 7);
                long cluster;
                CountLabel countLabel = new CountLabel(this.changedBits, cluster = this.arg);
                Placeable countPlaceable = ((Measurable) ListUtils2.first(subcomposeLayout.T(new ComposableLambda(-633301500, countLabel, true), "count"))).measure(slotConstraints);
                ContentSlotLambda allContent = new ContentSlotLambda(readChars, cluster, 4);
                // The all slot may subcompose to nothing; then allPlaceable is null and counts as
                // zero width below.
                Measurable allMeasurable = (Measurable) ListUtils2.firstOrNull(subcomposeLayout.T(new ComposableLambda(-1226065416, allContent, true), "all"));
                Placeable allPlaceable = allMeasurable != null ? allMeasurable.measure(slotConstraints) : null;
                ComposeLambda toolsContent = new ComposeLambda(18, layoutIndex, layoutChild);
                Measurable tools = (Measurable) ListUtils2.first(subcomposeLayout.T(new ComposableLambda(2126547722, toolsContent, true), "tools"));
                // Width left for tools and count, clamped at zero: a max width of 300 with an all
                // slot 80 wide leaves 220, and an all slot 350 wide leaves 0.
                int allotment = Constraints.getMaxWidth(packed) - (allPlaceable != null ? allPlaceable.width : 0);
                if (allotment < 0) {
                    allotment = 0;
                }
                int countWidth = countPlaceable.width;
                // The tools share the row with the count label only when both fit
                boolean canFitAll;
                // With tools.V at the max height giving 150 and a count 50 wide, 200 fits within
                // 220, so canFitAll is true.
                if (tools.V(Constraints.getMaxHeight(packed)) + countWidth <= allotment) {
                    canFitAll = true;
                } else {
                    canFitAll = false;
                }
                // When both fit, tools get the allotment minus the count width, 170 in that
                // example; otherwise they get the whole allotment.
                Placeable toolsPlaceable = tools.measure(ConstraintsKt.b(0, canFitAll ? allotment - countPlaceable.width : allotment, 0, Constraints.getMaxHeight(packed), 5));
                // The layout always claims the full incoming max width and height, whatever the
                // slots measured.
                int width = Constraints.getMaxWidth(packed);
                int height = Constraints.getMaxHeight(packed);
                SelectionOverlayLambda overlay = new SelectionOverlayLambda(2, countPlaceable, constraints, allPlaceable, toolsPlaceable, canFitAll);
                return subcomposeLayout.layout(width, height, EmptyMap.INSTANCE, overlay);
        }
    }
}
