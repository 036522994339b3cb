// Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry as it is unregistered.
package app.registry;

public interface RegistryEntry extends app.tasks.TaskHandle {
    void unregister();
}
