/*
 * Draws either a month's records or a lesson action button, depending on the constructor. Kind 0
 * forwards its seven stored values to StreamReader.MonthRecordsContent with W.p_2.L(1769473). Kind
 * 1 enables a button from the text state and attaches a BackgroundTask built from the preferences,
 * the lesson item and five state holders.
 */
package app.editor2;

import android.content.SharedPreferences;

import app.lesson.LessonComposables;
import app.notes.model.LessonItem;
import app.ui3.BackgroundTask;

import java.time.YearMonth;
import java.util.ArrayList;

public final class MonthRecordsLambda implements T2.e_2 {

    /**
     * The Object fields change meaning with kind: for example, modifier holds a w.v_2 list state
     * for kind 0 but a W.Z_2 state for kind 1. The casts in e follow the constructors.
     */
    public final int kind;
    public final Object modifier;
    public final Object onSelect;
    public final Object padding;
    public final Object pager;
    public final Object records;
    public final Object store;
    public final Object option;

    public MonthRecordsLambda(FileListState fileListState, ArrayList arrayList, YearMonth yearMonth, T2.c_2 callback, w.v_2 listState, g0.e_2 composableLambda, m0.q_2 layoutModifier, int i) {
        this.kind = 0;
        this.store = fileListState;
        this.records = arrayList;
        this.onSelect = yearMonth;
        this.pager = callback;
        this.modifier = listState;
        this.padding = composableLambda;
        this.option = layoutModifier;
    }

    public MonthRecordsLambda(SharedPreferences preferences, LessonItem lessonItem, W.Z_2 textState, W.f0_2 counterState, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3) {
        this.kind = 1;
        this.store = preferences;
        this.records = lessonItem;
        this.onSelect = textState;
        this.pager = counterState;
        this.modifier = mutableState;
        this.padding = mutableState2;
        this.option = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                StreamReader.MonthRecordsContent((FileListState) this.store, (ArrayList) this.records, (YearMonth) this.onSelect, (T2.c_2) this.pager, (w.v_2) this.modifier, (g0.e_2) this.padding, (m0.q_2) this.option, composer, W.p_2.L(1769473));
                break;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer2.U(changed & 1, (changed & 3) != 2)) {
                    // hasText is the negation of c3.g_2.E0 applied to the current text. It is
                    // passed as the third argument of S.u1_2.l and is read afresh on each pass.
                    boolean hasText = !c3.g_2.E0((String) ((W.Z_2) this.onSelect).getValue());
                    boolean inputsChanged = composer2.i(this.store) | composer2.i(this.records);
                    Object remembered = composer2.R();
                    // The task is rebuilt only when composer.i reports a change in the preferences
                    // or the lesson item, or when R returns the W.j_2.a marker. Replacing one of
                    // the state holders alone keeps the old task.
                    if (inputsChanged || remembered == W.j_2.a) {
                        remembered = new BackgroundTask((LessonItem) this.records, (W.Z_2) this.onSelect, (SharedPreferences) this.store, (W.f0_2) this.pager, (W.Z_2) this.modifier, (W.Z_2) this.padding, (W.Z_2) this.option, 6);
                        composer2.n0(remembered);
                    }
                    S.u1_2.l((T2.a_2) remembered, null, hasText, null, null, null, LessonComposables.buttonContent, composer2, 805306368, 506);
                } else {
                    composer2.X();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
