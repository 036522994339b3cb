/*
 * Handles a new value for one of four mutable states tied to a tool configuration. It stores the
 * value in changedState and then calls ActionDispatch.update with all four states, the config and
 * the host. Because of that order, the update sees the freshly stored value.
 */
package app.editor2;

import tools.config.ToolConfig;

public final class StateUpdater2 implements T2.c_2 {
    public final int tag;
    public final W.Z_2 changedState;
    public final ToolHost host;
    public final ToolConfig config;
    public final W.Z_2 linkedState;
    public final W.Z_2 pairedState;
    public final W.Z_2 extraState;

    public StateUpdater2(W.Z_2 mutableState, ToolHost toolHost, ToolConfig toolConfig, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, int i) {
        this.tag = i;
        this.changedState = mutableState;
        this.host = toolHost;
        this.config = toolConfig;
        this.linkedState = mutableState2;
        this.pairedState = mutableState3;
        this.extraState = mutableState4;
    }

    // Stores the new value, then passes the states on in the order the tag expects.
    @Override
    public final Object h(Object obj) {
        // The changed state's argument slot depends on tag. It goes first for tag 0 with a Float,
        // fourth for tag 1 and third for any other tag, both with a Boolean. The remaining states
        // keep the linked, paired, extra order.
        switch (this.tag) {
            case 0:
                Float floatValue = (Float) obj;
                W.Z_2 floatState = this.changedState;
                floatState.setValue(floatValue);
                ActionDispatch.update(floatState, this.linkedState, this.pairedState, this.extraState, this.config, this.host);
                break;
            case 1:
                Boolean flag = (Boolean) obj;
                W.Z_2 flagState = this.changedState;
                flagState.setValue(flag);
                ActionDispatch.update(this.linkedState, this.pairedState, this.extraState, flagState, this.config, this.host);
                break;
            default:
                Boolean flag2 = (Boolean) obj;
                W.Z_2 flagState2 = this.changedState;
                flagState2.setValue(flag2);
                ActionDispatch.update(this.linkedState, this.pairedState, flagState2, this.extraState, this.config, this.host);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
