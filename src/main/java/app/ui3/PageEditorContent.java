/*
 * A two-argument callback that, depending on kind, lays out an editor pane, draws the editor
 * toolbar, or forwards page-list changes to the editor's callbacks. Kinds 0 and 1 get a composer
 * and call PaneLayout. Kind 2, which the two-argument constructor always sets, picks the canvas
 * toolbar or the main toolbar from isInfiniteCanvas and remembers the actions it hands them. Kinds
 * 3 and above get a page list and a flag and pass both, with the editor, to onPagesChanged. The
 * interface method e simply delegates to invoke.
 */
package app.ui3;

import java.util.List;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;
import app.editor2.ToolbarContent4;
import callbacks.EditorCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import U2.NullChecks;

public final class PageEditorContent implements T2.e_2 {
   public final int kind;
   public final EditorCallbacks state;
   public final NoteEditor editor;

   public PageEditorContent(EditorCallbacks state, NoteEditor editor, int kind) {
      this.kind = kind;
      this.state = state;
      this.editor = editor;
   }

   public PageEditorContent(NoteEditor editor, EditorCallbacks state, int unused, int kind) {
      this.kind = kind;
      this.editor = editor;
      this.state = state;
   }

   public PageEditorContent(NoteEditor editor, EditorCallbacks state) {
      this.kind = 2;
      this.editor = editor;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            // PaneLayout always receives updateChangedFlags(1) as its flags, whatever value
            // arrived in the second argument.
            int flags = ComposeUtils.updateChangedFlags(1);
            WorkspaceScreenKt.PaneLayout(this.editor, this.state, composer, flags);
            break;
         }
         case 1: {
            Composer composer = (Composer) o1;
            ((Integer) o2).intValue();
            int flags = ComposeUtils.updateChangedFlags(1);
            WorkspaceScreenKt.PaneLayout(this.editor, this.state, composer, flags);
            break;
         }
         case 2: {
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            // Only the bits worth 1 and 2 of changed are read here. For example, changed = 2 gives
            // (0, false) and changed = 3 gives (1, true); a false result skips the group.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               NoteEditor editor = this.editor;
               boolean readOnly = editor.isInfiniteCanvas();
               EditorCallbacks callbacks = this.state;
               EmptyMarker empty = EmptySlot.INSTANCE;
               // The two branches use different group keys, so the infinite canvas toolbar and the main
               // toolbar never reuse each other's remembered slots.
               if (readOnly) {
                  composer.startReplaceableGroup(-231470632);
                  CanvasController controller = editor.getCanvasController();
                  Function0 onCancel = (Function0) callbacks.onCancel;
                  // The non-short-circuit | makes both changed checks run on every pass, so the
                  // composer sees the same call sequence whatever the first check returns. The
                  // action is rebuilt when either input changed or the slot still holds the empty
                  // marker.
                  boolean invalid = composer.changed(callbacks) | composer.changed(editor);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new PageEditorActions(callbacks, editor, 0);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onStyle = (Function0) remembered;
                  boolean editorChanged = composer.changed(editor);
                  Object rememberedTask = composer.rememberedValue();
                  // This task is keyed on the editor alone, so a new callbacks object keeps the
                  // previously remembered task.
                  if (editorChanged || rememberedTask == empty) {
                     rememberedTask = new ActionTask(editor, 8);
                     composer.updateRememberedValue(rememberedTask);
                  }

                  ToolbarContent4.toolbar(controller, (T2.a_2) onCancel, (T2.a_2) onStyle, null, null, null, (T2.a_2) rememberedTask, composer, 0, 56);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-231463751);
                  Function0 onPrimary = (Function0) callbacks.onPrimary;
                  Function0 onCancel = (Function0) callbacks.onCancel;
                  boolean invalid = composer.changed(callbacks) | composer.changed(editor);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     // Kind 2 maps to onEdit in PageEditorActions, while the canvas branch uses
                     // kind 0, which maps to onStyle.
                     remembered = new PageEditorActions(callbacks, editor, 2);
                     composer.updateRememberedValue(remembered);
                  }

                  NoteToolbar.MainToolbar(editor, onPrimary, onCancel, (Function0) remembered, (Function0) callbacks.onReset, null, null, null, null, composer, 0, 480);
                  composer.endReplaceableGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            List pages = (List) o1;
            Boolean flag = (Boolean) o2;
            // Unboxing the flag throws on null before the null check on pages runs.
            flag.booleanValue();
            NullChecks.checkNotNullParameter("pages", pages);
            ((Function3) this.state.onPagesChanged).invoke(this.editor, pages, flag);
            break;
         }
         default: {
            List pages = (List) o1;
            Boolean flag = (Boolean) o2;
            flag.booleanValue();
            NullChecks.checkNotNullParameter("pages", pages);
            ((Function3) this.state.onPagesChanged).invoke(this.editor, pages, flag);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object e(Object o1, Object o2) {
      return invoke(o1, o2);
   }
}
