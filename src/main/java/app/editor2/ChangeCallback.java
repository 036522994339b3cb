package app.editor2;

/**
 * Told by the canvas controller when its document or its tool settings change.
 */
public interface ChangeCallback {
    void onChanged();
}
