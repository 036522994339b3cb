/*
 * Turns one EditorCallbacks entry into a no-argument action bound to a single editor, so callers
 * can hold it as a plain callback. The kind fixed at construction picks the entry on every call,
 * and the result is always Unit.
 */
package app.ui3;

import app.editor2.NoteEditor;
import callbacks.EditorCallbacks;
import kotlin.Unit;
import T2.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageEditorActions implements Function0 {
   public final int kind;
   public final NoteEditor editor;
   public final EditorCallbacks state;

   public PageEditorActions(EditorCallbacks state, NoteEditor editor, int kind) {
      this.kind = kind;
      this.state = state;
      this.editor = editor;
   }

   @Override
   public final Object invoke() {
      // Kinds 0, 3 and 4 all call onStyle, 1 calls onSelectPage, and 5 and 6 call onPageSelected.
      // Kind 2 and any unlisted kind go to onEdit. The two-argument callbacks get null as their
      // second argument.
      switch (this.kind) {
         case 0:
            ((Function2) this.state.onStyle).invoke(this.editor, null);
            break;
         case 1:
            ((Function1) this.state.onSelectPage).invoke(this.editor);
            break;
         case 2:
            ((Function2) this.state.onEdit).invoke(this.editor, null);
            break;
         case 3:
            ((Function2) this.state.onStyle).invoke(this.editor, null);
            break;
         case 4:
            ((Function2) this.state.onStyle).invoke(this.editor, null);
            break;
         case 5:
            ((Function1) this.state.onPageSelected).invoke(this.editor);
            break;
         case 6:
            ((Function1) this.state.onPageSelected).invoke(this.editor);
            break;
         default:
            ((Function2) this.state.onEdit).invoke(this.editor, null);
      }

      return Unit.INSTANCE;
   }
}
