/*
 * Handle returned by ActionRegistry.register; close removes its action from the group's list under
 * the group's lock, so the action will not run when the group closes. ArrayList.remove drops only
 * one equal entry, so an action registered twice needs two closes.
 */
package app.plugin;

/** Handle for one registered action. */
public final class Registration implements AutoCloseable {
    public final ActionRegistry group;
    public final T2.a_2 action;

    public Registration(ActionRegistry group, T2.a_2 action) {
        this.group = group;
        this.action = action;
    }

    @Override
    public final void close() {
        ActionRegistry group = this.group;
        T2.a_2 action = this.action;
        synchronized (group) {
            group.actions.remove(action);
        }
    }
}
