/*
 * Routes one-argument callbacks through a single Function1 whose behaviour is chosen by the kind
 * fixed at construction. Each branch casts both the argument and the stored target to the types
 * that kind expects, acts on the target, and returns either Unit, null, or a Boolean for the
 * key-event branches. The no-argument constructor selects kind 1 and leaves target null.
 */
package app.ui.compose;

import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import app.editor2.NoteEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    /**
     * Not final, so an instance built with the no-argument constructor can have its target
     * assigned later; a target of the wrong type for the kind fails with ClassCastException inside
     * invoke.
     */
    public Object target;

    public ActionDispatcher() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0: {
                float[] matrix = ((t0.E_2) obj).a;
                K0.u_2 node = (K0.u_2) this.target;
                if (node.H()) {
                    K0.x_2.h(node).A(node, matrix);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                boolean isSelectable = (Boolean) obj;
                G0.G_2 selectionRegistrar = (G0.G_2) this.target;
                // A null target, as left by the no-argument constructor, turns this branch into a
                // no-op that still returns Unit.
                if (selectionRegistrar != null) {
                    selectionRegistrar.c = isSelectable;
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                KeyEvent keyEvent = ((E0.c_2) obj).a;
                N.h0_2 manager = (N.h0_2) this.target;
                boolean handled;
                // Only a key that the shared key mapping resolves to COPY counts as handled; every
                // other key returns false.
                if (TextFieldHelpers.keyMapping.map(keyEvent) == KeyCommand.COPY) {
                    manager.b();
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 3: {
                ((W.d_2) this.target).cancel();
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                KeyEvent keyEvent = ((E0.c_2) obj).a;
                NoteEditor editor = (NoteEditor) this.target;
                // Short-circuits: the editor sees the event only when E0.e_2.c returns 2;
                // otherwise false is returned without calling onKeyEvent.
                result = E0.e_2.c(keyEvent) == 2 && editor.onKeyEvent(keyEvent);
                break;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                ((G2.E_2) this.target).get(index);
                // The looked-up value is discarded, and this branch returns null rather than Unit.
                result = null;
                break;
            }
            default: {
                ((AtomicBoolean) this.target).set(true);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
