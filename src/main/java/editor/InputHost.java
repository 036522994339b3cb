package editor;

import app.plugin.InputSession;

/** Where a plugin's input runs: the session it holds until it is closed, when another input takes over. */
public final class InputHost {
    public InputSession session;
}
