/*
 * Undoes what a Compose effect set up: dispose runs one of fifteen cleanup bodies chosen by kind,
 * with target as the object being cleaned and extra as the item, key or listener to drop. Several
 * bodies remove extra from a collection or listener slot on target. Kinds 9 and 10 clear a field
 * only if it still holds extra, so a later registration survives. Kind 13 decrements a shared
 * counter and detaches from the view only when the counter reaches zero.
 */
package app.ui.compose;

import android.content.SharedPreferences;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.editor2.TableUiKt;
import app.editor2.TextLayoutState;
import app.lesson.MenuModePreferenceListener;
import app.lesson.TouchEventDispatcher;

public final class DisposableEffectHandle implements androidx.compose.runtime.DisposableEffectResult {
    // Selects which of the merged dispose bodies this instance runs.
    public final int kind;
    public final Object target;
    public final Object extra;

    public DisposableEffectHandle(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Takes extra before the state. Both constructors fill the same fields, so kind alone decides
     * how they are read.
     */
    public DisposableEffectHandle(Object extra, W.Z_2 mutableState, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = mutableState;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (kind) {
            case 0: {
                // If a press value is held, an s.l_2 built from it goes to actionHandler when one
                // is present. The state is then cleared, so a repeated dispose finds null and does
                // nothing.
                W.Z_2 mutableState = (W.Z_2) targetValue;
                s.m_2 press = (s.m_2) mutableState.getValue();
                if (press != null) {
                    s.l_2 cancelEvent = new s.l_2(press);
                    s.k_2 actionHandler = (s.k_2) extraValue;
                    if (actionHandler != null) {
                        actionHandler.b(cancelEvent);
                    }
                    mutableState.setValue(null);
                }
                break;
            }
            case 1:
                ((CallbackRegistry) targetValue).callbacks.remove((T2.c_2) extraValue);
                break;
            case 2:
                ((m.E_2) targetValue).a.j((m.C_2) extraValue);
                break;
            case 3:
                ((m.h0_2) targetValue).j.remove((m.h0_2) extraValue);
                break;
            case 4: {
                m.h0_2 registry = (m.h0_2) targetValue;
                // The binding is looked up from extra's b state at dispose time. If it is null,
                // nothing is removed.
                m.b0_2 binding = (m.b0_2) ((m.c0_2) extraValue).b.getValue();
                if (binding != null) {
                    m.e0_2 key = binding.b;
                    registry.i.remove(key);
                }
                break;
            }
            case 5:
                ((m.h0_2) targetValue).i.remove((m.e0_2) extraValue);
                break;
            case 6:
                ((FileListState) targetValue).host.entries.setValue((BrowseEntry) extraValue, null);
                break;
            case 7:
                TableUiKt.flushPendingEdit((TextLayoutState) extraValue, (W.Z_2) targetValue, Boolean.TRUE);
                break;
            case 8:
                ((AtomicBoolean) extraValue).set(false);
                ((T2.c_2) ((W.Z_2) targetValue).getValue()).h(Boolean.FALSE);
                break;
            case 9: {
                CanvasController canvasController = (CanvasController) targetValue;
                // Clears storage only if it still holds this dispatcher, so a dispatcher installed
                // by a later effect is left in place.
                if (canvasController.storage == ((TouchEventDispatcher) extraValue)) {
                    canvasController.storage = null;
                }
                break;
            }
            case 10: {
                NoteEditor noteEditor = (NoteEditor) targetValue;
                if (noteEditor.assistantSession == ((TouchEventDispatcher) extraValue)) {
                    noteEditor.assistantSession = null;
                }
                break;
            }
            case 11:
                ((SharedPreferences) targetValue).unregisterOnSharedPreferenceChangeListener((MenuModePreferenceListener) extraValue);
                break;
            case 12:
                ((androidx.lifecycle.t_2) targetValue).g().J((androidx.lifecycle.LifecycleEventObserver) extraValue);
                break;
            case 13: {
                u.Q0_2 insetsHolder = (u.Q0_2) targetValue;
                View view = (View) extraValue;
                // u_3 counts the current users of insetsHolder. With 2 users, the first dispose
                // leaves 1 and stops. The second reaches 0, clears the view's two z1 callbacks and
                // removes listener v.
                int remaining = insetsHolder.u_3 - 1;
                insetsHolder.u_3 = remaining;
                if (remaining == 0) {
                    int initValue = z1.q_2.a;
                    z1.l_2.b(view, null);
                    z1.q_2.b(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.v);
                }
                break;
            }
            default:
                ((y.e0_2) targetValue).A.k(extraValue);
                break;
        }
    }
}
