// Stand-in for Compose runtime-saveable's Saver: how a rememberSaveable value is saved.
package app.tasks;

public interface TaskSource {
}
