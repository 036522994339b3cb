/*
 * Content callback for a FlowRow receiver that emits up to four S.u1_2 entries driven by two
 * TeachingStyleSkill values and several shared states. Two of them, running a BackgroundTask and a
 * ConfigSaveAction, appear only when showHeader is false and the two skills differ under U2.j_2.b.
 * One running a UiActionTask appears on every path, and one running a ClassifyCacheContinuation
 * appears only when firstTools is non-null. Each action object is rebuilt only when the composer
 * checks report a change or composer.R() returns W.j_2.a; otherwise the value from composer.R() is
 * reused.
 */
package app.lesson;

import android.content.Context;

import app.editor.UiActionTask;
import app.editor2.ClassifyCacheContinuation;
import app.ui.compose.ComposeContentLambda;
import app.ui.compose.SkillButtonContent;
import app.ui3.BackgroundTask;

public final class FlowRowContent implements T2.f_2 {
    public final boolean compact;
    public final Context context;
    public final TeachingStyleSkill firstTools;
    public final W.Z_2 firstState;
    public final W.Z_2 hiddenState;
    public final W.Z_2 expandedState;
    public final T2.c_2 onSelect;
    public final StyleSkillStore shape;
    public final boolean showHeader;
    public final TeachingStyleSkill secondTools;
    public final W.Z_2 secondState;
    public final String title;
    public final e3.u_2 toolState;
    public final W.Z_2 selectedState;

    /**
     * Arguments map by position: z to showHeader, z2 to compact, coroutineScope to toolState,
     * toolRegistry to shape, and the five states in order to firstState, secondState,
     * expandedState, selectedState and hiddenState.
     */
    public FlowRowContent(boolean z, TeachingStyleSkill teachingStyleSkill, TeachingStyleSkill teachingStyleSkill2, e3.u_2 coroutineScope, StyleSkillStore toolRegistry, boolean z2, T2.c_2 callback, Context context, String str, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5) {
        this.showHeader = z;
        this.firstTools = teachingStyleSkill;
        this.secondTools = teachingStyleSkill2;
        this.toolState = coroutineScope;
        this.shape = toolRegistry;
        this.compact = z2;
        this.onSelect = callback;
        this.context = context;
        this.title = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.expandedState = mutableState3;
        this.selectedState = mutableState4;
        this.hiddenState = mutableState5;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.T_2 FlowRow = (u.T_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int iIntValue = (Integer) obj3;
        U2.j_2.f("$this$FlowRow", FlowRow);
        // When composer.U returns false, only composer.X runs and none of the entries below is
        // emitted.
        if (!composer.U(iIntValue & 1, (iIntValue & 17) != 16)) {
            composer.X();
        } else {
            boolean z = this.showHeader;
            TeachingStyleSkill teachingStyleSkill = this.firstTools;
            TeachingStyleSkill teachingStyleSkill2 = this.secondTools;
            StyleSkillStore toolRegistry = this.shape;
            // The same showHeader-or-equal-skills test gates this block and the next; in all three
            // blocks each d0 on every path is matched by exactly one q(false).
            if (z || U2.j_2.b(teachingStyleSkill, teachingStyleSkill2)) {
                composer.d0(-1400767570);
            } else {
                composer.d0(-1430170932);
                // The BackgroundTask is rebuilt when composer.i reports a change for toolState or
                // toolRegistry, composer.g does for teachingStyleSkill2, or composer.R() returns
                // W.j_2.a; the non-short-circuit | makes every check run.
                boolean zI = composer.i(this.toolState) | composer.i(toolRegistry) | composer.g(teachingStyleSkill2);
                Object objR = composer.R();
                if (zI || objR == W.j_2.a) {
                    e3.u_2 coroutineScope = this.toolState;
                    objR = new BackgroundTask(coroutineScope, teachingStyleSkill2, this.firstState, toolRegistry, this.secondState, this.expandedState, this.selectedState);
                    composer.n0(objR);
                }
                // Third argument is true only when readFlag3(firstState) and compact are both
                // false; for example compact set to true gives false even with the flag clear.
                S.u1_2.b((T2.a_2) objR, null, (AiReplyParserKt.readFlag3(this.firstState) || this.compact) ? false : true, null, null, null, null, null, g0.j_2.d(-2066213665, new SkillButtonContent(this.compact, teachingStyleSkill, teachingStyleSkill2, 4), composer), composer, 805306368, 506);
            }
            composer.q(false);
            T2.c_2 callback = this.onSelect;
            String str = this.title;
            if (z || U2.j_2.b(teachingStyleSkill, teachingStyleSkill2)) {
                composer.d0(-1400767570);
                composer.q(false);
            } else {
                composer.d0(-1430141874);
                boolean zG = composer.g(callback) | composer.g(teachingStyleSkill2);
                Object objR2 = composer.R();
                if (zG || objR2 == W.j_2.a) {
                    objR2 = new ConfigSaveAction(callback, teachingStyleSkill2, 0);
                    composer.n0(objR2);
                }
                // Unlike the first entry, this one ignores compact and depends only on
                // readFlag3(firstState).
                S.u1_2.b((T2.a_2) objR2, null, !AiReplyParserKt.readFlag3(this.firstState), null, null, null, null, null, g0.j_2.d(-1574546986, new ComposeContentLambda(22, str, teachingStyleSkill2), composer), composer, 805306368, 506);
                composer.q(false);
            }
            boolean z2 = composer.i(this.toolState) | composer.i(this.context) | composer.g(teachingStyleSkill2);
            Object objR3 = composer.R();
            if (z2 || objR3 == W.j_2.a) {
                objR3 = new UiActionTask(teachingStyleSkill2, this.toolState, this.context, this.firstState, this.selectedState, 10);
                composer.n0(objR3);
            }
            // Emitted on every path, independent of showHeader or whether the skills match.
            S.u1_2.i((T2.a_2) objR3, null, !AiReplyParserKt.readFlag3(this.firstState), null, null, null, null, AssistantComposables.actionButtonLabel, composer, 805306368, 506);
            // The fourth entry reads firstState directly as a Boolean instead of through
            // readFlag3, and its action is also rebuilt when title or callback change.
            if (teachingStyleSkill != null) {
                composer.d0(-1430128023);
                boolean zI2 = composer.i(this.toolState) | composer.i(toolRegistry) | composer.g(teachingStyleSkill2) | composer.g(str) | composer.g(callback);
                Object objR4 = composer.R();
                if (zI2 || objR4 == W.j_2.a) {
                    objR4 = new ClassifyCacheContinuation(this.toolState, str, teachingStyleSkill2, callback, this.firstState, toolRegistry, this.expandedState, this.hiddenState, this.selectedState);
                    composer.n0(objR4);
                }
                S.u1_2.l((T2.a_2) objR4, null, !((Boolean) this.firstState.getValue()).booleanValue(), null, null, null, AssistantComposables.revisionButtonLabel, composer, 805306368, 506);
            } else {
                composer.d0(-1400767570);
            }
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
