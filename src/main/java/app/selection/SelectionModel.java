package app.selection;

import app.bundle.FileBundle;
import app.document.Document;

/** The canvas controller's name for the selection, {@link FileBundle}. */
public final class SelectionModel extends FileBundle {
    public SelectionModel(Document document) {
        super(document);
    }
}
