package app.plugin;

/** An input that holds the pen until it is closed; the editor closes it before another input takes over. */
public interface InputSession {
    void close();
}
