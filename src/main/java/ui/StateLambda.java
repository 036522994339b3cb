package ui;

/**
 * The drawer's state clicks: kinds 9 and 10 clear the pending import and the prompt (the state becomes null), kind 16
 * opens a colour label's menu on long press (true), kind 17 closes it (false).
 */
public final class StateLambda implements app.editor2.DocumentMeta {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
