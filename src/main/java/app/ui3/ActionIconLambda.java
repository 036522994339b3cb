/*
 * Packs nine composable bodies into one two-argument function object, chosen by caseIndex, all
 * driven by the same stored action. Cases 0, 4 and 6 ignore the value of changed, pass W.p_2.L(1)
 * as flags, and delegate to ImportButton, actionChip and CloseButton. Every other case, including
 * any index above 7 through default, calls composer.U with bit 0 of changed and with whether its
 * low two bits differ from 2. On true it calls u1_2.l with the action and one fixed content from
 * the plugin, editor, lesson or workspace composables; on false it calls composer.X.
 */
package app.ui3;

import S.u1_2;

import app.editor2.EditorComposables;
import app.lesson.LessonComposables;
import app.plugin.PluginComposables;
import app.workspace.WorkspaceComposables;

public final class ActionIconLambda implements T2.e_2 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    /**
     * The click callback shared by every case: cases 0, 4 and 6 hand it to a named composable, and
     * the rest pass it as the first argument of u1_2.l.
     */
    public final T2.a_2 action;

    /**
     * caseIndex is not range-checked, so any value other than 0 through 7 runs the default
     * workspace exit case.
     */
    public ActionIconLambda(T2.a_2 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    /**
     * Cases 0, 4 and 6 break out and reach the shared return at the end, while the others return
     * from inside their case. Every path yields kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // changed only has to survive the Integer cast above, which throws on a
                    // non-Integer; its bits are ignored, so the flags are the same on every call.
                    int flags = W.p_2.L(1);
                    PluginScreenKt.ImportButton(action, composer, flags);
                    break;
                }
            case 1:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Worked values: changed = 2 gives U(0, false), changed = 3 gives U(1, true)
                    // and changed = 0 gives U(0, true); only a true result reaches u1_2.l, and any
                    // other result reaches composer.X.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Every u1_2.l call in this class passes 805306368 and 510 unchanged, so
                        // only the content differs between these cases.
                        u1_2.l(action, null, false, null, null, null, PluginComposables.installContent, composer,
                                805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        u1_2.l(action, null, false, null, null, null, PluginComposables.uninstallContent, composer,
                                805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        g0.e_2 content = EditorComposables.doneContent;
                        u1_2.l(action, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = W.p_2.L(1);
                    // Same fixed-flags pattern as case 0, but reaching the editor's action chip.
                    app.editor2.CodeBlockUi.actionChip(action, composer, flags);
                    break;
                }
            case 5:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        g0.e_2 content = EditorComposables.closeContent;
                        u1_2.l(action, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = W.p_2.L(1);
                    app.editor2.NoteToolbar.CloseButton(action, composer, flags);
                    break;
                }
            case 7:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        g0.e_2 content = LessonComposables.backContent;
                        u1_2.l(action, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        u1_2.l(action, null, false, null, null, null, WorkspaceComposables.exitContent, composer,
                                805306368, 510);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flags argument is accepted but never stored, so this constructor behaves exactly like
     * the two-argument one.
     */
    public ActionIconLambda(T2.a_2 action, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }
}
