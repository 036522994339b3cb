package com.belvalin;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView as a device's (robolectric.properties names it for every test, since androidx.webkit keeps
 * the provider's features it first sees): its provider's glue is
 * the stand-in org.chromium.support_lib_glue, a loaded page finishes once the view's WebViewClient serves it (with content),
 * and the view takes the size and place its parent gives it.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @RealObject private WebView view;

    @Implementation
    protected static ClassLoader getWebViewClassLoader() {
        return DeviceWebView.class.getClassLoader();
    }

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.view.View.class, view, "setMeasuredDimension",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, widthSpec)),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, heightSpec)));
    }

    /** The frame a device's provider hands to the view (Robolectric's provider keeps none). */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return org.robolectric.util.reflector.Reflector.reflector(ViewFrame.class, view).setFrame(left, top, right, bottom);
    }

    @org.robolectric.util.reflector.ForType(android.view.View.class)
    interface ViewFrame {
        @org.robolectric.util.reflector.Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            WebResourceRequest request = new WebResourceRequest() {
                public Uri getUrl() { return Uri.parse(url); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return Map.of(); }
            };
            android.webkit.WebResourceResponse page = client == null ? null : client.shouldInterceptRequest(view, request);
            try {
                if (page != null && page.getData() != null && page.getData().read() >= 0) client.onPageFinished(view, url);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
