// Stand-in for Compose UI's pointer event under a later name, written from its callers: its type (2 is a release).
package input;

public class InputEvent {
    public final int type;

    public InputEvent(int type) {
        this.type = type;
    }
}
