package app.editor2;

/**
 * The dragged table handle's axis under the name Reorder and the table overlay's drawer (CanvasDrawer2)
 * give it: ReorderAxis is one, so either name's ROW and COL are the same constants.
 */
public interface PermissionHost {
    ReorderAxis ROW = ReorderAxis.ROW;
    ReorderAxis COL = ReorderAxis.COL;
}
