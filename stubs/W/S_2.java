// Stand-in for the shipped Compose runtime's frame callback of withFrameMillis under its short name: case 0 hands
// the frame time in nanoseconds on to onFrame (a) in milliseconds.
package W;

public final class S_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object a;
    public final int b;

    public S_2(Object onFrame, int kind) {
        this.a = onFrame;
        this.b = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frameTimeNanos) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) a).invoke((Long) frameTimeNanos / 1_000_000L);
    }
}
