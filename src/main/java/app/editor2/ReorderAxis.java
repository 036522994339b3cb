package app.editor2;

/** Which table handle is being dragged: a row's or a column's. */
public enum ReorderAxis implements PermissionHost {
    ROW,
    COL
}
