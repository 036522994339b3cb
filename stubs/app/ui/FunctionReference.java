// Hand-written stand-in for the shrunk subclasses of kotlin.jvm.internal.FunctionReferenceImpl (a reference to a named
// function bound to a receiver, e.g. ::invalidateNodes) under the later name app.ui.FunctionReference; the last
// argument picks the subclass's case. Invoked, it calls the named function of the owner class on the receiver with
// the arguments it is given, which is what each case does. Its other later names extend it.
package app.ui;

public class FunctionReference extends U2.h_2 implements T2.a_2, T2.c_2 {
    private final Class owner;
    private final String name;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.owner = owner;
        this.name = name;
    }

    private Object callNamed(Object... args) {
        for (java.lang.reflect.Method m : owner.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            try {
                m.setAccessible(true);
                Object result = m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : n, args);
                return m.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new java.lang.reflect.UndeclaredThrowableException(cause);
            }
        }
        throw new IllegalStateException("no function " + name + " in " + owner.getName());
    }

    @Override
    public Object a() {
        return callNamed();
    }

    @Override
    public Object h(Object p1) {
        return callNamed(p1);
    }
}
