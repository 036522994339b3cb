/*
 * Renders the items of a row scope, checked under the name $this$FlowRow: a title text, then up to
 * three u1_2.l items. The title depends on the publishing flag, the selected note and the feed
 * type. The publish item appears when showPublish is true and uses an ActionRunner kept through
 * composer.R and composer.n0. The two other items appear only when embedded is false. The publish
 * item and the caller's action item both receive the negation of
 * NotebookShareKt.boolState3(extraState4) as their third argument, which that call names enabled.
 */
package app.notes;

import S.U2_2;
import S.Z2_2;
import S.a3_2;
import S.u1_2;

import androidx.compose.runtime.State;
import W.Z_2;

import app.flow.ComposeSlotRenderer;
import app.sync.AccountSession;
import app.ui.compose.ItemSelectorAction;
import app.notes.ActionRunner;

import org.json.JSONObject;

import u.T_2;

public final class NoteTopBarContent implements T2.f_2 {
    public final AccountSession session;
    public final boolean embedded;
    public final T2.a_2 action;
    public final Z_2 publishing;
    public final Z_2 selectedNote;
    public final Z_2 feedType;
    public final Z_2 showPublish;
    public final Z_2 extraState1;
    public final Z_2 extraState2;
    public final Z_2 extraState3;
    public final Z_2 extraState4;

    public NoteTopBarContent(AccountSession session, boolean embedded, T2.a_2 action, Z_2 publishing,
            Z_2 selectedNote, Z_2 feedType, Z_2 showPublish, Z_2 extraState1, Z_2 extraState2, Z_2 extraState3,
            Z_2 extraState4) {
        this.session = session;
        this.embedded = embedded;
        this.action = action;
        this.publishing = publishing;
        this.selectedNote = selectedNote;
        this.feedType = feedType;
        this.showPublish = showPublish;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.extraState4 = extraState4;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        T_2 flowRowScope = (T_2) scopeArg;
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        U2.j_2.f("$this$FlowRow", flowRowScope);
        // The second argument to U is whether changed masked with 0x11 differs from 16. For
        // example, changed = 16 gives false and changed = 17 gives true. When U returns false, X
        // runs instead of the body.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            Z_2 publishing = this.publishing;
            // publishing must hold a non-null Boolean, or unboxing throws NullPointerException.
            boolean isPublishing = (Boolean) publishing.getValue();
            Z_2 selectedNote = this.selectedNote;
            // The title is picked in priority order. Publishing wins first, then a non-null
            // JSONObject in selectedNote, then feedType equal to "mine" or "favorites", and
            // otherwise a default. For example, publishing false, no selected note and feedType
            // "favorites" gives the second feed title.
            String title;
            if (isPublishing) {
                title = "\u53d1\u5e03\u7b14\u8bb0";
            } else if ((JSONObject) selectedNote.getValue() != null) {
                title = "\u7b14\u8bb0\u8be6\u60c5";
            } else {
                State feedType = this.feedType;
                title = U2.j_2.b((String) feedType.getValue(), "mine") ? "\u6211\u7684\u53d1\u5e03"
                        : U2.j_2.b((String) feedType.getValue(), "favorites") ? "\u6211\u7684\u6536\u85cf"
                        : "\u53d1\u73b0\u7b14\u8bb0";
            }
            U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z2_2) composer.k(a3_2.a)).e,
                    composer, 0, 0, 131070);
            boolean publishVisible = (Boolean) showPublish.getValue();
            AccountSession session = this.session;
            Z_2 extraState3 = this.extraState3;
            Z_2 extraState4 = this.extraState4;
            W.c_2 empty = W.j_2.a;
            if (publishVisible) {
                // Each branch opens with a d0 call under its own key, and the single q(false)
                // after the if/else closes whichever ran. Both else branches use key 876021141.
                // Keep this pairing when adding branches.
                composer.d0(-1495399470);
                boolean sessionChanged = composer.g(session);
                Object remembered = composer.R();
                // The runner is rebuilt only when nothing is remembered yet, signalled by the
                // W.j_2.a value, or when composer.g(session) returns true. Otherwise the stored
                // instance is reused along with the state holders it captured.
                if (sessionChanged || remembered == empty) {
                    ActionRunner actionRunner = new ActionRunner(publishing, selectedNote, extraState1, extraState2,
                            session, extraState3);
                    composer.n0(actionRunner);
                    remembered = actionRunner;
                }
                u1_2.l((T2.a_2) remembered, null, !NotebookShareKt.boolState3(extraState4), null, null, null,
                        NotebookShareKt.lambdaCache1, composer, 805306368, 506);
            } else {
                composer.d0(876021141);
            }
            composer.q(false);
            if (!embedded) {
                composer.d0(887404682);
                Object remembered = composer.R();
                // Created once, when nothing is remembered, with no key checks. It keeps the
                // extraState3 it was first given even if this object is later built with a
                // different one.
                if (remembered == empty) {
                    remembered = new ItemSelectorAction(extraState3, 23);
                    composer.n0(remembered);
                }
                u1_2.l((T2.a_2) remembered, null, false, null, null, null,
                        g0.j_2.d(-1001585860, new ComposeSlotRenderer(7, session), composer), composer,
                        805306374, 510);
                boolean enabled = !NotebookShareKt.boolState3(extraState4);
                // The caller's action is passed as given, not remembered, so each run uses this
                // instance's action.
                u1_2.l(action, null, enabled, null, null, null, NotebookShareKt.lambdaCache2, composer, 805306368,
                        506);
            } else {
                composer.d0(876021141);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
