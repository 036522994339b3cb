// Hand-written stand-in for Compose foundation's interaction-emitting suspend lambda under the later name
// tasks.EmitTask: launched to emit one interaction (a hover enter, kind 22, or its exit, kind 23) into a
// MutableInteractionSource, whose buffered emit never suspends.
package tasks;

public final class EmitTask extends L2.i_2 implements T2.e_2 {
    private final interaction.InteractionSink sink;
    private final s.j_2 interaction;
    private final int kind;

    public EmitTask(interaction.InteractionSink sink, Object interaction, J2.c_2 completion, int kind) {
        super(2, completion);
        this.sink = sink;
        this.interaction = (s.j_2) interaction;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((EmitTask) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new EmitTask(sink, interaction, completion, kind);
    }

    @Override
    public Object p(Object result) {
        a.ErrorLogger.rethrowFailure(result);
        sink.emit(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
