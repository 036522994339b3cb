/*
 * Builds a key-event modifier for a text field inside a composition. An N.F0_2 and a Job are kept
 * in composer slots, so the same instances come back on later calls. A new HomeView combines them
 * with the field's state and callbacks on every call. The view model is wrapped in an
 * ActionDispatcher2 of kind 0, whose branch turns key events into typed text or editing commands.
 */
package app.ui.compose;

public final class EditorKeyHandler implements T2.f_2 {
    public final TextFieldState state;
    public final N.B0_2 controller;
    public final c1.x_2 textStyle;
    public final boolean readOnly;
    public final boolean enabled;
    public final c1.q_2 offsetMapping;
    public final FocusRequester focusRequester;
    public final T2.c_2 onValueChange;
    public final int maxLines;

    public EditorKeyHandler(
            TextFieldState textFieldState,
            N.B0_2 textFieldController,
            c1.x_2 textFieldValue,
            boolean readOnly,
            boolean enabled,
            c1.q_2 offsetMapping,
            FocusRequester focusRequester,
            T2.c_2 onValueChange,
            int maxLines
    ) {
        this.state = textFieldState;
        this.controller = textFieldController;
        this.textStyle = textFieldValue;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        W.G_2 composer = (W.G_2) obj2;
        ((Number) obj3).intValue();
        // Every return path ends with q(false), which pairs with the d0 call made here.
        composer.d0(851809892);
        Object selectionSlot = composer.R();
        // W.j_2.a marks an empty slot; only then is a new object created and stored with n0, and
        // otherwise the stored instance is used.
        if (selectionSlot == W.j_2.a) {
            selectionSlot = new N.F0_2();
            composer.n0(selectionSlot);
        }
        N.F0_2 renderFlags = (N.F0_2) selectionSlot;
        Object combinerSlot = composer.R();
        if (combinerSlot == W.j_2.a) {
            combinerSlot = new Job();
            composer.n0(combinerSlot);
        }
        final Job eventHandler = (Job) combinerSlot;
        HomeView viewModel = new HomeView(
            state,
            controller,
            textStyle,
            readOnly,
            enabled,
            renderFlags,
            offsetMapping,
            focusRequester,
            eventHandler,
            onValueChange,
            maxLines
        );
        // The cached handler is reused only when i reports the view model unchanged and the slot
        // already holds a handler; otherwise a new dispatcher is built and stored.
        boolean changed = composer.i(viewModel);
        Object handlerSlot = composer.R();
        if (!changed) {
            if (handlerSlot != W.j_2.a) {
                m0.q_2 modifier = E0.e_2.d(m0.n_2.a, (T2.c_2) handlerSlot);
                composer.q(false);
                return modifier;
            }
        }
        handlerSlot = new ActionDispatcher2(1, viewModel, HomeView.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 0);
        composer.n0(handlerSlot);
        m0.q_2 modifier = E0.e_2.d(m0.n_2.a, (T2.c_2) handlerSlot);
        composer.q(false);
        return modifier;
    }
}
