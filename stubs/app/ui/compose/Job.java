// Hand-written stand-in for Compose foundation's DeadKeyCombiner under its later name: the accent of a dead key, kept
// until the next character is typed.
package app.ui.compose;

public final class Job {
    public Integer pendingDeadChar;
}
