/*
 * Holds the arguments for one of three UI calls and makes that call when invoked with two
 * arguments. The constructor fixes kind, and invoke switches on it: 0 calls
 * SettingsComponents.layoutSettingsPanel, 1 calls StreamReader.renderFileList, and any other value
 * calls AiReplyParserKt.showStylePicker. The same fields are reused by all three, so the runtime
 * type of key, payload, context and options depends on kind, and invoke casts them to match. Only
 * the first invoke argument is used, cast to W.G_2, and Unit.INSTANCE is always returned.
 */
package app.editor2;

import app.lesson.AiReplyParserKt;
import app.notes.model.LessonItem;
import app.plugin.PluginManager;
import app.settings.DocumentEntry;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    public final kotlin.Function context;
    public final Object key;
    public final T2.c_2 listener;
    public final T2.c_2 callback;
    public final Object payload;
    public final Object options;
    public final boolean flag;

    // Always builds the style picker variant (kind 2)
    public DeferredAction(T2.a_2 action, T2.c_2 callback, T2.c_2 callback2, String str, LessonItem lessonItem, PluginManager pluginManager, boolean z, int i) {
        this.kind = 2;
        this.context = action;
        this.listener = callback;
        this.callback = callback2;
        this.key = str;
        this.payload = lessonItem;
        this.options = pluginManager;
        this.flag = z;
    }

    /**
     * The last int becomes kind. The caller must pass objects whose types match the casts invoke
     * makes for that kind. For example, kind 0 needs a DocumentEntry as obj and an ArrayList as
     * obj2, otherwise invoke throws ClassCastException.
     */
    public DeferredAction(Object obj, Object obj2, boolean z, T2.c_2 callback, kotlin.Function smartAnalysisHolder, T2.c_2 callback2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.key = obj;
        this.payload = obj2;
        this.flag = z;
        this.listener = callback;
        this.context = smartAnalysisHolder;
        this.callback = callback2;
        this.options = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SettingsComponents.layoutSettingsPanel((DocumentEntry) this.key, (ArrayList) this.payload, this.flag, this.listener, (T2.a_2) this.context, this.callback, (T2.a_2) this.options, (W.G_2) obj, W.p_2.L(1572865));
                break;

            case 1:
                StreamReader.renderFileList((FileListState) this.key, (w.v_2) this.payload, this.flag, this.listener, (g0.e_2) this.context, this.callback, (m0.q_2) this.options, (W.G_2) obj, W.p_2.L(1597441));
                break;

            // Reached for kind 2 and for every value other than 0 or 1, including negatives. In
            // all three branches obj2 is ignored and obj is cast to W.G_2.
            default:
                AiReplyParserKt.showStylePicker((T2.a_2) this.context, this.listener, this.callback, (String) this.key, (LessonItem) this.payload, (PluginManager) this.options, this.flag, (W.G_2) obj, W.p_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
