/*
 * Captures the arguments of one text-editor composition call and, when invoked with a composer,
 * replays them into EditorBody.compose in the same order. Its only state is these final fields, so
 * each invocation repeats the same call, and only the composer comes from the caller.
 */
package app.ui.compose;

public final class EditorComposable implements T2.e_2 {
    public final c1.x_2 textValue;
    public final T2.c_2 onValueChange;
    public final m0.q_2 visualTransformation;
    public final X0.N_2 layoutDirection;
    public final c1.F_2 textLayout;
    public final T2.c_2 onImeAction;
    public final s.k_2 scrollState;
    public final t0.P selectionState;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final c1.k_2 keyboardOptions;
    public final TextStyle textStyle;
    public final boolean readOnly;
    public final T2.f_2 decorationBox;
    /**
     * changed and flags are raw flag words; they are passed on only after going through W.p_2.L
     * when e runs.
     */
    public final int changed;
    public final int flags;

    public EditorComposable(
        c1.x_2 textFieldValue,
        T2.c_2 callback,
        m0.q_2 initVar,
        X0.N_2 textLayoutResult,
        c1.F_2 textFieldInputState,
        T2.c_2 callback2,
        s.k_2 actionHandler,
        t0.P solidBrush,
        boolean singleLine,
        int minLines,
        int maxLines,
        c1.k_2 helperFun,
        TextStyle textStyle,
        boolean readOnly,
        T2.f_2 function3,
        int changed,
        int flags
    ) {
        this.textValue = textFieldValue;
        this.onValueChange = callback;
        this.visualTransformation = initVar;
        this.layoutDirection = textLayoutResult;
        this.textLayout = textFieldInputState;
        this.onImeAction = callback2;
        this.scrollState = actionHandler;
        this.selectionState = solidBrush;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = helperFun;
        this.textStyle = textStyle;
        this.readOnly = readOnly;
        this.decorationBox = function3;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2)obj;
        ((Number)obj2).intValue();
        // The low bit of changed is forced on before W.p_2.L converts it, so an input of 4 becomes
        // 5; flags goes through W.p_2.L as given.
        int y = W.p_2.L(this.changed | 1);
        int z = W.p_2.L(this.flags);
        // The argument order must match EditorBody.compose exactly: the fields in declaration
        // order, then the composer and the two converted flag words.
        EditorBody.compose(
            this.textValue,
            this.onValueChange,
            this.visualTransformation,
            this.layoutDirection,
            this.textLayout,
            this.onImeAction,
            this.scrollState,
            this.selectionState,
            this.singleLine,
            this.minLines,
            this.maxLines,
            this.keyboardOptions,
            this.textStyle,
            this.readOnly,
            this.decorationBox,
            composer,
            y,
            z
        );
        return kotlin.Unit.INSTANCE;
    }
}
