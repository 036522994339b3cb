package app.editor2;

/**
 * The view that hosts the canvas controller's overlays.
 */
public interface OverlayHost {
}
