// Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry: one registered provider.
package app.tasks;

public interface TaskHandle {
}
