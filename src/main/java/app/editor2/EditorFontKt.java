/*
 * Renders an editable text field for an EditingField on the editor canvas, and maps FontFace
 * values to font families. FontEditor keeps four values across passes: the text value with its
 * cursor, the field's layout, a focus requester, and an N.u_2 effect built from that requester and
 * run through W.p_2.f keyed on Unit. It scales, rotates, sizes and offsets the field from the
 * item's zoom, rotation, height and offset, and styles the text with the item's colour, fontPx and
 * face. Text changes go to a PropertyUpdateAction, layout to a StateUpdater over fieldLayout, and
 * pointer input to a C.f0_2 handler built from the editor and fieldLayout.
 */
package app.editor2;

import android.graphics.Typeface;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import app.editor.EditingField;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import fonts.FontFace;

public abstract class EditorFontKt {
    /**
     * Shared by every caller and safe for concurrent access. It is keyed by FontFace.name and
     * holds only faces outside the four built-in ones, so two faces with the same name share one
     * cached family.
     */
    public static final ConcurrentHashMap<String, b1.e_2> typefaceCache = new ConcurrentHashMap<>();

    public static final void FontEditor(NoteEditor editor, EditingField item, W.G_2 composer, int changed) {
        U2.j_2.f("editor", editor);
        composer.e0(-22229397);
        // Bit 4 or 2 records whether editor reports a change, and bit 32 or 16 whether item does.
        // These bits are read back below: (dirty & 0xe) == 4 rebuilds the editor-bound handlers,
        // and (dirty & 0x70) == 32 rebuilds the measure policy.
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(item) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            Object textState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (textState == empty) {
                // Start with the cursor at the end of the text
                String text = item.text;
                int length = text.length();
                textState = W.p_2.y(new c1.x_2(text, X0.E_2.b(length, length), 4));
                composer.n0(textState);
            }
            W.Z_2 textValue = (W.Z_2) textState;
            Object layoutState = composer.R();
            if (layoutState == empty) {
                layoutState = W.p_2.y(null);
                composer.n0(layoutState);
            }
            W.Z_2 fieldLayout = (W.Z_2) layoutState;
            Object requester = composer.R();
            if (requester == empty) {
                requester = new r0.u_2();
                composer.n0(requester);
            }
            r0.u_2 focusRequester = (r0.u_2) requester;
            Object effect = composer.R();
            if (effect == empty) {
                effect = new N.u_2(focusRequester, null, 3);
                composer.n0(effect);
            }
            T2.e_2 focusEffect = (T2.e_2) effect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            W.p_2.f(focusEffect, composer, unit);
            // The item's numeric fields pass through the density conversions y0, B0 and p0 before
            // use. height is used for both box dimensions, so the field's box is square.
            float scale = (float) item.zoom;
            float boxSize = density.y0((int) item.height);
            float offset = density.B0((float) item.offset);
            long fontSize = density.p0((float) item.fontPx);
            int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object policy = composer.R();
            // The C.y0_2 policy captures item, so it is replaced when item changes. Otherwise it
            // would keep measuring the earlier item.
            if (itemChanged != 0 || policy == empty) {
                policy = new C.y0_2(2, item);
                composer.n0(policy);
            }
            K0.S_2 measurePolicy = (K0.S_2) policy;
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, m0.n_2.a);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedHash = hashCode;
            W.p_2.J(M0.g_2.g, composer, boxedHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            c1.x_2 value = (c1.x_2) textValue.getValue();
            // When editorBits is 4, both the value-change handler and the pointer handler are
            // rebuilt with the current editor, so neither keeps calling an earlier one.
            int editorBits = dirty & 0xe;
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object onChange = composer.R();
            if (editorChanged != 0 || onChange == empty) {
                onChange = new PropertyUpdateAction(editor, textValue, 28);
                composer.n0(onChange);
            }
            T2.c_2 onValueChange = (T2.c_2) onChange;
            // The chain applies scale and rotation first, then the square size, then the
            // horizontal offset. It then makes a call taking 1/scale and the accent colour, and
            // finally attaches the focus requester. For example, zoom 2 passes 0.5 to that call.
            m0.q_2 fieldModifier = r0.d_2.j(o.p_2.i(u.D0_2.j(u.D0_2.s(t0.z_2.t(m0.n_2.a, scale, scale, 0.0F, item.rotation, t0.z_2.i(0.0F, 0.0F),
                    null, 523004), boxSize, boxSize), offset, 0.0F, 2), 1.0F / scale, ThemeColorsKt.toColor(colors.accent), t0.z_2.b), focusRequester);
            Object positioned = composer.R();
            if (positioned == empty) {
                // Built once, because fieldLayout is itself stored once and stays the same object
                // on every pass.
                positioned = new StateUpdater(fieldLayout, 28);
                composer.n0(positioned);
            }
            m0.q_2 positionedModifier = K0.x_2.m(fieldModifier, (T2.c_2) positioned);
            int editorChanged2 = editorBits == 4 ? 1 : 0;
            Object pointerHandler = composer.R();
            if (editorChanged2 != 0 || pointerHandler == empty) {
                pointerHandler = new C.f0_2(4, editor, fieldLayout);
                composer.n0(pointerHandler);
            }
            m0.q_2 pointerModifier = G0.N_2.a(positionedModifier, unit, (PointerInputEventHandler) pointerHandler);
            long textColor = ThemeColorsKt.toColor(item.rgba);
            b1.e_2 typeface = toFontFamily(item.face);
            C.s_2.a(value, onValueChange, pointerModifier, false, new X0.N_2(textColor, fontSize, null, typeface, 0L, 0, 0L, 16777180), null, null, false, 0, 0,
                    null, null, null, new t0.P(ThemeColorsKt.toColor(colors.accent)), null, composer, 0, 0, 49112);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        // A non-null scope receives a ComposeLambda carrying the incoming changed value, not
        // dirty, along with editor and item.
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.ui.ComposeLambda(changed, 26, editor, item);
        }
    }

    /**
     * DEFAULT, SANS_SERIF, SERIF and MONOSPACE map straight to fixed b1.e_2 constants. Any other
     * face is resolved through PdfFonts.resolve with both flags false, wrapped into a b1.o_2
     * family, and cached by name.
     */
    public static final b1.e_2 toFontFamily(FontFace face) {
        U2.j_2.f("<this>", face);
        if (face.equals(FontFace.DEFAULT)) {
            return b1.e_2.b;
        }
        if (face.equals(FontFace.SANS_SERIF)) {
            return b1.e_2.c;
        }
        if (face.equals(FontFace.SERIF)) {
            return b1.e_2.d;
        }
        if (face.equals(FontFace.MONOSPACE)) {
            return b1.e_2.e;
        }
        String key = face.name;
        ConcurrentHashMap<String, b1.e_2> cache = typefaceCache;
        b1.e_2 cached = cache.get(key);
        if (cached == null) {
            // Resolution happens outside the map, so concurrent first callers for the same name
            // may each load the typeface before one of them inserts it.
            Typeface loaded = app.pdf.PdfFonts.resolve(face, false, false).typeface;
            c4.c_2 wrapped = new c4.c_2(3, loaded);
            b1.o_2 family = new b1.o_2(wrapped);
            // putIfAbsent settles a race on the same key. The caller that loses discards its own
            // family and returns the stored one, so every caller asking for a name gets the same
            // instance.
            cached = cache.putIfAbsent(key, family);
            if (cached == null) {
                cached = family;
            }
        }
        return cached;
    }
}
