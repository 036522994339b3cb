// Hand-written stand-in for Compose foundation's text-classification widget kind under the later name
// app.render.EditAction: an editable field (reported as "edittext") or plain text ("textview").
package app.render;

public enum EditAction {
    EDIT_TEXT,
    TEXT_VIEW
}
