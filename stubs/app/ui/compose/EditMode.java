// Hand-written stand-in for Compose foundation's HandleState under its later name: which handles a text field shows.
package app.ui.compose;

public enum EditMode {
    None, Selection, Cursor
}
