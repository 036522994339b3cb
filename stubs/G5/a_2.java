// Stand-in for the invocation handler that androidx.webkit hands the WebView provider for one of its own objects
// (BoundaryInterfaceReflectionUtil.createInvocationHandlerFor) under the shrunk name G5.a_2; hands on to the real one.
package G5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class a_2 implements InvocationHandler {
    private final InvocationHandler real;

    public a_2(Object delegate) {
        this.real = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return real.invoke(proxy, method, args);
    }
}
