// The entry point that hosts compositions of the app's composables on the real androidx.compose.runtime: one
// Recomposer that runs on Android's main Looper with a frame clock driven from that Looper, and a global snapshot
// write observer that sends apply notifications there, so a state write outside composition recomposes its readers.
//
// API for the Compose UI part (a host View that builds its node tree through an Applier), on the main thread:
//   Composition c = ComposeRoot.setContent(new M0.UiApplier(root, this::requestLayout), content);
//   Composition c = ComposeRoot.setContent(applier, parent, content);   // under a parent CompositionContext
//   c.setContent(W.G_2.content(newContent));                              // new content for the same composition
//   c.dispose();                                                          // when the host is detached
// content is the app's root composable block: a kotlin Function2 (T2.e_2, g0.e_2, composition.ComposableContent)
// taking (composer, Integer changed). It receives the app's composer (W.G_2, runtime.GroupComposer under every
// later name), never the real one; W.G_2.of(realComposer) is that wrapper where a real composer must be turned into
// it. ComposeRoot.recomposer() is the parent CompositionContext for subcompositions. Composition locals are W.R0_2
// (static) and W.s_2 (dynamic) objects: W.p_2.a/b provide them, composer.k(local) reads them.
package app.compose;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;

public final class ComposeRoot {
    private static Recomposer recomposer;
    private static Handler handler;
    private static androidx.compose.runtime.snapshots.ObserverHandle writeObserver;

    private ComposeRoot() {
    }

    /** The recomposer of the main Looper, started on first use. */
    public static synchronized Recomposer recomposer() {
        if (recomposer == null) {
            handler = new Handler(Looper.getMainLooper());
            BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
            clock[0] = new BroadcastFrameClock(() -> {
                handler.post(() -> clock[0].sendFrame(System.nanoTime()));
                return Unit.INSTANCE;
            });
            CoroutineContext context = ExecutorsKt.from(handler::post).plus(clock[0]);
            recomposer = new Recomposer(context);
            Recomposer r = recomposer;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, cont) -> r.runRecomposeAndApplyChanges((Continuation<? super Unit>) cont));
            // Every write posts its own notification: a flag that kept one pending would stay set for good where
            // the Looper's queue is dropped with the notification in it (a test harness between activities).
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                handler.post(Snapshot.Companion::sendApplyNotifications);
                return Unit.INSTANCE;
            });
        }
        return recomposer;
    }

    /** Lets the recomposer, its frame clock and its write observer go, so that the next use starts them afresh: a host
     *  that clears the main Looper's queue (Robolectric between tests) drops the frame and apply messages they wait for. */
    public static synchronized void reset() {
        if (recomposer != null) {
            recomposer.cancel();
            writeObserver.dispose();
        }
        recomposer = null;
        handler = null;
    }

    /** Composes content into the tree of applier under the main-Looper recomposer. */
    public static Composition setContent(Applier<?> applier, Function2 content) {
        return setContent(applier, recomposer(), content);
    }

    /** Composes content into the tree of applier under parent. */
    public static Composition setContent(Applier<?> applier, CompositionContext parent, Function2 content) {
        Composition composition = CompositionKt.Composition(applier, parent);
        composition.setContent(W.G_2.content(content));
        return composition;
    }
}
