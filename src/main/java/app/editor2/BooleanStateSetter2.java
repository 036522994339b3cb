/*
 * Sets one boolean state and then calls ActionDispatch.dispatchFlags with the three settings
 * states, the tool session and the host. The variant chosen at construction decides whether the
 * state becomes false or true.
 */
package app.editor2;

import tools.config.ToolConfig;

public final class BooleanStateSetter2 implements T2.a_2, functions.Action {
    public final int variant;
    public final W.Z_2 settingsA;
    public final W.Z_2 settingsB;
    public final W.Z_2 settingsC;
    public final W.Z_2 state;
    public final ToolHost host;
    public final ToolConfig toolSession;

    public BooleanStateSetter2(W.Z_2 mutableState, ToolHost toolHost, ToolConfig toolConfig, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, int i) {
        this.variant = i;
        this.state = mutableState;
        this.host = toolHost;
        this.toolSession = toolConfig;
        this.settingsA = mutableState2;
        this.settingsB = mutableState3;
        this.settingsC = mutableState4;
    }

    @Override
    public final Object a() {
        // Variant 0 writes FALSE, and every other value, negative ones included, writes TRUE. The
        // write comes before dispatchFlags, so the state object passed second already holds the
        // new value.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                ActionDispatch.dispatchFlags(this.settingsA, this.state, this.settingsB, this.settingsC, this.toolSession, this.host);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                ActionDispatch.dispatchFlags(this.settingsA, this.state, this.settingsB, this.settingsC, this.toolSession, this.host);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
