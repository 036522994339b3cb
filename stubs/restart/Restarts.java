// Hand-written stand-in helper: the restart blocks of library composables that the first commit itself holds (such as
// app.render2.BelvalinHelpers' Dialog and DialogLayout) call them again by name, since stubs/ compiles before them.
package restart;

import java.lang.reflect.Method;

public final class Restarts {
    private Restarts() {
    }

    /** Calls the static method of that name and arity on the class with the arguments. */
    public static void call(String className, String name, Object... args) {
        try {
            for (Method m : Class.forName(className).getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.invoke(null, args);
                    return;
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + name, e);
        }
        throw new IllegalStateException("no " + className + "." + name + " with " + args.length + " arguments");
    }
}
