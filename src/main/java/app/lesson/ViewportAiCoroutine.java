/*
 * Coroutine body that opens the AI panel over the canvas while the conversation store is
 * generating. It acts only when there is no document session or the session has the
 * paperlab.assistant plugin: it runs loader and clears useAi. If aiReady holds no region or
 * providerKey is not "ai", it computes a region from the canvas viewport, passes it with every
 * state holder to ActionHelper3.applyState, marks providerKey as "ai" and doneState as true, and
 * notifies the store. e builds a copy bound to the continuation through m and runs p straight
 * through.
 */
package app.lesson;

import app.editor2.CanvasController;
import app.geometry.Rect2;
import app.plugin.PluginManager;

public final class ViewportAiCoroutine extends L2.i_2 implements T2.e_2 {
    public final ConversationStore controller;
    public final CanvasController mapHost;
    public final T2.a_2 loader;
    public final W.Z_2 useAi;
    public final W.Z_2 aiReady;
    public final W.Z_2 providerKey;
    public final W.Z_2 selectionState;
    public final TemplateState cacheState;
    public final TemplateState sessionState;
    public final TemplateState histState;
    public final W.Z_2 scopeState;
    public final W.Z_2 modelState;
    public final TemplateState textState;
    public final W.Z_2 flowState;
    public final W.Z_2 errorState;
    public final W.Z_2 busyState;
    public final W.Z_2 visibleState;
    public final W.Z_2 zoomState;
    public final W.Z_2 sheetState;
    public final TemplateState draftState;
    public final TemplateState pendingState;
    public final W.Z_2 doneState;

    public ViewportAiCoroutine(ConversationStore controller, CanvasController mapHost, T2.a_2 loader,
                               W.Z_2 useAi, W.Z_2 aiReady, W.Z_2 providerKey,
                               W.Z_2 selectionState, TemplateState cacheState, TemplateState sessionState,
                               TemplateState histState, W.Z_2 scopeState, W.Z_2 modelState,
                               TemplateState textState, W.Z_2 flowState, W.Z_2 errorState,
                               W.Z_2 busyState, W.Z_2 visibleState, W.Z_2 zoomState,
                               W.Z_2 sheetState, TemplateState draftState, TemplateState pendingState,
                               W.Z_2 doneState, J2.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.mapHost = mapHost;
        this.loader = loader;
        this.useAi = useAi;
        this.aiReady = aiReady;
        this.providerKey = providerKey;
        this.selectionState = selectionState;
        this.cacheState = cacheState;
        this.sessionState = sessionState;
        this.histState = histState;
        this.scopeState = scopeState;
        this.modelState = modelState;
        this.textState = textState;
        this.flowState = flowState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.visibleState = visibleState;
        this.zoomState = zoomState;
        this.sheetState = sheetState;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.doneState = doneState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Binds a new instance to the continuation and runs it straight through, with kotlin.Unit.INSTANCE as
        // its input.
        return ((ViewportAiCoroutine) m((J2.c_2) continuation, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        // Copies every state holder into a new instance tied to the continuation; value is
        // ignored.
        return new ViewportAiCoroutine(this.controller, this.mapHost, this.loader, this.useAi, this.aiReady, this.providerKey, this.selectionState, this.cacheState, this.sessionState, this.histState, this.scopeState, this.modelState, this.textState, this.flowState, this.errorState, this.busyState, this.visibleState, this.zoomState, this.sheetState, this.draftState, this.pendingState, this.doneState, continuation);
    }

    @Override
    public final Object p(Object result) {
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(result);
        ConversationStore conversationStore = this.controller;
        // Nothing happens unless the store reports a generation in progress; either way the result
        // is Unit.
        if (conversationStore.isGenerating()) {
            CanvasController canvasController = this.mapHost;
            PluginManager editorHost = canvasController.docSession;
            // A null document session counts as allowed, the same as one that has the assistant
            // plugin.
            if (editorHost == null || editorHost.hasPlugin("paperlab.assistant")) {
                this.loader.a();
                ActionHelper3.setBoolState(this.useAi, false);
                Rect2 existing = (Rect2) this.aiReady.getValue();
                // Once a region exists and the key is "ai", later runs keep that region and skip
                // the layout and notification.
                if (existing == null || !U2.j_2.b((String) this.providerKey.getValue(), "ai")) {
                    Rect2 bounds = canvasController.canvasView.getViewport().getBounds();
                    // Centered panel: 80% wide, 70% high, offset by 10% of the viewport
                    Rect2 region = new Rect2((bounds.width * 0.1d) + bounds.x, (bounds.height * 0.1d) + bounds.y, bounds.width * 0.8d, bounds.height * 0.7d);
                    ActionHelper3.applyState(conversationStore, this.selectionState, this.cacheState, this.sessionState, this.histState, this.aiReady, this.scopeState, this.modelState, this.textState, this.flowState, this.errorState, this.busyState, this.visibleState, this.zoomState, this.sheetState, this.draftState, this.pendingState, this.doneState, this.providerKey, region, null, null, 3145728);
                    // providerKey is set only after applyState, so the next run skips the layout
                    // only once this one has finished.
                    this.providerKey.setValue("ai");
                    this.doneState.setValue(Boolean.TRUE);
                    // The store is notified last, after every holder has its new value.
                    conversationStore.notifyChanged();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
