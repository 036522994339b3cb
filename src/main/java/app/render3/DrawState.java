package app.render3;

/**
 * Which live ink batch a StrokeBatch fills. WHOLE empties both and puts its meshes in the glow
 * batch, SETTLED appends the settled part of a stroke to the line batch, TAIL replaces the glow
 * batch with the stroke's moving tail.
 */
public enum DrawState {
    WHOLE,
    SETTLED,
    TAIL
}
