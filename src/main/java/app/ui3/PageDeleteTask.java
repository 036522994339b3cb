/*
 * Runs one of three list operations as a no-argument callback, chosen by the constructor that
 * built it. Type 0 steps through a list of editors one at a time, type 1 truncates a page list
 * after a position, and type 2 removes one entry from a page list held in state. The generic
 * source, target and state fields hold different objects per type, and invoke casts them back
 * according to type. Every path returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import snapshot.DocumentList;

import java.util.ArrayList;
import java.util.List;

public final class PageDeleteTask implements Function0 {
   public final int i;
   public final Object source;
   public final Object target;
   public final Object state;
   public final MutableState sharedState;
   public final int type;

   public PageDeleteTask(int i, ArrayList editors, Function0 onDone, NoteEditor editor, MutableState sharedState) {
      this.type = 0;
      this.i = i;
      this.source = editors;
      this.target = onDone;
      this.state = editor;
      this.sharedState = sharedState;
   }

   public PageDeleteTask(int i, Function0 onDeleted, MutableState pages, MutableState selectedIndex, MutableState query) {
      this.type = 2;
      this.target = onDeleted;
      this.sharedState = pages;
      this.i = i;
      this.source = selectedIndex;
      this.state = query;
   }

   public PageDeleteTask(int i, MutableState sharedState, MutableState selection, DocumentList pages, DocumentList other) {
      this.type = 1;
      this.source = pages;
      this.i = i;
      this.target = other;
      this.sharedState = sharedState;
      this.state = selection;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            ArrayList editors = (ArrayList) this.source;
            Function0 onDone = (Function0) this.target;
            NoteEditor editor = (NoteEditor) this.state;
            int next = this.i + 1;
            // Chained walk: the task for index k hands editors[k+1] to runWhenReady together with
            // a new task for k+1. For example, with three editors and i = 0, tasks for 1 and 2
            // follow, and the task for 2 calls onDone because 3 ≥ size.
            if (next >= editors.size()) {
               onDone.invoke();
            } else {
               NoteEditor nextEditor = (NoteEditor) editors.get(next);
               MutableState shared = this.sharedState;
               PageDeleteTask nextTask = new PageDeleteTask(next, editors, onDone, editor, shared);
               WorkspaceScreenKt.runWhenReady(nextTask, shared, nextEditor);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DocumentList pages = (DocumentList) this.source;
            DocumentList other = (DocumentList) this.target;
            MutableState selection = (MutableState) this.state;

            // Drop every entry after position i
            while (pages.size() > this.i + 1) {
               pages.remove(CollectionsKt.getLastIndex(pages));
            }

            DrawerKt.clearSelection((k0.r) other, (W.Z_2) this.sharedState, (W.Z_2) selection);
            break;
         }
         default: {
            Function0 onDeleted = (Function0) this.target;
            MutableState selectedIndex = (MutableState) this.source;
            MutableState query = (MutableState) this.state;
            MutableState pages = this.sharedState;
            Iterable current = (List) pages.getValue();
            ArrayList remaining = new ArrayList<>();
            int index = 0;

            for (Object item : current) {
               int nextIndex = index + 1;
               // index turns negative only after int overflow past Integer.MAX_VALUE elements, and
               // that case throws.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               if (index != this.i) {
                  remaining.add(item);
               }

               index = nextIndex;
            }

            pages.setValue(remaining);
            int selected = ((Number) selectedIndex.getValue()).intValue();
            int lastIndex = CollectionsKt.getLastIndex((List) pages.getValue());
            // Clamps the selection to the new last index. Deleting i = 2 from three pages with
            // selection 2 leaves selection 1, and an emptied list has last index −1, so the
            // selection becomes −1.
            selectedIndex.setValue(selected > lastIndex ? lastIndex : selected);
            // onDeleted runs after pages and selection are updated but before the query is reset.
            onDeleted.invoke();
            query.setValue("");
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
