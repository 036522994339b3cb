package app.ui3;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import app.lesson.LessonWebViewStarter;
import app.lesson.TeachingPlugin;
import app.lesson.PluginStore;

import e3.CoroutineScope;

import kotlin.Unit;

import J2.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import L2.SuspendLambda;

import T2.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import U2.Intrinsics;

// Coroutine bodies for saving a plugin, starting the lesson web view and packing the PowerPoint helper assets.
public final class LessonExporter extends SuspendLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final MutableState stateFlow;

    public LessonExporter(Context context, MutableState mutableState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.stateFlow = mutableState;
    }

    public LessonExporter(MutableState mutableState, Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.stateFlow = mutableState;
        this.context = context;
    }

    /**
     * Reads lesson/<name> from the app assets and returns it as Base64. Flag 2 is Base64.NO_WRAP,
     * so the text has no line breaks and can be stored as one JSON string. A missing asset throws
     * IOException.
     */
    public static final String readAssetBase64(Context context, String name) throws IOException {
        InputStream open = context.getAssets().open("lesson/".concat(name));
        byte[] bytesToDigest;
        try {
            Intrinsics.c(open);
            bytesToDigest = Q.a_2.Q(open);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Q.b_2.h(open, th);
            }
        }
        // This close runs only after a successful read. On failure the stream and the throwable go
        // to Q.b_2.h, and the throwable is rethrown.
        open.close();
        return Base64.encodeToString(bytesToDigest, 2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1 and 3 discard the body's result and return Unit. Only kind 2 returns the
            // JSONObject built by invokeSuspend.
            case 0:
                ((LessonExporter) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((LessonExporter) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((LessonExporter) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((LessonExporter) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Continuation m(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new LessonExporter(this.context, this.stateFlow, continuation, 0);
            case 1:
                return new LessonExporter(this.context, this.stateFlow, continuation, 1);
            case 2:
                // Kind 2 goes through the second constructor, which sets the kind to 2 itself.
                return new LessonExporter(this.stateFlow, this.context, continuation);
            default:
                return new LessonExporter(this.context, this.stateFlow, continuation, 3);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            State state = this.stateFlow;
            switch (this.kind) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    PluginStore store = new PluginStore(this.context);
                    j3.d_2 coroutineScope = WorkspaceScreenKt.ioScope;
                    // For kind 0, the state must hold the TeachingPlugin to save.
                    TeachingPlugin plugin = (TeachingPlugin) state.getValue();
                    Intrinsics.c(plugin);
                    store.save(plugin);
                    return Unit.INSTANCE;
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    // Kind 1 starts the web view when the state is non-null. Kind 3 starts it only
                    // when the state holds Boolean true, and a null value there throws
                    // NullPointerException on unboxing.
                    if (state.getValue() != null) {
                        app.startup.ResourceSetup setup = LessonWebViewStarter.state;
                        LessonWebViewStarter.start(this.context);
                    }
                    return Unit.INSTANCE;
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    // "mode" is always present. "macro" adds the macro zip, and "portable" adds
                    // the helper zip and the launcher. Any other mode yields an object with only
                    // "mode".
                    JSONObject put = new JSONObject().put("mode", state.getValue());
                    if (Intrinsics.b(state.getValue(), "macro")) {
                        put.put("macro", readAssetBase64(this.context, "paperlab-powerpoint-macro.zip"));
                    }
                    if (Intrinsics.b(state.getValue(), "portable")) {
                        put.put("helper", readAssetBase64(this.context, "paperlab-powerpoint-helper.zip")).put("launcher", readAssetBase64(this.context, "paperlab-powerpoint-play.exe"));
                    }
                    return put;
                default:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    if (((Boolean) state.getValue()).booleanValue()) {
                        app.startup.ResourceSetup setup2 = LessonWebViewStarter.state;
                        LessonWebViewStarter.start(this.context);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // An IOException from readAssetBase64 reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the body without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
