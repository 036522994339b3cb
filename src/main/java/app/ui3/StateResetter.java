/*
 * Zero-argument callback that rewrites two `MutableState`s in a fixed pattern chosen by `kind`,
 * reachable both as `Action.invoke` and through `T2.a_2.a`, which just delegates. Most kinds write
 * constants (false, true, null, an empty string or the shared empty set) into both states in
 * order, first then second. A few read the first state and change the second only conditionally,
 * and one sets an `AtomicBoolean` held in the first state. Every path returns `Unit`.
 */
package app.ui3;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.MutableState;
import functions.Action;
import app.editor2.StreamReader;
import kotlin.Unit;
import app.lesson.AiReplyParserKt;
import app.lesson.PaperlabComposables;
import app.notes.NotebookShareKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.collections.ListUtils2;

public class StateResetter implements Action, T2.a_2 {
  /**
   * Values 0 to 28 each pick a case; any other value falls to the default branch, which requires
   * both states to hold a `List`.
   */
  public final int kind;
  public final MutableState firstState;
  public final MutableState secondState;

  /**
   * The constructor performs no checks; each `kind` expects its states to hold the value types its
   * branch casts to or writes.
   */
  public StateResetter(int i, MutableState j, MutableState k) {
    super();
    this.kind = i;
    this.firstState = j;
    this.secondState = k;
  }

  /** T2.a_2's name for invoke, so the library drawer can hold these actions as T2.a_2. */
  @Override
  public final Object a() {
    return invoke();
  }

  // Updates the two states in the way selected by kind.
  @Override
  public final Object invoke() {
    Boolean bool = Boolean.FALSE;
    switch (this.kind) {
      case 0:
        this.firstState.setValue(bool);
        this.secondState.setValue(null);
        break;
      case 1:
        this.firstState.setValue(bool);
        this.secondState.setValue(null);
        break;
      case 2: {
        // The first state holds an `AtomicBoolean` shared with other holders of that object;
        // setting it true signals them, and the second state is cleared even when the holder is
        // null.
        AtomicBoolean objValue = (AtomicBoolean) this.firstState.getValue();
        if (objValue != null) {
          objValue.set(true);
        }
        this.secondState.setValue(null);
        break;
      }
      case 3:
        this.firstState.setValue(Boolean.TRUE);
        this.secondState.setValue("");
        break;
      case 4:
        this.firstState.setValue(bool);
        this.secondState.setValue("");
        break;
      case 5:
        this.firstState.setValue(Boolean.TRUE);
        this.secondState.setValue("");
        break;
      case 6:
        this.firstState.setValue(null);
        this.secondState.setValue(null);
        break;
      case 7:
        // Returns directly: the second flag is cleared only when the first reads false, and
        // nothing is written otherwise.
        if (!NotebookShareKt.boolState3(this.firstState)) {
          NotebookShareKt.setBoolState(this.secondState, false);
        }
        return Unit.INSTANCE;
      case 8:
        // Writes a fixed label string, not a boolean, so this first state is text-typed.
        this.firstState.setValue("扩展");
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 9:
        this.firstState.setValue(bool);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 10:
        this.firstState.setValue(bool);
        this.secondState.setValue(null);
        break;
      case 11:
        this.firstState.setValue(Boolean.TRUE);
        this.secondState.setValue(Boolean.FALSE);
        break;
      case 12: {
        Boolean bool1 = Boolean.TRUE;
        this.firstState.setValue(bool1);
        this.secondState.setValue(bool1);
        break;
      }
      case 13:
        // Writes through a helper instead of `setValue`, then sets the second flag.
        StreamReader.setFlag(this.firstState, false);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 14:
        // Like `kind` 7, this returns early and clears the second state only when the first flag
        // reads false.
        if (!AiReplyParserKt.readFlag(this.firstState)) {
          this.secondState.setValue(null);
        }
        return Unit.INSTANCE;
      case 15:
        this.firstState.setValue(null);
        this.secondState.setValue(null);
        break;
      case 16:
        this.firstState.setValue(null);
        this.secondState.setValue(null);
        break;
      case 17:
        this.firstState.setValue(bool);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 18:
        this.firstState.setValue(bool);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 19:
        this.firstState.setValue(bool);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 20:
        this.firstState.setValue(bool);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 21:
        // Cases 21 to 23 hide via the helper; 23 also expands through a helper rather than writing
        // true directly.
        PaperlabComposables.setVisibleFlag(this.firstState, false);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 22:
        PaperlabComposables.setVisibleFlag(this.firstState, false);
        this.secondState.setValue(Boolean.TRUE);
        break;
      case 23:
        PaperlabComposables.setVisibleFlag(this.firstState, false);
        PaperlabComposables.setExpanded(this.secondState, true);
        break;
      case 24:
        this.firstState.setValue(Boolean.TRUE);
        // Cases 24 to 27 use `EmptySet.INSTANCE`, so these states are set-typed.
        this.secondState.setValue(EmptySet.INSTANCE);
        break;
      case 25:
        this.firstState.setValue(EmptySet.INSTANCE);
        this.secondState.setValue(null);
        break;
      case 26:
        this.firstState.setValue(bool);
        this.secondState.setValue(EmptySet.INSTANCE);
        break;
      case 27:
        this.firstState.setValue(EmptySet.INSTANCE);
        this.secondState.setValue(null);
        break;
      case 28:
        this.firstState.setValue(bool);
        AiReplyParserKt.setBoolValue(this.secondState, true);
        break;
      default: {
        MutableState j = this.firstState;
        // Acts as a two-step toggle: a non-empty first list is replaced by `EmptyList`, e.g. [a,
        // b] becomes []; only when it is already empty is the second list rewritten through
        // `ListUtils2.toList`.
        if (!((List) j.getValue()).isEmpty()) {
          j.setValue(EmptyList.INSTANCE);
        } else {
          MutableState k = this.secondState;
          k.setValue(ListUtils2.toList((List) k.getValue()));
        }
        return Unit.INSTANCE;
      }
    }
    // Every case ending in `break` reaches this single return.
    return Unit.INSTANCE;
  }
}
