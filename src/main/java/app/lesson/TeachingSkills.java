/*
 * Keeps the fixed table of teaching skill ids with their labels, draws the skill chooser button
 * and popup, and checks stored skill selections against that table. skillSelector reads the
 * available ids from TeachingSkillRepository and shows a label for the current selection. It opens
 * a popup menu whose content receives the selection, the callback and the action. validateSkills
 * throws for any selection the table cannot hold.
 */
package app.lesson;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.editor2.SettingsToolbarContent;
import app.editor2.StreamReader;
import app.sync.UiLambda;
import app.ui.compose.StorageCoroutine;
import app.ui3.TextButtonContent;

public abstract class TeachingSkills {
    /**
     * Insertion-ordered map from skill id to display label. Its size is the cap that
     * validateSkills applies to a selection.
     */
    public static final LinkedHashMap skillLabels;

    static {
        F2.h_2[] pairs = {
            new F2.h_2("teaching-3d", "\u4e09\u7ef4\u89c2\u5bdf\u4e0e\u62c6\u5206"),
            new F2.h_2("teaching-solid-geometry", "\u7acb\u4f53\u51e0\u4f55"),
            new F2.h_2("teaching-function-graph", "\u51fd\u6570\u4e0e\u68af\u5ea6\u4e0b\u964d"),
            new F2.h_2("teaching-coordinate-2d", "\u5e73\u9762\u5750\u6807"),
            new F2.h_2("teaching-physics", "\u7269\u7406\u4e0e\u53d7\u529b"),
            new F2.h_2("teaching-data-chart", "\u7edf\u8ba1\u56fe\u8868"),
            new F2.h_2("teaching-matrix", "\u77e9\u9635\u4e0e\u53d8\u6362"),
            new F2.h_2("teaching-diagram", "\u539f\u7406\u793a\u610f\u56fe")
        };
        // The map is created through G2.C_2.i0 with 8 and filled by G2.C_2.n0 from the eight pairs
        // above.
        LinkedHashMap map = new LinkedHashMap<>(G2.C_2.i0(8));
        G2.C_2.n0(map, pairs);
        skillLabels = map;
    }

    /**
     * list may be null, which gets its own label below. z is passed to the button and the popup
     * content. action and callback are forwarded to the popup content, and i is merged with
     * per-argument bits into i2.
     */
    public static final void skillSelector(List list, boolean z, T2.a_2 action, T2.c_2 callback, W.G_2 composer, int i) {
        W.G_2 composer2 = composer;
        composer2.e0(400299419);
        // Each argument adds one of two bits to i2, depending on a composer check. i2 then decides
        // whether the body runs or composer2.X() is called instead.
        int i2 = i | (composer2.i(list) ? 4 : 2) | (composer2.h(z) ? 32 : 16) | (composer2.i(action) ? 256 : 128) | (composer2.i(callback) ? 2048 : 1024);
        if (composer2.U(i2 & 1, (i2 & 1171) != 1170)) {
            Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer2.g(context);
            Object remembered = composer.R();
            W.c_2 emptyMarker = W.j_2.a;
            // The repository is fetched again only when composer2.g reports a change for the
            // context or R returned the W.j_2.a marker. The result is then passed to n0.
            if (contextChanged || remembered == emptyMarker) {
                remembered = TeachingSkillRepository.Companion.getInstance(context);
                composer2.n0(remembered);
            }
            TeachingSkillRepository teachingSkillRepository = (TeachingSkillRepository) remembered;
            Object skillIds;
            // A Throwable from getSkillIds does not escape here. It is passed to a.a_2.q, and any
            // F2.j_2 result is swapped for G2.w_2.b before the cast to List.
            try {
                skillIds = teachingSkillRepository.getSkillIds();
            } catch (Throwable th) {
                skillIds = a.a_2.q(th);
            }
            if (skillIds instanceof F2.j_2) {
                skillIds = G2.w_2.b;
            }
            List list2 = (List) skillIds;
            Object remembered2 = composer.R();
            // The expanded flag starts as FALSE. The button's ActionLambda kind 0 and the popup's
            // ActionLambda kind 1 both work on this same state, and its value feeds the popup's
            // expanded argument.
            if (remembered2 == emptyMarker) {
                remembered2 = W.p_2.y(Boolean.FALSE);
                composer2.n0(remembered2);
            }
            W.Z_2 mutableState = (W.Z_2) remembered2;
            SkillPreferences skillSettings = teachingSkillRepository.getSettings();
            boolean changed = composer2.i(list) | composer2.i(list2) | ((7168 & i2) == 2048);
            Object remembered3 = composer.R();
            // A new StorageCoroutine is built when the selection, the available ids or the
            // callback bits change. W.p_2.g then receives it with the settings and the selection.
            if (changed || remembered3 == emptyMarker) {
                StorageCoroutine storageCoroutine = new StorageCoroutine(list, callback, list2, null, 24);
                composer2.n0(storageCoroutine);
                remembered3 = storageCoroutine;
            }
            T2.e_2 function2 = (T2.e_2) remembered3;
            int i3 = i2 << 3;
            W.p_2.g(skillSettings, list, function2, composer);
            // A null selection gets the fallback text below, and an empty list gets one fixed
            // text. Any other list gets a count built by E0.a_2.j; for example, a list of three
            // entries passes 3.
            String label = list != null
                ? list.isEmpty() ? "\u5171\u7528\u89c4\u8303" : E0.a_2.j("\u5df2\u9009 ", list.size(), " \u9879")
                : null;
            if (label == null) {
                label = "\u81ea\u52a8\u5339\u914d";
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int compositeKeyHash = Long.hashCode(composer2.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer2, modifierCompanion);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer2, measurePolicy);
            W.p_2.J(M0.g_2.e, composer2, localMap);
            W.p_2.J(M0.g_2.g, composer2, Integer.valueOf(compositeKeyHash));
            W.p_2.F(composer2, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer2, modifier);
            m0.q_2 buttonModifier = u.D0_2.j(modifierCompanion, 48, 0.0f, 2);
            Object remembered4 = composer2.R();
            if (remembered4 == emptyMarker) {
                remembered4 = new ActionLambda(mutableState, 0);
                composer2.n0(remembered4);
            }
            S.u1_2.l(
                (T2.a_2) remembered4, buttonModifier, z, null, null, null,
                g0.j_2.d(-681046536, new TextButtonContent(label, 10), composer2),
                composer2, (i3 & 896) | 805306422, 504
            );
            boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
            Object remembered5 = composer2.R();
            if (remembered5 == emptyMarker) {
                remembered5 = new ActionLambda(mutableState, 1);
                composer2.n0(remembered5);
            }
            // The popup content receives the selection, the enabled flag, the repository, the
            // callback, the available ids, the action and the expanded state.
            StreamReader.popupMenu(
                expanded, (T2.a_2) remembered5,
                u.D0_2.j(u.D0_2.s(modifierCompanion, 260, 340), 0.0f, 480, 1),
                null,
                g0.j_2.d(1917937166, new SettingsToolbarContent(list, z, teachingSkillRepository, callback, list2, action, mutableState), composer2),
                composer2, 25008, 8
            );
            composer2.q(true);
        } else {
            composer2.X();
        }
        W.r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The UiLambda of kind 7 stored here holds the same five arguments that this call
            // received.
            recomposeScope.d = new UiLambda(list, z, action, callback, i, 7);
        }
    }

    /**
     * Returns null for null, and returns the list unchanged when it passes. A list longer than
     * skillLabels, or one for which G2.o_2.U0 yields a different size, throws
     * IllegalArgumentException before any id is checked. For example, nine entries against an
     * eight-entry table throw. Otherwise each id must be a key of skillLabels, and an absent id
     * throws the same exception.
     */
    public static final List validateSkills(List list) {
        if (list == null) return null;
        if (list.size() <= skillLabels.size() && G2.o_2.U0(list).size() == list.size()) {
            // An empty list skips the id loop and is returned as it is.
            if (!(!list.isEmpty())) return list;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!skillLabels.containsKey((String) it.next())) {
                    throw new IllegalArgumentException("\u6559\u5b66\u6280\u80fd\u9009\u62e9\u65e0\u6548");
                }
            }
            return list;
        }
        throw new IllegalArgumentException("\u6559\u5b66\u6280\u80fd\u9009\u62e9\u65e0\u6548");
    }
}
