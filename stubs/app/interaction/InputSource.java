// Stand-in for a Compose foundation gesture source under a later name, written from its caller (ActionHandler): where a
// drag comes from.
package app.interaction;

public final class InputSource {
    public final String name;

    public InputSource(String name) {
        this.name = name;
    }
}
