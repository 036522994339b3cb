// Stand-in for the app's own one-argument lambdas that the shrinker put in k0, each wrapping the callback a.
// Case 3 (a labelled number field, app.editor2.FrameLambda) hands the typed text on as an int when it reads as one;
// case 9 (app.editor2.SettingsScreenKt.ToolPicker) hands the picked tool on to onPick. Cases 12 and 13 are the
// onGloballyPositioned callbacks of CodeBlockUi's draggable toolbar item, drag handler and section frame: they pass on
// the node's bounds in the window (a Rect, which the settings' bounds maps keep, MapPutHandler).
package k0;

public final class m_2 implements T2.c_2 {
    public final Object a;
    public final int b;

    public m_2(Object callback, int kind) {
        this.a = callback;
        this.b = kind;
    }

    @Override
    public Object h(Object value) {
        switch (b) {
            case 3: {
                Integer number = kotlin.text.StringsKt.toIntOrNull((String) value);
                if (number != null) {
                    ((T2.c_2) a).h(number);
                }
                break;
            }
            case 9:
                ((T2.c_2) a).h(value);
                break;
            case 12:
            case 13:
                ((T2.c_2) a).h(androidx.compose.ui.layout.LayoutKt.boundsInWindow((androidx.compose.ui.layout.LayoutCoordinates) value));
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
