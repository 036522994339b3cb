package app.notes;

/**
 * The import of what the computer sent to the inbox, as ActionLambda variant 4 hands it to
 * AiReplyParserKt.beginTask with its four states. No file builds that variant, so the body is never
 * reached: the task finishes without doing anything.
 */
public final class ComputerInboxImport extends L2.i_2 implements T2.e_2 {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final androidx.compose.runtime.MutableState fourth;

    public ComputerInboxImport(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, Object continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new ComputerInboxImport(first, second, third, fourth, completion);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((ComputerInboxImport) m((J2.c_2) continuation, receiver)).p(F2.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        return F2.o_2.a;
    }
}
