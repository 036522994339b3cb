package app.notes;

/**
 * The look into the computer's inbox, as ActionLambda variant 4 (the toolbox's receive button) hands it to
 * AiReplyParserKt.beginTask with its four states: the paired connection, the computer link's session, the transfers
 * waiting there (which it fetches) and the status text (cleared).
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
        return ((ComputerInboxImport) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object result) {
        if (this.label == 0) {
            this.label = 1;
            result = app.lesson.DeviceRequests.fetchTransfers(app.lesson.DeviceRequests.openSession((androidx.compose.runtime.MutableState) first,
                    (androidx.compose.runtime.MutableState) second), this);
            if (result == K2.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            a.a_2.Z(result);
        }
        third.setValue(result);
        fourth.setValue("");
        return kotlin.Unit.INSTANCE;
    }

    private int label;
}
