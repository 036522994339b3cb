package app.editor2;

import android.content.res.Configuration;
import android.text.format.DateUtils;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belvalin.core.util.DocumentKind;
import icons.AppIcons;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import theme.Palette;
import color.scheme.ThemeColorsKt;

public abstract class DrawerKt {
    public static final float drawerWidth;

    public static final void DocumentListItem(NoteEditor noteEditor, DocumentItem documentItem, m0.q_2 modifier, W.G_2 composer, int i) {
        composer.e0(-1413834114);
        // Each argument takes a slot of change bits: 4/2 for the editor, 32/16 for the item and
        // 256/128 for the modifier, where the higher value means the argument changed since the
        // last composition.
        int changed = ((i & 6) == 0 ? i | (composer.g(noteEditor) ? 4 : 2) : i) | (composer.g(documentItem) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        // Work is skipped only when bit 0 is clear and no slot reports a change, which is what
        // 0x93 masking to 146 tests.
        if (composer.U(changed & 1, (changed & 0x93) != 146)) {
            Palette palette = (Palette) composer.k(ThemeColorsKt.LocalPalette);
            t0.f_2 thumbnail = noteEditor.getUriCache(documentItem.uri);
            t0.N_2 shape = selectPaletteBrush(palette);
            m0.q_2 clipped = q0.g_2.b(modifier, shape);
            long background = ThemeColorsKt.toColor(palette.background);
            t0.J_2 rectangle = t0.z_2.b;
            m0.q_2 itemModifier = o.p_2.i(o.p_2.g(clipped, background, rectangle), 1, ThemeColorsKt.toColor(palette.border), shape);
            u.e_2 arrangement = u.k_2.c;
            m0.g_2 alignment = m0.b_2.L;
            u.y_2 column = u.w_2.a(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            W.m0_2 scopeMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, itemModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            // A new layout node is created only while the composer is inserting. Otherwise the
            // existing node is reused and its setters below update it in place.
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, column);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, scopeMap);
            Integer hashKey = hash;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hashKey);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 fillWidth = u.D0_2.f(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the thumbnail take the height left after the text column is
            // measured.
            m0.q_2 thumbnailModifier = o.p_2.g(fillWidth.c(new u.k0_2(1.0F, true)), ThemeColorsKt.toColor(palette.thumbnailBackground), rectangle);
            K0.S_2 box = u.q_2.d(m0.b_2.b, false);
            int hash1 = Long.hashCode(composer.T);
            W.m0_2 scopeMap1 = composer.m();
            m0.q_2 materialized1 = m0.a_2.c(composer, thumbnailModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, box);
            W.p_2.J(setLocalMap, composer, scopeMap1);
            app.notes.D_2.m(hash1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, materialized1);
            u.u_2 boxScope = u.u_2.a;
            // The two branches use different group keys, so switching between thumbnail and icon
            // replaces the slot contents instead of mixing them.
            if (thumbnail != null) {
                composer.d0(1332412900);
                m0.i_2 center = m0.b_2.n;
                o.p_2.d(thumbnail, null, boxScope.b(), center, K0.h_2.a, composer, 27696, 224);
                composer.q(false);
            } else {
                composer.d0(1332573666);
                z0.f_2 icon = AppIcons.document;
                long iconColor = ThemeColorsKt.toColor(palette.secondaryColor);
                S.u0_2.b(icon, null, boxScope.a(u.D0_2.n(companion, 32), m0.b_2.C), iconColor, composer, 48, 0);
                composer.q(false);
            }
            // Closes the thumbnail box before the text column opens. The nesting must match the
            // opens above.
            composer.q(true);
            m0.q_2 textModifier = u.d_2.A(u.D0_2.f(companion, 1.0F), 8, 6);
            u.y_2 textColumn = u.w_2.a(arrangement, alignment, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            W.m0_2 scopeMap2 = composer.m();
            m0.q_2 materialized2 = m0.a_2.c(composer, textModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, textColumn);
            W.p_2.J(setLocalMap, composer, scopeMap2);
            app.notes.D_2.m(hash2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, materialized2);
            S.U2_2.b(displayTitle(documentItem), null, ThemeColorsKt.toColor(palette.titleColor), i2.c_2.E(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            long j = documentItem.lastModified;
            String string;
            // A lastModified of zero or less leaves the date empty, so no second text line is
            // drawn.
            if (j > 0L) {
                // With DAY_IN_MILLIS as the minimum resolution, edits from the same day are not
                // broken down into hours or minutes.
                string = DateUtils.getRelativeTimeSpanString(j, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
            } else {
                string = "";
            }
            if (string.length() > 0) {
                composer.d0(1805723258);
                S.U2_2.b(string, null, ThemeColorsKt.toColor(palette.secondaryColor), i2.c_2.E(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            } else {
                composer.d0(1681061904);
            }
            composer.q(false);
            // Closes the text column, then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The composer calls this lambda to recompose just this item with the same arguments.
            scope.d = new C.RestartGroupLambda(noteEditor, documentItem, modifier, i, 8);
        }
    }

    // Stores the key of the first attached layout that contains the position and has no matching document.
    public static final void selectMatchingKey(HashMap map, W.Z_2 mutableState, W.Z_2 mutableState2, long j) {
        Object next;
        Set setEntrySet = map.entrySet();
        U2.j_2.e("<get-entries>(...)", setEntrySet);
        Iterator it = ((Iterable) setEntrySet).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Map.Entry entry = (Map.Entry) next;
            U2.j_2.c(entry);
            Object key = entry.getKey();
            U2.j_2.e("component1(...)", key);
            String str = (String) key;
            Object value = entry.getValue();
            U2.j_2.e("component2(...)", value);
            K0.u_2 layoutCoordinates = (K0.u_2) value;
            // An entry qualifies only if its layout is attached and its bounding box contains the
            // position.
            if (layoutCoordinates.H() && K0.x_2.f(layoutCoordinates, true).a(j)) {
                List value2 = (List) mutableState.getValue();
                // An empty document list counts as having no matching document, so this entry is
                // chosen.
                if (value2 != null && value2.isEmpty()) {
                    break;
                }
                Iterator it2 = value2.iterator();
                boolean z = false;
                // The loop does not stop at the first hit. It only records whether any document
                // uri equals the key.
                while (it2.hasNext()) {
                    if (U2.j_2.b(((DocumentItem) it2.next()).uri, str)) {
                        z = true;
                    }
                }
                if (!z) {
                    break;
                }
            }
        }
        Map.Entry entry2 = (Map.Entry) next;
        // When no entry qualifies, null is stored. HashMap order is unspecified, so when several
        // entries qualify, which one wins is not defined.
        mutableState2.setValue(entry2 != null ? (String) entry2.getKey() : null);
    }

    /**
     * The result both clips and outlines each list item, so both follow palette.rounded.
     */
    public static final t0.N_2 selectPaletteBrush(Palette palette) {
        U2.j_2.f("palette", palette);
        if (palette.rounded) {
            return B.e_2.a(12);
        }
        return t0.z_2.b;
    }

    public static final t0.N_2 selectPaletteSurface(Palette palette) {
        U2.j_2.f("palette", palette);
        if (palette.rounded) {
            return B.e_2.a(8);
        }
        return t0.z_2.b;
    }

    public static final void HomeScreen(NoteEditor noteEditor, HomeView homeView, T2.c_2 callback, T2.a_2 action, T2.e_2 function2, T2.c_2 callback2, T2.a_2 action2, T2.c_2 callback3, T2.c_2 callback4, T2.c_2 callback5, T2.a_2 action3, T2.a_2 action4, T2.a_2 action5, T2.e_2 function22, T2.c_2 callback6, T2.c_2 callback7, W.G_2 composer, int i) {
        U2.j_2.f("view", homeView);
        U2.j_2.f("onSelectView", callback);
        U2.j_2.f("onImportPdf", action);
        U2.j_2.f("onImportNative", function2);
        U2.j_2.f("onOpenFile", callback2);
        U2.j_2.f("onPickRoot", action2);
        U2.j_2.f("onShareFile", callback3);
        U2.j_2.f("onSaveCopyFile", callback4);
        U2.j_2.f("onExportFilePdf", callback5);
        U2.j_2.f("onExitApp", action3);
        composer.e0(2013941788);
        // The slot layout matches DocumentListItem: 4/2 for the editor, then 32/16 for the view
        // ordinal, then one slot per callback.
        int changed = i | (composer.g(noteEditor) ? 4 : 2) | (composer.e(homeView.ordinal()) ? 32 : 16);
        int changed1 = changed | (composer.i(action) ? 2048 : 1024);
        int changed2 = changed1 | (composer.i(function2) ? 16384 : 8192);
        int dirty = changed2 | (composer.i(callback2) ? 131072 : 65536) | (composer.i(action2) ? 1048576 : 524288) | (composer.i(callback4) ? 67108864 : 33554432)
                | (composer.i(callback5) ? 536870912 : 268435456);
        int dirty1 = (composer.i(action3) ? 4 : 2) | (composer.i(action4) ? 32 : 16) | (composer.i(action5) ? 256 : 128) | (composer.i(function22) ? 2048 : 1024)
                | (composer.i(callback6) ? 16384 : 8192) | (composer.i(callback7) ? 131072 : 65536);
        int changedBit = 1;
        W.r0_2 scope;
        // 0x12492493 and 0x12493 pick the unchanged bit of every slot in dirty and dirty1.
        // Composition is skipped only if all of them are unchanged.
        if (composer.U(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            Object objR = composer.R();
            W.c_2 empty = W.j_2.a;
            // The flag is remembered once per call site and starts as false.
            if (objR == empty) {
                objR = W.p_2.y(Boolean.FALSE);
                composer.n0(objR);
            }
            W.Z_2 mutableState = (W.Z_2) objR;
            ImportSource importSource = (ImportSource) noteEditor.importSource.getValue();
            List list = (List) noteEditor.documents.getValue();
            // editorChanged equals 4 only when noteEditor differs from the previous composition,
            // so the remembered effect is rebuilt for a new editor.
            int editorChanged = dirty & 0xe;
            int effectChanged = editorChanged == 4 ? 1 : 0;
            Object objR2 = composer.R();
            if (effectChanged != 0 || objR2 == empty) {
                objR2 = new Y1.HomeImportEffect(noteEditor, mutableState, null, 1);
                composer.n0(objR2);
            }
            // The effect restarts whenever importSource or the document list changes.
            W.p_2.g(importSource, list, (T2.e_2) objR2, composer);
            // The home content is shown only for HOME while the flag is false. Any other view, or
            // a true flag, falls through to the menu below.
            if (homeView == HomeView.HOME && !(Boolean) mutableState.getValue()) {
                composer.d0(943092373);
                Object objR3 = composer.R();
                if (objR3 == empty) {
                    objR3 = new DrawerStateAction(mutableState, 8);
                    composer.n0(objR3);
                }
                T2.a_2 action6 = (T2.a_2) objR3;
                // The action is rebuilt when the editor, onImportNative (0xe000 slot) or
                // onPickRoot (0x380000 slot) changes.
                int importChanged = (editorChanged == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380000) != 1048576 ? 0 : changedBit);
                Object objR4 = composer.R();
                if (importChanged != 0 || objR4 == empty) {
                    Y1.ImportNativeAction importNativeAction = new Y1.ImportNativeAction(noteEditor, function2, action2, mutableState, 7);
                    composer.n0(importNativeAction);
                    objR4 = importNativeAction;
                }
                T2.a_2 action7 = (T2.a_2) objR4;
                Object objR5 = composer.R();
                if (objR5 == empty) {
                    objR5 = new ViewSelectAction(callback, 3);
                    composer.n0(objR5);
                }
                HomeContentKt.HomeContent(noteEditor, callback2, action6, action7, (T2.a_2) objR5, action3, composer, editorChanged | 0x180 | dirty >> 12 & 0x70 | 0x70000 & dirty1 << 15);
                composer.q(false);
                // This branch registers its own restart and returns before the shared one at the
                // end.
                scope = composer.u();
                if (scope != null) {
                    scope.d = new HomeScreenRestart(noteEditor, homeView, callback, action, function2, callback2, action2, callback3, callback4, callback5, action3, action4, action5, function22, callback6, callback7, i, 1);
                    return;
                }
                return;
            }
            composer.d0(932992294);
            composer.q(false);
            // Widths under 600dp count as compact. For example, a 411dp-wide portrait phone gives
            // true.
            boolean z5 = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 600;
            // The action is rebuilt when onImportPdf, the editor or onPickRoot changes.
            int pdfChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (editorChanged == 4 ? 1 : 0) | ((dirty & 0x380000) != 1048576 ? 0 : changedBit);
            Object objR5 = composer.R();
            if (pdfChanged != 0 || objR5 == empty) {
                objR5 = new W.ImportPdfAction(noteEditor, action, action2, 21);
                composer.n0(objR5);
            }
            T2.a_2 action9 = (T2.a_2) objR5;
            // FileActions is built fresh on every composition and is not remembered.
            FileActions fileActions = new FileActions(callback2, action2, action9, function2, callback3, callback6, callback4, callback5, function22, callback7);
            Object objR6 = composer.R();
            if (objR6 == empty) {
                objR6 = new SelectViewAction(callback, mutableState, 0);
                composer.n0(objR6);
            }
            T2.c_2 selectView = (T2.c_2) objR6;
            Object objR7 = composer.R();
            if (objR7 == empty) {
                objR7 = new DrawerStateAction(mutableState, 7);
                composer.n0(objR7);
            }
            T2.a_2 stateAction = (T2.a_2) objR7;
            int shifted = dirty1 << 15;
            drawMenuEntries(noteEditor, z5, homeView, selectView, fileActions, stateAction, action4, action5, composer,
                    editorChanged | 0x30000 | dirty << 3 & 0x380 | shifted & 0x380000 | shifted & 0x1c00000);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new HomeScreenRestart(noteEditor, homeView, callback, action, function2, callback2, action2, callback3, callback4, callback5, action3, action4, action5, function22, callback6, callback7, i, 0);
    }

    public static final String displayTitle(DocumentItem documentItem) {
        boolean isDirectory = documentItem.isDirectory;
        String str = documentItem.name;
        // Directories keep their raw name. Only files pass through the conversion below.
        if (isDirectory) {
            return str;
        }
        DocumentKind.Companion.getClass();
        return i2.a_2.b(str);
    }
}
