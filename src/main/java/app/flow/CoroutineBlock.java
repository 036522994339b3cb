package app.flow;

/**
 * The suspend blocks that RenderConfig launches from the trash list's node and template buttons
 * (kinds 17 and 18). Those buttons are ComposableSwitchLambda kinds 6 and 7, which no file builds,
 * so no body is reached: a block finishes without doing anything.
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
        return ((CoroutineBlock) m((J2.c_2) continuation, receiver)).p(F2.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        return F2.o_2.a;
    }
}
