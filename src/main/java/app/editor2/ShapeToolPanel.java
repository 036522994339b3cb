/*
 * Renders the shape tool options in a StudioDropdownMenu scope. A fixed-width column holds a
 * section title, a row with one item per entry of ShapeKind.DRAW_TOOL_KINDS, then switches and
 * sliders for the shape settings. The ten constructor values are shared state: each item builds a
 * NoteStateLoader, and each control a ShapeValueCallback, from the model and all nine states, so
 * every callback can see every setting. Sliders under a switch are emitted only while that
 * switch's state reads true. Stored callbacks are rebuilt only when the model (and, for items, the
 * kind) is reported changed or nothing is stored yet.
 */
package app.editor2;

import app.notes.NoteStateLoader;
import com.belvalin.core.tools.ShapeKind;
import icons.ShapeIcons;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShapeToolPanel implements Function3 {
    /**
     * The nine W.Z_2 fields are read with getValue to drive the controls and are handed to every
     * callback. model is also the only key checked before rebuilding a control's callback.
     */
    public final W.Z_2 arrowEnabled;
    public final W.Z_2 arrowSize;
    public final W.Z_2 cornerRadius;
    public final W.Z_2 dashLength;
    public final W.Z_2 dashed;
    public final W.Z_2 filled;
    public final ToolHost model;
    public final W.Z_2 opacity;
    public final W.Z_2 selectedShape;
    public final W.Z_2 strokeWidth;

    /**
     * Arguments map in order to selectedShape, strokeWidth, filled, opacity, dashed, dashLength,
     * arrowEnabled, arrowSize and cornerRadius. This is not field declaration order, so callers
     * must keep this order.
     */
    public ShapeToolPanel(ToolHost toolHost, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, W.Z_2 mutableState8, W.Z_2 mutableState9) {
        this.model = toolHost;
        this.selectedShape = mutableState;
        this.strokeWidth = mutableState2;
        this.filled = mutableState3;
        this.opacity = mutableState4;
        this.dashed = mutableState5;
        this.dashLength = mutableState6;
        this.arrowEnabled = mutableState7;
        this.arrowSize = mutableState8;
        this.cornerRadius = mutableState9;
    }

    /**
     * obj is the menu scope, obj2 the W.G_2 used as composer, and obj3 the change bits. Both paths
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.z_2 menuScope = (u.z_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int changed = (Integer) obj3;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        // False only when the 0x11 bits of changed are exactly 16. For example, changed 16 gives
        // false, while 0 or 17 gives true. If U returns false, only X is called and nothing is
        // emitted.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, shouldRun)) {
            m0.n_2 companion = m0.n_2.a;
            // The panel width comes from 284, with 14 and 8 passed on through u.d_2.A.
            m0.q_2 panelModifier = u.d_2.A(u.D0_2.r(companion, 284), 14, 8);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            W.m0_2 columnLocals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, panelModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            // The column and the row below go through the same steps in the same order. First g0,
            // then l with nodeFactory when composer.S is true or q0 otherwise, then policy,
            // locals, hash, init and modifier. The setter objects read here are reused for the
            // row.
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, columnHashValue);
            M0.d_2 initNode = M0.g_2.h;
            W.p_2.F(composer, initNode);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            StreamReader.showSectionTitle(Q.c_2.Y(R.string.section_shapes, composer), composer, 0);
            // Shape items are spaced 6 apart, aligned by m0.b_2.H.
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(6), m0.b_2.H, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            W.m0_2 rowLocals = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocals, composer, rowLocals);
            E0.a_2.s(rowHash, composer, setHash, composer, initNode);
            W.p_2.J(setModifier, composer, rowModifier);
            composer.d0(1538476567);
            ShapeKind.Companion.getClass();
            // Items follow the iteration order of DRAW_TOOL_KINDS; an empty collection leaves the
            // row with no items.
            Iterator iterator = ShapeKind.DRAW_TOOL_KINDS.iterator();
            W.c_2 empty = W.j_2.a;
            while (iterator.hasNext()) {
                ShapeKind kind = (ShapeKind) iterator.next();
                z0.f_2 icon;
                // Several kinds share an icon: LINE, POLYLINE and CURVE use ShapeIcons.LINE, and
                // TRIANGLE and POLYGON use ShapeIcons.POLYGON. Any other kind reaching this switch
                // throws F2.d_2, so a new entry in DRAW_TOOL_KINDS needs a case here.
                switch (kind) {
                    case LINE:
                    case POLYLINE:
                    case CURVE:
                        icon = ShapeIcons.LINE;
                        break;
                    case ARROW:
                        icon = ShapeIcons.ARROW;
                        break;
                    case RECTANGLE:
                        icon = ShapeIcons.RECTANGLE;
                        break;
                    case ELLIPSE:
                        icon = ShapeIcons.ELLIPSE;
                        break;
                    case CIRCLE:
                        icon = ShapeIcons.CIRCLE;
                        break;
                    case TRIANGLE:
                    case POLYGON:
                        icon = ShapeIcons.POLYGON;
                        break;
                    default:
                        throw new F2.d_2(0);
                }
                String id = kind.getId();
                // Enum identity comparison: an item is marked selected when its kind is the
                // current selectedShape value.
                boolean selected = (ShapeKind) selectedShape.getValue() == kind;
                // The non-short-circuit | makes both e and i run for every item, whatever e
                // returns. The stored NoteStateLoader is replaced when either reports true or
                // nothing is stored yet.
                boolean kindChanged = composer.e(kind.ordinal()) | composer.i(model);
                Object onSelect = composer.R();
                if (kindChanged || onSelect == empty) {
                    // The loader takes the kind first, then selectedShape, model and the remaining
                    // eight states.
                    NoteStateLoader loader = new NoteStateLoader(kind, selectedShape, model, strokeWidth, filled, opacity, dashed, dashLength, arrowEnabled, arrowSize, cornerRadius);
                    composer.n0(loader);
                    onSelect = loader;
                }
                StreamReader.showShapeItem(icon, id, selected, (Function0) onSelect, composer, 0);
            }
            // q(false) follows the d0(1538476567) before the loop. The q(true) then matches the
            // row's g0, so the sliders below land in the column, not the row.
            composer.q(false);
            composer.q(true);
            String strokeLabel = Q.c_2.Y(R.string.tool_width, composer);
            float strokeValue = ((Number) strokeWidth.getValue()).floatValue();
            // Stroke width runs from 1 to 20.
            Z2.b_2 strokeRange = new Z2.b_2(1.0F, 20.0F);
            // Only model is checked here, so the states themselves never trigger a rebuild of this
            // callback.
            boolean strokeChanged = composer.i(model);
            Object onStrokeChange = composer.R();
            if (strokeChanged || onStrokeChange == empty) {
                // Each ShapeValueCallback takes the state it edits first, then model, then the
                // other eight states in a fixed order. A trailing index from 0 to 7 differs per
                // control.
                ShapeValueCallback callback = new ShapeValueCallback(strokeWidth, model, selectedShape, filled, opacity, dashed, dashLength, arrowEnabled, arrowSize, cornerRadius, 0);
                composer.n0(callback);
                onStrokeChange = callback;
            }
            StreamReader.showSlider(strokeLabel, strokeValue, strokeRange, false, null, (Function1) onStrokeChange, composer, 0, 24);
            String filledLabel = Q.c_2.Y(R.string.tool_filled, composer);
            boolean filledValue = (Boolean) filled.getValue();
            boolean filledChanged = composer.i(model);
            Object onFilledChange = composer.R();
            if (filledChanged || onFilledChange == empty) {
                ShapeValueCallback callback = new ShapeValueCallback(filled, model, selectedShape, strokeWidth, opacity, dashed, dashLength, arrowEnabled, arrowSize, cornerRadius, 1);
                composer.n0(callback);
                onFilledChange = callback;
            }
            SettingsScreenKt.SwitchRow(filledLabel, filledValue, (T2.c_2) onFilledChange, composer, 0);
            // The opacity slider, ranging 5 to 100, is emitted only while filled reads true.
            if ((Boolean) filled.getValue()) {
                composer.d0(1669873390);
                String opacityLabel = Q.c_2.Y(R.string.pattern_opacity, composer);
                float opacityValue = ((Number) opacity.getValue()).floatValue();
                Z2.b_2 opacityRange = new Z2.b_2(5.0F, 100.0F);
                boolean opacityChanged = composer.i(model);
                Object onOpacityChange = composer.R();
                if (opacityChanged || onOpacityChange == empty) {
                    ShapeValueCallback callback = new ShapeValueCallback(opacity, model, selectedShape, strokeWidth, filled, dashed, dashLength, arrowEnabled, arrowSize, cornerRadius, 2);
                    composer.n0(callback);
                    onOpacityChange = callback;
                }
                StreamReader.showSlider(opacityLabel, opacityValue, opacityRange, false, null, (Function1) onOpacityChange, composer, 0, 24);
            } else {
                // The three else branches share the key 1630930787, while each true branch passes
                // its own key to d0. Every path then reaches a q(false).
                composer.d0(1630930787);
            }
            composer.q(false);
            // This switch is bound to arrowEnabled but labelled with R.string.tool_dashed. When
            // on, it reveals sliders for arrowSize and cornerRadius, labelled tool_dash_length and
            // tool_gap.
            String arrowLabel = Q.c_2.Y(R.string.tool_dashed, composer);
            boolean arrowValue = (Boolean) arrowEnabled.getValue();
            boolean arrowChanged = composer.i(model);
            Object onArrowChange = composer.R();
            if (arrowChanged || onArrowChange == empty) {
                ShapeValueCallback callback = new ShapeValueCallback(arrowEnabled, model, selectedShape, strokeWidth, filled, opacity, dashed, dashLength, arrowSize, cornerRadius, 3);
                composer.n0(callback);
                onArrowChange = callback;
            }
            SettingsScreenKt.SwitchRow(arrowLabel, arrowValue, (T2.c_2) onArrowChange, composer, 0);
            if ((Boolean) arrowEnabled.getValue()) {
                composer.d0(1670204191);
                String arrowSizeLabel = Q.c_2.Y(R.string.tool_dash_length, composer);
                float arrowSizeValue = ((Number) arrowSize.getValue()).floatValue();
                // arrowSize and cornerRadius both range from 2 to 40.
                Z2.b_2 arrowSizeRange = new Z2.b_2(2.0F, 40.0F);
                boolean arrowSizeChanged = composer.i(model);
                Object onArrowSizeChange = composer.R();
                if (arrowSizeChanged || onArrowSizeChange == empty) {
                    ShapeValueCallback callback = new ShapeValueCallback(arrowSize, model, selectedShape, strokeWidth, filled, opacity, dashed, dashLength, arrowEnabled, cornerRadius, 4);
                    composer.n0(callback);
                    onArrowSizeChange = callback;
                }
                StreamReader.showSlider(arrowSizeLabel, arrowSizeValue, arrowSizeRange, false, null, (Function1) onArrowSizeChange, composer, 0, 24);
                String cornerLabel = Q.c_2.Y(R.string.tool_gap, composer);
                float cornerValue = ((Number) cornerRadius.getValue()).floatValue();
                Z2.b_2 cornerRange = new Z2.b_2(2.0F, 40.0F);
                boolean cornerChanged = composer.i(model);
                Object onCornerChange = composer.R();
                if (cornerChanged || onCornerChange == empty) {
                    ShapeValueCallback callback = new ShapeValueCallback(cornerRadius, model, selectedShape, strokeWidth, filled, opacity, dashed, dashLength, arrowEnabled, arrowSize, 5);
                    composer.n0(callback);
                    onCornerChange = callback;
                }
                StreamReader.showSlider(cornerLabel, cornerValue, cornerRange, false, null, (Function1) onCornerChange, composer, 0, 24);
            } else {
                composer.d0(1630930787);
            }
            composer.q(false);
            // This switch is bound to dashed and labelled with R.string.tool_smoothing. When on,
            // it reveals the dashLength slider, labelled tool_smoothing_amount, ranging 0 to 100.
            String dashedLabel = Q.c_2.Y(R.string.tool_smoothing, composer);
            boolean dashedValue = (Boolean) dashed.getValue();
            boolean dashedChanged = composer.i(model);
            Object onDashedChange = composer.R();
            if (dashedChanged || onDashedChange == empty) {
                ShapeValueCallback callback = new ShapeValueCallback(dashed, model, selectedShape, strokeWidth, filled, opacity, dashLength, arrowEnabled, arrowSize, cornerRadius, 6);
                composer.n0(callback);
                onDashedChange = callback;
            }
            SettingsScreenKt.SwitchRow(dashedLabel, dashedValue, (T2.c_2) onDashedChange, composer, 0);
            if ((Boolean) dashed.getValue()) {
                composer.d0(1670538929);
                String dashLengthLabel = Q.c_2.Y(R.string.tool_smoothing_amount, composer);
                float dashLengthValue = ((Number) dashLength.getValue()).floatValue();
                Z2.b_2 dashLengthRange = new Z2.b_2(0.0F, 100.0F);
                boolean dashLengthChanged = composer.i(model);
                Object onDashLengthChange = composer.R();
                if (dashLengthChanged || onDashLengthChange == empty) {
                    ShapeValueCallback callback = new ShapeValueCallback(dashLength, model, selectedShape, strokeWidth, filled, opacity, dashed, arrowEnabled, arrowSize, cornerRadius, 7);
                    composer.n0(callback);
                    onDashLengthChange = callback;
                }
                StreamReader.showSlider(dashLengthLabel, dashLengthValue, dashLengthRange, false, null, (Function1) onDashLengthChange, composer, 0, 24);
            } else {
                composer.d0(1630930787);
            }
            composer.q(false);
            // The two g0 node openings in this method (column and row) are matched by two q(true)
            // calls: the one after the shape loop and this one.
            composer.q(true);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
