/*
 * Implements a no-argument action that, by its kind, either writes a fixed value into the held
 * state and returns kotlin.Unit.INSTANCE, or, for kinds 10 to 13, builds a ChatSession copy from
 * the state's current value and returns it. The writes cover 0, 1, 2, Boolean.TRUE, Boolean.FALSE
 * and null.
 */
package app.editor2;

import app.settings.ChatSession;

public final class StateSetter2 implements T2.a_2, functions.Action {
    /**
     * Selects the branch in a(); values outside 0–28 fall to the default, which writes null as
     * kind 7 does.
     */
    public final int kind;
    /**
     * For kinds 10–13 its value must be a ChatSession, or the cast in a() throws
     * ClassCastException.
     */
    public final W.Z_2 state;

    public StateSetter2(W.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Identical writes appear under several kinds: FALSE for 2, 4, 6, 9, 15, 17, 19 and 22;
        // TRUE for 3, 5, 8, 14, 16, 21 and 28; 0 for 0, 18, 23 and 27; 1 for 1, 20 and 24; 2 for
        // 25 and 26.
        switch (this.kind) {
            case 0:
                // The int is boxed to an Integer, so after this write the state holds an Integer
                // rather than a Boolean.
                this.state.setValue(0);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(1);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10: {
                // Unlike the other kinds, this one never calls setValue: the toggled copy is
                // returned, and the state still holds the old session after a() returns.
                androidx.compose.runtime.State source = this.state;
                // Copy of the session with "pinned" toggled
                return ChatSession.copy((ChatSession) source.getValue(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null,
                        null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null,
                        null, false, false, null, !((ChatSession) source.getValue()).pinned, false, false, false, null, null,
                        false, 0, false, false, false, false, -1, 1073479679);
            }
            case 11: {
                // Same shape as kind 10; only the flipped argument and the last mask differ:
                // 1073741823 − 524288 = 1073217535.
                androidx.compose.runtime.State source = this.state;
                // Copy of the session with "archived" toggled
                return ChatSession.copy((ChatSession) source.getValue(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null,
                        null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null,
                        null, false, false, null, false, !((ChatSession) source.getValue()).archived, false, false, null, null,
                        false, 0, false, false, false, false, -1, 1073217535);
            }
            // Mask 1073741823 − 1048576 = 1072693247, with bit 20 cleared.
            case 12: {
                androidx.compose.runtime.State source = this.state;
                // Copy of the session with "starred" toggled
                return ChatSession.copy((ChatSession) source.getValue(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null,
                        null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null,
                        null, false, false, null, false, false, !((ChatSession) source.getValue()).starred, false, null, null,
                        false, 0, false, false, false, false, -1, 1072693247);
            }
            // Mask 1073741823 − 2097152 = 1071644671, with bit 21 cleared.
            case 13: {
                androidx.compose.runtime.State source = this.state;
                // Copy of the session with "hidden" toggled
                return ChatSession.copy((ChatSession) source.getValue(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null,
                        null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null,
                        null, false, false, null, false, false, false, !((ChatSession) source.getValue()).hidden, null, null,
                        false, 0, false, false, false, false, -1, 1071644671);
            }
            case 14:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(0);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(1);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(0);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(1);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(2);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(2);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(0);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Any kind not listed, including negatives, writes null.
            default:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
