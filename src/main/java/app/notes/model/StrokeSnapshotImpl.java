package app.notes.model;

import tools.config.ToolConfig;

/**
 * The undo state of an ink stroke: its samples, trimmed to their count, and its settings.
 */
public record StrokeSnapshotImpl(double originX, double originY, float[] offsetsX, float[] offsetsY, float[] pressures, float[] times, ToolConfig config) implements SnapTarget {
}
