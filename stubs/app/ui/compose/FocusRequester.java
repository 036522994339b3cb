// Hand-written stand-in: Compose foundation's text field UndoManager (C.p1_2) under the later name that the text
// field's key handling uses (requested forces the next snapshot).
package app.ui.compose;

public class FocusRequester extends C.p1_2 {
}
