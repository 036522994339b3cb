package C;

import android.content.Context;
import android.net.Uri;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.plugin.PluginManager;
import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * One-argument callbacks with five captured values, by kind. 6 is the toolbar panel's package
 * picker result: the chosen file is read and installed as an extension while importing holds
 * true; a failure is reported through the manager's lastMessage. 10 is a toolbar section being
 * dragged in the toolbar settings: the pointer moves by the drag's offset and the section drop
 * index is worked out again (the section counterpart of app.editor2.C_2).
 */
public final class I0 implements T2.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public I0(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object h(Object arg) {
        if (this.kind == 10) {
            W.Z_2 pointerState = (W.Z_2) this.first;
            long position = SettingsScreenKt.pointerPosition(pointerState);
            pointerState.setValue(new s0.a_2(s0.a_2.g(position, ((s0.a_2) arg).a)));
            SettingsScreenKt.updateSectionDropIndex((Map) this.second, (NoteEditor) this.third, (W.Z_2) this.fourth,
                    pointerState, (W.Z_2) this.fifth);
            return kotlin.Unit.INSTANCE;
        }
        Uri uri = (Uri) arg;
        // Nothing was picked.
        if (uri != null) {
            e3.w_2.r((e3.u_2) this.first, null, new InstallTask((PluginManager) this.second, (W.Z_2) this.third,
                    (Context) this.fourth, uri, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Reads the picked package and installs it; importing holds true until it ends either way. */
    private static final class InstallTask extends L2.i_2 implements T2.e_2 {
        private final PluginManager manager;
        private final W.Z_2 importing;
        private final Context context;
        private final Uri uri;
        private int label;

        InstallTask(PluginManager manager, W.Z_2 importing, Context context, Uri uri, J2.c_2 completion) {
            super(2, completion);
            this.manager = manager;
            this.importing = importing;
            this.context = context;
            this.uri = uri;
        }

        @Override
        public Object e(Object scope, Object completion) {
            return ((InstallTask) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
        }

        @Override
        public J2.c_2 m(J2.c_2 completion, Object value) {
            return new InstallTask(manager, importing, context, uri, completion);
        }

        @Override
        public Object p(Object result) {
            try {
                if (label == 0) {
                    importing.setValue(Boolean.TRUE);
                    String text = read();
                    label = 1;
                    Object outcome = manager.installPlugin(text, this);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                } else if (result instanceof F2.Failure) {
                    throw ((F2.Failure) result).exception;
                }
            } catch (java.util.concurrent.CancellationException cancelled) {
                importing.setValue(Boolean.FALSE);
                throw cancelled;
            } catch (Throwable failure) {
                String message = failure.getMessage();
                manager.lastMessage.setValue(message == null ? "无法读取插件包" : message);
            }
            importing.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }

        private String read() {
            return app.editor.UriText.readUriText(context, uri);
        }
    }
}
