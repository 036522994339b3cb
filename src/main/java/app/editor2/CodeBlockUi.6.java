package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.belvalin.core.tools.ToolbarItem;
import java.util.List;

public abstract class CodeBlockUi {

    public static final void actionChip(T2.a_2 onAction, W.G_2 composer, int changed) {
        composer.e0(-264512790);
        int dirty = changed | (composer.i(onAction) ? 4 : 2);
        // The second argument is false only when bits 0–1 are exactly 2: onAction reported
        // unchanged and bit 0 of changed clear. Any other value, e.g. 4 or 3, takes the first
        // branch.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            // One radius feeds both the clip shape and the border shape, so the outline stays
            // aligned with the clipped corners.
            float cornerRadius = 8;
            B.d_2 shape = B.e_2.a(cornerRadius);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 clipped = q0.g_2.b(companion, shape);
            app.notes.model.Color2 accent = colorScheme.e;
            m0.q_2 clickable = o.p_2.l(o.p_2.i(clipped, 1, v2.e_2.c(accent), B.e_2.a(cornerRadius)), false, null, null,
                    onAction, 15);
            float padding = 10;
            m0.q_2 padded = u.d_2.A(clickable, padding, padding);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, padded);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = s2.a_2.G;
            // The same string resource is used for the icon label and the visible text, so both
            // always match.
            String label = Q.c_2.Y(2131427336, composer);
            long iconTint = v2.e_2.c(accent);
            S.u0_2.b(icon, label, u.D0_2.n(companion, 14), iconTint, composer, 384, 0);
            u.d_2.g(composer, u.D0_2.r(companion, 4));
            S.U2_2.b(Q.c_2.Y(2131427336, composer), null, v2.e_2.c(accent), i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Y1.k_2(onAction, changed, 4);
        }
    }

    public static final void iconButton(z0.f_2 imageVector, String label, T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(166409245);
        int dirty = (composer.g(imageVector) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        // Slot 0x180 belongs to action. It is only filled here when the caller left both of its
        // bits clear.
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(action) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. The test is false only when bits 1, 4 and 7 are set
        // and bit 0 is clear, e.g. dirty 146 or 402.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            S.u1_2.g(action, u.D0_2.n(m0.n_2.a, 34), false, null, null,
                    g0.j_2.d(939643579, new H.l_2(24, imageVector, label), composer), composer,
                    dirty >> 6 & 0xe | 0x180030, 60);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.h1_2(imageVector, label, action, changed, 16);
        }
    }

    public static final void divider(int changed, W.G_2 composer) {
        composer.e0(1016621503);
        // There are no parameters to compare, so only a changed value of 0 reaches the else
        // branch.
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(m0.n_2.a, 1), 1.0F), 0.0F, 12, 1),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 0);
        }
    }

    public static final void toggleIconButton(z0.f_2 imageVector, String label, boolean selected, boolean enabled,
            T2.a_2 action, W.G_2 composer, int changed, int defaults) {
        composer.e0(696150630);
        int dirty = (composer.g(imageVector) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        int selectedDefault = defaults & 4;
        int dirtyWithSelected;
        // Defaults bit 4 means selected was not passed. Its slot is marked with both bits 0x180
        // instead of being compared.
        if (selectedDefault != 0) {
            dirtyWithSelected = dirty | 0x180;
        } else {
            dirtyWithSelected = dirty | (composer.h(selected) ? 256 : 128);
        }
        int enabledDefault = defaults & 8;
        int dirtyAll;
        // Defaults bit 8 does the same for enabled, marking slot 0xc00.
        if (enabledDefault != 0) {
            dirtyAll = dirtyWithSelected | 0xc00;
        } else {
            dirtyAll = dirtyWithSelected | (composer.h(enabled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.i(action) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the low bit of each of five slots. The test is false only
        // for exactly 9362, with bit 0 clear.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            // Disabled wins over selected: a disabled button uses v2.c_2.q even when selected is
            // true.
            long contentColor = !enabled ? v2.e_2.c(v2.c_2.q)
                    : selected ? v2.e_2.c(colorScheme.e) : v2.e_2.c(colorScheme.i);
            S.u1_2.g(action, u.D0_2.n(m0.n_2.a, 44), enabled, null, null,
                    g0.j_2.d(1435622788, new HeaderLabel(imageVector, label, contentColor, 1), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x180030 | dirtyAll >> 3 & 0x380, 56);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // selected and enabled may already hold their default values here. The original
            // defaults mask goes with them, so reapplying the defaults yields the same values.
            scope.d = new S.I_2(imageVector, label, selected, enabled, action, changed, defaults);
        }
    }

    public static final void pageList(NoteEditor noteEditor, T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(1709959322);
        int dirty;
        // noteEditor is only compared when the caller left slot 6 empty. Otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(noteEditor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(action) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            Object rememberedShowDialog = composer.R();
            W.c_2 empty = W.j_2.a;
            // The dialog flag is created once, starting at false. Later passes reuse the same
            // state object.
            if (rememberedShowDialog == empty) {
                rememberedShowDialog = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedShowDialog);
            }
            W.Z_2 showDialog = (W.Z_2) rememberedShowDialog;
            // The page list is copied again whenever the editor's counter changes.
            boolean counterChanged = composer.e(((Number) noteEditor.dialogState.getValue()).intValue());
            Object rememberedPages = composer.R();
            // The list is also built on the first pass, when the slot still holds the empty
            // marker.
            if (counterChanged || rememberedPages == empty) {
                rememberedPages = G2.o_2.w1(noteEditor.canvasState.document.pages);
                composer.n0(rememberedPages);
            }
            List pages = (List) rememberedPages;
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 columnModifier = u.D0_2.f(companion, 1.0F);
            u.y_2 columnMeasurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnMeasurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHash);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            m0.q_2 rowModifier = u.d_2.B(u.D0_2.f(companion, 1.0F), 8, 0.0F, 2);
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocalMap = composer.m();
            m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowMeasurePolicy);
            W.p_2.J(setLocalMap, composer, rowLocalMap);
            app.notes.D_2.m(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, rowMaterialized);
            Object rememberedOpenDialog = composer.R();
            if (rememberedOpenDialog == empty) {
                rememberedOpenDialog = new StateSetter2(showDialog, 28);
                composer.n0(rememberedOpenDialog);
            }
            S.u1_2.g((T2.a_2) rememberedOpenDialog, null, false, null, null,
                    g0.j_2.d(1447421730, new Y1.v_2(colorScheme, 11), composer), composer, 1572870, 62);
            composer.q(true);
            // Each branch opens its own group key, so switching between the empty label and the
            // list doesn't reuse the other branch's slots.
            if (pages.isEmpty()) {
                composer.d0(2138984886);
                renderLanguageLabel(Q.c_2.Y(2131427778, composer), composer, 0);
                composer.q(false);
            } else {
                composer.d0(2139091557);
                m0.q_2 listModifier = u.D0_2.f(companion, 1.0F);
                // (dirty & 0xe) == 4 means noteEditor reported changed, and (dirty & 0x70) == 32
                // means action did. Any of these, or a new pages or colorScheme instance, rebuilds
                // the list content.
                boolean inputsChanged = composer.i(pages) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                        | composer.g(colorScheme);
                Object rememberedContent = composer.R();
                if (inputsChanged || rememberedContent == empty) {
                    LazyListBuilder2 content = new LazyListBuilder2(pages, noteEditor, action, colorScheme, 0);
                    composer.n0(content);
                    rememberedContent = content;
                }
                j1.a_2.d(listModifier, null, null, null, null, null, false, null, (T2.c_2) rememberedContent, composer,
                        6, 510);
                composer.q(false);
            }
            composer.q(true);
            if ((Boolean) showDialog.getValue()) {
                composer.d0(-1207084522);
                // findStore() appears to be zero-based and is shown one-based: 0 becomes 1 in the
                // title.
                String title = Q.c_2.Z(2131427814, new Object[]{noteEditor.findStore() + 1}, composer);
                Object rememberedTitle = composer.R();
                // The title state is seeded only while the slot is empty. A different title
                // computed later doesn't overwrite text already held in titleState while it stays
                // remembered.
                if (rememberedTitle == empty) {
                    rememberedTitle = W.p_2.y(title);
                    composer.n0(rememberedTitle);
                }
                W.Z_2 titleState = (W.Z_2) rememberedTitle;
                Object rememberedDismiss = composer.R();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetter2(showDialog, 15);
                    composer.n0(rememberedDismiss);
                }
                ActionDispatch.show((T2.a_2) rememberedDismiss,
                        g0.j_2.d(959266663, new J.d_2(noteEditor, title, titleState, showDialog, 13), composer), null,
                        g0.j_2.d(-1074127383, new S.l_2(showDialog, 7), composer), ActionDispatch.titleContent,
                        g0.j_2.d(1187445867, new S.l_2(titleState, 8), composer), null, 0L, composer, 224310, 196);
            } else {
                // The closed dialog still opens a group with its own key, keeping slot positions
                // stable across both branches.
                composer.d0(-1233382008);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.G_2(changed, 6, action, noteEditor);
        }
    }

    public static final void draggableToolbarItem(ToolbarItem item, boolean enabled, boolean dragging, T2.a_2 onTap,
            T2.c_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDragEnd, T2.a_2 onDragCancel, T2.c_2 onPositioned,
            W.G_2 composer, int changed) {
        composer.e0(194211923);
        // Two change bits per parameter; bit 0 forces recomposition.
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2) | (composer.h(enabled) ? 32 : 16)
                | (composer.h(dragging) ? 256 : 128)
                | (composer.i(onTap) ? 2048 : 1024) | (composer.i(onDragStart) ? 16384 : 8192)
                | (composer.i(onDrag) ? 131072 : 65536)
                | (composer.i(onDragEnd) ? 1048576 : 524288) | (composer.i(onDragCancel) ? 8388608 : 4194304)
                | (composer.i(onPositioned) ? 67108864 : 33554432);
        // Mask 0x2492493 keeps bit 0 plus the low bit of all nine slots. Only 38347922, with every
        // slot unchanged and bit 0 clear, gives false.
        if (composer.U(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            W.Z_2 onTapState = W.p_2.H(onTap, composer);
            W.Z_2 onDragStartState = W.p_2.H(onDragStart, composer);
            W.Z_2 onDragState = W.p_2.H(onDrag, composer);
            W.Z_2 onDragEndState = W.p_2.H(onDragEnd, composer);
            W.Z_2 onDragCancelState = W.p_2.H(onDragCancel, composer);
            // A dragged item stays faintly visible at 0.15 alpha instead of disappearing.
            float alpha = dragging ? 0.15F : 1.0F;
            m0.q_2 faded = q0.g_2.a(m0.n_2.a, alpha);
            // onPositioned occupies bits 25–27, and 67108864 (bit 26) is the value set when it
            // reported changed.
            int positionedChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object rememberedPositioned = composer.R();
            W.c_2 empty = W.j_2.a;
            if (positionedChanged != 0 || rememberedPositioned == empty) {
                rememberedPositioned = new k0.m_2(onPositioned, 12);
                composer.n0(rememberedPositioned);
            }
            m0.q_2 positioned = K0.x_2.m(faded, (T2.c_2) rememberedPositioned);
            // The tap handler is rebuilt only when the onTapState object itself differs, not on
            // every new onTap lambda.
            boolean tapChanged = composer.g(onTapState);
            Object rememberedTapHandler = composer.R();
            if (tapChanged || rememberedTapHandler == empty) {
                rememberedTapHandler = new Y1.G0_2(onTapState, 1);
                composer.n0(rememberedTapHandler);
            }
            m0.q_2 tappable = G0.N_2.a(positioned, item, (PointerInputEventHandler) rememberedTapHandler);
            // Any of the four drag state objects differing rebuilds the drag handler. These are
            // exactly the states passed to it.
            boolean dragChanged = composer.g(onDragStartState) | composer.g(onDragEndState)
                    | composer.g(onDragCancelState) | composer.g(onDragState);
            Object rememberedDragHandler = composer.R();
            if (dragChanged || rememberedDragHandler == empty) {
                rememberedDragHandler = new PointerGestureHandler2(onDragStartState, onDragEndState, onDragCancelState,
                        onDragState, 1);
                composer.n0(rememberedDragHandler);
            }
            // dirty & 0x7e passes bits 1–6 unchanged. The item and enabled slots sit in the same
            // positions in showItemLabel, and bit 0 is dropped.
            showItemLabel(item, enabled, G0.N_2.a(tappable, item, (PointerInputEventHandler) rememberedDragHandler),
                    composer, dirty & 0x7e, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarItemUpdate(item, enabled, dragging, onTap, onDragStart, onDrag, onDragEnd,
                    onDragCancel, onPositioned, changed);
        }
    }

    public static final void showItemLabel(ToolbarItem item, boolean enabled, m0.q_2 modifier, W.G_2 composer,
            int changed, int defaults) {
        composer.e0(1757166990);
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2) | (composer.h(enabled) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        m0.q_2 itemModifier;
        // Defaults bit 4 means no modifier was passed. Its slot is marked 0x180 and companion is
        // substituted inside the first branch.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            itemModifier = modifier;
        } else {
            itemModifier = modifier;
            dirtyWithModifier = dirty | (composer.g(modifier) ? 256 : 128);
        }
        if (composer.U(dirtyWithModifier & 1, (dirtyWithModifier & 0x93) != 146)) {
            m0.n_2 companion = m0.n_2.a;
            if (modifierDefault != 0) {
                itemModifier = companion;
            }
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            // Disabled items are drawn at 0.4 alpha but still composed.
            m0.q_2 faded = q0.g_2.a(itemModifier, !enabled ? 0.4F : 1.0F);
            float cornerRadius = 6;
            // The second padding argument reuses cornerRadius, so changing the radius also changes
            // that padding.
            m0.q_2 styled = u.d_2.A(o.p_2.i(o.p_2.g(q0.g_2.b(faded, B.e_2.a(cornerRadius)), v2.e_2.c(colorScheme.j),
                    t0.z_2.b), 1, v2.e_2.c(colorScheme.g), B.e_2.a(cornerRadius)), 8, cornerRadius);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, styled);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = iconFor(item, composer);
            long iconTint = v2.e_2.c(colorScheme.i);
            S.u0_2.b(icon, null, u.D0_2.n(companion, 14), iconTint, composer, 432, 0);
            u.d_2.g(composer, u.D0_2.r(companion, 4));
            S.U2_2.b(Q.c_2.Y(ActionDispatch.labelResFor(item), composer), null, v2.e_2.c(colorScheme.h),
                    i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // itemModifier may already be companion here. Defaults still carries bit 4, so a
            // restart substitutes companion again.
            scope.d = new N.g_2(item, enabled, itemModifier, changed, defaults);
        }
    }
}
