/*
 * Composes a fixed-width edit panel with these parts: a section title, two flow rows of toolbar
 * slots, a label showing the selected page edge and its weight, a row with a default button and a
 * 0 to 100 slider, and an apply row at the end. All inputs arrive through the constructor. The
 * MutableState slots, the NoteEditor and the PageMargins are captured by the remembered actions
 * built in the body. Three layout nodes are opened in order: the outer column, the slider row and
 * the apply row. Each must be closed by its own end(true) before the next sibling starts or the
 * outer column closes.
 */
package app.editor2;

import app.builder.BuilderUtils;
import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.UiComposer;
import app.format.SliderFormat;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnScope2;
import app.layout.ColumnScopeLayout;
import app.layout.FlowLayouts;
import app.layout.RowLayout;
import app.layout.SizeModifiers;
import app.layout.WeightInfo;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import node.NodeApplier;
import app.node.NodeConstructor;
import app.node.NodeInitializer;
import U2.Checks;
import app.range.FloatRange;
import app.runtime.ComposableLambda2;
import app.slider.SliderControl;
import app.notes.model.PageMargins;
import app.sync.ToolbarSlot;
import app.ui.AlignmentHorizontal;
import app.ui.Alignments;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.UiModifier;
import app.util.MathUtils;
import app.values.ValueHolder;
import com.belvalin.core.model.PageEdge;

import java.util.Locale;

/**
 * weight is the slider's current value. progress only decides whether the default suffix is
 * appended and whether the default button is enabled.
 */
public final class DropdownMenuLambda implements ComposableFunction3 {

    public final float weight;
    public final Double progress;
    public final MutableState pageState;
    public final MutableState callback;
    public final NoteEditor edgeState;
    public final PageMargins stateHolder;
    public final MutableState textCallback;
    public final MutableState booleanCallback;

    public DropdownMenuLambda(float weight, Double progress, MutableState pageState, MutableState callback, NoteEditor edgeState, PageMargins stateHolder, MutableState textCallback, MutableState booleanCallback) {
        this.weight = weight;
        this.progress = progress;
        this.pageState = pageState;
        this.callback = callback;
        this.edgeState = edgeState;
        this.stateHolder = stateHolder;
        this.textCallback = textCallback;
        this.booleanCallback = booleanCallback;
    }

    @Override public final Object invoke(Object a1, Object a2, Object a3) {
        UiComposer it = (UiComposer) a2;
        int flags = (Integer) a3;
        // changedMask is false only when bit 4 of flags is set and bit 0 is clear: flags 16 gives
        // false, while 17 or 0 gives true. Together with firstBit it decides between composing the
        // body and skipToGroupEnd.
        boolean changedMask = (flags & 0x11) != 16;
        int firstBit = flags & 1;
        NodeApplier applier = it.applier;
        if (it.shouldExecute(firstBit, changedMask)) {
            ModifierCompanion ModSize = ModifierCompanion.INSTANCE;
            // The panel is 286 wide and padded by 14 and padStart. padStart (8) is reused below as
            // the slider row spacing and as a spacer height, so changing it moves all three.
            UiModifier modifierR = SizeModifiers.width(ModSize, 286);
            float padStart = 8;
            UiModifier modifierA = FlowLayouts.padding(modifierR, 14, padStart);
            ColumnScope2 columnScope2A = BoxLayouts.measurePolicy(Arrangements.TOP, Alignments.START, it, 0);
            // The key hash, local map and materialized modifier are gathered before the node is
            // started, then written onto it by the set calls that follow.
            int iL = Long.hashCode(it.compoundKeyHash);
            CompositionScopeRef cSR = it.currentLocalMap();
            UiModifier modifierC = ModifierFactory.materialize(it, modifierA);
            NodeConstructor BN = ComposeNodeFactories.CONSTRUCTOR;
            it.startReusableNode();
            // On the first pass a new node is built from the constructor. On later passes the
            // existing node is reused and the same setters update it.
            if (it.inserting) it.createNode(BN); else it.useNode();

            ModifierKey M_Set = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.set(M_Set, it, columnScope2A);
            ModifierKey M_Set$1 = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposeUtils.set(M_Set$1, it, cSR);
            ModifierKey M_Set$2 = ComposeNodeFactories.SET_KEY_HASH;
            ComposeUtils.set(M_Set$2, it, Integer.valueOf(iL));
            NodeInitializer M_InitModifier = ComposeNodeFactories.INIT;
            ComposeUtils.init(it, M_InitModifier);
            ModifierKey M_SetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.set(M_SetModifier, it, modifierC);
            String text = MathUtils.stringResource(R.string.edge_section, it);
            StreamReader.sectionTitle(text, it, 0);

            float gap = 6;
            MutableState pageSlot = pageState;
            // Both flow rows use the same 6 spacing. The first lays out pageState's slots. The
            // second lays out callback's slots and also spaces its wrapped lines by 6.
            FlowLayouts.flowRow(null, Arrangements.spacedBy(gap), null, null, 0, 0, ComposableLambda2.create(-949797901, new ToolbarSlot(pageSlot, 4), it), it, 1572912, 61);
            float spacing = 12;
            FlowLayouts.spacer(it, SizeModifiers.height(ModSize, spacing));
            MutableState edgeSlot = callback;
            FlowLayouts.flowRow(null, Arrangements.spacedBy(gap), Arrangements.spacedBy(gap), null, 0, 0, ComposableLambda2.create(1034686890, new ToolbarSlot(edgeSlot, 5), it), it, 1573296, 57);
            FlowLayouts.spacer(it, SizeModifiers.height(ModSize, spacing));
            // The label comes from the PageEdge currently held in callback, so it follows edge
            // changes on recomposition. Uppercasing with Locale.ROOT keeps the result independent
            // of the device locale.
            String value = MathUtils.stringResource(StreamReader.edgeLabelRes((PageEdge) edgeSlot.getValue()), it).toUpperCase(Locale.ROOT);
            float length = weight;

            String formattedStringResource = MathUtils.formattedStringResource(R.string.edge_weight, new Object[]{value, SliderFormat.format(length)}, it);
            String str;
            // With progress null, the text is the weight text followed by the default suffix. With
            // any non-null progress, the text is the weight text alone. The else branch opens and
            // closes an empty replace group under its own key, so each branch leaves its own
            // group.
            if (progress == null) {
                str = BuilderUtils.groupedString(it, -664326219, R.string.default_suffix, it, false);
            } else {
                it.startReplaceGroup(880767184);
                it.end(false);
                str = "";
            }
            StreamReader.bodyText(formattedStringResource + str, it, 0);

            AlignmentHorizontal AAAA_ = Alignments.CENTER_VERTICALLY;
            ColumnScopeLayout columnScopeLayout = RowLayout.measurePolicy(Arrangements.spacedBy(padStart), AAAA_, it, 54);
            int iL2 = Long.hashCode(it.compoundKeyHash);
            CompositionScopeRef cSR2 = it.currentLocalMap();
            UiModifier modifierC2 = ModifierFactory.materialize(it, ModSize);
            it.startReusableNode();
            if (it.inserting) it.createNode(BN); else it.useNode();

            ComposeUtils.set(M_Set, it, columnScopeLayout);
            ComposeUtils.set(M_Set$1, it, cSR2);
            BuilderUtils.setKeyHash(iL2, it, M_Set$2, it, M_InitModifier);
            ComposeUtils.set(M_SetModifier, it, modifierC2);
            String zStringResource3 = MathUtils.stringResource(R.string.default_label, it);

            // The default button is enabled only while progress is null, the same condition that
            // adds the suffix above.
            boolean z2 = progress == null;
            NoteEditor editor = edgeState;
            boolean changedEditor = it.changed(editor);
            PageMargins margins = stateHolder;
            boolean zChanged = changedEditor | it.changed(margins);
            Object objectR = it.rememberedValue();
            MutableState textSlot = textCallback;
            MutableState booleanSlot = booleanCallback;
            EmptyMarker emptyMarker = EmptySlot.EMPTY;
            // The action is rebuilt only when editor or margins change. The four MutableStates it
            // captures are not compared, so a different slot passed later is picked up only on
            // such a change.
            if (zChanged || objectR == emptyMarker) {
                objectR = new ValueHolder((Object) margins, edgeSlot, editor, (Object) pageSlot, (Object) textSlot, booleanSlot, 7);
                it.updateRememberedValue(objectR);
            }
            // The remembered ValueHolder is the default button's action. It holds the margins, the
            // edge and page slots, the editor and the two remaining slots.
            StreamReader.textButton(zStringResource3, z2, (Action) objectR, it, 0);
            // The slider spans 0 to 100 and uses weight as its value. Nothing here clamps weight,
            // so a value outside that range is passed on unchanged.
            FloatRange range = new FloatRange(0.0f, 100.0f);

            if (!(1.0f > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightInfo weightInfo = new WeightInfo(1.0f, true);
            boolean zChanged2 = it.changed(editor) | it.changed(margins);
            Object objectR2 = it.rememberedValue();
            // The slider's callback is an ActionHandler keyed on the same editor and margins
            // checks, and it captures the same six objects as the default button's action.
            if (zChanged2 || objectR2 == emptyMarker) {
                objectR2 = new ActionHandler(margins, edgeSlot, editor, pageSlot, textSlot, booleanSlot);
                it.updateRememberedValue(objectR2);
            }
            SliderControl.render(length, (Callback) objectR2, weightInfo, false, range, 0, null, null, null, it, 0, 488);
            // This closes the slider row. It must run before the spacer below so the spacer lands
            // in the outer column, not in the row.
            it.end(true);

            FlowLayouts.spacer(it, SizeModifiers.height(ModSize, padStart));
            UiModifier modifierF = SizeModifiers.fillMaxWidth(ModSize, 1.0f);
            // The apply row fills the full width and packs its content toward the end.
            ColumnScopeLayout columnScopeLayout2 = RowLayout.measurePolicy(Arrangements.END, Alignments.TOP, it, 6);
            int iL3 = Long.hashCode(it.compoundKeyHash);
            CompositionScopeRef cSR3 = it.currentLocalMap();
            UiModifier modifierC3 = ModifierFactory.materialize(it, modifierF);
            it.startReusableNode();
            if (it.inserting) it.createNode(BN); else it.useNode();

            ComposeUtils.set(M_Set, it, columnScopeLayout2);
            ComposeUtils.set(M_Set$1, it, cSR3);
            BuilderUtils.setKeyHash(iL3, it, M_Set$2, it, M_InitModifier);
            ComposeUtils.set(M_SetModifier, it, modifierC3);
            String zStringResource4 = MathUtils.stringResource(R.string.apply, it);

            boolean zChanged3 = it.changed(editor);
            Object objectR3 = it.rememberedValue();
            // This action is rebuilt only when the editor changes. The three slots it captures are
            // passed as W.Z_2.
            if (zChanged3 || objectR3 == emptyMarker) {
                objectR3 = new ToolbarReorderAction(editor, (W.Z_2) pageSlot, (W.Z_2) textSlot, (W.Z_2) booleanSlot);
                it.updateRememberedValue(objectR3);
            }
            // The apply button is always enabled, unlike the default button, which depends on
            // progress.
            StreamReader.textButton(zStringResource4, true, (Action) objectR3, it, 48);
            // The first end closes the apply row. The second closes the outer column opened at the
            // start of the body.
            it.end(true);
            it.end(true);
        } else it.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
