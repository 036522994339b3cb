package app.lesson;

/**
 * Implements T2.Function2 so it can be passed as a two-argument callback; all its work happens in
 * invoke.
 */
public final class PluginCardComposable implements T2.Function2 {
    public final T2.Function0 onClose;
    public final W.Z_2 selectionState;
    public final W.Z_2 listState;
    public final W.Z_2 errorState;
    public final W.Z_2 loadingState;
    public final W.Z_2 messageState;
    public final T2.c_2 onResult;
    public final e3.u_2 scope;
    public final PluginStore pluginStore;
    public final W.Z_2 previewState;
    public final W.Z_2 editorState;
    public final W.Z_2 confirmState;

    public PluginCardComposable(T2.Function0 onClose, W.Z_2 selectionState, W.Z_2 listState, W.Z_2 errorState, W.Z_2 loadingState, W.Z_2 messageState, T2.c_2 onResult, e3.u_2 scope, PluginStore pluginStore, W.Z_2 previewState, W.Z_2 editorState, W.Z_2 confirmState) {
        this.onClose = onClose;
        this.selectionState = selectionState;
        this.listState = listState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.onResult = onResult;
        this.scope = scope;
        this.pluginStore = pluginStore;
        this.previewState = previewState;
        this.editorState = editorState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = (Integer) obj2;
        // U is called with the low bit of the flags and with whether bits 0 and 1 differ from the
        // value 2; when it returns false, the else branch calls X instead of building content.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            float f3 = 8;
            // The twelve fields go into app.plugin.PageContent in constructor order. That content
            // is wrapped by g0.j_2.d with the number -85575301 and passed to u.d_2.b along with
            // two spacing values from u.k_2.g(8) and the constants 1573296 and 57.
            u.d_2.b(null, u.k_2.g(f3), u.k_2.g(f3), null, 0, 0, g0.j_2.d(-85575301, new app.plugin.PageContent(this.onClose, this.selectionState, this.listState, this.errorState, this.loadingState, this.messageState, this.onResult, this.scope, this.pluginStore, this.previewState, this.editorState, this.confirmState), composer), composer, 1573296, 57);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
