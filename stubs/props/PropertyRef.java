// Stand-in for Kotlin's KProperty0 under the later name props.PropertyRef: a property of one receiver, read with get().
package props;

public interface PropertyRef extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
