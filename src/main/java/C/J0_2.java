package C;

/**
 * Suspend blocks picked by kind. Kind 13 is the collector that UpdateCheckContinuation2 hands to
 * collectLatest: each value the flow emits becomes the produced state's value. Kind 16 is the AI
 * route panel's "clear local config" (ActionRunner 25, which set the settings busy): the saved
 * config file goes, the saved-config marker, the key and the warning are cleared, and busy ends.
 * Kind 7 is a focusable node's focus gain (OperationHandler): it asks to bring the node into view.
 */
public final class J0_2 extends L2.i_2 implements T2.e_2 {
    private final Object target;
    private final int kind;
    private final Object value;

    public J0_2(Object target, J2.c_2 completion, int kind) {
        this(target, completion, kind, null);
    }

    private J0_2(Object target, J2.c_2 completion, int kind, Object value) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((J0_2) m((J2.c_2) completion, value)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new J0_2(target, completion, kind, value);
    }

    @Override
    public Object p(Object result) {
        if (kind == 16) {
            app.lesson.AiRouteSettings settings = (app.lesson.AiRouteSettings) target;
            settings.routeStore.rootDir.delete();
            settings.secondaryEndpointState.setValue(null);
            settings.draftState.setValue("");
            settings.warningState.setValue("");
            settings.setBusy(false);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 7) {
            return Q.c_2.j(target, null, this);
        }
        if (kind != 13) {
            throw new IllegalStateException("C.J0_2 kind " + kind);
        }
        ((W.o0_2) target).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
