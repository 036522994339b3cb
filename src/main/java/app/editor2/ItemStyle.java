package app.editor2;

/** A file list's state (FileListState) under the name the entry-row lambda (app.notes.DispatchLambda kind 2) casts it to. */
public interface ItemStyle {
}
