/*
 * Gives each kind of action one fixed write to a single shared state holder. a looks up kind, then
 * sets the holder to true, false or null, flips its Boolean, or passes it to an AiReplyParserKt
 * helper.
 */
package app.lesson;

public final class StateSetter implements T2.a_2, functions.Action {
    public final int kind;
    public final W.Z_2 state;
    
    public StateSetter(W.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override 
	public final Object a() {
        // Kinds 0, 3, 8, 10, 13, 20 to 23 and 28 write false. Kinds 4 to 6, 11, 12, 19 and 25 to
        // 27 write true. Kinds 1, 2, 17 and 18 write null, and 9 and 24 flip the value. Kinds 7
        // and 15 call setEnabledFlag with true, 16 calls it with false, and 14 calls setReadyFlag
        // with true.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                AiReplyParserKt.setEnabledFlag(this.state, true);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                // The flip unboxes the current value, so false becomes true and true becomes
                // false. A null value throws NullPointerException, and any non-Boolean value
                // throws ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                AiReplyParserKt.setReadyFlag(this.state, true);
                break;
            case 15:
                AiReplyParserKt.setEnabledFlag(this.state, true);
                break;
            case 16:
                AiReplyParserKt.setEnabledFlag(this.state, false);
                break;
            case 17:
                this.state.setValue(null);
                break;
            case 18:
                this.state.setValue(null);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                // Kind 24 repeats the flip of kind 9 under the same rules.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            // Any kind not listed above, negative ones included, writes null.
            default:
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
