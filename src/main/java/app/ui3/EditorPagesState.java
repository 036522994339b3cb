/*
 * Pairs one note editor with its page list as an immutable holder; the constructor rejects a null
 * editor or a null list before storing either.
 */
package app.ui3;

import java.util.List;

import app.editor2.NoteEditor;
import U2.NullChecks;

public final class EditorPagesState {
   public final NoteEditor editor;
   public final List pages;

   public EditorPagesState(NoteEditor editor, List pages) {
      NullChecks.checkNotNullParameter("editor", editor);
      NullChecks.checkNotNullParameter("pages", pages);
      this.editor = editor;
      this.pages = pages;
   }
}
