/*
 * Builds the note editor's table controls as composable functions that take an explicit composer
 * and a changed flag set. TableEditorPanel shows TableContent for editor.activeTable() and
 * TableEditorDialog for editor.editingTable. TableContent places column and row icons,
 * DividerHandle drag handles and ResizeHandle size handles around each page piece of a table, plus
 * a done button and a menu on the first piece, all drawn through SquareIconButton. Column and row
 * drags share one dragState; finishReorder reads a Reorder from such a state, finds the nearest
 * boundary and applies an EditAction, while applyResize previews or commits table snapshots for a
 * commit flag. The dialog keeps rows, cols and style in remembered states that handleStateFlow
 * updates and previews and that confirm applies before calling onDismiss.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.TableBorders;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableLayout2;
import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;
import compose.NoteEditorContent;
import app.ui.compose.PointerInputLambda;
import drag.ColumnDragStart;
import app.editor.TextEditor;
import app.geometry.Rect2;
import app.ui.ContentLambda;
import app.notes.model.Color2;
import nodes.NodeUpdates;
import panels.DrawItemAction3;
import app.ui3.PageButtonContent;
import app.ui3.PageLambda;
import app.ui3.PanelContent;
import rows.RowDragStart;
import steppers.StepperContent;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static members follow, and because the class is abstract it cannot be instantiated, so
 * callers reach everything through TableUiKt's static names.
 */
public abstract class TableUiKt {
    /**
     * Holds the four border modes in the order ALL, OUTER, HORIZONTAL, NONE, handed to G2.p_2.C0
     * once when the class is initialized.
     */
    public static final List borderPresets = G2.p_2.C0(new TableBorders[]{TableBorders.ALL, TableBorders.OUTER,
            TableBorders.HORIZONTAL, TableBorders.NONE});

    /**
     * Places content centered in a box of width by height, shifted by an OffsetTransform built
     * from x, y and the pixel sizes, with the caller's modifier appended last. Every other button
     * and handle in this file goes through it: ActionIcon at 22 by 22, DividerHandle at 52 by 22,
     * ResizeHandle at 22 by 34 or 34 by 22, and the done and menu buttons of TableContent.
     */
    public static final void SquareIconButton(float x, float y, float width, float height, m0.q_2 modifier,
            g0.e_2 content, W.G_2 composer, int changed) {
        // Each composable in this file passes its own distinct constant to composer.e0, and none
        // is shared with another function.
        composer.e0(-1386336253);
        int dirty;
        // Each parameter owns a three-bit field in dirty starting at bit 1, and bit 0 comes from
        // changed. When the caller left x's bits (mask 6) at zero, composer.d(x) chooses 4 or 2.
        // When the caller already set them, they are kept and composer.d(x) is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.d(x) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same test repeats for every later parameter with the field shifted three bits left:
        // y uses 0x30 with 32 or 16, width 0x180 with 256 or 128, height 0xc00, modifier 0x6000
        // and content 0x30000. A caller that fills both bits of a field, such as 0x30000 from
        // ResizeHandle, spares the query for that parameter.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(y) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower flag bit of each of the six fields (2, 16, 128, 1024,
        // 8192, 65536), and 74898 is 0x12492, the same bits without bit 0. The second argument is
        // therefore false only when bit 0 is clear and every field has that lower bit set, as when
        // all six read 2: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. A single field at 4 makes it
        // true.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            // widthPx and heightPx are density.t applied to width and height. The offset object
            // depends on these and on x and y, while the box size further down keeps the
            // unconverted width and height.
            float widthPx = density.t(width);
            float heightPx = density.t(height);
            // The operators are the non-short-circuit |, so both composer.d calls on the pixel
            // sizes run on every pass whatever x and y show. Width and height enter this test only
            // through their pixel values, never through their own fields in dirty.
            boolean offsetChanged = (dirty & 0xe) == 4 | composer.d(widthPx) | (dirty & 0x70) == 32
                    | composer.d(heightPx);
            // This is the slot pattern used throughout the file. composer.R() yields the stored
            // object; a new one is built and handed to composer.n0 only when an input flag is set
            // or the slot holds W.j_2.a. Otherwise the stored object is reused and keeps the
            // values it was built with.
            Object offsetSlot = composer.R();
            if (offsetChanged || offsetSlot == W.j_2.a) {
                offsetSlot = new OffsetTransform(x, widthPx, y, heightPx);
                composer.n0(offsetSlot);
            }
            T2.c_2 offset = (T2.c_2) offsetSlot;
            // The modifier is built in this order: the offset entry is applied to m0.n_2.a first,
            // u.D0_2.o then sizes it with width and height, and .c appends the caller's modifier
            // after both.
            m0.q_2 boxModifier = u.D0_2.o(u.d_2.u(m0.n_2.a, offset), width, height).c(modifier);
            m0.i_2 center = m0.b_2.C;
            // Carries content's field from bits 16 to 18 of dirty down to bits 10 to 12 and adds
            // 0x30. The second shift, where contentFlags is built, moves it on to bits 4 to 6.
            // Example: if content read 4 (dirty holds 131072), childFlags is 0x830 and
            // contentFlags is 32 | 6 = 38.
            int childFlags = dirty >> 6 & 0x1c00 | 0x30;
            K0.S_2 measurePolicy = u.q_2.d(center, false);
            // keyHash is Long.hashCode of composer.T, the int formed by XOR-ing its upper and
            // lower 32 bits. It is boxed below before being handed to W.p_2.J.
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, boxModifier);
            M0.f_2 factory = M0.g_2.b;
            // Each composer.g0() in this file is matched by a later composer.q(true). The calls
            // between them keep this order: composer.l(factory) when composer.S is true, otherwise
            // composer.q0(), then the updates for measure policy, locals, key hash and modifier.
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer keyHashBoxed = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashBoxed);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            Integer contentFlags = childFlags >> 6 & 0x70 | 6;
            // content runs exactly once, after the box's updates and before composer.q(true), and
            // receives u.u_2.a and the shifted flags.
            content.d(u.u_2.a, composer, contentFlags);
            composer.q(true);
        } else {
            // When composer.U returns false, composer.X() runs in place of the whole body, so no
            // OffsetTransform is built and content is not called.
            composer.X();
        }
        // Every composable here ends the same way. When composer.u() is non-null, its d field gets
        // an object holding all the arguments and the caller's changed, never the computed dirty;
        // here that object is a LayoutInvoker.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutInvoker(x, y, width, height, modifier, content, changed);
        }
    }

    /**
     * Builds a row with the label in a 96-wide slot, a none chip from R.string.color_none, a
     * spacer of 8 and a ColorOption for color. Clearing and selecting both end in onColorChange,
     * wrapped as CallbackLambda kind 13 and ColorSelectAction kind 10.
     */
    public static final void TableMenuRow(String label, Color2 color, Color2 defaultColor, NoteEditor editor,
            T2.c_2 onColorChange, W.G_2 composer, int changed) {
        composer.e0(-712405426);
        // Unlike SquareIconButton, every field is filled from composer results and ORed over
        // changed without first testing whether the caller set it. label, color, defaultColor and
        // editor use composer.g; onColorChange uses composer.i.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(color) ? 32 : 16)
                | (composer.g(defaultColor) ? 256 : 128) | (composer.g(editor) ? 2048 : 1024)
                | (composer.i(onColorChange) ? 16384 : 8192);
        // 0x2493 and 9362 are the five-field form of the test in SquareIconButton. 9362 = 2 + 16 +
        // 128 + 1024 + 8192, the value dirty has when every field reads 2 and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            m0.h_2 centerVertically = m0.b_2.I;
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 rowModifier = u.d_2.B(modifier, 0.0F, 4, 1);
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer keyHashBoxed = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashBoxed);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            long labelColor = ThemeColorsKt.toColor(colorScheme.text);
            long labelSize = i2.c_2.E(13);
            // The label goes into a slot of width 96, the same width StepperControl uses
            // (ToggleRow uses 202). dirty & 0xe forwards label's own field as the text's first
            // flag.
            S.U2_2.b(label, u.D0_2.r(modifier, 96), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x6030, 0, 262120);
            String noneLabel = Q.c_2.Y(R.string.color_none, composer);
            boolean noColor = color == null;
            // Isolates onColorChange's field, bits 13 to 15. It equals 16384 (4 shifted by 12)
            // exactly when onColorChange read 4, and the clear and select callbacks are rebuilt
            // only then or when their slot is empty.
            int callbackFlags = 0xe000 & dirty;
            int clearChanged = callbackFlags == 16384 ? 1 : 0;
            Object clearSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (clearChanged != 0 || clearSlot == empty) {
                clearSlot = new CallbackLambda(onColorChange, 13);
                composer.n0(clearSlot);
            }
            // noColor and hasColor are complements, so exactly one of the none chip and the color
            // option is passed true.
            SettingsScreenKt.OptionChip(noneLabel, noColor, (T2.a_2) clearSlot, composer, 0);
            u.d_2.g(composer, u.D0_2.r(modifier, 8));
            boolean hasColor = color != null;
            int selectChanged = callbackFlags == 16384 ? 1 : 0;
            Object selectSlot = composer.R();
            if (selectChanged != 0 || selectSlot == empty) {
                selectSlot = new ColorSelectAction(onColorChange, 10);
                composer.n0(selectSlot);
            }
            // dirty >> 3 & 0xe moves color's field from bits 4 to 6 down to the first field, so a
            // changed color (32) becomes 4. The option's content is a ColorContentLambda built
            // from color, defaultColor and editor.
            SettingsScreenKt.ColorOption(color, hasColor, (T2.c_2) selectSlot, false, false,
                    g0.j_2.d(-1305129875, new ColorContentLambda(color, defaultColor, editor, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x30c00, 16);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda(label, color, defaultColor, editor, onColorChange, changed, 6);
        }
    }

    /**
     * Draws a drag handle through SquareIconButton, 22 wide and 34 tall when vertical and the
     * other way round otherwise, whose pointer input is a PointerInputLambda. The handler and a
     * LambdaDispatch effect share one TextLayoutState, pending. They reach onResize and value only
     * through the states W.p_2.H makes of them. flushPendingEdit takes the same kind of pair: a
     * TextLayoutState and a state holding a T2.h_2 callback.
     */
    public static final void ResizeHandle(float x, float y, boolean vertical, TableSpec table, double value,
            T2.h_2 onResize, W.G_2 composer, int changed) {
        composer.e0(274266352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(x) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(y) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(table) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(value) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onResize) ? 131072 : 65536;
        }
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            W.Z_2 onResizeState = W.p_2.H(onResize, composer);
            W.Z_2 valueState = W.p_2.H(value, composer);
            Object pendingSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // pending is built once, when the slot is empty, and no flag rebuilds it. Its text,
            // left, top and zoom fields are the ones flushPendingEdit hands to the callback.
            if (pendingSlot == empty) {
                pendingSlot = new TextLayoutState();
                composer.n0(pendingSlot);
            }
            TextLayoutState pending = (TextLayoutState) pendingSlot;
            // The effect object is rebuilt when pending or onResizeState differs, and it is passed
            // to W.p_2.c with kotlin.Unit.INSTANCE as the first argument.
            boolean effectChanged = composer.i(pending) | composer.g(onResizeState);
            Object effectSlot = composer.R();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new LambdaDispatch(1, pending, onResizeState);
                composer.n0(effectSlot);
            }
            T2.c_2 effect = (T2.c_2) effectSlot;
            W.p_2.c(kotlin.Unit.INSTANCE, effect, composer);
            // In TableContent, vertical is true for column width and table width handles and false
            // for row height handles. Width handles are therefore 22 by 34 and height handles 34
            // by 22.
            float handleWidth = vertical ? (float) 22 : 34;
            float handleHeight = vertical ? (float) 34 : 22;
            // The handler depends on pending, table, valueState and onResizeState, not on value
            // and onResize themselves. table is also passed to G0.N_2.a next to the handler.
            boolean handlerChanged = composer.i(pending) | composer.i(table) | composer.g(valueState)
                    | composer.g(onResizeState);
            Object handlerSlot = composer.R();
            if (handlerChanged || handlerSlot == empty) {
                handlerSlot = new PointerInputLambda(pending, table, valueState, onResizeState);
                composer.n0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // x and y keep their own fields (dirty & 0xe and dirty & 0x70), and 0x30000 fills
            // content's field so SquareIconButton does not query it. The width, height and
            // modifier fields stay zero and are queried there.
            SquareIconButton(x, y, handleWidth, handleHeight, G0.N_2.a(m0.n_2.a, table, handler),
                    g0.j_2.d(1541006195, new ButtonContent(vertical, colorScheme, 1), composer), composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawItemAction(x, y, vertical, table, value, onResize, changed);
        }
    }

    public static final void DividerHandle(float x, float y, boolean vertical, T2.a_2 onClick, T2.a_2 onDragStart,
            T2.c_2 onDrag, T2.a_2 onDragEnd, T2.a_2 onDragCancel, W.G_2 composer, int changed) {
        composer.e0(279306659);
        // Only x, y, onClick, onDragStart and onDragEnd get fields from the composer (4 or 2, 32
        // or 16, 2048 or 1024, 16384 or 8192, 1048576 or 524288). The fields of vertical (bits 7
        // to 9), onDrag (bits 16 to 18) and onDragCancel (bits 22 to 24) come only from changed.
        // TableContent passes 12779904, which is 0xC30180 and fills exactly those three fields.
        int dirty = changed | (composer.d(x) ? 4 : 2) | (composer.d(y) ? 32 : 16) | (composer.i(onClick) ? 2048 : 1024)
                | (composer.i(onDragStart) ? 16384 : 8192) | (composer.i(onDragEnd) ? 1048576 : 524288);
        // 0x492493 and 4793490 extend the test to eight fields: 4793490 is 0x492492, the lower bit
        // of each field. With 12779904 from TableContent, vertical, onDrag and onDragCancel
        // already supply their bits, so the outcome turns on the five queried parameters and bit
        // 0.
        if (composer.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            B.d_2 shape = B.e_2.a(11);
            // All four drag callbacks are wrapped by W.p_2.H and reach DividerContent2 as states,
            // whereas onClick is passed as it is.
            W.Z_2 dragStartState = W.p_2.H(onDragStart, composer);
            W.Z_2 dragState = W.p_2.H(onDrag, composer);
            W.Z_2 dragEndState = W.p_2.H(onDragEnd, composer);
            W.Z_2 cancelState = W.p_2.H(onDragCancel, composer);
            // The button is 52 by 22 whatever vertical is; vertical only reaches DividerContent2.
            // One shape, B.e_2.a(11), serves q0.g_2.b and the 1-wide border in colorScheme.border,
            // with colorScheme.surface behind. 0x30d80 fills the width, height and content fields,
            // so only x, y and the modifier are queried.
            SquareIconButton(x, y, 52, 22,
                    o.p_2.i(o.p_2.g(q0.g_2.b(m0.n_2.a, shape), ThemeColorsKt.toColor(colorScheme.surface),
                            t0.z_2.b), 1, ThemeColorsKt.toColor(colorScheme.border), shape),
                    g0.j_2.d(612167040, new DividerContent2(dragStartState, dragEndState, cancelState, dragState,
                            onClick, colorScheme, vertical), composer),
                    composer, 0x30d80 | dirty & 0xe | dirty & 0x70);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DividerContent(x, y, vertical, onClick, onDragStart, onDrag, onDragEnd, onDragCancel,
                    changed);
        }
    }

    /**
     * Draws a 22 by 22 SquareIconButton with shape B.e_2.a and the accent color behind; its
     * modifier carries onClick through o.p_2.l and its content is PageButtonContent kind 8.
     * TableContent places one at each column edge above a piece and one at each row boundary to
     * its left. The test against 0x93 and 146 is the three-field form: 146 = 2 + 16 + 128.
     */
    public static final void ActionIcon(float x, float y, T2.a_2 onClick, W.G_2 composer, int changed) {
        composer.e0(-1924087306);
        int dirty = (composer.d(x) ? 4 : 2) | changed | (composer.d(y) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            float size = 22;
            SquareIconButton(x, y, size, size,
                    o.p_2.l(o.p_2.g(q0.g_2.b(m0.n_2.a, B.e_2.a), ThemeColorsKt.toColor(colorScheme.accent),
                            t0.z_2.b), false, null, null, onClick, 15),
                    g0.j_2.d(-1583463917, new PageButtonContent(colorScheme, 8), composer), composer,
                    dirty & 0xe | 0x30d80 | dirty & 0x70);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ResizeAdapter(x, y, onClick, changed);
        }
    }

    /**
     * Builds a row of the label (96 wide), a 34-square box showing U+2212 that carries onMinus,
     * the value (72 wide, text align i1.k_2(3)), and a 34-square box showing "+" that carries
     * onPlus. Both symbols use the secondary text color at size 18, and the value uses the same
     * color at 14.
     */
    public static final void StepperControl(String label, String value, T2.a_2 onMinus, T2.a_2 onPlus,
            W.G_2 composer, int changed) {
        composer.e0(1929725441);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16)
                | (composer.i(onMinus) ? 256 : 128) | (composer.i(onPlus) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            m0.h_2 centerVertically = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 materialized = m0.a_2.c(composer, modifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            // The four M0.g_2 setters and M0.g_2.h are held in locals so the two inner boxes reuse
            // the same entries the row used. For those boxes, NodeUpdates.setKeyHash takes the key
            // hash with M0.g_2.g and M0.g_2.h in place of separate W.p_2.J and W.p_2.F calls.
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashBoxed);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            Color2 textColor = colorScheme.text;
            Color2 valueColor = colorScheme.secondaryText;
            long labelColor = ThemeColorsKt.toColor(textColor);
            long labelSize = i2.c_2.E(13);
            S.U2_2.b(label, u.D0_2.r(modifier, 96), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x6030, 0, 262120);
            float buttonSize = 34;
            // The click modifier wraps the 34-square size. The minus and plus boxes share factory,
            // center alignment and setters, and each has its own policy, key hash and locals, read
            // just before its composer.g0().
            m0.q_2 minusModifier = o.p_2.l(u.D0_2.n(modifier, buttonSize), false, null, null, onMinus, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 minusPolicy = u.q_2.d(center, false);
            int minusKeyHash = Long.hashCode(composer.T);
            W.m0_2 minusLocals = composer.m();
            m0.q_2 minusMaterialized = m0.a_2.c(composer, minusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, minusPolicy);
            W.p_2.J(setLocals, composer, minusLocals);
            NodeUpdates.setKeyHash(minusKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, minusMaterialized);
            S.U2_2.b("\u2212", null, ThemeColorsKt.toColor(valueColor), i2.c_2.E(18), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262122);
            // Closes the minus box before the value text is emitted, so the value and the plus box
            // follow it as siblings within the row. The plus box closes further down, and the last
            // composer.q(true) closes the row: three closes for three composer.g0() calls.
            composer.q(true);
            long valueTextColor = ThemeColorsKt.toColor(valueColor);
            long valueSize = i2.c_2.E(14);
            m0.q_2 valueModifier = u.D0_2.r(modifier, 72);
            i1.k_2 textAlign = new i1.k_2(3);
            // 0xe & dirty >> 3 moves value's field (bits 4 to 6) into the first field, so a
            // changed value (32) is forwarded as 4. b1.e_2.d goes in the sixth position, where the
            // label and the symbols pass null.
            S.U2_2.b(value, valueModifier, valueTextColor, valueSize, null, b1.e_2.d, 0L, textAlign, 0L, 0, false, 0,
                    0, null, composer, 0xe & dirty >> 3 | 0x6030, 0, 260968);
            m0.q_2 plusModifier = o.p_2.l(u.D0_2.n(modifier, buttonSize), false, null, null, onPlus, 15);
            K0.S_2 plusPolicy = u.q_2.d(center, false);
            int plusKeyHash = Long.hashCode(composer.T);
            W.m0_2 plusLocals = composer.m();
            m0.q_2 plusMaterialized = m0.a_2.c(composer, plusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, plusPolicy);
            W.p_2.J(setLocals, composer, plusLocals);
            NodeUpdates.setKeyHash(plusKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, plusMaterialized);
            S.U2_2.b("+", null, ThemeColorsKt.toColor(valueColor), i2.c_2.E(18), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StepperContent(label, value, onMinus, onPlus, changed, 15);
        }
    }

    /**
     * Builds a row with the label in a 202-wide slot and S.E2_2.a receiving checked and
     * onCheckedChange. dirty >> 3 & 0x7e carries checked's field (bits 4 to 6) and
     * onCheckedChange's field (bits 7 to 9) down three bits. Example: checked at 32 and the
     * callback at 128 give 160 >> 3 = 20, that is 4 for checked and 16 for the callback.
     */
    public static final void ToggleRow(String label, boolean checked, T2.c_2 onCheckedChange, W.G_2 composer,
            int changed) {
        composer.e0(-56605610);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(checked) ? 32 : 16)
                | (composer.i(onCheckedChange) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            m0.h_2 centerVertically = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 materialized = m0.a_2.c(composer, modifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer keyHashBoxed = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashBoxed);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            long labelColor = ThemeColorsKt.toColor(((ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme)).text);
            long labelSize = i2.c_2.E(13);
            S.U2_2.b(label, u.D0_2.r(modifier, 202), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x6030, 0, 262120);
            S.E2_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e, 124);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleContent(label, checked, onCheckedChange, changed, 2);
        }
    }

    /**
     * Shows TableContent when editor.activeTable() returns a table and TableEditorDialog when
     * editor.editingTable holds one; both can appear in the same pass. Each branch opens a group
     * through composer.d0 with a key that differs by one between the null and non-null cases, and
     * composer.q(false) closes it in both, so the group count is the same either way.
     */
    public static final void TableEditorPanel(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(1130328869);
        int dirty = (composer.g(editor) ? 4 : 2) | changed;
        // This is the single-parameter form of the test: (dirty & 3) != 2 is false only when bit 0
        // is clear and editor's field has bit 1 set.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            TableSpec activeTable = editor.activeTable();
            if (activeTable == null) {
                composer.d0(1083795384);
            } else {
                composer.d0(1083795385);
                TableContent(editor, activeTable, composer, dirty & 0xe);
            }
            composer.q(false);
            // editingTable is read through getValue on a state the editor holds. A non-null value
            // brings up the dialog whatever activeTable() returned.
            TableSpec editingTable = (TableSpec) editor.editingTable.getValue();
            if (editingTable == null) {
                composer.d0(1083857632);
            } else {
                composer.d0(1083857633);
                int editorFlags = dirty & 0xe;
                // The dismiss callback, TextEditorAction kind 12, is rebuilt only when editor's
                // field reads exactly 4 or the slot is empty. editingTable is non-null in this
                // branch, so the table passed to TableEditorDialog from here is never null.
                int editorChanged = editorFlags != 4 ? 0 : 1;
                Object dismissSlot = composer.R();
                if (editorChanged != 0 || dismissSlot == W.j_2.a) {
                    dismissSlot = new TextEditorAction(editor, 12);
                    composer.n0(dismissSlot);
                }
                TableEditorDialog(editor, editingTable, (T2.a_2) dismissSlot, composer, editorFlags);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PageLambda(editor, changed, 14);
        }
    }

    /**
     * Keeps the dialog's working values in remembered states. original is table.snapshot(), taken
     * when the table first shows or changes; rowsState and colsState start at the defaults;
     * styleState starts at the table's style, or defaults.style when the table or its style is
     * null. These states go to the ComposableSlot, ActionLambda2 and PanelContent objects built
     * here, and handleStateFlow and confirm take the same states. A null table means a new table:
     * it gets a ComposableSlot kind 0 as its dismiss button, and resolveDefaults lets rows and
     * cols count.
     */
    public static final void TableEditorDialog(NoteEditor editor, TableSpec table, T2.a_2 onDismiss,
            W.G_2 composer, int changed) {
        composer.e0(-514888205);
        int dirty = (composer.g(editor) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(table) ? 32 : 16;
        }
        // onDismiss's field (bits 7 to 9) is queried only when the caller left it zero.
        // TableEditorPanel passes only editor's field, so from there both table and onDismiss are
        // queried.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onDismiss) ? 256 : 128) : dirty;
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            TableDefaults defaults = editor.tableDefaults();
            // original is taken again only when composer.g(table) reports a change or the slot is
            // empty, so across passes with the same table the snapshot taken first is kept; with a
            // null table the slot holds null. confirm later hands this snapshot to
            // commitTableEdit.
            boolean tableChanged = composer.g(table);
            Object snapshotSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (tableChanged || snapshotSlot == empty) {
                if (table != null) {
                    snapshotSlot = table.snapshot();
                } else {
                    snapshotSlot = null;
                }
                composer.n0(snapshotSlot);
            }
            TableSnapshot original = (TableSnapshot) snapshotSlot;
            Object rowsSlot = composer.R();
            // rowsState and colsState are created once from defaults.rows and defaults.cols, and
            // no input flag rebuilds them. For an existing table, resolveDefaults does not read
            // them.
            if (rowsSlot == empty) {
                rowsSlot = W.p_2.y(defaults.rows);
                composer.n0(rowsSlot);
            }
            W.Z_2 rowsState = (W.Z_2) rowsSlot;
            Object colsSlot = composer.R();
            if (colsSlot == empty) {
                colsSlot = W.p_2.y(defaults.cols);
                composer.n0(colsSlot);
            }
            W.Z_2 colsState = (W.Z_2) colsSlot;
            Object styleSlot = composer.R();
            if (styleSlot == empty) {
                TableStyle style;
                // The assignment sits inside the condition: style takes table.style, and
                // defaults.style replaces it only when table is null or that style is null.
                if (table == null || (style = table.style) == null) {
                    style = defaults.style;
                }
                styleSlot = W.p_2.y(style);
                composer.n0(styleSlot);
            }
            W.Z_2 styleState = (W.Z_2) styleSlot;
            Object dirtySlot = composer.R();
            // When the slot is empty, E0.a_2.g receives true if resolveDefaults of the current
            // states already differs from defaults. A new table opening at the defaults therefore
            // starts false, while an existing table whose style differs from defaults.style starts
            // true.
            W.Z_2 dirtyState = (W.Z_2) (dirtySlot == empty
                    ? E0.a_2.g(!resolveDefaults(table, defaults, rowsState, colsState, styleState).equals(defaults),
                            composer)
                    : dirtySlot);
            g0.e_2 dismissButton;
            // Only a new table gets a dismiss button: ComposableSlot kind 0, with the same
            // arguments as the kind 1 slot below. For an existing table the group is opened and
            // closed at once and dismissButton stays null.
            if (table == null) {
                composer.d0(-1701093447);
                dismissButton = g0.j_2.d(1628557640, new ComposableSlot(table, original, editor, onDismiss,
                        rowsState, colsState, styleState, 0), composer);
                composer.q(false);
            } else {
                composer.d0(-1700973229);
                composer.q(false);
                dismissButton = null;
            }
            // The dismiss request object is rebuilt when table or original differ, editor's field
            // reads 4, or onDismiss's field (mask 0x380) reads 256. The row, column and style
            // states need no flag because they are created once above.
            boolean dismissChanged = composer.i(table) | composer.i(original) | (dirtyAll & 0xe) == 4
                    | (dirtyAll & 0x380) == 256;
            Object dismissSlot = composer.R();
            if (dismissChanged || dismissSlot == empty) {
                ActionLambda2 dismiss = new ActionLambda2(table, original, editor, onDismiss, rowsState, colsState,
                        styleState, 0);
                composer.n0(dismiss);
                dismissSlot = dismiss;
            }
            // The arguments go in this order: the ActionLambda2, ComposableSlot kind 1, null, the
            // dismiss button or null, ItemActionDispatcher kind 1 with table, and PanelContent.
            // Only PanelContent also receives defaults, colorScheme and dirtyState.
            ActionDispatch.AlertDialog((T2.a_2) dismissSlot,
                    g0.j_2.d(239704747, new ComposableSlot(table, original, editor, onDismiss, rowsState, colsState,
                            styleState, 1), composer),
                    null, dismissButton,
                    g0.j_2.d(938466248, new ItemActionDispatcher(1, table), composer),
                    g0.j_2.d(-260269017, new PanelContent(table, editor, defaults, colorScheme, rowsState, colsState,
                            styleState, dirtyState), composer),
                    null, 0L, composer, 221232, 196);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NoteEditorContent(editor, table, onDismiss, changed, 17);
        }
    }

    // An existing table keeps its size; only its style can change.
    public static final TableDefaults resolveDefaults(TableSpec table, TableDefaults defaults, W.Z_2 rowsState,
            W.Z_2 colsState, W.Z_2 styleState) {
        // Worked case: defaults are 3 by 3 with style S. A new table with rowsState at 5 returns 5
        // by 3 with the style state, which is unequal to defaults. An existing table returns 3 by
        // 3 whatever the states hold, so only a style other than S makes it unequal. In this file
        // the result is only ever compared with defaults.
        if (table == null) {
            return new TableDefaults(readRows(rowsState), readCols(colsState), (TableStyle) styleState.getValue());
        }
        TableStyle style = (TableStyle) styleState.getValue();
        int rows = defaults.rows;
        int cols = defaults.cols;
        return new TableDefaults(rows, cols, style);
    }

    /**
     * For an existing table with a snapshot, commitTableEdit gets table and original first. Then,
     * when apply is true, applyTableSettings gets the current rows, cols and style. When apply is
     * false and table is null, a text editor in selection mode runs exitSelection. onDismiss runs
     * last in every case.
     */
    public static final void confirm(TableSpec table, TableSnapshot original, NoteEditor editor, T2.a_2 onDismiss,
            W.Z_2 rowsState, W.Z_2 colsState, W.Z_2 styleState, boolean apply) {
        if (table != null && original != null) {
            editor.commitTableEdit(table, original);
        }
        if (apply) {
            editor.applyTableSettings(readRows(rowsState), readCols(colsState), (TableStyle) styleState.getValue());
        } else if (table == null) {
            TextEditor textEditor = editor.textEditor;
            if (textEditor.selectionMode) {
                textEditor.exitSelection.a();
            }
        }
        onDismiss.a();
    }

    /**
     * Reads the state as a Number and returns its intValue. A null value throws
     * NullPointerException and a non-number throws ClassCastException; readCols below has the same
     * body.
     */
    public static final int readRows(W.Z_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int readCols(W.Z_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Stores rows after Q.c_2.o with 1 and 60, cols with 1 and 12, and style.normalized(). It then
     * sets dirtyState to TRUE if resolveDefaults no longer equals defaults. It never sets the flag
     * back to FALSE, so returning to the defaults leaves TRUE in place.
     */
    public static final void handleStateFlow(TableSpec table, NoteEditor editor, TableDefaults defaults,
            W.Z_2 rowsState, W.Z_2 colsState, W.Z_2 styleState, W.Z_2 dirtyState, int rows, int cols,
            TableStyle style) {
        rowsState.setValue(Q.c_2.o(rows, 1, 60));
        colsState.setValue(Q.c_2.o(cols, 1, 12));
        styleState.setValue(style.normalized());
        if (table != null) {
            // Previews a copy of table.snapshot() in which only the style argument is supplied.
            // The default mask 11 (binary 1011) leaves the first, second and fourth parameters at
            // their defaults. The style is read from styleState after it was just set, so the
            // preview carries style.normalized(), not the raw argument.
            editor.previewTableEdit(table,
                    TableSnapshot.copy$default(table.snapshot(), null, null, (TableStyle) styleState.getValue(), 0.0,
                            11));
        }
        if (!resolveDefaults(table, defaults, rowsState, colsState, styleState).equals(defaults)) {
            dirtyState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Each bit of mask takes the current state in place of the argument at the same parameter
     * position: 0x80 (position 7) for rows, 0x100 for cols and 0x200 for style. Example: mask
     * 0x300 keeps rows from the argument and takes cols and style from colsState and styleState
     * before calling the main overload.
     */
    public static void handleStateFlow(TableSpec table, NoteEditor editor, TableDefaults defaults, W.Z_2 rowsState,
            W.Z_2 colsState, W.Z_2 styleState, W.Z_2 dirtyState, int rows, int cols, TableStyle style, int mask) {
        handleStateFlow(table, editor, defaults, rowsState, colsState, styleState, dirtyState,
                (mask & 0x80) != 0 ? readRows(rowsState) : rows, (mask & 0x100) != 0 ? readCols(colsState) : cols,
                (mask & 0x200) != 0 ? (TableStyle) styleState.getValue() : style);
    }

    /**
     * Builds the on-page controls for one table. It pairs each layout piece from
     * editor.tableLayouts with its page bounds and drops pieces without bounds. When any remain,
     * it draws a CanvasDrawer2 over a full-size box, followed by handles for every piece in order:
     * column edge icons, column gap drag handles, row boundary icons, row gap drag handles, width
     * resize handles and row height resize handles. The first piece also gets the done button and
     * the menu. All column and row drags share dragState.
     */
    public static final void TableContent(NoteEditor editor, TableSpec table, W.G_2 composer, int changed) {
        composer.e0(1994269277);
        int dirty = (composer.g(editor) ? 4 : 2) | changed | (composer.i(table) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            editor.observeLayout();
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            // Each entry holds a block index in b and a TableLayout2 in n, and the block index
            // with layout.anchor() locates the page bounds. placed keeps the order of
            // editor.tableLayouts, so tableIndex below counts only pieces that had bounds.
            Iterable layouts = editor.tableLayouts(table);
            ArrayList<PageTransform> placed = new ArrayList<>();
            for (F2.h_2 entry : (Iterable<F2.h_2>) layouts) {
                int blockIndex = ((Number) entry.b).intValue();
                TableLayout2 layout = (TableLayout2) entry.n;
                Rect2 bounds = editor.getPageBounds(blockIndex, layout.anchor());
                PageTransform transform;
                if (bounds != null) {
                    transform = new PageTransform(layout, bounds);
                } else {
                    transform = null;
                }
                if (transform != null) {
                    placed.add(transform);
                }
            }
            // With no placed piece, the function stores a SwitchPanelLambda kind 0 and returns
            // before composer.g0(), so no box or handle is emitted for this table.
            if (placed.isEmpty()) {
                W.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new SwitchPanelLambda(editor, table, changed, 0);
                    return;
                }
                return;
            }
            W.Z_2 placedState = W.p_2.H(placed, composer);
            Object dragSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // dragState starts null and is created once. It is passed to ColumnDragStart,
            // RowDragStart, StateUpdater, DragEnd, DragCancel, DragReset and CanvasDrawer2 for
            // every handle of every piece.
            if (dragSlot == empty) {
                dragSlot = W.p_2.y(null);
                composer.n0(dragSlot);
            }
            W.Z_2 dragState = (W.Z_2) dragSlot;
            long accentColor = ThemeColorsKt.toColor(colorScheme.accent);
            u.G_2 fillMaxSize = u.D0_2.c;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, fillMaxSize);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer keyHashBoxed = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashBoxed);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            // The drawer is rebuilt when composer.i(placed) or composer.f(accentColor) reports a
            // change; placed is a new ArrayList on every pass.
            boolean drawChanged = composer.i(placed) | composer.f(accentColor);
            Object drawSlot = composer.R();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new CanvasDrawer2(placed, accentColor, dragState);
                composer.n0(drawSlot);
            }
            o.p_2.b(fillMaxSize, (T2.c_2) drawSlot, composer, 6);
            // Opens the group around all pieces, closed by composer.q(false) just before the box's
            // composer.q(true). Inside, each loop has its own composer.d0 group, and each item has
            // a composer.b0 whose key is built through composer.I from a tag, tableIndex and the
            // item's index. The tags are "cp", "cg", "rp", "rg", "cw", "tw", "rh", "tm" and
            // "done", and two pieces always differ in the tableIndex part of the key.
            composer.d0(1357723326);
            Iterator iterator = placed.iterator();
            int tableIndex = 0;
            while (iterator.hasNext()) {
                int nextIndex = tableIndex + 1;
                PageTransform transform = (PageTransform) iterator.next();
                TableLayout2 layout = transform.layout;
                Rect2 bounds = transform.bounds;
                // These are screen offsets from the piece's bounds, all through density.t: column
                // edge icons at top minus t(44), column gap handles at top minus t(18), row gap
                // handles at left minus t(30), and row boundary icons at left minus t(62).
                // Example: with top at 400 and density.t(44) at 88, the column icons sit at y 312.
                double left = bounds.left;
                double top = bounds.top;
                double[] columnEdges = layout.columnEdges;
                List rows = layout.rows;
                int lastColumn = columnEdges.length - 1;
                float columnGapOffset = density.t(18);
                float columnPointY = (float) (top - density.t(44));
                float buttonSize = 30;
                float rowGapOffset = density.t(buttonSize);
                float columnGapY = (float) (top - columnGapOffset);
                float rowPointOffset = density.t(62);
                float rowGapX = (float) (left - rowGapOffset);
                float rowPointX = (float) (left - rowPointOffset);
                composer.d0(1357732361);
                // One icon is placed per entry of columnEdges, the outermost edges included. An
                // empty columnEdges makes lastColumn -1 and skips the loop. Each icon's callback
                // is PageActionDispatch kind 0 with the edge index.
                if (lastColumn >= 0) {
                    int column = 0;
                    while (true) {
                        composer.b0(1357733494, composer.I(composer.I("cp", tableIndex), column));
                        float columnX = transform.columnX(columnEdges[column]);
                        boolean pointChanged = (dirty & 0xe) == 4 | composer.i(table) | composer.e(column);
                        Object pointSlot = composer.R();
                        if (pointChanged || pointSlot == empty) {
                            pointSlot = new PageActionDispatch(editor, table, column, 0);
                            composer.n0(pointSlot);
                        }
                        ActionIcon(columnX, columnPointY, (T2.a_2) pointSlot, composer, 0);
                        composer.q(false);
                        if (column == lastColumn) {
                            break;
                        }
                        column++;
                    }
                }
                composer.q(false);
                composer.d0(1357738983);
                int nextColumn;
                // One drag handle is placed per pair of neighbouring edges, lastColumn in all,
                // centered between the two edges' screen x at columnGapY. Example: edges at screen
                // x 100 and 220 put the handle at x 160.
                for (int column = 0; column < lastColumn; column = nextColumn) {
                    composer.b0(1357740271, composer.I(composer.I("cg", tableIndex), column));
                    float columnX = transform.columnX(columnEdges[column]);
                    nextColumn = column + 1;
                    // The position is packed into one long: x's float bits in the high 32 bits and
                    // y's in the low 32. The mask 0xffffffffL keeps a negative y bit pattern from
                    // spilling into the x half. finishReorder reads a drag position with the same
                    // layout.
                    long packed = (long) Float.floatToRawIntBits((transform.columnX(columnEdges[nextColumn]) + columnX)
                            / 2.0F) << 32 | Float.floatToRawIntBits(columnGapY) & 0xffffffffL;
                    W.Z_2 positionState = W.p_2.H(new s0.a_2(packed), composer);
                    // x and y are read back from positionState, not from packed, and passed to
                    // DividerHandle.
                    float handleX = Float.intBitsToFloat((int) (((s0.a_2) positionState.getValue()).a >> 32));
                    float handleY = Float.intBitsToFloat((int) (((s0.a_2) positionState.getValue()).a & 0xffffffffL));
                    int editorFlags = dirty & 0xe;
                    // A click on the gap goes to PageActionDispatch kind 1. Row boundary icons use
                    // kind 2 and column edge icons kind 0, each with the index from its own loop.
                    boolean clickChanged = editorFlags == 4 | composer.i(table) | composer.e(column);
                    Object clickSlot = composer.R();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new PageActionDispatch(editor, table, column, 1);
                        composer.n0(clickSlot);
                    }
                    T2.a_2 onClick = (T2.a_2) clickSlot;
                    // The drag start object records tableIndex, column and positionState and gets
                    // dragState; it is rebuilt when any of the first three reads as changed. The
                    // drag update, StateUpdater kind 26, depends only on dragState and is built
                    // once.
                    boolean startChanged = composer.e(tableIndex) | composer.e(column) | composer.g(positionState);
                    Object startSlot = composer.R();
                    if (startChanged || startSlot == empty) {
                        startSlot = new ColumnDragStart(tableIndex, column, positionState, dragState);
                        composer.n0(startSlot);
                    }
                    T2.a_2 onDragStart = (T2.a_2) startSlot;
                    Object updateSlot = composer.R();
                    if (updateSlot == empty) {
                        updateSlot = new StateUpdater(dragState, 26);
                        composer.n0(updateSlot);
                    }
                    T2.c_2 onDrag = (T2.c_2) updateSlot;
                    // The drag end object, DragEnd kind 1 for columns (kind 0 for rows), receives
                    // editor, table, dragState and placedState, the same arguments finishReorder
                    // takes. It is rebuilt when placedState or table changes or editor's field
                    // reads 4.
                    boolean endChanged = composer.g(placedState) | editorFlags == 4 | composer.i(table);
                    Object endSlot = composer.R();
                    if (endChanged || endSlot == empty) {
                        endSlot = new DragEnd(editor, table, dragState, placedState, 1);
                        composer.n0(endSlot);
                    }
                    T2.a_2 onDragEnd = (T2.a_2) endSlot;
                    Object cancelSlot = composer.R();
                    if (cancelSlot == empty) {
                        cancelSlot = new DragCancel(dragState, 0);
                        composer.n0(cancelSlot);
                    }
                    // vertical is false for column gap handles and true for row gap handles.
                    // 12779904 fills DividerHandle's vertical, onDrag and onDragCancel fields.
                    DividerHandle(handleX, handleY, false, onClick, onDragStart, onDrag, onDragEnd,
                            (T2.a_2) cancelSlot, composer, 12779904);
                    composer.q(false);
                }
                composer.q(false);
                // Row boundary icons come from rowBoundaries, one at each boundary it lists, at
                // rowPointX. Each calls PageActionDispatch kind 2 with the row index of that
                // boundary.
                F2.h_2 boundaries = rowBoundaries(transform);
                List rowIndices = (List) boundaries.b;
                List rowYs = (List) boundaries.n;
                composer.d0(1357765872);
                int boundaryCount = rowIndices.size();
                for (int i = 0; i < boundaryCount; i++) {
                    composer.b0(1357767222, composer.I(composer.I("rp", tableIndex), i));
                    int rowIndex = ((Number) rowIndices.get(i)).intValue();
                    float rowY = ((Number) rowYs.get(i)).floatValue();
                    boolean pointChanged = (dirty & 0xe) == 4 | composer.i(table) | composer.e(rowIndex);
                    Object pointSlot = composer.R();
                    if (pointChanged || pointSlot == empty) {
                        pointSlot = new PageActionDispatch(editor, table, rowIndex, 2);
                        composer.n0(pointSlot);
                    }
                    ActionIcon(rowPointX, rowY, (T2.a_2) pointSlot, composer, 0);
                    composer.q(false);
                }
                composer.q(false);
                composer.d0(1357773709);
                // One drag handle is placed per Metrics entry, centered on screen between the
                // row's top and bottom at rowGapX, so a row that appears in two pieces gets one in
                // each. Click is RowAction kind 6, drag start RowDragStart and drag end DragEnd
                // kind 0, and cancel is DragReset kind 29 instead of DragCancel.
                for (Metrics row : (List<Metrics>) rows) {
                    composer.b0(1357774873, composer.I(composer.I("rg", tableIndex), row.index));
                    float rowTop = transform.rowY(row.top);
                    float midY = (transform.rowY(row.bottom) + rowTop) / 2.0F;
                    long xBits = Float.floatToRawIntBits(rowGapX);
                    long packed = Float.floatToRawIntBits(midY) & 0xffffffffL | xBits << 32;
                    W.Z_2 positionState = W.p_2.H(new s0.a_2(packed), composer);
                    float handleX = Float.intBitsToFloat((int) (((s0.a_2) positionState.getValue()).a >> 32));
                    float handleY = Float.intBitsToFloat((int) (((s0.a_2) positionState.getValue()).a & 0xffffffffL));
                    int editorFlags = dirty & 0xe;
                    boolean clickChanged = editorFlags == 4 | composer.i(table) | composer.g(row);
                    Object clickSlot = composer.R();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new RowAction(editor, table, row, 6);
                        composer.n0(clickSlot);
                    }
                    T2.a_2 onClick = (T2.a_2) clickSlot;
                    boolean startChanged = composer.e(tableIndex) | composer.g(row) | composer.g(positionState);
                    Object startSlot = composer.R();
                    if (startChanged || startSlot == empty) {
                        startSlot = new RowDragStart(tableIndex, row, positionState, dragState);
                        composer.n0(startSlot);
                    }
                    T2.a_2 onDragStart = (T2.a_2) startSlot;
                    Object updateSlot = composer.R();
                    if (updateSlot == empty) {
                        updateSlot = new StateUpdater(dragState, 25);
                        composer.n0(updateSlot);
                    }
                    T2.c_2 onDrag = (T2.c_2) updateSlot;
                    boolean endChanged = composer.g(placedState) | editorFlags == 4 | composer.i(table);
                    Object endSlot = composer.R();
                    if (endChanged || endSlot == empty) {
                        endSlot = new DragEnd(editor, table, dragState, placedState, 0);
                        composer.n0(endSlot);
                    }
                    T2.a_2 onDragEnd = (T2.a_2) endSlot;
                    Object resetSlot = composer.R();
                    if (resetSlot == empty) {
                        resetSlot = new DragReset(dragState, 29);
                        composer.n0(resetSlot);
                    }
                    DividerHandle(handleX, handleY, true, onClick, onDragStart, onDrag, onDragEnd,
                            (T2.a_2) resetSlot, composer, 12779904);
                    composer.q(false);
                }
                composer.q(false);
                // Width handles sit t(16) below the bounds' bottom. Interior edges 1 up to
                // lastColumn - 1 get a TextSpacingAdjuster handle with value 0.0, with widthState
                // holding bounds.width. The last edge gets the table width handle with value
                // bounds.width and a TextScaleAdjuster. Edge 0 gets none: with edges 0 to 4,
                // handles sit at 1, 2 and 3 under "cw" and at 4 under "tw".
                double bottom = bounds.bottom();
                float handleMargin = 16;
                float widthHandleY = (float) (bottom + density.t(handleMargin));
                composer.d0(1357801284);
                for (int column = 1; column < lastColumn; column++) {
                    composer.b0(1357802572, composer.I(composer.I("cw", tableIndex), column));
                    W.Z_2 widthState = W.p_2.H((float) bounds.width, composer);
                    float columnX = transform.columnX(columnEdges[column]);
                    boolean resizeChanged = composer.g(widthState) | composer.e(column) | (dirty & 0xe) == 4
                            | composer.i(table);
                    Object resizeSlot = composer.R();
                    if (resizeChanged || resizeSlot == empty) {
                        resizeSlot = new TextSpacingAdjuster(column, editor, table, widthState);
                        composer.n0(resizeSlot);
                    }
                    ResizeHandle(columnX, widthHandleY, true, table, 0.0, (T2.h_2) resizeSlot, composer,
                            dirty << 6 & 0x1c00 | 0x6180);
                    composer.q(false);
                }
                composer.q(false);
                composer.b0(1357833040, composer.I("tw", tableIndex));
                float lastX = transform.columnX(columnEdges[lastColumn]);
                double tableWidth = bounds.width;
                int editorFlags = dirty & 0xe;
                boolean editorChanged = editorFlags == 4;
                boolean widthChanged = composer.i(table) | editorChanged;
                Object widthSlot = composer.R();
                if (widthChanged || widthSlot == empty) {
                    widthSlot = new TextScaleAdjuster(editor, table);
                    composer.n0(widthSlot);
                }
                T2.h_2 onWidthResize = (T2.h_2) widthSlot;
                // 0x180 fills only vertical's field. The table width and row height handles pass
                // computed values, so value is queried. The row height handles reuse these flags
                // even though they pass vertical as false.
                int handleFlags = dirty << 6 & 0x1c00 | 0x180;
                ResizeHandle(lastX, widthHandleY, true, table, tableWidth, onWidthResize, composer, handleFlags);
                composer.q(false);
                // Row height handles sit t(16) right of the bounds, at each row's screen bottom.
                // The value passed is the row's height in layout units, row.bottom - row.top: for
                // example 32 for a row from 40 to 72.
                float rowHandleX = (float) (bounds.right() + density.t(handleMargin));
                composer.d0(1357849798);
                Iterator rowIterator = rows.iterator();
                int rowPosition = 0;
                while (rowIterator.hasNext()) {
                    // Each row opens its own composer.d0 group. The skipping branch closes it with
                    // one composer.q(false); the other branch also opens a composer.b0 group and
                    // closes both, so each branch closes exactly what it opened.
                    composer.d0(-856293663);
                    int nextRowPosition = rowPosition + 1;
                    Metrics row = (Metrics) rowIterator.next();
                    PageTransform nextTransform;
                    TableLayout2 nextLayout;
                    Metrics nextFirst;
                    // A row that continues on the next page gets its height handle only there.
                    if (rowPosition == G2.p_2.B0(rows)
                            && (nextTransform = (PageTransform) G2.o_2.Z0(placed, nextIndex)) != null
                            && (nextLayout = nextTransform.layout) != null
                            && (nextFirst = (Metrics) G2.o_2.Y0(nextLayout.rows)) != null
                            && ((Metrics) G2.o_2.e1(((PageTransform) placed.get(tableIndex)).layout.rows)).index
                                    == nextFirst.index) {
                        composer.q(false);
                    } else {
                        Object groupKey = composer.I("rh", tableIndex);
                        int rowIndex = row.index;
                        double rowBottom = row.bottom;
                        composer.b0(1357854186, composer.I(groupKey, rowIndex));
                        // scaleState wraps transform.scale. The TextWidthUpdater for this row gets
                        // it together with row, editor and table, and is rebuilt when row or
                        // scaleState read as changed, editor's field reads 4 or table changes.
                        W.Z_2 scaleState = W.p_2.H(transform.scale, composer);
                        float handleY = transform.rowY(rowBottom);
                        double rowHeight = rowBottom - row.top;
                        boolean heightChanged = composer.g(row) | composer.g(scaleState) | editorFlags == 4
                                | composer.i(table);
                        Object heightSlot = composer.R();
                        if (heightChanged || heightSlot == empty) {
                            heightSlot = new TextWidthUpdater(row, editor, table, scaleState);
                            composer.n0(heightSlot);
                        }
                        ResizeHandle(rowHandleX, handleY, false, table, rowHeight, (T2.h_2) heightSlot, composer,
                                handleFlags);
                        composer.q(false);
                        composer.q(false);
                    }
                    rowPosition = nextRowPosition;
                }
                composer.q(false);
                // Only the first placed piece gets the done button and the menu. Other pieces open
                // a group with a different key and close it straight away.
                if (tableIndex == 0) {
                    composer.d0(-855568170);
                    composer.b0(1357874892, "done");
                    // The done button is a 30 by 30 accent square placed t(30) right of the
                    // bounds, level with the column edge icons. It calls TextEditorAction kind 11;
                    // TableEditorPanel's dialog dismiss uses kind 12.
                    float doneX = (float) (bounds.right() + density.t(buttonSize));
                    m0.q_2 doneBackground = o.p_2.g(q0.g_2.b(m0.n_2.a, B.e_2.a), accentColor, t0.z_2.b);
                    int doneChanged = editorFlags == 4 ? 1 : 0;
                    Object doneSlot = composer.R();
                    if (doneChanged != 0 || doneSlot == empty) {
                        doneSlot = new TextEditorAction(editor, 11);
                        composer.n0(doneSlot);
                    }
                    SquareIconButton(doneX, columnPointY, buttonSize, buttonSize,
                            o.p_2.l(doneBackground, false, null, null, (T2.a_2) doneSlot, 15),
                            g0.j_2.d(1503791246, new PageButtonContent(colorScheme, 7), composer), composer, 200064);
                    composer.q(false);
                    // The table's menu beside the done button: fit the columns to their text (PageActions 1), the
                    // table's settings dialog (2) and delete the table (3).
                    String[] menuLabels = {"Fit columns", "Edit table", "Delete table"};
                    // Menu buttons are 84 wide and 30 tall. They start t(61) right of the done
                    // button's x, and each further one starts 88 later: offsets t(61), t(149) and
                    // t(237). PageActions takes menuKind directly and is built on each pass rather
                    // than through a slot. TableMenuLabel shows menuLabels[menuKind - 1].
                    for (int menuKind = 1; menuKind <= 3; menuKind++) {
                        composer.b0(1357874893, composer.I("tm", menuKind));
                        SquareIconButton(doneX + density.t(61 + 88 * (menuKind - 1)), columnPointY, 84, buttonSize,
                                o.p_2.l(doneBackground, false, null, null, new PageActions(editor, table, menuKind), 15),
                                g0.j_2.d(1503791247, new TableMenuLabel(menuLabels[menuKind - 1], colorScheme), composer),
                                composer, 200064);
                        composer.q(false);
                    }
                } else {
                    composer.d0(-877719189);
                }
                composer.q(false);
                // tableIndex advances once per placed piece. nextIndex was computed at the top of
                // the loop because the row height check looks up the next piece with it.
                tableIndex = nextIndex;
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchPanelLambda(editor, table, changed, 1);
        }
    }

    // Drops the dragged column or row at the boundary nearest to the release point.
    public static final void finishReorder(NoteEditor editor, TableSpec table, W.Z_2 dragState, W.Z_2 placedState) {
        // dragState is cleared before the piece lookup, so a repeated call, or one whose
        // drag.fragment yields no piece, applies nothing and leaves the state null. drag.position
        // uses the packing TableContent uses for handle positions: x in the high 32 bits, y in the
        // low 32.
        Reorder drag = (Reorder) dragState.getValue();
        if (drag != null) {
            int from = drag.from;
            long position = drag.position;
            Object nearest = null;
            dragState.setValue(null);
            PageTransform transform = (PageTransform) G2.o_2.Z0((List) placedState.getValue(), drag.fragment);
            if (transform != null) {
                if (drag.axis == ReorderAxis.COL) {
                    double[] edges = transform.layout.columnEdges;
                    ArrayList<Float> edgeXs = new ArrayList<>(edges.length);
                    for (double edge : edges) {
                        edgeXs.add(Float.valueOf(transform.columnX(edge)));
                    }
                    // This searches for the nearest edge by screen x. The first index from the
                    // iterator is the starting candidate, and a later one replaces it only when
                    // strictly closer (Float.compare above zero), so on a tie the earlier index
                    // stays. With a single edge, no distance is computed and that edge is the
                    // target.
                    Z2.f_2 indices = (Z2.f_2) G2.p_2.A0(edgeXs).iterator();
                    if (indices.A) {
                        nearest = indices.next();
                        if (indices.A) {
                            float edgeX = edgeXs.get(((Number) nearest).intValue()).floatValue();
                            int xBits = (int) (position >> 32);
                            float minDistance = Math.abs(edgeX - Float.intBitsToFloat(xBits));
                            do {
                                Object candidate = indices.next();
                                float distance = Math.abs(edgeXs.get(((Number) candidate).intValue()).floatValue()
                                        - Float.intBitsToFloat(xBits));
                                if (Float.compare(minDistance, distance) > 0) {
                                    nearest = candidate;
                                    minDistance = distance;
                                }
                            } while (indices.A);
                        }
                    }
                    Integer target = (Integer) nearest;
                    if (target != null) {
                        int to = target;
                        // Edge k lies before column k, so a target right of the source drops by
                        // one once the source is taken out. Example: moving column 1 of four to
                        // edge 3 gives to 2, while edges 1 and 2 both give 1, which equals from,
                        // so nothing is applied.
                        if (to > from) {
                            to--;
                        }
                        if (to != from) {
                            // EditAction's last argument is 1 for a column move and 0 for a row
                            // move. The column branch returns at once; the row branch simply ends.
                            editor.applyTableEdit(new EditAction(table, from, to, 1));
                            return;
                        }
                    }
                } else {
                    // Rows use the boundary list from rowBoundaries. The nearest screen y is
                    // chosen the same way, with y from the low 32 bits, and the chosen boundary's
                    // entry in rowIndices, not its list position, becomes the target before the
                    // same decrement.
                    F2.h_2 boundaries = rowBoundaries(transform);
                    List rowIndices = (List) boundaries.b;
                    List rowYs = (List) boundaries.n;
                    Z2.f_2 indices = (Z2.f_2) G2.p_2.A0(rowYs).iterator();
                    if (indices.A) {
                        nearest = indices.next();
                        if (indices.A) {
                            float rowY = ((Number) rowYs.get(((Number) nearest).intValue())).floatValue();
                            int yBits = (int) (position & 0xffffffffL);
                            float minDistance = Math.abs(rowY - Float.intBitsToFloat(yBits));
                            do {
                                Object candidate = indices.next();
                                float distance = Math.abs(((Number) rowYs.get(((Number) candidate).intValue()))
                                        .floatValue() - Float.intBitsToFloat(yBits));
                                if (Float.compare(minDistance, distance) > 0) {
                                    nearest = candidate;
                                    minDistance = distance;
                                }
                            } while (indices.A);
                        }
                    }
                    Integer target = (Integer) nearest;
                    if (target != null) {
                        int to = ((Number) rowIndices.get(target)).intValue();
                        if (to > from) {
                            to--;
                        }
                        if (to != from) {
                            editor.applyTableEdit(new EditAction(table, from, to, 0));
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a preview box, full width and 92 tall with corner 6, on the background color through a
     * TableBorderDrawer built from rows, cols, style and three colors. Lines use style.lineColor,
     * or the accent when that is null, at alpha 64 and 26; the fill uses style.tint, or
     * defaultFill when that is null.
     */
    public static final void handleUpdateRowHeight(int rows, int cols, TableStyle style, Color2 defaultFill,
            W.G_2 composer, int changed) {
        composer.e0(1997081085);
        int dirty = changed | (composer.e(rows) ? 4 : 2) | (composer.e(cols) ? 32 : 16)
                | (composer.g(style) ? 256 : 128);
        // Uses four fields with the 0x493 and 1170 test: rows and cols through composer.e, style
        // and defaultFill through composer.g.
        int dirtyAll = dirty | (composer.g(defaultFill) ? 2048 : 1024);
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ColorScheme colorScheme = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            Color2 borderColor = style.lineColor;
            if (borderColor == null) {
                borderColor = colorScheme.accent;
            }
            Color2 fill = style.tint;
            long fillColor = ThemeColorsKt.toColor(fill == null ? defaultFill : fill);
            long strongLineColor = ThemeColorsKt.toColor(borderColor.withAlpha(64));
            long faintLineColor = ThemeColorsKt.toColor(borderColor.withAlpha(26));
            m0.q_2 previewModifier = o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), 92), B.e_2.a(6)),
                    ThemeColorsKt.toColor(colorScheme.background), t0.z_2.b);
            // The drawer is rebuilt when rows, cols or style reads 4, or when any of the three
            // computed colors differs. defaultFill matters only through fillColor.
            boolean drawChanged = (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380) == 256
                    | composer.f(strongLineColor) | composer.f(faintLineColor) | composer.f(fillColor);
            Object drawSlot = composer.R();
            if (drawChanged || drawSlot == W.j_2.a) {
                TableBorderDrawer drawer = new TableBorderDrawer(rows, cols, style, strongLineColor, faintLineColor,
                        fillColor);
                composer.n0(drawer);
                drawSlot = drawer;
            }
            o.p_2.b(previewModifier, (T2.c_2) drawSlot, composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawItemAction3(rows, cols, style, defaultFill, changed, 4);
        }
    }

    // Draws a horizontal line from x to x + length at height y.
    public static final void drawLine(v0.d_2 drawScope, long color, float x, float length, float strokeWidth,
            float y) {
        // Both ends share y and pack x into the high 32 bits and y into the low 32, as elsewhere
        // in this file. Example: with x 10 and length 50 the line runs from x 10 to x 60.
        v0.d_2.L(drawScope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(x + length) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                strokeWidth, 0, 496);
    }

    /**
     * Does nothing while pending.text is null. A null commit leaves the pending snapshot in place,
     * so a later call sends it again. TRUE or FALSE clears it before the callback runs, so a value
     * the callback stores in pending survives. The callback is read from callbackState at call
     * time and gets the snapshot, left, top, zoom and commit.
     */
    public static final void flushPendingEdit(TextLayoutState pending, W.Z_2 callbackState, Boolean commit) {
        TableSnapshot snapshot = pending.text;
        if (snapshot == null) {
            return;
        }
        if (commit != null) {
            pending.text = null;
        }
        ((T2.h_2) callbackState.getValue()).j(snapshot, pending.left, pending.top, pending.zoom, commit);
    }

    /**
     * commit picks one of three editor calls: null previews updated, TRUE commits with original,
     * and FALSE previews original. updated is not used when commit is non-null.
     */
    public static final void applyResize(NoteEditor editor, TableSpec table, TableSnapshot original,
            TableSnapshot updated, Boolean commit) {
        if (commit == null) {
            editor.previewTableEdit(table, updated);
            return;
        }
        if (commit.equals(Boolean.TRUE)) {
            editor.commitTableEdit(table, original);
            return;
        }
        editor.previewTableEdit(table, original);
    }

    // Row boundary indices with their screen y positions; a row split into several pieces counts once.
    public static final F2.h_2 rowBoundaries(PageTransform transform) {
        // The lists open with the index and screen top of the row G2.o_2.X0 gives. After that,
        // each row adds row.index + 1 and its screen bottom unless the entry at the next position
        // has the same index. Example: rows with indices 2, 3, 3 in order give 2, then 3 for row
        // 2, nothing for the first 3, and 4 for the last; rowYs matches these entries one for one.
        ArrayList<Integer> rowIndices = new ArrayList<>();
        ArrayList<Float> rowYs = new ArrayList<>();
        List rows = transform.layout.rows;
        rowIndices.add(Integer.valueOf(((Metrics) G2.o_2.X0(rows)).index));
        rowYs.add(Float.valueOf(transform.rowY(((Metrics) G2.o_2.X0(rows)).top)));
        Iterator iterator = rows.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            position++;
            Metrics row = (Metrics) iterator.next();
            Metrics next = (Metrics) G2.o_2.Z0(rows, position);
            Integer nextRow;
            if (next != null) {
                nextRow = next.index;
            } else {
                nextRow = null;
            }
            int rowIndex = row.index;
            if (nextRow == null || nextRow.intValue() != rowIndex) {
                rowIndices.add(Integer.valueOf(row.index + 1));
                rowYs.add(Float.valueOf(transform.rowY(row.bottom)));
            }
        }
        return new F2.h_2(rowIndices, rowYs);
    }

    /** The name the page screen calls TableEditorPanel by: the active table's overlay and its settings dialog. */
    public static final void TableControls(NoteEditor editor, W.G_2 composer, int changed) {
        // Passes editor and changed through unchanged, so the flags a caller builds for
        // TableControls are read as TableEditorPanel's own.
        TableEditorPanel(editor, composer, changed);
    }

    // Names the table settings dialog's handlers call these helpers by (states as they hold them).

    public static final int rowCount(androidx.compose.runtime.MutableState state) {
        // The cast to W.Z_2 throws ClassCastException for a MutableState of another type; after
        // it, the value is read as in readRows.
        return readRows((W.Z_2) state);
    }

    public static final int columnCount(androidx.compose.runtime.MutableState state) {
        return readCols((W.Z_2) state);
    }

    public static final void applyTableSize(TableSpec table, NoteEditor editor, TableDefaults defaults,
            androidx.compose.runtime.MutableState rowsState, androidx.compose.runtime.MutableState colsState,
            androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState dirtyState,
            int rows, int cols, TableStyle style) {
        // Works as handleStateFlow without a mask: every argument is used as given, after each
        // MutableState is cast to W.Z_2.
        handleStateFlow(table, editor, defaults, (W.Z_2) rowsState, (W.Z_2) colsState, (W.Z_2) styleState,
                (W.Z_2) dirtyState, rows, cols, style);
    }

    public static final void applyTableSizeDefault(TableSpec table, NoteEditor editor, TableDefaults defaults,
            androidx.compose.runtime.MutableState rowsState, androidx.compose.runtime.MutableState colsState,
            androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState dirtyState,
            int rows, int cols, TableStyle style, int mask) {
        // Forwards mask to the masked handleStateFlow, so bits 0x80, 0x100 and 0x200 swap rows,
        // cols and style for the values already held in the states.
        handleStateFlow(table, editor, defaults, (W.Z_2) rowsState, (W.Z_2) colsState, (W.Z_2) styleState,
                (W.Z_2) dirtyState, rows, cols, style, mask);
    }

    public static final void applyTableStyle(TableSpec table, NoteEditor editor, TableDefaults defaults,
            androidx.compose.runtime.MutableState rowsState, androidx.compose.runtime.MutableState colsState,
            androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState dirtyState,
            int rows, int cols, TableStyle style, int mask) {
        // Calls applyTableSizeDefault with every argument unchanged, so it has exactly the same
        // effect.
        applyTableSizeDefault(table, editor, defaults, rowsState, colsState, styleState, dirtyState, rows, cols, style, mask);
    }

    /** The name the resize handlers (TextScaleAdjuster, TextSpacingAdjuster, TextWidthUpdater) call applyResize by. */
    public static final void applyEditResult(NoteEditor editor, TableSpec table, TableSnapshot original, TableSnapshot updated, Boolean commit) {
        // Forwards every argument to applyResize, so the same three cases of commit apply.
        applyResize(editor, table, original, updated, commit);
    }

    /** A table style's item (CanvasStepAction kind 4), whose body the code does not hold: an empty box. */
    public static void TableStyleItem(int index, int selected, com.belvalin.core.text.TableStyle style,
            app.notes.model.Color2 color, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
