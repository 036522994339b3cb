/*
 * Wraps one delegate object whose kind is picked by the int type tag, and every method casts
 * delegate to the class it needs, so a method works only on an instance built with the matching
 * tag and otherwise fails with ClassCastException. Some methods forward WebView provider factory,
 * startup and message-listener callbacks, handing JSON replies from the asset host to a JsBridge's
 * pending requests; another logs profile installer results. Others pack, unpack, sample and
 * transform 256-entry short polynomials modulo 3329, where a tag-26 adapter holds an array of
 * tag-25 adapters that each own one short[256]. The rest write bytes to a stream, keep a B0_2 node
 * set, merge input snapshots with saved per-id state, and run actions under a subscription manager
 * that can be promoted to handle several channels.
 */
package app.webview.adapter;

import A1.l_2;
import A1.m_2;

import C.o1_2;

import G0.y_2;
import G0.z_2;

import M0.B0_2;
import M0.G_2;

import N0.x_2;

import W.G0_2;
import W.H0_2;
import W.Y_2;
import W.n0_2;

import j.J_2;

import app.plugin.JsBridge;

import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONObject;

/**
 * Each interface is served through a different delegate: the provider factory calls need a
 * WebViewProviderFactoryBoundaryInterface, the startup config getters an S1.h_2, onPostMessage and
 * onSuccess an S1.e_2, and e a ProfileInstallReceiver.
 */
public class WebViewAdapter implements L1.f_2, h0.d_2, WebMessageListenerBoundaryInterface, T1.n_2, WebViewStartUpCallbackBoundaryInterface, WebViewStartUpConfigBoundaryInterface {

    /**
     * Set once in every constructor; the byte constructor switches on it to create the delegate,
     * and toString checks it for 7.
     */
    public final int type;
    /** Holds the delegate object. The nature depends on the concrete adapter / entry type. */
    public Object delegate;


    // ── Constructor ──
    public WebViewAdapter(n3.p_2 environment, Q3.d_2 settings) { this.type = 11; this.delegate = settings; }

    // ── Constructor ──
    public WebViewAdapter(final int type) {
        // The argument is the polynomial count, while the tag is always 26, the layout that
        // applyNtt and encodeCoefficients cast delegate to.
        this.type = 26;

        this.delegate = new WebViewAdapter[type];
        // Each slot gets a tag-25 adapter owning a fresh zero-filled short[256]; a count of 0
        // yields an empty array, so the per-polynomial loops do nothing.
        for (int i = 0; i < type; i++) {
            ((WebViewAdapter[]) this.delegate)[i] = new WebViewAdapter(25, (byte) 0);
        }
    }

    // ── Constructor ──
    public WebViewAdapter(final int type, final char marker) {
        // Delegate stays null here; onPostMessage builds tag-17 adapters this way and assigns the
        // port afterwards.
        this.type = type;
    }

    // ── Constructor ──
    public WebViewAdapter(final int type, final Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    // ── Constructor: creates the delegate that belongs to the given type ──
    public WebViewAdapter(final int type, final byte marker) {
        this.type = type;
        // Tags without a case, including 0, fall to the default branch, which hands this adapter
        // to a new m_2.
        switch (type) {
            case 3:
                this.delegate = new j.r();
                return;
            case 4:
                this.delegate = new H0.b_2();
                return;
            case 7:
                this.delegate = new B0_2(M0.l_2.a);
                return;
            case 8:
                this.delegate = new ByteArrayOutputStream();
                return;
            case 9: {
                final h0.c_2 store = new h0.c_2();
                this.delegate = store;
                // The install runs only when store.b is false; a store whose c flag is already set
                // is first reported through i0.a_2.a, then a() runs and c is set, so installing
                // one store twice triggers that report.
                if (!store.b) {
                    if (store.c) {
                        i0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.c = true;
                }
                return;
            }
            case 15:
                this.delegate = W.p_2.y(Boolean.FALSE);
                return;
            case 21:
                this.delegate = new Region();
                return;
            case 25:
                // 256 shorts, the fixed polynomial length that every coefficient loop here
                // assumes.
                this.delegate = new short[256];
                return;
            case 28:
                // The E1.c_2 argument depends only on whether the device runs SDK 28 or later.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new E1.c_2(23) : new E1.c_2(24);
                return;
            default:
                this.delegate = new m_2(this);
                return;
        }
    }

    // ── Method: decodeCoefficients ──
    public static int decodeCoefficients(final WebViewAdapter WebViewAdapter, final int n, final int n2, final byte[] array, final int n3) {
        // Reads 3 bytes at a time as two 12-bit values in little-endian order and stores, starting
        // at index n of the short[] delegate, only values below 3329, rejecting the rest. Returns
        // how many were stored, at most n2; it stops early once fewer than 3 of the first n3 bytes
        // remain. Example: bytes 0x01, 0x23, 0x45 give 0x301 = 769 and 0x452 = 1106, both kept.
        int n4 = 0;
        for (int i = 0, n5 = 0; i < n2 && n5 + 3 <= n3; n5 += 3, i = n4) {
            // Low value: all 8 bits of the first byte plus the low 4 bits of the second.
            final short n6 = (short)((short)(array[n5] & 0xFF) | (short)(array[n5 + 1] & 0xFF) << 8 & 0xFFF);
            // High value: the top 4 bits of the second byte plus all 8 bits of the third, masked
            // to 12 bits.
            final short n7 = (short)((short)(array[n5 + 1] & 0xFF) >> 4 | (short)(array[n5 + 2] & 0xFF) << 4 & 0xFFF);
            if (n6 < 3329) {
                ((short[]) WebViewAdapter.delegate)[n + i] = n6;
                ++i;
            }
            n4 = i;
            // The second value is checked against n2 again, since the first may have filled the
            // last free slot.
            if (i < n2) {
                n4 = i;
                if (n7 < 3329) {
                    ((short[]) WebViewAdapter.delegate)[n + i] = n7;
                    n4 = i + 1;
                }
            }
        }
        return n4;
    }

    // ── Method: a ──
    @Override
    public String[] a() {
        // a, b, d, createWebView and getStatics all forward to a
        // WebViewProviderFactoryBoundaryInterface delegate, with b passing new tag-20 and tag-19
        // adapters as startup config and callback.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    // ── Method: b ──
    @Override
    public void b(final S1.h_2 configHolder, final S1.e_2 pluginMessageListener) {
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(new G5.a_2(new WebViewAdapter(20, configHolder)), new G5.a_2(new WebViewAdapter(19, new S1.e_2(1, pluginMessageListener))));
    }

    // ── Method: c ──
    @Override
    public void c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // ── Method: createWebView ──
    @Override
    public WebViewProviderBoundaryInterface createWebView(final WebView webView) {
        // The raw factory result goes through G5.b_2.p with the expected interface class before
        // the cast, the same way getStatics handles its result.
        return (WebViewProviderBoundaryInterface) G5.b_2.p(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    // ── Method: d ──
    @Override
    public void d(final S1.h_2 configHolder, final q.o_2 layoutCache) {
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(new T1.o_2(2, configHolder), new T1.o_2(0, layoutCache), new T1.o_2(1, layoutCache));
    }

    // ── Method: e ──
    @Override
    public void e(final int i, final Object o) {
        // Codes with no case, such as 9, keep the initial value as the logged message.
        String s = "";
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS"; break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED"; break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4:
                s = "RESULT_NOT_WRITABLE"; break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7:
                s = "RESULT_IO_EXCEPTION"; break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION"; break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
        }
        // Codes 6, 7 and 8 log at error level with o cast to Throwable, so o must be a Throwable
        // or null for them; every code, listed or not, then reaches setResultCode on the
        // ProfileInstallReceiver delegate.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", s);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    // ── Method: addNode ──
    public void addNode(final G_2 layoutNode) {
        // Unattached nodes are reported through J0.a_2.b; if that call returns, the node is still
        // added to the B0_2 delegate built by tag 7.
        if (!layoutNode.H()) {
            J0.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((B0_2) this.delegate).add(layoutNode);
    }

    // ── Method: onCommand ──
    public void onCommand(final int n, final l_2 emitter, final String s, final Bundle bundle) {
    }

    // ── Method: getBackgroundExecutor ──
    @Override
    public Executor getBackgroundExecutor() {
        // Delegate must be the S1.h_2 config; its a field supplies the executor.
        return ((S1.h_2) this.delegate).a;
    }

    // ── Method: getProfileNamesToLoad ──
    @Override
    public Set getProfileNamesToLoad() {
        ((S1.h_2) this.delegate).getClass();
        return null;
    }

    // ── Method: getStatics ──
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) G5.b_2.p(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    // ── Method: getSupportedFeatures ──
    @Override
    public String[] getSupportedFeatures() {
        // Fixed pair of feature names reported for every instance, independent of the tag and
        // delegate.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // ── Method: onPostMessage ──
    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri uri, final boolean b, final InvocationHandler invocationHandler2) {
        // Each port in the message is wrapped in its own tag-17 adapter, in matching order.
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) G5.b_2.p(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final WebViewAdapter[] array = new WebViewAdapter[ports.length];
        for (int i = 0; i < ports.length; i++) {
            final WebViewAdapter WebViewAdapter = new WebViewAdapter(17, '\0');
            WebViewAdapter.delegate = (WebMessagePortBoundaryInterface) G5.b_2.p(WebMessagePortBoundaryInterface.class, ports[i]);
            array[i] = WebViewAdapter;
        }
        S1.a_2 emitter;
        String asString;
        // When T1.k_2.a.b() holds, the typed payload is read: type 0 gives a string, 1 an array
        // buffer, and any other type leaves emitter null so the message is dropped below;
        // otherwise the getData string is used.
        if (T1.k_2.a.b()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) G5.b_2.p(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            final int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    emitter = null;
                }
                else {
                    emitter = new S1.a_2(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            }
            else {
                asString = webMessagePayloadBoundaryInterface.getAsString();
                emitter = new S1.a_2(asString);
            }
        }
        else {
            asString = webMessageBoundaryInterface.getData();
            emitter = new S1.a_2(asString);
        }
        if (emitter == null) {
            return;
        }
        final JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) G5.b_2.p(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        // getOrCreatePeer ties one T1.g_2 to the reply proxy, running the lambda only when no peer
        // exists yet.
        final T1.g_2 webMessagePeer = (T1.g_2) replyProxy.getOrCreatePeer(() -> new T1.g_2(replyProxy));
        // Delegate must be an S1.e_2 whose n field holds the JsBridge that owns the pending
        // requests.
        final JsBridge jsBridge = (JsBridge) ((S1.e_2) this.delegate).n;
        U2.j_2.f("<unused var>", webView);
        U2.j_2.f("origin", uri);
        U2.j_2.f("<unused var>", webMessagePeer);
        // b is the main-frame flag of the listener callback; other frames, and origins whose host
        // fails the U2.j_2.b check against the asset host string, are ignored.
        if (b) {
            if (U2.j_2.b(uri.getHost(), "appassets.androidplatform.net")) {
                // A closed bridge drops every later message.
                if (jsBridge.closed) {
                    return;
                }
                // A payload whose b field is not 0 throws IllegalStateException rather than being
                // dropped.
                if (emitter.b != 0) {
                    if (emitter.b == 0) {
                        asString = "String";
                    }
                    else if (emitter.b == 1) {
                        asString = "ArrayBuffer";
                    }
                    else {
                        asString = "Unknown";
                    }
                    throw new IllegalStateException("Wrong data accessor type detected. " + asString + " expected, but got " + "String");
                }
                asString = emitter.a;
                if (asString == null) {
                    return;
                }
                // A message over 1,100,000 characters closes the whole bridge, so later replies
                // are dropped too.
                if (asString.length() > 1100000) {
                    jsBridge.close();
                    return;
                }
                Object parsed;
                try {
                    parsed = new JSONObject(asString);
                } catch (Throwable ex) {
                    // Parse failures become whatever a.a_2.q returns; when that is an F2.j_2 the
                    // response below is null and the message is ignored.
                    parsed = a.a_2.q(ex);
                }
                final JSONObject response = (JSONObject) (parsed instanceof F2.j_2 ? null : parsed);
                if (response == null) {
                    return;
                }
                // The id comes from optInt, which gives 0 when absent; removing it from
                // pendingRequests means each request completes at most once, and unknown or
                // repeated ids are ignored.
                final e3.l_2 deferred = e3.m_2.of(jsBridge.pendingRequests.remove(Integer.valueOf(response.optInt("id"))));
                if (deferred == null) {
                    return;
                }
                // An error field completes the deferred exceptionally with a fixed prefix plus the
                // message after c3.g_2.U0 with 180; otherwise the whole JSON object is the result.
                if (response.has("error")) {
                    final String s = response.optString("error");
                    U2.j_2.e("optString(...)", s);
                    ((e3.m_2) deferred).R(new e3.o_2(new IllegalStateException("\u7b97\u6cd5\u6267\u884c\u5931\u8d25\uff1a".concat(c3.g_2.U0(180, s))), false));
                }
                else {
                    response.optDouble("computeMs", 0.0);
                    ((e3.m_2) deferred).R(response);
                }
            }
        }
    }

    // ── Method: onSuccess ──
    @Override
    public void onSuccess(final InvocationHandler invocationHandler) {
        // Each blocking location becomes one T1.e_2, so the list keeps the count but not the
        // Throwable itself.
        final WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) G5.b_2.p(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        final List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        final ArrayList list = new ArrayList<>();
        for (final Throwable location : blockingStartUpLocations) {
            list.add(new T1.e_2());
        }
        ArrayList list3 = null;
        // Async locations are read only when T1.k_2.f.b() holds; otherwise null goes to the S1.e_2
        // delegate inside the T1.p_2 result.
        if (T1.k_2.f.b()) {
            final List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            list3 = new ArrayList<>();
            for (final Throwable location : asyncStartUpLocations) {
                list3.add(new T1.e_2());
            }
        }
        ((S1.e_2) this.delegate).b(new T1.p_2(list, list3, webViewStartUpResultBoundaryInterface));
    }

    // ── Method: onExtraCommand ──
    public boolean onExtraCommand(final int n, final int n2, final Bundle bundle) {
        return false;
    }

    // ── Method: writeEncodedKey ──
    public void writeEncodedKey(final org.bouncycastle.util.Encodable encodableCert) {
        try {
            ((ByteArrayOutputStream) this.delegate).write(encodableCert.getEncoded());
        } catch (Exception ex) {
            // Any failure, checked or not, is rethrown unchecked with the same message and the
            // original as cause.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    // ── Method: writeBytes ──
    public void writeBytes(final byte[] array) {
        // Same wrapping as writeEncodedKey, appending raw bytes to the tag-8 stream.
        try {
            ((ByteArrayOutputStream) this.delegate).write(array);
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    // ── Method: applyNtt ──
    public void applyNtt() {
        // Transforms each polynomial of the tag-26 array in place with seven butterfly layers of
        // half-size 128, 64, and so on down to 2, then reduces every coefficient.
        int i = 0;
        while (i < ((WebViewAdapter[]) this.delegate).length) {
            final WebViewAdapter poly = ((WebViewAdapter[]) this.delegate)[i];
            final short[] coefficients = (short[]) poly.delegate;
            // zeta index restarts for every polynomial
            int k = 1;
            for (int n = 128; n >= 2; n >>= 1) {
                // Blocks of size 2n cover all 256 entries, so a layer has 256/(2n) blocks: 1 at n
                // = 128 and 64 at n = 2, for 127 table entries in all, indices 1 to 127.
                for (int n3 = 0; n3 < 256; n3 += 2 * n) {
                    final short n4 = Y3.b_2.a[k];
                    ++k;
                    for (int j = n3; j < n3 + n; ++j) {
                        final short n5 = coefficients[j];
                        // Each butterfly multiplies the upper entry by the block's table value,
                        // passes the product through Y3.b_2.b, then stores the difference in the
                        // upper slot and the sum in the lower.
                        final short b = Y3.b_2.b(coefficients[j + n] * n4);
                        coefficients[j + n] = (short) (n5 - b);
                        coefficients[j] = (short) (n5 + b);
                    }
                }
            }
            // Reduction happens once per polynomial after all layers; values are left unreduced
            // between layers.
            poly.reduceCoefficients();
            ++i;
        }
    }

    // ── Method: mergeSnapshots ──
    public G0.i_2 mergeSnapshots(final o1_2 ioEvent, final x_2 density) {
        // Builds a new j.r keyed by entry id from every entry in ioEvent.b, filling three fields
        // from the y_2 saved for that id in the delegate map when present, and updates the saved
        // map for the next call.
        final j.r notes = (j.r) this.delegate;
        final List entries = (List) ioEvent.b;
        final j.r updatedNotes = new j.r(entries.size());
        for (int n = entries.size(), i = 0; i < n; ++i) {
            final z_2 incomingEntry = (z_2) entries.get(i);
            final long id = incomingEntry.a;
            final int b = k.a_2.b(notes.n, notes.B, id);
            y_2 restoredState;
            // A found slot still counts as missing when it holds the j.s_2.a marker.
            if (b >= 0 && notes.A[b] != j.s_2.a) {
                restoredState = (y_2) notes.A[b];
            }
            else {
                restoredState = null;
            }
            long pressure;
            long towDistanceX;
            boolean contourActive;
            // Without saved state the entry's own d and b are used and the flag is false; with it,
            // density.J converts the saved b, and the saved a and c are reused.
            if (restoredState == null) {
                pressure = incomingEntry.d;
                towDistanceX = incomingEntry.b;
                contourActive = false;
            }
            else {
                pressure = density.J(restoredState.b);
                towDistanceX = restoredState.a;
                contourActive = restoredState.c;
            }
            final long a = incomingEntry.a;
            updatedNotes.c(incomingEntry.a, new G0.x_2(a, incomingEntry.b, incomingEntry.d, incomingEntry.e, incomingEntry.f, towDistanceX, pressure, contourActive, incomingEntry.g, incomingEntry.i, incomingEntry.j, incomingEntry.k, incomingEntry.l, incomingEntry.m));
            // State is saved only while entry.e is set; an entry with e cleared removes its id, so
            // the next call falls back to the entry's own values.
            if (incomingEntry.e) {
                notes.c(id, new y_2(incomingEntry.b, incomingEntry.c, incomingEntry.e));
            }
            else {
                notes.d(id);
            }
        }
        // The result pairs the new map with the original ioEvent.
        return new G0.i_2(updatedNotes, ioEvent);
    }

    // ── Method: reduceCoefficients ──
    public void reduceCoefficients() {
        // Replaces each of the 256 coefficients with a value congruent to it modulo 3329 by
        // subtracting 3329 times floor(20159·n / 2^26), which approximates n / 3329 since 2^26 /
        // 3329 is about 20158.9. Examples: 3329 gives 0, 3328 stays 3328, and −1 gives −1 + 3329 =
        // 3328 because the shift floors.
        for (int i = 0; i < 256; i++) {
            final short n = ((short[]) this.delegate)[i];
            ((short[]) this.delegate)[i] = (short)(n - (20159 * n >> 26) * 3329);
        }
    }

    // ── Method: shouldRunUiThreadStartUpTasks ──
    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        ((S1.h_2) this.delegate).getClass();
        return true;
    }

    // ── Method: toString ──
    @Override
    public String toString() {
        // Only tag 7 prints its B0_2 set; every other tag uses Object.toString.
        switch (this.type) {
            case 7:
                return ((B0_2) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    // ── Method: removeNode ──
    public boolean removeNode(final G_2 layoutNode) {
        // Same attachment check as addNode; returns whatever the B0_2 remove reports.
        if (!layoutNode.H()) {
            J0.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((B0_2) this.delegate).remove(layoutNode);
    }

    // ── Method: runAndWatch ──
    public Object runAndWatch(final kotlinx.coroutines.channels.Channel channelKey, final T2.a_2 action) {
        // A null delegate marks a disposed manager and is reported through n0_2.b before any work.
        if ((H0_2) this.delegate == null) {
            n0_2.b("Called runAndWatch on a manager that has been disposed of");
        }
        final H0_2 subscriptionManager = (H0_2) this.delegate;
        // A G0_2 that already tracks a channel other than channelKey is promoted: every value it
        // holds is copied into a new Y_2 paired with that old channel, the builder's d() and the
        // old manager's e() run, and the Y_2 replaces the delegate.
        if (subscriptionManager instanceof G0_2) {
            final G0_2 singleChannelManager = (G0_2) subscriptionManager;
            final kotlinx.coroutines.channels.SendChannel g = singleChannelManager.g;
            if (g != null && !g.equals(channelKey)) {
                final Y_2 subscriptionBuilder = new Y_2();
                final kotlinx.coroutines.channels.SendChannel g2 = singleChannelManager.g;
                if (g2 == null) {
                    n0_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                final J_2 e = singleChannelManager.e;
                final ArrayList d = subscriptionBuilder.d;
                // With no set, the single value c is copied instead.
                if (e == null) {
                    final Object c = singleChannelManager.c;
                    U2.j_2.c(c);
                    d.add(new W.V_2(c, g2));
                }
                else {
                    final Object[] array = e.b;
                    final long[] a = e.a;
                    // length is the index of the last metadata word scanned; with a.length of 3 it
                    // is 1, so words 0 and 1 are visited.
                    final int length = a.length - 2;
                    if (length >= 0) {
                        // walk the occupied slots of the hashed set, 8 metadata bytes per group
                        for (int n = 0; ; ++n) {
                            long n2 = a[n];
                            // A word is skipped when each of its 8 bytes has bit 7 set and bit 0
                            // clear, meaning none of its slots holds a value.
                            if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Every word but the last scans 8 slots: for n below length the
                                // sign bit of ~(n − length) is 0, while at n = length ~0 is −1 and
                                // the shift gives 1, so only 7 slots are scanned.
                                final int n3 = 8 - (~(n - length) >>> 31);
                                for (int l = 0; l < n3; ++l) {
                                    // A byte below 128 marks an occupied slot, whose value sits at
                                    // index 8n + l.
                                    if ((n2 & 0xFFL) < 128L) {
                                        final Object o = array[(n << 3) + l];
                                        d.add(new W.V_2(o, g2));
                                    }
                                    n2 >>= 8;
                                }
                                if (n3 != 8) {
                                    break;
                                }
                            }
                            if (n == length) {
                                break;
                            }
                        }
                    }
                }
                subscriptionBuilder.d();
                singleChannelManager.e();
                this.delegate = subscriptionBuilder;
            }
        }
        final H0_2 subscriptionManager2 = (H0_2) this.delegate;
        U2.j_2.c(subscriptionManager2);
        // n(channelKey) supplies what k0.n_2.j().u receives, and c(channelKey) runs after the
        // snapshot is created but before it is entered.
        final T2.c_2 n5 = subscriptionManager2.n(channelKey);
        final k0.g_2 apply = k0.n_2.j().u(n5);
        subscriptionManager2.c(channelKey);
        Object result;
        try {
            final k0.g_2 previous = apply.j();
            try {
                result = action.a();
            }
            finally {
                // k0.g_2.q puts back the previously entered snapshot even when action throws, and
                // apply.c() follows in the outer finally.
                k0.g_2.q(previous);
            }
        }
        finally {
            apply.c();
        }
        // d() runs only after action returns normally; an exception skips it.
        subscriptionManager2.d();
        return result;
    }

    // ── Method: setRegion ──
    public void setRegion(final j1.l_2 rectValue) {
        ((Region) this.delegate).set(rectValue.a, rectValue.b, rectValue.c, rectValue.d);
    }

    // ── Method: encodeCoefficients ──
    public void encodeCoefficients(final byte[] array) {
        // Writes each polynomial of the tag-26 array as 384 bytes at offset 384·i, two 12-bit
        // coefficients per 3 bytes in the layout decodeCoefficients reads, so array needs at least
        // 384 bytes per polynomial; coefficients are changed in place.
        for (int i = 0; i < ((WebViewAdapter[]) this.delegate).length; i++) {
            final WebViewAdapter WebViewAdapter = ((WebViewAdapter[]) this.delegate)[i];
            final int n = i * 384;
            // Conditional subtraction: 3329 is taken off and added back when the result is
            // negative (0xD01 = 3329), so 3330 becomes 1 and 100 stays 100; inputs must be in
            // 0..6657 for the result to land in 0..3328.
            for (int j = 0; j < 256; j++) {
                ((short[]) WebViewAdapter.delegate)[j] -= 3329;
                ((short[]) WebViewAdapter.delegate)[j] += (short)((((short[]) WebViewAdapter.delegate)[j] >> 15) & 0xD01);
            }
            for (int k = 0; k < 128; ++k) {
                final short n2 = ((short[]) WebViewAdapter.delegate)[2 * k];
                final short n3 = ((short[]) WebViewAdapter.delegate)[2 * k + 1];
                // Byte 0 holds the low 8 bits of the first value, byte 1 its top 4 bits under the
                // low 4 bits of the second, and byte 2 the second's top 8 bits.
                array[n + 3 * k + 0] = (byte) n2;
                array[n + 3 * k + 1] = (byte) (n2 >> 8 | n3 << 4);
                array[n + 3 * k + 2] = (byte) (n3 >> 4);
            }
        }
    }

    // ── Method: getEntryAt ──
    public l_2 getEntryAt(final int n) {
        return null;
    }

    // ── Method: reset ──
    public void reset() {
        ((W.m_2) this.delegate).getClass();
    }

    // ── Method: peekEntry ──
    public l_2 peekEntry(final int n) {
        return null;
    }

    // ── Method: sampleCbd2 ──
    public void sampleCbd2(final T3.e_2 extendableDigest, final byte[] array, final byte b) {
        // Feeds bytes 32 to 63 of array and then b to the digest, reads 128 output bytes, and
        // turns them into 256 coefficients from −2 to 2; array must hold at least 64 bytes and the
        // delegate must be a short[256].
        final byte[] array2 = new byte[128];
        extendableDigest.update(array, 32, 32);
        extendableDigest.f(b);
        extendableDigest.o(array2, 0, array2.length);
        for (int i = 0; i < 32; i++) {
            final int u = D5.d_2.u(i * 4, array2);
            // Adds each bit to its neighbor so every 2-bit field holds a count from 0 to 2;
            // coefficient j is the field at bit 4j minus the one at bit 4j + 2. Example: low bits
            // 1011 give fields 2 and 1, so coefficient 1.
            final int n = (u & 0x55555555) + (u >>> 1 & 0x55555555);
            for (int j = 0; j < 8; j++) {
                final int n2 = j * 4;
                ((short[]) this.delegate)[i * 8 + j] = (short)((short)(n >>> n2 & 0x3) - (short)(n >>> n2 + 2 & 0x3));
            }
        }
    }

    // ── Method: sampleCbd3 ──
    public void sampleCbd3(final T3.e_2 extendableDigest, final byte[] array, final byte b) {
        // Same seeding as sampleCbd2, but it reads 192 bytes and yields coefficients from −3 to 3,
        // four per 3 bytes.
        final byte[] array2 = new byte[192];
        extendableDigest.update(array, 32, 32);
        extendableDigest.f(b);
        extendableDigest.o(array2, 0, array2.length);
        for (int i = 0; i < 64; i++) {
            final int n = array2[i * 3 + 0] & 0xFF;
            final int n2 = array2[3 * i + 1] & 0xFF;
            final int n3 = array2[3 * i + 2] & 0xFF;
            // The three bytes form a 24-bit little-endian value.
            final int n4 = n2 << 8 | n | n3 << 16;
            // 0x249249 selects every third bit, so each 3-bit field holds the count of its set
            // bits, 0 to 3; coefficient j is the field at bit 6j minus the one at bit 6j + 3.
            // Example: low bits 000111 give 3 − 0 = 3.
            final int n5 = (n4 & 0x249249) + (n4 >>> 1 & 0x249249) + (n4 >>> 2 & 0x249249);
            for (int j = 0; j < 4; j++) {
                final int n6 = 6 * j;
                ((short[]) this.delegate)[i * 4 + j] = (short)((short)(n5 >>> n6 & 0x7) - (short)(n5 >>> n6 + 3 & 0x7));
            }
        }
    }

    // ── Method: writeInt ──
    public void writeInt(final int n) {
        // Writes n as 4 bytes, most significant first: 0x01020304 becomes 01 02 03 04.
        final ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.delegate;
        byteArrayOutputStream.write((byte) (n >>> 24));
        byteArrayOutputStream.write((byte) (n >>> 16));
        byteArrayOutputStream.write((byte) (n >>> 8));
        byteArrayOutputStream.write((byte) n);
    }

    // ── Method: clampVelocity ──
    public long clampVelocity(final long n) {
        final H0.b_2 tracker = (H0.b_2) this.delegate;
        // Both components must be positive; a zero, negative or NaN component fails the comparison
        // and is reported through J0.a_2.b.
        if (!(j1.r.b(n) > 0.0F) || !(j1.r.c(n) > 0.0F)) {
            J0.a_2.b("maximumVelocity should be a positive value. You specified=" + j1.r.g(n));
        }
        return i2.d_2.f(tracker.a.b(j1.r.b(n)), tracker.b.b(j1.r.c(n)));
    }
}
