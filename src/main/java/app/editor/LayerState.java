/*
 * Pairs a float matrix with an active flag; EMPTY is one shared instance with a null matrix and
 * inactive.
 */
package app.editor;

public final class LayerState {
    public final float[] matrix;
    public final boolean active;

    public LayerState(float[] matrix, boolean active) {
        this.matrix = matrix;
        this.active = active;
    }

    public static final LayerState EMPTY = new LayerState(null, false);
}
