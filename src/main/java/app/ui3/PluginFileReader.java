package app.ui3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.Set;

import app.lesson.TeachingPlugin;
import app.lesson.PluginParser;

import e3.CoroutineScope;

import kotlin.Unit;

import J2.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import L2.SuspendLambda;

import T2.Function2;

// Reads a shared or picked plugin file as text; kind only selects the error message.
public final class PluginFileReader extends SuspendLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final Uri uri;

    public PluginFileReader(Context context, Uri uri, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    /**
     * All three kinds do the same thing. They build a fresh instance bound to the completion and
     * run its body. The scope argument is not used by m.
     */
    @Override
    public Object invoke(Object scope, Object cont) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) cont;
        switch (this.kind) {
            case 0:
                return ((PluginFileReader) m(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PluginFileReader) m(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PluginFileReader) m(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Continuation m(Continuation completion, Object obj) {
        // The copy must keep this kind, because the kind is the only thing that decides which
        // error message is thrown.
        switch (this.kind) {
            case 0:
                return new PluginFileReader(this.context, this.uri, completion, 0);
            case 1:
                return new PluginFileReader(this.context, this.uri, completion, 1);
            default:
                return new PluginFileReader(this.context, this.uri, completion, 2);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            // The three branches are identical apart from the message. Kind 0 is used for a shared
            // file and the other kinds for a picked file.
            switch (this.kind) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    // ContentResolver.openInputStream can return null instead of throwing. That
                    // case becomes an IllegalStateException carrying a user-facing message.
                    InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
                    if (openInputStream == null) {
                        throw new IllegalStateException("无法读取分享的插件文件");
                    }
                    String text;
                    try {
                        Set set = TeachingPlugin.KNOWN_KEYS;
                        text = PluginParser.readLimitedText(openInputStream);
                    } catch (Throwable th) {
                        try {
                            // The original throwable is rethrown after Q.b_2.h has received both
                            // the stream and the throwable.
                            throw th;
                        } finally {
                            Q.b_2.h(openInputStream, th);
                        }
                    }
                    // This close runs only when reading succeeded. On the failure path the stream
                    // goes to Q.b_2.h instead.
                    openInputStream.close();
                    return text;
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    InputStream openInputStream2 = this.context.getContentResolver().openInputStream(this.uri);
                    if (openInputStream2 == null) {
                        throw new IllegalStateException("无法读取文件");
                    }
                    String text2;
                    try {
                        Set set2 = TeachingPlugin.KNOWN_KEYS;
                        text2 = PluginParser.readLimitedText(openInputStream2);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Q.b_2.h(openInputStream2, th);
                        }
                    }
                    openInputStream2.close();
                    return text2;
                default:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.Z(obj);
                    InputStream openInputStream3 = this.context.getContentResolver().openInputStream(this.uri);
                    if (openInputStream3 == null) {
                        throw new IllegalStateException("无法读取插件文件");
                    }
                    String text3;
                    try {
                        Set set3 = TeachingPlugin.KNOWN_KEYS;
                        text3 = PluginParser.readLimitedText(openInputStream3);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Q.b_2.h(openInputStream3, th);
                        }
                    }
                    openInputStream3.close();
                    return text3;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, for example a FileNotFoundException from openInputStream,
            // propagate unchanged even though invokeSuspend cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the body without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
