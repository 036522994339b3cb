package app.meta;

/**
 * What the library scan reads from a canvas file's manifest: its revision, or null when the
 * manifest has none. The editor's readMeta hands it back (EditorEventHandler kind 8 and
 * EditorCallback kind 16 read it, there under the names DocumentManifest and CanvasManifest).
 */
public class CanvasMeta {
    public final Number revision;

    public CanvasMeta(Number revision) {
        this.revision = revision;
    }
}
