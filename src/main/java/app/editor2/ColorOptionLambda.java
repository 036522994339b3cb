package app.editor2;

import kotlin.jvm.functions.Function4;

/** The picker of a tool's own colour (ColorOption's content): the colour picker with the chosen colour, closed by dismiss. */
public final class ColorOptionLambda implements Function4 {
    public final ToolHost host;
    public final W.Z_2 colorState;
    public final int kind;

    public ColorOptionLambda(ToolHost host, W.Z_2 colorState, int kind) {
        this.host = host;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dismiss, Object onPick, Object composer, Object changed) {
        SettingsScreenKt.ColorPicker((app.notes.model.Color2) colorState.getValue(), (T2.a_2) dismiss, (T2.c_2) onPick, (W.G_2) composer, 0);
        return F2.o_2.a;
    }
}
