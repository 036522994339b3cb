package app.plugin;

/** The pen's input while an input plugin is the active source, as the canvas holds it. */
public interface PluginInputSession extends InputSession {
    /** Drops the stroke being drawn and every render still running. */
    void cancel();
}
