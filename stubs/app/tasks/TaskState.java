// Stand-in for Compose runtime-saveable's holder of one rememberSaveable value (app.ui3.RenderConfig kind 2 updates
// it): the registry it is saved into (key), the name it is saved under, its saver (source), the value, the inputs and
// the registration (handle).
package app.tasks;

public final class TaskState {
    public TaskKey key;
    public String name;
    public TaskSource source;
    public Object value;
    public Object[] inputs;
    public TaskHandle handle;

    /** Registers the value under name with the registry, when there is one. */
    public void register() {
        if (key != null) {
            handle = key.registerProvider(name, () -> value);
        }
    }
}
