package app.notes;

/**
 * The reconnect task that ResetAiSessionJob (variant 0) starts through AiReplyParserKt.beginTask for a prompt, with
 * the saved connection's state, its busy and result states, the connection store and two screen states. Its body is
 * not in the first commit and nothing of it is known, so it only ends the busy state that beginTask set.
 */
public final class ReconnectSync extends L2.i_2 implements T2.e_2 {
    public final String prompt;
    public final W.Z_2 connection;
    public final W.Z_2 busy;
    public final W.Z_2 result;
    public final app.lesson.DeviceConnectionStore store;
    public final W.Z_2 first;
    public final W.Z_2 second;

    public ReconnectSync(String prompt, W.Z_2 connection, W.Z_2 busy, W.Z_2 result, app.lesson.DeviceConnectionStore store,
            W.Z_2 first, W.Z_2 second, Object continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.prompt = prompt;
        this.connection = connection;
        this.busy = busy;
        this.result = result;
        this.store = store;
        this.first = first;
        this.second = second;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new ReconnectSync(prompt, connection, busy, result, store, first, second, completion);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((ReconnectSync) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        busy.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
