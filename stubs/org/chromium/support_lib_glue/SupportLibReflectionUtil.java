// Stand-in for the support-library glue of the device's WebView (org.chromium.support_lib_glue, shipped in the WebView
// APK), which androidx.webkit loads through the WebView's class loader: the provider's factory offers the web message
// listener and keeps the listeners that the app adds to a WebView. A WebView here runs no script, so what the page's
// injected object would post (jsObject.postMessage(data)) comes through postMessage, which hands it to the listener of
// that object when the page's origin is one the listener allows.
package org.chromium.support_lib_glue;

import android.net.Uri;
import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public final class SupportLibReflectionUtil {
    /** Per WebView: the js object's name → {allowed origins, listener}. */
    private static final Map<WebView, Map<String, Object[]>> listeners = new WeakHashMap<>();

    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSupportedFeatures":
                    return new String[]{"WEB_MESSAGE_LISTENER"};
                case "createWebView":
                    return provider((WebView) args[0]);
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        };
    }

    private static InvocationHandler provider(WebView view) {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "addWebMessageListener":
                    listeners.computeIfAbsent(view, v -> new HashMap<>()).put((String) args[0], new Object[]{args[1], args[2]});
                    return null;
                case "removeWebMessageListener":
                    listeners.getOrDefault(view, new HashMap<>()).remove((String) args[0]);
                    return null;
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        };
    }

    /** The page of view posts data through its object jsObject; false when no listener takes it from the page's origin. */
    public static boolean postMessage(WebView view, String jsObject, String data) {
        Object[] entry = listeners.getOrDefault(view, new HashMap<>()).get(jsObject);
        Uri page = Uri.parse(String.valueOf(view.getUrl()));
        Uri origin = Uri.parse(page.getScheme() + "://" + page.getAuthority());
        if (entry == null || !Arrays.asList((String[]) entry[0]).contains(origin.toString())) {
            return false;
        }
        InvocationHandler message = (p, m, a) -> m.getName().equals("getData") ? data
                : m.getName().equals("getPorts") ? new InvocationHandler[0] : null;
        InvocationHandler replyProxy = (p, m, a) -> m.getName().equals("getOrCreatePeer") ? ((Callable<?>) a[0]).call() : null;
        try {
            ((InvocationHandler) entry[1]).invoke(null, WebMessageListenerBoundaryInterface.class.getMethod("onPostMessage", WebView.class,
                    InvocationHandler.class, Uri.class, boolean.class, InvocationHandler.class), new Object[]{view, message, origin, true, replyProxy});
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
