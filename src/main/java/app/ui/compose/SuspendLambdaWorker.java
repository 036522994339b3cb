package app.ui.compose;

/**
 * The account worker that SwitchTask kind 2 launches with the repository and its busy flag (kind 17): the
 * account screen's "退出本机账号" logs out; a refusal (a closure still to be checked) goes to the status line, and
 * the busy flag drops either way.
 */
public final class SuspendLambdaWorker extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public int label;

    public SuspendLambdaWorker(Object first, Object second, Object continuation, int kind) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new SuspendLambdaWorker(first, second, completion, kind);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((SuspendLambdaWorker) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        if (kind != 17) {
            return kotlin.Unit.INSTANCE;
        }
        app.sync.AccountRepository repository = (app.sync.AccountRepository) first;
        try {
            if (label == 0) {
                label = 1;
                Object outcome = repository.logout(this);
                if (outcome == K2.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else {
                a.a_2.Z(result);
            }
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Exception failure) {
            repository.setStatusMessage(app.sync.AccountScreenKt.friendlyErrorMessage(failure, "操作暂未完成，请稍后重试。"));
        }
        app.sync.AccountScreenKt.setBoolValue((androidx.compose.runtime.MutableState) second, false);
        return kotlin.Unit.INSTANCE;
    }
}
