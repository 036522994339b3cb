package app.editor2;

/** Which copy of the open document an editor keeps: the main editor's (it also clears the export folders on restart). */
public enum SettingsCache {
    PRIMARY
}
