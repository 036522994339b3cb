/*
 * Emits an outer layout node and, only when $scope is empty, an inner node inside it holding
 * weighted content built from Drawable2 and a line of summary text. The summary depends on $mode:
 * TIMELINE counts non-folder pages dated in the shown month and formats a plural string with the
 * month name, while other modes show folder and file counts, plus a total file size in LIST mode.
 * Most constructor values go straight into the Drawable2 instance; $scope, $pages and $month are
 * read only by d itself.
 */
package app.editor2;

import android.content.Context;

import app.settings.DocumentEntry;
import app.settings.SwitcherLayout;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.time.Instant;
import java.time.Month;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageListHeader implements T2.f_2 {
    public final k0.r $scope;
    public final List $pages;
    public final SwitcherLayout $mode;
    public final YearMonth $month;
    public final DocumentEntry $filter;
    public final LocaleStrings $labels;
    public final ColorScheme $theme;
    public final W.Z_2 $tint;
    public final T2.c_2 $listener;
    public final W.Z_2 $expanded;
    public final W.Z_2 $visible;
    public final W.Z_2 $loading;
    public final W.Z_2 $enabled;
    public final e3.u_2 $density;
    public final NoteEditor $config;
    public final String $title;
    public final String $subtitle;
    public final W.f0_2 $shape;
    public final Context $context;

    public PageListHeader(k0.r documentList, List list, SwitcherLayout switcherLayout, YearMonth yearMonth, DocumentEntry documentEntry, LocaleStrings localeStrings, ColorScheme colorScheme, W.Z_2 mutableState, T2.c_2 callback, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, e3.u_2 coroutineScope, NoteEditor noteEditor, String str, String str2, W.f0_2 changeSet, Context context) {
        this.$scope = documentList;
        this.$pages = list;
        this.$mode = switcherLayout;
        this.$month = yearMonth;
        this.$filter = documentEntry;
        this.$labels = localeStrings;
        this.$theme = colorScheme;
        this.$tint = mutableState;
        this.$listener = callback;
        this.$expanded = mutableState2;
        this.$visible = mutableState3;
        this.$loading = mutableState4;
        this.$enabled = mutableState5;
        this.$density = coroutineScope;
        this.$config = noteEditor;
        this.$title = str;
        this.$subtitle = str2;
        this.$shape = changeSet;
        this.$context = context;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        j1.g_2 comparisonUtils = (j1.g_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        // Bits 1 and 2 of intValue describe the first argument; when neither is set they are
        // filled from composer.d(comparisonUtils.b), giving 4 if it returns true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.d(comparisonUtils.b) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4
        // are set and bit 0 is clear. E.g. 22 & 19 = 18 gives false, and 20 & 19 = 16 gives true;
        // both this value and bit 0 go to composer.U, whose result picks between emitting content
        // and calling composer.X().
        boolean changedOrForced = (intValue & 19) != 18;
        int forceFlag = intValue & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, changedOrForced)) {
            float f = comparisonUtils.b;
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 weight = u.D0_2.h(u.D0_2.f(companion, 1.0f), f);
            float f2 = 8;
            m0.q_2 padding = u.d_2.D(weight, 0.0f, f2, 0.0f, 0.0f, 13);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 resolvedModifier = m0.a_2.c(composer, padding);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, Integer.valueOf(hashCode));
            M0.d_2 modifierKey = M0.g_2.h;
            W.p_2.F(composer, modifierKey);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, resolvedModifier);
            // When $scope is not empty only an empty group is opened here, so nothing beyond the
            // outer node is emitted. Both paths then close with q(false) for the group and q(true)
            // for the outer node.
            if (this.$scope.isEmpty()) {
                composer.d0(-1772102484);
                m0.q_2 fillMaxWidth = u.D0_2.f(companion, 1.0f);
                m0.h_2 alignment = m0.b_2.I;
                u.z0_2 rowLayout = u.y0_2.a(u.k_2.a, alignment, composer, 48);
                int hashCode2 = Long.hashCode(composer.T);
                W.m0_2 localMap2 = composer.m();
                m0.q_2 resolvedModifier2 = m0.a_2.c(composer, fillMaxWidth);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, rowLayout);
                W.p_2.J(setLocalMap, composer, localMap2);
                E0.a_2.s(hashCode2, composer, setKeyHash, composer, modifierKey);
                W.p_2.J(setModifier, composer, resolvedModifier2);
                if (1.0f <= 0.0d) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The content gets weight 1.0 with fill true through u.k0_2, and Drawable2
                // receives every remaining constructor value except $scope, $pages and $month.
                DividerComposable.weightedContent(new u.k0_2(1.0f, true), g0.j_2.d(1629967387, new Drawable2(this.$mode, this.$tint, this.$filter, this.$listener, this.$theme, this.$expanded, this.$visible, this.$labels, this.$loading, this.$enabled, this.$density, this.$config, this.$title, this.$subtitle, this.$shape, this.$context), composer), composer, 48);
                u.d_2.g(composer, u.D0_2.r(companion, f2));
                List pages = this.$pages;
                G2.w_2 emptyList = G2.w_2.b;
                // A null $pages falls back to G2.w_2.b here and in each later pass, so no count
                // dereferences null.
                List list = pages == null ? emptyList : pages;
                boolean isEmpty = list.isEmpty();
                // Number of items that are not folders
                int fileCount;
                if (isEmpty) {
                    fileCount = 0;
                } else {
                    Iterator iterator = list.iterator();
                    fileCount = 0;
                    while (iterator.hasNext()) {
                        // Counts pages whose isDir is false. The < 0 test trips only if the count
                        // wraps past Integer.MAX_VALUE; then G2.p_2.I0() runs, and throw null
                        // raises a NullPointerException unless I0 throws first.
                        if (!((DocumentItem) iterator.next()).isDir && (fileCount = fileCount + 1) < 0) {
                            G2.p_2.I0();
                            throw null;
                        }
                    }
                }
                List list2 = pages == null ? emptyList : pages;
                boolean isEmpty2 = list2.isEmpty();
                // Number of folders
                int folderCount;
                if (isEmpty2) {
                    folderCount = 0;
                } else {
                    Iterator it = list2.iterator();
                    folderCount = 0;
                    while (it.hasNext()) {
                        // Same pass for folders (isDir true), so fileCount plus folderCount equals
                        // the list size.
                        if (((DocumentItem) it.next()).isDir && (folderCount = folderCount + 1) < 0) {
                            G2.p_2.I0();
                            throw null;
                        }
                    }
                }
                String str;
                // Only TIMELINE gets the month summary; every other layout, including LIST, takes
                // the folder and file branch.
                if (this.$mode == SwitcherLayout.TIMELINE) {
                    composer.d0(-793839217);
                    List list3 = pages == null ? emptyList : pages;
                    boolean isEmpty3 = list3.isEmpty();
                    // Non-folder items dated within the shown month
                    int monthCount = 0;
                    if (!isEmpty3) {
                        Iterator it2 = list3.iterator();
                        int counted = 0;
                        while (it2.hasNext()) {
                            DocumentItem documentItem = (DocumentItem) it2.next();
                            // A page counts only if it is not a folder and
                            // ActionDispatch.timestampOf returns a positive value. That value,
                            // read as epoch milliseconds, becomes a YearMonth in the device's
                            // default time zone, so a page stamped near the end of a month can
                            // count toward different months on devices in different zones.
                            if (!documentItem.isDir && ActionDispatch.timestampOf(this.$filter, documentItem) > 0L) {
                                YearMonth from = YearMonth.from(Instant.ofEpochMilli(ActionDispatch.timestampOf(this.$filter, documentItem)).atZone(ZoneId.systemDefault()));
                                // counted rises when U2.j_2.b(from, $month) is true, under the
                                // same wraparound guard as the other counts.
                                if (U2.j_2.b(from, this.$month) && (counted = counted + 1) < 0) {
                                    G2.p_2.I0();
                                    throw null;
                                }
                            }
                        }
                        monthCount = counted;
                    }
                    // $filter.selected picks between the two plural resources. monthCount is both
                    // the plural quantity and the first format argument, with the month name from
                    // $labels second; e.g. 3 matching pages give quantity 3 and arguments (3, that
                    // month's name).
                    int pluralsId = this.$filter.selected ? R.plurals.month_notes_selected : R.plurals.month_notes;
                    Object[] objArr = new Object[2];
                    objArr[0] = Integer.valueOf(monthCount);
                    Month month = this.$month.getMonth();
                    U2.j_2.e("getMonth(...)", month);
                    objArr[1] = this.$labels.getMonthName(month);
                    str = Q.c_2.N(pluralsId, monthCount, objArr, composer);
                    composer.q(false);
                } else {
                    composer.d0(-793406209);
                    // This group is closed at once because the string below is built without the
                    // composer, whereas the TIMELINE branch keeps its group open across Q.c_2.N.
                    composer.q(false);
                    String str2;
                    // LIST mode adds up size over non-folder pages, and a total of 0, including
                    // when there are no files, leaves the size slot null. E.g. sizes 1000 and 2500
                    // give 3500, which is passed to FileName.formatSize.
                    if (this.$mode == SwitcherLayout.LIST) {
                        List list4 = pages == null ? emptyList : pages;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj4 : list4) {
                            if (!((DocumentItem) obj4).isDir) {
                                arrayList.add(obj4);
                            }
                        }
                        Iterator it3 = arrayList.iterator();
                        long j = 0;
                        while (it3.hasNext()) {
                            j += ((DocumentItem) it3.next()).size;
                        }
                        Long valueOf = Long.valueOf(j);
                        Long l = valueOf.longValue() > 0 ? valueOf : null;
                        str2 = l != null ? FileName.formatSize(l.longValue()) : null;
                    } else {
                        str2 = null;
                    }
                    String formatCount = ActionDispatch.formatCount(this.$labels, folderCount, fileCount);
                    // An empty formatCount is replaced by null, so the two-element array given to
                    // G2.p_2.D0 holds null for each absent part before G2.o_2.d1 combines it with
                    // the separator " · ".
                    str = G2.o_2.d1(G2.p_2.D0(new String[]{formatCount.length() == 0 ? null : formatCount, str2}), " · ", null, null, null, 62);
                }
                long colorLong = ThemeColorsKt.toColorLong(this.$theme.surface);
                long fontSize = i2.c_2.D(12.5d);
                // The summary is drawn in the theme's surface color at size 12.5 from i2.c_2.D,
                // and the q(true) right after it ends the inner node.
                S.U2_2.b(str, u.d_2.D(companion, 0.0f, 0.0f, 4, 0.0f, 11), colorLong, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                composer.q(true);
            } else {
                composer.d0(-1843759232);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
