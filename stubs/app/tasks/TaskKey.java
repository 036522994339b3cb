// Stand-in for Compose runtime-saveable's SaveableStateRegistry: a rememberSaveable value registers its provider here.
package app.tasks;

public interface TaskKey {
    TaskHandle registerProvider(String name, kotlin.jvm.functions.Function0 valueProvider);
}
