package app.lesson;

/** Text read from a lasso selection, handed to the assistant to join the active draft. */
public class PluginHost {
    public final String text;

    public PluginHost(String text) {
        this.text = text;
    }
}
