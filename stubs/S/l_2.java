// Composable lambdas of the app under the shrunk name S.l_2, written from their callers. Kind 3 is the dismiss button
// of WorkspaceKt.ToolbarPanel's enable dialog, kind 4 that of ObjectPanel's object dialog and kind 5 (Cancel) that of the
// library's trash sheet (DrawerKt, over the staged entries): a text button that clears
// the state the dialog shows (the plugin waiting for its grants, the picked object). Kinds 9 to 11 are the drag
// handlers' onDrag (PointerGestureHandler2): the change and its movement go to the callback the state holds (the
// movement alone to a one-argument one). Kinds 22 and 23 are the labels of a page lesson block's ⋯ menu items
// (ToolMenuContent) that hand the block to the assistant to be replaced (ItemSelectAction) and turn its finger
// writing on or off (StatePairAction 3, over the flag the state holds). The other kinds' bodies are not known and
// compose nothing.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 implements T2.e_2 {
    public final Object state;
    public final int kind;

    public l_2(Object p0, int p1) {
        this.state = p0;
        this.kind = p1;
    }

    @Override
    public Object e(Object composerArg, Object flagsArg) {
        if (kind >= 9 && kind <= 11) {
            Object onDrag = ((W.Z_2) state).getValue();
            return onDrag instanceof kotlin.jvm.functions.Function2 ? ((kotlin.jvm.functions.Function2<Object, Object, Object>) onDrag).invoke(composerArg, flagsArg)
                    : ((kotlin.jvm.functions.Function1<Object, Object>) onDrag).invoke(flagsArg);
        }
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (kind == 22 || kind == 23) {
            String label = kind == 22 ? "替换教具" : Boolean.TRUE.equals(((W.Z_2) state).getValue()) ? "关闭手指书写" : "开启手指书写";
            U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if ((kind == 3 || kind == 4 || kind == 5) && composer.U(flags & 1, (flags & 3) != 2)) {
            T2.a_2 dismiss = () -> {
                ((W.Z_2) state).setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            u1_2.l(dismiss, null, true, null, null, null, kind == 5 ? app.editor2.StreamReader.label(kind, app.R.string.cancel)
                    : new g0.e_2(kind, new m2.a_2(23), false), composer, 805306368, 510);
        } else if (kind == 3 || kind == 4 || kind == 5) {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
