/*
 * Handler that stores a lesson item in stateB, after lowering stateA and before raising stateC.
 * Mode 0 uses setBoolValue and setFlag, and any other mode uses setEnabledFlag and setReadyFlag
 * with the same values.
 */
package app.lesson;

import app.notes.model.LessonItem;

public final class SetValueAction implements T2.a_2 {

    public final int mode;

    public final LessonItem value;
    public final W.Z_2 stateA;
    public final W.Z_2 stateB;
    public final W.Z_2 stateC;

    public SetValueAction(final LessonItem value, final W.Z_2 stateA, final W.Z_2 stateB, final W.Z_2 stateC, final int mode) {
        this.mode = mode;
        this.value = value;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                AiReplyParserKt.setBoolValue(this.stateA, false);
                // The item is stored between the two flag writes, so stateC turns true only after
                // stateB already holds the item.
                this.stateB.setValue(this.value);
                AiReplyParserKt.setFlag(this.stateC, true);
                break;
            }
            default: {
                AiReplyParserKt.setEnabledFlag(this.stateA, false);
                this.stateB.setValue(this.value);
                AiReplyParserKt.setReadyFlag(this.stateC, true);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
