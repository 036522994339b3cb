/*
 * When invoked, writes one value into a single Z_2 state, chosen by kind. The value is TRUE,
 * FALSE, null, the negation of the current Boolean, or a call to DrawerKt.setBooleanState with
 * true or false. The method returns kotlin.Unit.INSTANCE for every kind.
 */
package app.plugin;

import W.Z_2;

import app.editor2.DrawerKt;

public final class ToggleStateAction implements T2.a_2, functions.Action {
    /**
     * Any int is accepted. Values outside 0 to 28, negative ones included, reach the default
     * branch and write null.
     */
    public final int kind;
    /**
     * The one state every kind writes to. Several kinds write null, so it has to accept null as
     * well as Boolean.
     */
    public final Z_2 state;

    public ToggleStateAction(Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // T2.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(null);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(null);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                Z_2 mutableState = this.state;
                // Reads before writing, so the current value must be a non-null Boolean: null
                // throws NullPointerException on unboxing, and any other type throws
                // ClassCastException. For example, TRUE becomes FALSE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(null);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                // Kinds 18, 19 and 25 go through DrawerKt.setBooleanState instead of calling
                // setValue directly.
                DrawerKt.setBooleanState(this.state, true);
                break;
            case 19:
                DrawerKt.setBooleanState(this.state, false);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                DrawerKt.setBooleanState(this.state, false);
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
            default:
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
