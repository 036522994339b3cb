package app.flow;

/**
 * The suspend blocks that RenderConfig launches from the trash list's node and template buttons
 * (kinds 17 and 18, ComposableSwitchLambda kinds 6 and 7), each ending with a rise of the status counter so that the
 * list is read again. Kind 17 empties the trash (the trash screen's empty dialog): the first commit's
 * NoteTreeSuspendTask kind 7, then busy ends. Kind 18 deletes a trashed entry for good (the trash screen's delete
 * dialog): the first commit's DocumentActionCoroutine kind 1.
 */
public final class CoroutineBlock extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CoroutineBlock(Object first, Object second, Object third, Object fourth, Object continuation, int kind) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new CoroutineBlock(first, second, third, fourth, completion, kind);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((CoroutineBlock) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        if (kind == 17) {
            new app.editor2.NoteTreeSuspendTask((app.editor2.NoteEditor) first, (String) second, null, 7).invokeSuspend(kotlin.Unit.INSTANCE);
            ((W.Z_2) third).setValue(false);
        } else if (kind == 18) {
            new app.editor2.DocumentActionCoroutine((app.editor2.NoteEditor) first, (String) second,
                    (app.editor2.ActionHelper2) third, null, 1).p(kotlin.Unit.INSTANCE);
        }
        if (kind == 17 || kind == 18) {
            W.f0_2 status = (W.f0_2) fourth;
            status.setIntValue(status.getIntValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
