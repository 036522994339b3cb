package app.render3;

/** Scene command: drop every item, batch and selection of the scene. */
public final class ClearMarker {
    public static final ClearMarker INSTANCE = new ClearMarker();

    private ClearMarker() {
    }
}
