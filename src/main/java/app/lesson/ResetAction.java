/*
 * Handler that calls AiReplyParserKt.insertSymbolAtCursor with the stored action, three states and
 * the key string. It serves as both a T2.a_2 and a functions.Action.
 */
package app.lesson;

public final class ResetAction implements T2.a_2, functions.Action {

    public final int mode;

    public final String key;
    public final T2.a_2 action;
    public final W.Z_2 stateB;
    public final W.Z_2 stateC;
    public final W.Z_2 stateD;

    public ResetAction(final String key, final T2.a_2 action, final W.Z_2 stateB, final W.Z_2 stateC, final W.Z_2 stateD, final int mode) {
        this.mode = mode;
        this.key = key;
        this.action = action;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object a() {
        // Both branches pass the same arguments in the same order, so mode never changes what
        // happens.
        switch (this.mode) {
            case 0: {
                AiReplyParserKt.insertSymbolAtCursor(this.action, this.stateB, this.stateC, this.stateD, this.key);
                break;
            }
            default: {
                AiReplyParserKt.insertSymbolAtCursor(this.action, this.stateB, this.stateC, this.stateD, this.key);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
