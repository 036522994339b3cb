package com.belvalin.core.text;

import app.undo.CompositeCommand;

import java.util.ArrayList;

/**
 * The session a table edit is handed, under the name the row and column moves use: state is the
 * text it edits. TableEditor is the one kind.
 */
public abstract class EditSession {
    public final EditorState state;

    EditSession(EditorState state) {
        this.state = state;
    }

    /** Puts cells, row by row, in place of the table's paragraphs and applies modified to it. */
    public abstract CompositeCommand replaceTable(TableLayout layout, ArrayList cells, TableSnapshot modified);
}
