package app.editor2;

/**
 * Kind 0 clears content and reports FileKind.NONE, but only when not visible. Kind 1 sets visible,
 * passes TRUE to the stored callback, then calls onDismiss with null. Any other kind hides, clears
 * content and reports FALSE. Built from a single state (the note toolbar's tool library and more
 * buttons, kinds 25 and 26; the floating teaching-aid panel's close and 批注 buttons, kinds 23 and 24), it flips that
 * Boolean state.
 */
public final class StateToggle implements T2.a_2 {
    public final int kind;
    public final T2.c_2 onDismiss;
    public final W.Z_2 visibleState;
    public final W.Z_2 contentState;

    public StateToggle(T2.c_2 onDismiss, W.Z_2 visibleState, W.Z_2 contentState, int i) {
        this.kind = i;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.contentState = contentState;
    }

    public StateToggle(W.Z_2 state, int i) {
        this(null, state, null, i);
    }

    @Override
    public final Object a() {
        int i = this.kind;
        T2.c_2 callback = this.onDismiss;
        W.Z_2 mutableState = this.contentState;
        W.Z_2 mutableState2 = this.visibleState;
        switch (i) {
            case 23:
            case 24:
            case 25:
            case 26:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 0:
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue(null);
                    FileKind fileKind = FileKind.NONE;
                    callback.h(fileKind);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean flag = Boolean.TRUE;
                mutableState2.setValue(flag);
                ((T2.c_2) mutableState.getValue()).h(flag);
                callback.h(null);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean flag2 = Boolean.FALSE;
                mutableState2.setValue(flag2);
                mutableState.setValue(null);
                callback.h(flag2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
