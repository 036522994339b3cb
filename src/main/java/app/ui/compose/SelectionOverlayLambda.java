/*
 * Implements a one-argument callback whose branch is picked by kind; each branch reads the four
 * untyped slots and the flag as different state. Kind 0 handles a tap on a text field: it requests
 * focus or calls b on the input session, then either places a collapsed cursor at the tapped
 * offset or passes the tap to the controller. Kind 1 sets layer scale, alpha and origin. Kind 2
 * places up to three children in a row, and any other kind draws strokes or a rectangle onto a
 * canvas.
 */
package app.ui.compose;

import java.util.Iterator;
import java.util.List;

public final class SelectionOverlayLambda implements T2.c_2 {
    public final int kind;
    /**
     * Meaning depends on kind: in kind 0 it enables cursor placement, in kind 1 it selects the
     * visibility state over the animated states, in kind 2 it places the state child, and in the
     * drawing kind it selects strokes over the rectangle.
     */
    public final boolean flag;
    /**
     * The four Object slots are cast per kind; for example, kind 1 reads them as an m.I_2, then as
     * three State objects for origin, scale and alpha.
     */
    public final Object state;
    public final Object focusManager;
    public final Object controller;
    public final Object offsetMapping;

    @Override
    public final Object h(Object value) {
    switch (kind) {
            case 0: {
                TextFieldState textFieldState = (TextFieldState) state;
                r0.u_2 focusRequester = (r0.u_2) this.focusManager;
                N.B0_2 controller = (N.B0_2) this.controller;
                c1.q_2 offsetMapping = (c1.q_2) this.offsetMapping;
                s0.a_2 it = (s0.a_2) value;

                // Without focus, the tap only requests focus; with focus, it calls b on the
                // current input session, if there is one.
                if (!textFieldState.hasFocus()) {
                    r0.u_2.a(focusRequester);
                } else {
                    N0.P0 cancellable = textFieldState.inputSession;
                    if (cancellable != null) {
                        ((N0.r0_2) cancellable).b();
                    }
                }

                // hasFocus is read again here, so the cursor is placed only when focus is already
                // reported at this point and flag is set.
                if (textFieldState.hasFocus() && this.flag) {
                    // Outside Selection mode the tap places the cursor; in Selection mode it goes
                    // to the controller's g instead. Without a layout result the tap changes
                    // nothing.
                    if (textFieldState.handleState() != EditMode.Selection) {
                        BoundsMapper d = textFieldState.layoutResult();

                        if (d != null) {
                            // The layout resolves the tapped position, offsetMapping.j converts
                            // the result, and the converted value is used as both ends of the new
                            // selection, which collapses the selection to a cursor.
                            int line = d.lineIndexOf(it.a, true);
                            int b = offsetMapping.j(line);
                            ValueSink e = textFieldState.onValueChange;
                            e.h(c1.x_2.a(
                                (c1.x_2) textFieldState.valueHolder.value,
                                null,
                                X0.E_2.b(b, b),
                                5
                            ));
                            // b is reused here for the text length. The handle state switches to
                            // Cursor only for non-empty text, so an empty field keeps its current
                            // handle state.
                            b = textFieldState.textDelegate.text.n.length();
                            if (b > 0) {
                                EditMode c = EditMode.Cursor;
                                textFieldState.handleStateValue.setValue(c);
                            }
                        }
                    } else {
                        controller.g(it);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                t0.K_2 layerScope = (t0.K_2) value;
                androidx.compose.runtime.MutableState visibleState = ((m.I_2) state).c;
                androidx.compose.runtime.State originState = (W.Z_2) this.focusManager;
                androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) this.controller;
                androidx.compose.runtime.State alphaState = (androidx.compose.runtime.State) this.offsetMapping;
                boolean flag = this.flag;
                float scale;
                // With flag set, visibility alone decides the values: visible gives scale 1 and
                // alpha 1, and hidden gives scale 0.8 and alpha 0. Without flag, the values come
                // from the scale and alpha states.
                if (!flag) {
                    scale = ((Number) scaleState.getValue()).floatValue();
                } else {
                    boolean visible = ((Boolean) visibleState.getValue());
                    scale = visible ? 1.0F : 0.8F;
                }

                layerScope.h(scale);
                float scaleValue;
                if (!flag) {
                    scaleValue = ((Number) scaleState.getValue()).floatValue();
                } else {
                    boolean visible = ((Boolean) visibleState.getValue());
                    scaleValue = visible ? 1.0F : 0.8F;
                }
                layerScope.i(scaleValue);
                float alpha;
                if (!flag) {
                    alpha = ((Number) alphaState.getValue()).floatValue();
                } else {
                    boolean visible = ((Boolean) visibleState.getValue());
                    alpha = visible ? 1.0F : 0.0F;
                }

                layerScope.c(alpha);
                layerScope.u(((t0.S_2) originState.getValue()).a);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Placeable: {
                }
                K0.i0_2 placementScope = (K0.i0_2) value;
                U2.j_2.f("$this$layout", placementScope);
                K0.j0_2 placeable = (K0.j0_2) state;
                j1.b_2 constraints = (j1.b_2) this.focusManager;
                int currentX = 0;
                if (this.flag) {
                    // Vertical centring uses integer division: g of 100 and n of 40 give top 30,
                    // and g of 101 also gives 30.
                    int top = (j1.b_2.g(constraints.a) - placeable.n) / 2;
                    K0.i0_2.i(placementScope, placeable, 0, top);
                    // The next child starts at this child's b. Without flag, the state child is
                    // not placed and the next child starts at x 0.
                    currentX = placeable.b;
                }
                K0.j0_2 centerPlaceable = (K0.j0_2) this.controller;
                // A null centre child is skipped.
                if (centerPlaceable != null) {
                    K0.i0_2.i(placementScope, centerPlaceable, currentX, (j1.b_2.g(constraints.a) - centerPlaceable.n) / 2);
                }
                K0.j0_2 endPlaceable = (K0.j0_2) this.offsetMapping;
                // The end child must be non-null. Its x is h of the constraints minus its b; for
                // example, h 300 and b 50 put it at 250.
                K0.i0_2.i(placementScope, endPlaceable, j1.b_2.h(constraints.a) - endPlaceable.b, (j1.b_2.g(constraints.a) - endPlaceable.n) / 2);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                v0.d_2 drawScope = (v0.d_2) value;
                U2.j_2.f("$this$Canvas", drawScope);
                androidx.compose.runtime.State strokesState = (W.Z_2) state;
                androidx.compose.runtime.State inProgressState = (W.Z_2) this.focusManager;
                androidx.compose.runtime.State startState = (W.Z_2) this.controller;
                androidx.compose.runtime.State endState = (W.Z_2) this.offsetMapping;
                if (this.flag) {
                    // Each finished stroke is drawn as a path. Each packed point yields its first
                    // float from the upper 32 bits and its second from the lower 32 bits; for
                    // example, the raw bits of 10f above and 20f below give (10, 20).
                    Iterator strokeIterator = ((List) strokesState.getValue()).iterator();

                    while(strokeIterator.hasNext()) {
                        List stroke = (List) strokeIterator.next();
                        t0.i_2 path = t0.l_2.a();
                        s0.a_2 first = (s0.a_2) G2.o_2.X0(stroke);
                        path.g(Float.intBitsToFloat((int)(first.a >> 32)), Float.intBitsToFloat((int)(first.a & 4294967295L)));
                        Iterator iter = G2.o_2.V0(stroke, 1).iterator();

                        while(iter.hasNext()) {
                            s0.a_2 point = (s0.a_2) iter.next();
                            path.f(Float.intBitsToFloat((int)(point.a >> 32)), Float.intBitsToFloat((int)(point.a & 4294967295L)));
                        }

                        // Finished strokes are closed and then drawn twice: first by C0 with a
                        // null style, then with a v0.h_2 style built from t(3).
                        path.a.close();
                        v0.d_2.C0(drawScope, path, t0.z_2.c(857825220), null, 60);
                        long blue = t0.z_2.e(4280377284L);
                        float strokeWidth = drawScope.t(3);
                        v0.d_2.C0(drawScope, path, blue, new v0.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                    }

                    // The in-progress stroke is drawn only once it has at least two points. It is
                    // not closed and is drawn once, with the styled C0 call.
                    if (((List) inProgressState.getValue()).size() >= 2) {
                        t0.i_2 p = t0.l_2.a();
                        s0.a_2 q = (s0.a_2) G2.o_2.X0((List) inProgressState.getValue());
                        p.g(Float.intBitsToFloat((int)(q.a >> 32)), Float.intBitsToFloat((int)(q.a & 4294967295L)));
                        Iterator iter = G2.o_2.V0((List) inProgressState.getValue(), 1).iterator();

                        while(iter.hasNext()) {
                            s0.a_2 point = (s0.a_2) iter.next();
                            p.f(Float.intBitsToFloat((int)(point.a >> 32)), Float.intBitsToFloat((int)(point.a & 4294967295L)));
                        }
                        long blue = t0.z_2.e(4280377284L);
                        float strokeWidth = drawScope.t(3);
                        v0.d_2.C0(drawScope, p, blue, new v0.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                        return kotlin.Unit.INSTANCE;
                    }

                    return kotlin.Unit.INSTANCE;
                }
                // Without flag, a rectangle is drawn between the start and end states; nothing is
                // drawn while either state is null.
                s0.a_2 a = (s0.a_2) startState.getValue();
                s0.a_2 b = (s0.a_2) endState.getValue();
                if (a == null) {
                    return kotlin.Unit.INSTANCE;
                }
                long startPosition = a.a;
                if (b == null) {
                    return kotlin.Unit.INSTANCE;
                }
                long endPosition = b.a;
                long blue = t0.z_2.e(4280377284L);
                // The corner takes the smaller of each coordinate, and the dimensions are the
                // absolute differences; for example, start (10, 40) and end (30, 20) give corner
                // (10, 20) and dimensions (20, 20).
                float left = Math.min(Float.intBitsToFloat((int)(startPosition >> 32)), Float.intBitsToFloat((int)(endPosition >> 32)));
                float top = Math.min(Float.intBitsToFloat((int)(startPosition & 4294967295L)), Float.intBitsToFloat((int)(endPosition & 4294967295L)));
                long size = s0.a_2.a(left, top);
                float x = Math.abs(Float.intBitsToFloat((int)(startPosition >> 32)) - Float.intBitsToFloat((int)(endPosition >> 32)));
                float y = Math.abs(Float.intBitsToFloat((int)(startPosition & 4294967295L)) - Float.intBitsToFloat((int)(endPosition & 4294967295L)));

                // The dimensions are packed inline like the points, with the first float's raw
                // bits in the upper 32 bits and the second float's in the lower 32 bits.
                v0.d_2.N(
                    drawScope,
                    blue,
                    size,
                    ((long)Float.floatToRawIntBits(x) << 32) | (long)Float.floatToRawIntBits(y) & 4294967295L,
                    new v0.h_2(drawScope.t(3), 0.0F, 0, 0, null, 30),
                    104
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller must put objects of the types that the chosen kind casts to
     * into the four slots.
     */
    public SelectionOverlayLambda(int kind, Object state, Object focusManager, Object controller, Object offsetMapping, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
        this.focusManager = focusManager;
        this.controller = controller;
        this.offsetMapping = offsetMapping;
    }

    /**
     * Fixes kind at 0; here flag comes third, between focusManager and controller.
     */
    public SelectionOverlayLambda(TextFieldState state, r0.u_2 focusManager, boolean flag, N.B0_2 controller, c1.q_2 offsetMapping) {
        this.kind = 0;
        this.state = state;
        this.focusManager = focusManager;
        this.flag = flag;
        this.controller = controller;
        this.offsetMapping = offsetMapping;
    }
}
