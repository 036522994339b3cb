/*
 * Composes a text field's inner layout from the state, style, line limits, scroll position, value
 * and modifiers captured at construction. invoke builds one modifier chain and passes it, with a
 * decoration composable, to N.j0_2.f. The chain applies a minimum height, optional line-based
 * height limits, a vertical or horizontal scroll modifier keyed to the caret that moved, and the
 * caller's modifiers in a fixed order. When composer.U returns false, the body is skipped and
 * composer.X is called instead.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final TextFieldState state;
    public final X0.N_2 textStyle;
    public final int minLines;
    public final int maxLines;
    public final LayoutConfig scrollerPosition;
    public final c1.x_2 value;
    public final c1.F_2 visualTransformation;
    public final m0.q_2 baseModifier;
    public final m0.q_2 drawModifier;
    public final m0.q_2 positionedModifier;
    public final m0.q_2 trailingModifier;
    public final z.c_2 viewRequester;
    public final N.B0_2 manager;
    public final boolean editable;
    public final Function1 callback;
    public final c1.q_2 offsetMapping;
    public final j1.d_2 density;

    public ScreenContent(TextFieldState state, X0.N_2 textStyle, int minLines, int maxLines, LayoutConfig scrollerPosition,
            c1.x_2 value, c1.F_2 visualTransformation, m0.q_2 baseModifier, m0.q_2 drawModifier, m0.q_2 positionedModifier,
            m0.q_2 trailingModifier, z.c_2 viewRequester, N.B0_2 manager, boolean editable, Function1 callback,
            c1.q_2 offsetMapping, j1.d_2 density) {
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.baseModifier = baseModifier;
        this.drawModifier = drawModifier;
        this.positionedModifier = positionedModifier;
        this.trailingModifier = trailingModifier;
        this.viewRequester = viewRequester;
        this.manager = manager;
        this.editable = editable;
        this.callback = callback;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int changed = (Integer) obj2;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            TextFieldState state = this.state;
            float minHeight = ((j1.g_2) state.minHeight.getValue()).b;
            m0.q_2 modifier = u.D0_2.j(m0.n_2.a, minHeight, 0.0F, 2);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            // The height-in-lines modifier is added only when the limits differ from 1 and
            // Integer.MAX_VALUE; for example, minLines 2 with the default maximum adds it.
            TextFieldHelpers.validateMinMaxLines(minLines, maxLines);
            X0.N_2 textStyle = this.textStyle;
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.c(new HeightInLinesModifier(textStyle, minLines, maxLines));
            }
            // The scroll callback is remembered across compositions and rebuilt only when state
            // changes or the slot still holds W.j_2.a.
            boolean changedState = composer.i(state);
            Object remembered = composer.R();
            if (changedState || remembered == W.j_2.a) {
                remembered = new A.j_2(2, state);
                composer.n0(remembered);
            }
            Function0 onScroll = (Function0) remembered;
            LayoutConfig scrollerPosition = this.scrollerPosition;
            q.p0_2 orientation = (q.p0_2) scrollerPosition.orientation.getValue();
            c1.x_2 value = this.value;
            long selection = value.b;
            int rangeMarker = X0.M_2.c;
            // Picks the selection end that moved since the previous composition
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scrollerPosition.previousSelection;
            // For example, with previous selection (5,5) and new selection (5,8), the start is
            // unchanged, so the end 8 is used; if both ends are unchanged, X0.M_2.f(selection)
            // supplies the offset.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 4294967295L);
                if (cursorOffset == (int) (previousSelection & 4294967295L)) {
                    cursorOffset = X0.M_2.f(selection);
                }
            }
            // This is stored after the comparison so the next composition compares against this
            // one; storing it first would make both ends always look unchanged.
            scrollerPosition.previousSelection = value.b;
            X0.g_2 text = value.a;
            c1.D_2 transformed = TransformHelper.transform(this.visualTransformation, text);
            // Ordinal 0 picks the vertical scroll modifier and ordinal 1 the horizontal one; any
            // other ordinal throws F2.d_2.
            int ordinal = orientation.ordinal();
            m0.q_2 scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new F2.d_2(0);
                }
                scrollModifier = new HorizontalScrollModifier(scrollerPosition, cursorOffset, transformed, onScroll);
            } else {
                scrollModifier = new VerticalScrollModifier(scrollerPosition, cursorOffset, transformed, onScroll);
            }
            // The modifier order is fixed: min height and line limits, then q0.g_2.c, scrolling,
            // the base and draw modifiers, MinSizeModifier, the positioned and trailing modifiers,
            // and finally z.d_2.a with the view requester. Each modifier receives the constraints
            // produced by the ones before it, so reordering changes the layout.
            N.j0_2.f(z.d_2.a(q0.g_2.c(modifier).c(scrollModifier).c(this.baseModifier).c(this.drawModifier)
                    .c(new MinSizeModifier(textStyle)).c(this.positionedModifier).c(this.trailingModifier), this.viewRequester),
                    g0.j_2.d(1412697320, new DecorationContent(this.manager, state, this.editable, this.callback, value,
                    this.offsetMapping, this.density, maxLines, 0), composer), composer, 48);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
