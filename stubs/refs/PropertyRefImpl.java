// Stand-in for Kotlin's PropertyReference0Impl under the later name refs.PropertyRefImpl: a bound property reference
// (receiver::name) whose get() calls the getter that the JVM signature names on the receiver.
package refs;

public class PropertyRefImpl implements props.PropertyRef {
    public final Class<?> owner;
    public final Object receiver;
    public final String name;
    public final String signature;
    private final int flags;

    /** The first argument is the reference's arity (0), the second its flags, as the Kotlin compiler writes them. */
    public PropertyRefImpl(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object get() {
        String getter = signature.substring(0, signature.indexOf('('));
        try {
            return owner.getMethod(getter).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("property " + name + " of " + owner.getName(), e);
        }
    }
}
