package app.editor2;

/**
 * A text field's onValueChange (kind 6, the only one its caller builds): the typed text becomes the state's value.
 * The same callback as StateCallback, under the name SettingsToolbarContent builds it by.
 */
public final class StateSetterLambda extends StateCallback {
    public StateSetterLambda(W.Z_2 state, int kind) {
        super(state, kind);
    }
}
