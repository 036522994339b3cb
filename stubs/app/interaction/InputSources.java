// Stand-in for the gesture sources under a later name, written from its caller (ActionHandler): the primary pointer.
package app.interaction;

public final class InputSources {
    public static final InputSource PRIMARY = new InputSource("primary");

    private InputSources() {
    }
}
