/*
 * Runs one of two bodies chosen by mode: mode 0 builds the plugin runtime WebView for a JsBridge,
 * and any other mode closes the bridge. e makes a fresh instance with the same mode through m,
 * then runs its p with Unit. Setup builds an asset loader for /assets/, restricts the WebView
 * settings and installs RuntimeWebViewClient with kind 0. It then registers a paperlab message
 * listener for the appassets origin, stores the WebView on the bridge and loads the runtime index
 * page.
 */
package app.plugin;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

import app.webview.adapter.WebViewAdapter;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewSetupCoroutine
extends L2.i_2
implements T2.e_2 {
    public final int mode;
    public final JsBridge this$0;

    public WebViewSetupCoroutine(JsBridge jsBridge, J2.c_2 continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.this$0 = jsBridge;
    }

    @Override
    public final Object p(Object object) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(object);
                this.this$0.close();
                return kotlin.Unit.INSTANCE;
            }
        }
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(object);
        JsBridge jsBridge = this.this$0;
        // Returns at once when the bridge already has a WebView, so a repeated setup does nothing;
        // a closed bridge fails with IllegalStateException instead.
        if (jsBridge.webView != null) return kotlin.Unit.INSTANCE;
        if (jsBridge.closed) throw new IllegalStateException("Check failed.");
        // Setup stops with an IllegalStateException unless the WEB_MESSAGE_LISTENER check passes,
        // before any WebView is created.
        if (!Q.b_2.z("WEB_MESSAGE_LISTENER")) throw new IllegalStateException("\u7cfb\u7edf WebView \u4e0d\u652f\u6301\u9694\u79bb\u7b97\u6cd5\u6865");
        // One handler is mapped to /assets/; the loop turns each prefix/handler pair into a
        // matcher for the loader that RuntimeWebViewClient walks in order.
        ArrayList<y1.b_2> pathHandlers = new ArrayList<y1.b_2>();
        S1.b_2 handler = new S1.b_2(jsBridge.context);
        y1.b_2 handlerPair = new y1.b_2("/assets/", handler);
        pathHandlers.add(handlerPair);
        ArrayList pathMappings = new ArrayList();
        for (y1.b_2 pathHandlerPair : pathHandlers) {
            String string = (String) pathHandlerPair.a;
            S1.b_2 assetPathHandler = (S1.b_2) pathHandlerPair.b;
            pathMappings.add(new S1.c_2(string, assetPathHandler));
        }
        S1.d_2 assetLoader = new S1.d_2(0, pathMappings);
        WebView webView = new WebView(jsBridge.context);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is allowed, but file, content and network loads, DOM storage and extra
        // windows are turned off. Mixed content mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setBlockNetworkLoads(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setMixedContentMode(1);
        webView.setWebChromeClient(new WebConsoleClient(0));
        webView.setWebViewClient(new RuntimeWebViewClient(0, assetLoader, jsBridge));
        Set set = G5.b_2.j0("https://appassets.androidplatform.net");
        S1.e_2 webMessageHost = new S1.e_2(4, jsBridge);
        WeakHashMap providerCache = S1.g_2.a;
        if (!T1.k_2.c.b()) throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        T1.m_2 providerAdapter;
        // When the T1.k_2.g check passes, the adapter is cached per WebView in a WeakHashMap, so
        // the entry can go once the WebView is unreachable; otherwise a new adapter is made on
        // each call.
        if (T1.k_2.g.b()) {
            WeakHashMap adapters = S1.g_2.a;
            providerAdapter = (T1.m_2) adapters.get(webView);
            if (providerAdapter == null) {
                providerAdapter = new T1.m_2(T1.l_2.a.createWebView(webView));
                adapters.put(webView, providerAdapter);
            }
        } else {
            providerAdapter = new T1.m_2(T1.l_2.a.createWebView(webView));
        }
        String[] stringArray = (String[]) set.toArray(new String[0]);
        WebViewProviderBoundaryInterface webViewProviderBoundaryInterface = providerAdapter.a;
        WebViewAdapter listenerAdapter = new WebViewAdapter(16, webMessageHost);
        webViewProviderBoundaryInterface.addWebMessageListener("paperlab", stringArray, new G5.a_2(listenerAdapter));
        // The WebView is stored before loadUrl, so a later call hits the early return above;
        // RuntimeWebViewClient completes initDeferred once the index page finishes.
        jsBridge.webView = webView;
        webView.loadUrl("https://appassets.androidplatform.net/assets/plugin-runtime/index.html");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object object) {
        switch (this.mode) {
            default: {
                return new WebViewSetupCoroutine(this.this$0, continuation, 1);
            }
            case 0: 
        }
        return new WebViewSetupCoroutine(this.this$0, continuation, 0);
    }

    @Override
    public final Object e(Object object, Object object2) {
        // Both modes act the same here: build a new instance, run its body at once with Unit and
        // return Unit.
        switch (this.mode) {
            default: {
                e3.u_2 coroutineScope = (e3.u_2) e3.u_2.of(object);
                J2.c_2 continuation = J2.c_2.of((kotlin.coroutines.Continuation) object2);
                WebViewSetupCoroutine webViewSetupCoroutine = (WebViewSetupCoroutine) this.m(continuation, coroutineScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                webViewSetupCoroutine.p(unit);
                return unit;
            }
            case 0: 
        }
        e3.u_2 coroutineScope = (e3.u_2) e3.u_2.of(object);
        J2.c_2 continuation = J2.c_2.of((kotlin.coroutines.Continuation) object2);
        WebViewSetupCoroutine webViewSetupCoroutine = (WebViewSetupCoroutine) this.m(continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webViewSetupCoroutine.p(unit);
        return unit;
    }
}
