/*
 * Zero-argument action whose kind, fixed at construction, picks one fixed update of the two states
 * flagA and flagB; every kind returns kotlin.Unit.INSTANCE.
 */
package app.lesson;

import java.util.List;

public final class ToggleStateAction implements T2.a_2 {
    public final int kind;
    public final W.Z_2 flagA;
    public final W.Z_2 flagB;

    public ToggleStateAction(int i, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.kind = i;
        this.flagA = mutableState;
        this.flagB = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kinds 0, 1, 5 and 6 set fixed Boolean values; kinds 1 and 6 behave identically and
            // set both states to true.
            case 0:
                Boolean bool = Boolean.FALSE;
                W.Z_2 mutableState = this.flagA;
                mutableState.setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                W.Z_2 mutableState2 = this.flagB;
                mutableState2.setValue(bool2);
                break;
            case 1:
                Boolean bool3 = Boolean.TRUE;
                W.Z_2 mutableState3 = this.flagA;
                mutableState3.setValue(bool3);
                W.Z_2 mutableState4 = this.flagB;
                mutableState4.setValue(bool3);
                break;
            // Kinds 2 and 3 first pass false for flagA to a helper, then flip flagB; flagB must
            // hold a non-null Boolean, since unboxing null throws.
            case 2:
                AiReplyParserKt.setBoolValue(this.flagA, false);
                W.Z_2 mutableState5 = this.flagB;
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                break;
            case 3:
                AiReplyParserKt.setEnabledFlag(this.flagA, false);
                W.Z_2 mutableState6 = this.flagB;
                mutableState6.setValue(Boolean.valueOf(!((Boolean) mutableState6.getValue()).booleanValue()));
                break;
            // If flagA's list is empty, flagB gets G2.o_2.W0 of its current list; otherwise only
            // flagA is set to G2.w_2.b and flagB is untouched.
            case 4:
                W.Z_2 mutableState7 = this.flagA;
                if (((List) mutableState7.getValue()).isEmpty()) {
                    W.Z_2 mutableState8 = this.flagB;
                    mutableState8.setValue(G2.o_2.W0((List) mutableState8.getValue()));
                } else {
                    mutableState7.setValue(G2.w_2.b);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Boolean bool4 = Boolean.FALSE;
                W.Z_2 mutableState9 = this.flagA;
                mutableState9.setValue(bool4);
                // Kind 5 sets flagA to false directly but passes true for flagB to setEnabledFlag.
                AiReplyParserKt.setEnabledFlag(this.flagB, true);
                break;
            case 6:
                Boolean bool5 = Boolean.TRUE;
                W.Z_2 mutableState10 = this.flagA;
                mutableState10.setValue(bool5);
                W.Z_2 mutableState11 = this.flagB;
                mutableState11.setValue(bool5);
                break;
            case 7:
                this.flagA.setValue(null);
                this.flagB.setValue(null);
                break;
            // Every kind above 7 or below 0 lands here, setting flagA to an empty string and flagB
            // to a fixed text.
            default:
                this.flagA.setValue("");
                this.flagB.setValue("全部");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
