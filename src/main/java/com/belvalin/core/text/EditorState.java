package com.belvalin.core.text;

import java.util.ArrayList;

/**
 * The text that a table edit works on, under the name the row and column moves use: content is
 * its paragraph list. TextDocument is the one kind, with content the same list as paragraphs.
 */
public abstract class EditorState {
    public final ArrayList content;

    EditorState(ArrayList content) {
        this.content = content;
    }
}
