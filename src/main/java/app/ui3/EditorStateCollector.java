/*
 * Coroutine body with five behaviours, selected by `kind`, that each copy one value between a
 * `NoteEditor` and a single `MutableState` (in either direction). `invoke` asks `create` for a
 * fresh instance bound to the given continuation and then runs its `invokeSuspend` once with
 * `Unit`. `create` carries the same editor, state and `kind` into that copy. In the shown code no
 * branch suspends: every branch finishes its work synchronously and returns `Unit`.
 */
package app.ui3;

import java.util.List;

import androidx.compose.runtime.MutableState;
import T2.Function2;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;
import e3.CoroutineScope;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;
import app.editor2.PendingImport;
import app.editor2.SettingsScreenKt;
import kotlin.Unit;
import a.ErrorLogger;
import app.settings.ChatSession;

public final class EditorStateCollector extends SuspendLambda implements Function2 {
  /**
   * Picks the branch in both `create` and `invokeSuspend`: 0 to 3 are distinct, and any other
   * value runs the default branch.
   */
  public final int kind;
  public final MutableState state;
  public final NoteEditor editor;

  /**
   * Always builds `kind` 2; only its argument order differs from the general constructor below.
   */
  public EditorStateCollector(Continuation continuation0, MutableState j, NoteEditor viewModel0) {
    super(2, continuation0);
    this.kind = 2;
    this.state = j;
    this.editor = viewModel0;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    CoroutineScope scope0 = (CoroutineScope) object0;
    Continuation continuation0 = (Continuation) object1;
    // A new instance per call keeps each run tied to its own continuation; the scope argument is
    // handed to `create`, which ignores it.
    EditorStateCollector collector0 = (EditorStateCollector) create(continuation0, scope0);
    Unit unit0 = Unit.INSTANCE;
    collector0.invokeSuspend(unit0);
    return unit0;
  }

  public EditorStateCollector(NoteEditor viewModel0, MutableState j, Continuation continuation0, int v) {
    super(2, continuation0);
    this.kind = v;
    this.editor = viewModel0;
    this.state = j;
  }

  @Override
  public final Continuation create(Continuation continuation0, Object object0) {
    // Preserves `kind` except that values outside 0 to 3 become 4, e.g. `kind` 7 yields a copy
    // with `kind` 4, which `invokeSuspend` treats the same way as 7.
    switch(this.kind) {
      case 0: {
        return new EditorStateCollector(this.editor, this.state, continuation0, 0);
      }
      case 1: {
        return new EditorStateCollector(this.editor, this.state, continuation0, 1);
      }
      case 2: {
        return new EditorStateCollector(continuation0, this.state, this.editor);
      }
      case 3: {
        return new EditorStateCollector(this.editor, this.state, continuation0, 3);
      }
      default: {
        return new EditorStateCollector(this.editor, this.state, continuation0, 4);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    Unit unit0 = Unit.INSTANCE;
    switch(this.kind) {
      case 0: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each branch calls this with the resume value before touching any state.
        ErrorLogger.throwIfFailure(object0);
        // The cast to `Number` accepts any numeric state value; a positive value clears the flag
        // to false, while 0 or a negative value leaves it as it was.
        if(((Number)this.editor.autoCapitalize.getValue()).intValue() > 0) {
          j3.d_2 ioScope = WorkspaceScreenKt.ioScope;
          this.state.setValue(Boolean.FALSE);
        }
        return unit0;
      }
      case 1: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorLogger.throwIfFailure(object0);
        // Sets the flag true when an import is pending or the list is non-empty; with null and an
        // empty list it leaves the state alone and never writes false.
        if((PendingImport)this.editor.imageFlag.getValue() != null || !((List)this.editor.codeFlag.getValue()).isEmpty()) {
          float drawerOffset = DrawerKt.drawerWidth;
          this.state.setValue(Boolean.TRUE);
        }
        return unit0;
      }
      case 2: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorLogger.throwIfFailure(object0);
        float drawerOffset = DrawerKt.drawerWidth;
        // Consumes a queued string: pending text is cleared, the string is applied, then the state
        // is reset to null so a rerun does not apply it twice; null means nothing is queued.
        String s = (String)this.state.getValue();
        if(s != null) {
          this.editor.pendingText.setValue(null);
          this.editor.applyText(s);
          this.state.setValue(null);
        }
        return unit0;
      }
      case 3: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorLogger.throwIfFailure(object0);
        // Copies the chat session from freshly loaded settings into the state.
        ChatSession chatSession0 = this.editor.loadSettings().chatSession;
        List list0 = SettingsScreenKt.accentColors;
        this.state.setValue(chatSession0);
        return unit0;
      }
      default: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorLogger.throwIfFailure(object0);
        // Mirrors whether the editor's current tool is a stroke tool.
        this.state.setValue(this.editor.currentTool().isStroke());
        return unit0;
      }
    }
  }
}
