package app.stubs;

/**
 * An action that does nothing: the read-only lesson panel hands it (kind 25) to the buttons it
 * shows but does not let act.
 */
public final class ActionStub implements T2.a_2 {
    public final int kind;

    public ActionStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
