package app.render3;

/** The ink scene a canvas view draws; the scene is an InkRenderer, which the GL renderer reads directly. */
public interface DebugOverlay {
}
