package app.editor2;

import kotlin.jvm.functions.Function4;

/**
 * The picker of a tool's own colour (ColorOption's content), ToolOptionsLambda's name for PickerLambda kind 1: the
 * colour picker sheet over the chosen colour (else the host's picked colour slot) and the host's recent colours.
 */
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
        return new PickerLambda(host, colorState, kind).l(dismiss, onPick, composer, changed);
    }
}
