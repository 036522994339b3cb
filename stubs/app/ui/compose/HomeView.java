// Hand-written stand-in: Compose foundation's TextFieldKeyInput (C.N0_2) under the later names that the text field's key
// modifier (EditorKeyHandler, ActionDispatcher2 kind 0) uses.
package app.ui.compose;

import java.util.List;

/**
 * Keeps the arguments in public fields, but only value goes to C.N0_2 alone, and editable,
 * selectionState, offsetMapping and keyCombiner never reach it; apply passes an edit list to a.
 */
public class HomeView extends C.N0_2 {
    public final TextFieldState state;
    public final N.B0_2 controller;
    public final boolean editable;
    public final boolean singleLine;
    public final N.F0_2 selectionState;
    public final c1.q_2 offsetMapping;
    public final FocusRequester focusRequester;
    public final Job keyCombiner;
    public final KeyMapping keyMapping = TextFieldHelpers.keyMapping;
    public final T2.c_2 onValueChange;
    public final int imeAction;

    public HomeView(TextFieldState state, N.B0_2 controller, c1.x_2 value, boolean editable, boolean singleLine,
            N.F0_2 selectionState, c1.q_2 offsetMapping, FocusRequester focusRequester, Job keyCombiner,
            T2.c_2 onValueChange, int imeAction) {
        super(state, controller, value, singleLine, focusRequester, onValueChange, imeAction);
        this.state = state;
        this.controller = controller;
        this.editable = editable;
        this.singleLine = singleLine;
        this.selectionState = selectionState;
        this.offsetMapping = offsetMapping;
        this.focusRequester = focusRequester;
        this.keyCombiner = keyCombiner;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    public void apply(List edits) {
        a(edits);
    }
}
