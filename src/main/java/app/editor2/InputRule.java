package app.editor2;

import functions.Action;

/**
 * The click of a settings item in DrawerKt.settingsItem (kind 0): the action the section shares among its items runs
 * first, then the item's own.
 */
public final class InputRule implements Action {
    public final Action action;
    public final Action itemAction;
    public final int kind;

    public InputRule(Action action, Action itemAction, int kind) {
        this.action = action;
        this.itemAction = itemAction;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        action.invoke();
        itemAction.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
