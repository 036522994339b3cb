package app.input;

/** The layout state of the two-editor pane (EditorPanels.dualEditorPane, which nothing shows). */
public final class EditorLayoutState {
}
