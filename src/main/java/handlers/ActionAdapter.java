package handlers;

import functions.Action0;

/** A keyboard action that runs a click's action (kind 5: the password field's Done submits the form). */
public class ActionAdapter implements functions.Action1 {
    public final Action0 action;
    public final int kind;

    public ActionAdapter(Action0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
