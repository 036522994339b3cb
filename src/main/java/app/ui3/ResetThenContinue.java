/*
 * Runs a stored callback after updating or checking a shared state holder, with the branch fixed
 * at construction. Most branches write the holder first and then call the callback. Guard branches
 * call it only while a flag reads false. Two branches cancel the object the holder contains before
 * calling back. Every branch returns Unit.
 */
package app.ui3;

import app.lesson.AiReplyParserKt;
import app.lesson.LessonSource;
import app.lesson.NoteLibraryClient;
import app.lesson.PaperlabComposables;
import app.notes.NotebookShareKt;
import app.sync.AccountScreenKt;

import java.net.HttpURLConnection;

/** 按分支更新状态，再调用回调。 */
public final class ResetThenContinue
        implements T2.a_2, functions.Action {
    /**
     * Chooses one of the branches below. Any value above 28 behaves like the plain reset-to-false
     * branches.
     */
    public final int kind;
    public final T2.a_2 action;
    /**
     * A shared holder whose content depends on the branch: a Boolean flag, a value cleared to
     * null, a library client, or a lesson source.
     */
    public final W.Z_2 state;

    public ResetThenContinue(T2.a_2 action, W.Z_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                T2.a_2 action = this.action;
                // Clearing the holder before the callback means the callback already sees it
                // empty; branch 7 does the same.
                this.state.setValue(null);
                action.a();
                break;
            case 1:
                T2.a_2 action1 = this.action;
                // Guard branch: the callback runs only while the flag is false. Unboxing needs a
                // non-null Boolean, so a null value throws before the callback runs; branch 25
                // behaves the same way.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    action1.a();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                T2.a_2 action2 = this.action;
                // Here the flag is read through a helper instead of a direct cast, but the
                // callback still runs only when the helper reports false. Branches 3, 18 and 26
                // follow the same pattern.
                if (!AccountScreenKt.unwrapBoolean(this.state)) {
                    action2.a();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                T2.a_2 action3 = this.action;
                if (!NotebookShareKt.boolState3(this.state)) {
                    action3.a();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                T2.a_2 action4 = this.action;
                // As in most branches, the flag is reset to false first, so the callback runs
                // against the already-reset state.
                this.state.setValue(Boolean.FALSE);
                action4.a();
                break;
            case 5:
                T2.a_2 action5 = this.action;
                this.state.setValue(Boolean.FALSE);
                action5.a();
                break;
            case 6:
                T2.a_2 action6 = this.action;
                this.state.setValue(Boolean.FALSE);
                action6.a();
                break;
            case 7:
                T2.a_2 action7 = this.action;
                this.state.setValue(null);
                action7.a();
                break;
            case 8:
                T2.a_2 action8 = this.action;
                this.state.setValue(Boolean.FALSE);
                action8.a();
                break;
            case 9:
                T2.a_2 action9 = this.action;
                this.state.setValue(Boolean.FALSE);
                action9.a();
                break;
            case 10:
                T2.a_2 action10 = this.action;
                this.state.setValue(Boolean.FALSE);
                action10.a();
                break;
            case 11:
                T2.a_2 action11 = this.action;
                this.state.setValue(Boolean.FALSE);
                action11.a();
                break;
            case 12:
                T2.a_2 action12 = this.action;
                this.state.setValue(Boolean.FALSE);
                action12.a();
                break;
            case 13:
                T2.a_2 action13 = this.action;
                this.state.setValue(Boolean.FALSE);
                action13.a();
                break;
            case 14:
                T2.a_2 action14 = this.action;
                this.state.setValue(Boolean.FALSE);
                action14.a();
                break;
            case 15:
                // 先回调，再清状态
                T2.a_2 action15 = this.action;
                W.Z_2 mutableState = this.state;
                action15.a();
                // The callback sees the flag still at its previous value. The reset happens only
                // if the callback returns normally.
                mutableState.setValue(Boolean.FALSE);
                break;
            case 16:
                T2.a_2 action16 = this.action;
                this.state.setValue(Boolean.FALSE);
                action16.a();
                break;
            case 17:
                T2.a_2 action17 = this.action;
                this.state.setValue(Boolean.FALSE);
                action17.a();
                break;
            case 18:
                T2.a_2 action18 = this.action;
                if (!PaperlabComposables.readBooleanState(this.state)) {
                    action18.a();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                T2.a_2 action19 = this.action;
                // Nothing is cleared in this branch: an existing client is cancelled and stays in
                // the holder. The callback runs even when the holder was empty.
                NoteLibraryClient client = (NoteLibraryClient) this.state.getValue();
                if (client != null) {
                    client.cancel();
                }
                action19.a();
                break;
            case 20:
                T2.a_2 action20 = this.action;
                this.state.setValue(Boolean.FALSE);
                action20.a();
                break;
            case 21:
                T2.a_2 action21 = this.action;
                // Branches 21 to 23 write the flag through a setter helper instead of calling
                // setValue directly.
                PaperlabComposables.setVisibleFlag(this.state, false);
                action21.a();
                break;
            case 22:
                T2.a_2 action22 = this.action;
                PaperlabComposables.setVisibleFlag(this.state, false);
                action22.a();
                break;
            case 23:
                T2.a_2 action23 = this.action;
                PaperlabComposables.setVisibleFlag(this.state, false);
                action23.a();
                break;
            case 24:
                T2.a_2 action24 = this.action;
                // This is the only branch that sets the flag to true before the callback.
                this.state.setValue(Boolean.TRUE);
                action24.a();
                break;
            case 25:
                T2.a_2 action25 = this.action;
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    action25.a();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                T2.a_2 action26 = this.action;
                if (!AiReplyParserKt.getFlagState(this.state)) {
                    action26.a();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                // 标记取消并断开正在进行的连接
                T2.a_2 action27 = this.action;
                // The cancelled mark is set even when no connection is open, and the source stays
                // in the holder. The callback runs whether or not a source or connection exists.
                LessonSource lessonSource = (LessonSource) this.state.getValue();
                if (lessonSource != null) {
                    lessonSource.cancelled = true;
                    HttpURLConnection connection = lessonSource.connection;
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                action27.a();
                break;
            case 28:
                T2.a_2 action28 = this.action;
                this.state.setValue(Boolean.FALSE);
                action28.a();
                break;
            default:
                T2.a_2 action29 = this.action;
                this.state.setValue(Boolean.FALSE);
                action29.a();
                break;
        }
        // Guard branches return early, and every other branch reaches this line, so all branches
        // return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
