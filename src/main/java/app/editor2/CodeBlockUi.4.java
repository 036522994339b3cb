package app.editor2;

import app.editor.PageLayout;
import app.editor.TextBar;
import app.editor.TextEditor;
import com.belvalin.core.text.FlowInsets;
import com.belvalin.core.text.FlowSettings;
import com.belvalin.core.text.FlowState;
import com.belvalin.core.tools.ToolbarItem;
import content.ComposableContentLambda;
import dialog.DialogRestartLambda;
import drag.DragPoint;
import fonts.FontFace;
import app.geometry.Rect2;
import icons.EditorIcons;
import java.util.Map;
import tools.config.ToolbarLayout;
import palette.ThemeColor;
import restart.EditorRestartLambda;
import theme.AppColors;
import theme.AppTheme;
import toolbar.ToolbarLayoutRestart;

public abstract class CodeBlockUi {

    public static final void drawFloatingToolbar(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(90248821);
        int dirty = (composer.g(editor) ? 4 : 2) | changed;
        W.r0_2 scope;
        EditorRestartLambda restart;
        // The body is skipped only when the low two bits of dirty are exactly 2.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            TextBar bar = (TextBar) editor.scaleStore.getValue();
            // With no bar stored, nothing is drawn. Restart variant 17 is still attached before
            // returning.
            if (bar == null) {
                scope = composer.u();
                if (scope != null) {
                    restart = new EditorRestartLambda(editor, changed, 17);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean editing = bar.editing;
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            Object widthSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (widthSlot == empty) {
                widthSlot = W.p_2.y(null);
                composer.n0(widthSlot);
            }
            W.Z_2 measuredWidth = (W.Z_2) widthSlot;
            // Once measuredWidth holds a non-null value, defaultWidth is ignored, even after
            // editing flips.
            float defaultWidth = editing ? 240 : 196;
            float barHeight = 44;
            float barHeightPx = density.t(barHeight);
            Float measured = (Float) measuredWidth.getValue();
            float widthPx = measured != null ? measured.floatValue() : density.t(defaultWidth);
            float gap = 8;
            float gapPx = density.t(gap);
            float extraLiftPx = !editing ? density.t(56) : 0.0F;
            float edgePx = density.t(gap);
            Rect2 rect = bar.rect;
            double left = rect.left;
            // Center the bar over the target, but keep it off the left edge.
            float centeredX = (float) ((rect.right() + left) / 2.0) - widthPx / 2.0F;
            float x = centeredX < edgePx ? edgePx : centeredX;
            // Prefer placing the bar above the target; fall back to below it.
            float aboveY = (float) rect.top - barHeightPx - gapPx - extraLiftPx;
            // The negated test also sends a NaN aboveY below the target, and an aboveY of exactly
            // 0 goes below as well. The lift is added on either side. With barHeightPx 44, gapPx
            // 8, extraLiftPx 56 and rect.top 40, aboveY is -68, so y becomes rect.bottom() + 64.
            float y = !(aboveY > 0.0F) ? (float) rect.bottom() + gapPx + extraLiftPx : aboveY;
            float xDp = density.B0(x);
            float yDp = density.B0(y);
            m0.n_2 base = m0.n_2.a;
            m0.q_2 positioned = u.D0_2.h(u.d_2.v(base, xDp, yDp), barHeight);
            Object sizeCallback = composer.R();
            if (sizeCallback == empty) {
                // The callback is built once around the width holder and reused on every later
                // pass.
                sizeCallback = new StateLambda(measuredWidth, 29);
                composer.n0(sizeCallback);
            }
            m0.q_2 measuring = K0.x_2.o(positioned, (T2.c_2) sizeCallback);
            float corner = 10;
            m0.q_2 clipped = q0.g_2.b(measuring, B.e_2.a(corner));
            ThemeColor surface = colors.surface;
            ThemeColor outline = colors.outline;
            long surfaceColor = AppTheme.colorOf(surface);
            t0.J_2 shape = t0.z_2.b;
            m0.q_2 filled = o.p_2.g(clipped, surfaceColor, shape);
            float stroke = 1;
            m0.q_2 barModifier = o.p_2.i(filled, stroke, AppTheme.colorOf(outline), B.e_2.a(corner));
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, barModifier);
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setPolicy = M0.g_2.f;
            W.p_2.J(setPolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, boxedKeyHash);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            FontFace face = bar.face;
            // editorBits is 4 only when g(editor) returned true or the caller set that bit. In
            // that case the callback is rebuilt so it never keeps an older editor.
            int editorBits = dirty & 0xe;
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object faceCallback = composer.R();
            if (editorChanged != 0 || faceCallback == empty) {
                faceCallback = new EditorLambda(editor, 12);
                composer.n0(faceCallback);
            }
            renderSummary(face, (T2.c_2) faceCallback, composer, 0);
            u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(base, stroke), 1.0F), 0.0F, gap, 1), AppTheme.colorOf(outline), shape), composer, 0);
            double pointSize = bar.pointSize;
            // The non-short-circuit | calls composer.g(bar) on every pass, so the number of g
            // calls does not depend on editorBits.
            boolean sizeInputsChanged = editorBits == 4 | composer.g(bar);
            Object sizeChangeCallback = composer.R();
            if (sizeInputsChanged || sizeChangeCallback == empty) {
                sizeChangeCallback = new EditorValueLambda(3, editor, bar);
                composer.n0(sizeChangeCallback);
            }
            stepper(pointSize, (T2.c_2) sizeChangeCallback, composer, 0);
            if (editing) {
                composer.d0(-1801387886);
                u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(base, stroke), 1.0F), 0.0F, gap, 1), AppTheme.colorOf(outline), shape), composer, 0);
                m0.q_2 deleteArea = u.D0_2.n(base, barHeight);
                int deleteChanged = editorBits == 4 ? 1 : 0;
                Object deleteAction = composer.R();
                if (deleteChanged != 0 || deleteAction == empty) {
                    deleteAction = new EditorActionLambda(editor, 24);
                    composer.n0(deleteAction);
                }
                m0.q_2 clickableArea = o.p_2.l(deleteArea, false, null, null, (T2.a_2) deleteAction, 15);
                K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                int deleteKeyHash = Long.hashCode(composer.T);
                W.m0_2 deleteLocals = composer.m();
                m0.q_2 deleteMaterialized = m0.a_2.c(composer, clickableArea);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setPolicy, composer, boxPolicy);
                W.p_2.J(setLocals, composer, deleteLocals);
                app.notes.D_2.m(deleteKeyHash, composer, setKeyHash, composer, applyKeyHash);
                W.p_2.J(setModifier, composer, deleteMaterialized);
                z0.f_2 deleteIcon = EditorIcons.delete;
                String deleteLabel = Q.c_2.Y(2131427482, composer);
                long iconColor = AppTheme.colorOf(colors.iconTint);
                S.u0_2.b(deleteIcon, deleteLabel, u.D0_2.n(base, 22), iconColor, composer, 384, 0);
                composer.q(true);
            } else {
                composer.d0(-1805628407);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new EditorRestartLambda(editor, changed, 18);
        scope.d = restart;
    }

    public static final void showTextFlowDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        PageLayout canvas = editor.canvasState;
        composer.e0(1431402643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty;
        if (composer.U(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            Object draftSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            // The draft is seeded once from the document's flow, so later document changes do not
            // reach an existing draft.
            if (draftSlot == empty) {
                FlowState flow = canvas.document.flow;
                draftSlot = W.p_2.y(new FlowSettings(flow.style, flow.direction, flow.gap, flow.alignment, flow.margins));
                composer.n0(draftSlot);
            }
            W.Z_2 flowDraft = (W.Z_2) draftSlot;
            Object modifiedSlot = composer.R();
            // The modified flag starts true when the document's settings already differ from the
            // value in columnGapStore.
            if (modifiedSlot == empty) {
                FlowState flow = canvas.document.flow;
                modifiedSlot = E0.a_2.g(!new FlowSettings(flow.style, flow.direction, flow.gap, flow.alignment, flow.margins)
                        .equals((FlowSettings) editor.columnGapStore.getValue()), composer);
            }
            W.Z_2 flowModified = (W.Z_2) modifiedSlot;
            EditorComponents.showSheet(true, onDismiss, null, null,
                    g0.j_2.d(1121936954, new ComposableContentLambda(colors, editor, flowDraft, flowModified, 10), composer),
                    composer, dirty2 & 0x70 | 0x6006, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogRestartLambda(changed, 9, onDismiss, editor);
        }
    }

    public static final void updateTextFlow(NoteEditor editor, W.Z_2 flowDraft, W.Z_2 flowModified, FlowSettings next) {
        // The draft keeps next exactly as given, and only the normalized copy reaches the
        // document. A gap of 120 stays 120 in the draft but is written as 96, and a left margin of
        // -5 is written as 0.
        flowDraft.setValue(next);
        FlowInsets margins;
        // Keep the gap within 6..96 and every margin within 0..80.
        FlowSettings normalized = FlowSettings.copy(next, null, null, Q.c_2.m(next.gap, 6.0, 96.0), null,
                new FlowInsets(Q.c_2.m((margins = next.margins).left, 0.0, 80.0), Q.c_2.m(margins.top, 0.0, 80.0),
                Q.c_2.m(margins.right, 0.0, 80.0), Q.c_2.m(margins.bottom, 0.0, 80.0)), 11);
        PageLayout canvas = editor.canvasState;
        FlowState flow = canvas.document.flow;
        // Because the comparison is against the document's current settings, an edit that clamps
        // back to the existing values leaves the document untouched and not marked dirty.
        if (!normalized.equals(new FlowSettings(flow.style, flow.direction, flow.gap, flow.alignment, flow.margins))) {
            normalized.applyTo(canvas.document.flow);
            canvas.document.dirty = true;
            editor.invalidateLayout(true);
            TextEditor textEditor = editor.textEditor;
            if (textEditor.selectionMode) {
                // Selection mode is left after the layout is invalidated and before
                // refreshUiState, so the refreshed state never includes a selection.
                textEditor.exitSelection();
            }
            editor.refreshUiState();
            editor.invalidateView();
        }
        // This compares the unclamped next, not normalized. The flag is only ever set to TRUE here
        // and never cleared.
        if (!next.equals((FlowSettings) editor.columnGapStore.getValue())) {
            flowModified.setValue(Boolean.TRUE);
        }
    }

    public static final void drawToolbarLayout(ToolbarLayout layout, ToolbarItem dragItem, DragPoint dragPosition,
            Integer dragInsert, Integer dragSection, Map chipBounds, Map sectionBounds, Map sectionGrabBounds,
            T2.e_2 onToggle, T2.c_2 onDelete, T2.a_2 onAdd, T2.e_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDrop,
            T2.a_2 onCancel, T2.e_2 onSectionDragStart, T2.c_2 onSectionDrag, T2.a_2 onSectionDrop,
            T2.a_2 onSectionCancel, W.G_2 composer, int changed) {
        composer.e0(-479505864);
        int dirty = changed | (composer.i(layout) ? 4 : 2);
        // A null dragItem is keyed as -1, so it cannot collide with a real ordinal, which is 0 or
        // more.
        int dirty2 = (composer.e(dragItem == null ? -1 : dragItem.ordinal()) ? 32 : 16) | dirty;
        int dirty3 = dirty2 | (composer.g(dragPosition) ? 256 : 128);
        int dirty4 = dirty3 | (composer.g(dragInsert) ? 2048 : 1024) | (composer.g(dragSection) ? 16384 : 8192)
                | (composer.i(chipBounds) ? 131072 : 65536);
        int dirty5 = dirty4 | (composer.i(sectionBounds) ? 1048576 : 524288);
        int dirty6 = dirty5 | (composer.i(sectionGrabBounds) ? 8388608 : 4194304) | (composer.i(onToggle) ? 67108864 : 33554432)
                | (composer.i(onDelete) ? 536870912 : 268435456);
        int callbacksDirty = 0x6006000 | (composer.i(onAdd) ? 4 : 2) | (composer.i(onDragStart) ? 32 : 16)
                | (composer.i(onDrag) ? 256 : 128) | (composer.i(onDrop) ? 2048 : 1024)
                | (composer.i(onSectionDragStart) ? 131072 : 65536) | (composer.i(onSectionDrag) ? 1048576 : 524288)
                | (composer.i(onSectionDrop) ? 8388608 : 4194304);
        boolean fallback = false;
        // The body runs unless bit 0 is clear and every tested slot bit matches the 0b010 pattern
        // (0x12492492 and 0x2492492 after masking), which holds only when every i, g and e check
        // above returned false.
        if (composer.U(dirty6 & 1, (dirty6 & 0x12492493) != 306783378 || (callbacksDirty & 0x2492493) != 38347922)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            boolean isChipDragActive = dragItem != null;
            boolean isChipDragTarget = dragInsert != null ? true : fallback;
            m0.q_2 modifier = u.D0_2.f(m0.n_2.a, 1.0F);
            float spacing = 8;
            u.d_2.b(modifier, u.k_2.g(spacing), u.k_2.g(spacing), null, 0, 0,
                    g0.j_2.d(-410863437,
                    new FlowRowContent2(layout, isChipDragTarget, dragSection, onAdd, isChipDragActive, dragPosition,
                    dragInsert, onDelete, sectionBounds, sectionGrabBounds, onSectionDragStart, onSectionDrag,
                    onSectionDrop, onSectionCancel, colors, dragItem, onToggle, onDragStart, onDrag, onDrop, onCancel,
                    chipBounds), composer), composer, 1573302, 56);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarLayoutRestart(layout, dragItem, dragPosition, dragInsert, dragSection, chipBounds,
                    sectionBounds, sectionGrabBounds, onToggle, onDelete, onAdd, onDragStart, onDrag, onDrop, onCancel,
                    onSectionDragStart, onSectionDrag, onSectionDrop, onSectionCancel, changed);
        }
    }

    public static final void drawToolbarItem(ToolbarItem item, W.G_2 composer, int changed) {
        composer.e0(502941636);
        // item must be non-null, because its ordinal is the value checked for changes.
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            m0.n_2 base = m0.n_2.a;
            m0.q_2 faded = q0.g_2.a(base, 0.9F);
            float corner = 6;
            m0.q_2 clipped = q0.g_2.b(faded, B.e_2.a(corner));
            ThemeColor chipBackground = colors.chipBackground;
            ThemeColor accent = colors.accent;
            m0.q_2 chipModifier = u.d_2.A(o.p_2.i(o.p_2.g(clipped, AppTheme.colorOf(chipBackground), t0.z_2.b), 1,
                    AppTheme.colorOf(accent), B.e_2.a(corner)), 8, corner);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, chipModifier);
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = iconFor(item, composer);
            long iconColor = AppTheme.colorOf(accent);
            S.u0_2.b(icon, null, u.D0_2.n(base, 14), iconColor, composer, 432, 0);
            u.d_2.g(composer, u.D0_2.r(base, 4));
            S.U2_2.b(Q.c_2.Y(EditorComponents.labelRes(item), composer), null, AppTheme.colorOf(accent), i2.c_2.E(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarItemRestart(item, changed);
        }
    }

    public static final void showLabel(String text, m0.q_2 modifier, boolean selected, W.G_2 composer, int changed,
            int defaults) {
        composer.e0(-1512814926);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int selectedDefaulted = defaults & 4;
        if (selectedDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        // This skips only when bit 0 is clear and the text, modifier and selected bits all read
        // 0b010 (146 after masking with 0x93).
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (selectedDefaulted != 0) {
                selected = false;
            }
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            S.U2_2.b(text, modifier, AppTheme.colorOf(selected ? colors.accent : colors.muted), i2.c_2.D(12.5), b1.l_2.B,
                    null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186000 | dirty & 0x70, 24576,
                    245672);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelRestart(text, modifier, selected, changed, defaults);
        }
    }
}
