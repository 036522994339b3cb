/*
 * Two-argument callback whose kind selects one of five composable calls. In every branch the first
 * argument is cast to the composer and the second to Integer, which is otherwise unused. The
 * stored payload and extra are cast to the types that branch expects, so they must match the kind
 * or e throws ClassCastException. The four-parameter constructors fix the kind at 3 or 1 and the
 * five-parameter one at 2, while the six-parameter constructor takes it from its last argument,
 * which is the only way to reach kind 0 or the default branch.
 */
package app.ui3;

import com.belvalin.core.text.TableStyle;

import app.editor2.ActionDispatch;
import app.editor2.TableUiKt;
import app.editor2.ToolHost;
import app.consent.AiNetworkChoiceStore;
import app.consent.ConsentScreens;
import app.notes.model.Color2;

public final class CanvasStepAction implements T2.e_2 {
    public final int kind;
    public final Object payload;
    public final int first;
    public final Object extra;
    public final int second;

    /**
     * Tool-host form: first is later passed as dispatchTool's int argument, and second gets its
     * low bit set to become the flags.
     */
    public CanvasStepAction(int n, int n2, T2.a_2 action, ToolHost toolHost) {
        this.kind = 3;
        this.payload = toolHost;
        this.first = n;
        this.extra = action;
        this.second = n2;
    }

    @Override
    public final Object e(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.payload;
                T2.a_2 action = (T2.a_2) this.extra;
                W.G_2 composer = (W.G_2) object;
                ((Integer) object2).getClass();
                // Kind 0 passes first and second as the two leading int arguments, and its flags
                // come from the constant 3073 rather than from a stored field.
                int flags = W.p_2.L(3073);
                DocumentNameUtils.progressOverlay(this.first, this.second, text, action, composer, flags);
                break;
            }
            case 1: {
                AiNetworkChoiceStore store = (AiNetworkChoiceStore) this.payload;
                T2.a_2 action = (T2.a_2) this.extra;
                W.G_2 composer = (W.G_2) object;
                ((Integer) object2).getClass();
                // Here first, with its low bit set, becomes the flags, and second is passed after
                // them as a separate argument.
                ConsentScreens.ConsentScreen(store, action, composer, W.p_2.L(this.first | 1), this.second);
                break;
            }
            case 2: {
                String text = (String) this.payload;
                T2.c_2 callback = (T2.c_2) this.extra;
                W.G_2 composer = (W.G_2) object;
                ((Integer) object2).getClass();
                int flags = W.p_2.L(3457);
                ActionDispatch.dispatchAction(text, this.first, this.second, callback, composer, flags);
                break;
            }
            case 3: {
                ToolHost toolHost = (ToolHost) this.payload;
                T2.a_2 action = (T2.a_2) this.extra;
                W.G_2 composer = (W.G_2) object;
                ((Integer) object2).intValue();
                // Unlike kind 1, the flags come from second with its low bit set, while first goes
                // in as the int argument.
                int flags = W.p_2.L(this.second | 1);
                ActionDispatch.dispatchTool(toolHost, this.first, action, composer, flags);
                break;
            }
            default: {
                TableStyle style = (TableStyle) this.payload;
                Color2 color = (Color2) this.extra;
                W.G_2 composer = (W.G_2) object;
                ((Integer) object2).getClass();
                // Kinds 4 and above, and negative kinds, render a table style item with constant
                // flags.
                int flags = W.p_2.L(1);
                TableUiKt.TableStyleItem(this.first, this.second, style, color, composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The two objects become payload and extra unchecked, so their runtime types must match what
     * the branch chosen by n4 casts them to.
     */
    public CanvasStepAction(int n, int n2, Object object, Object object2, int n3, int n4) {
        this.kind = n4;
        this.first = n;
        this.second = n2;
        this.payload = object;
        this.extra = object2;
    }

    public CanvasStepAction(String string2, int n, int n2, T2.c_2 callback, int n3) {
        this.kind = 2;
        this.payload = string2;
        this.first = n;
        this.second = n2;
        this.extra = callback;
    }

    public CanvasStepAction(AiNetworkChoiceStore store, T2.a_2 action, int n, int n2) {
        this.kind = 1;
        this.payload = store;
        this.extra = action;
        this.first = n;
        this.second = n2;
    }
}
