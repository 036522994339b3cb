/*
 * Holds the full set of values a lesson screen needs (scale, lesson id, list data, selection,
 * launchers, a PluginStore and many W.Z_2 values) in final fields, and passes them into
 * AiReplyParserKt.lessonScreen each time it is invoked with a composer and an int. The fields are
 * set once in the constructor and never reassigned, so every invocation forwards the same
 * references the creator supplied.
 */
package app.lesson;

import android.content.Context;

import java.util.List;

import app.notes.model.LessonItem;

/**
 * Implementing T2.Function2 lets this object be handed over as a callback whose invoke takes two
 * Object arguments; invoke is its only behaviour.
 */
public final class LessonScreenComposable implements T2.Function2 {
    public final float scale;
    public final String lessonId;
    public final W.Z_2 titleState;
    public final T2.c_2 onNavigate;
    public final LessonScreenState screenState;
    public final S.T_2 sheetState;
    public final app.sync.DeviceSession session;
    public final c.k_2 importLauncher;
    /**
     * A raw List, so element types are not checked here; whatever lessonScreen expects of the
     * elements must already hold when this object is built.
     */
    public final List lessons;
    /**
     * Stored unchecked; this class does no range check of selectedIndex against lessons.
     */
    public final int selectedIndex;
    public final LessonItem currentItem;
    public final c.k_2 exportLauncher;
    public final List plugins;
    public final W.Z_2 menuState;
    public final W.Z_2 dialogState;
    public final W.Z_2 editingState;
    public final W.Z_2 previewState;
    public final W.Z_2 errorState;
    public final W.Z_2 loadingState;
    public final W.f0_2 pageIndex;
    public final W.Z_2 searchState;
    public final W.Z_2 filterState;
    public final W.Z_2 renameState;
    public final e3.u_2 scope;
    public final Context context;
    public final W.Z_2 pluginDialogState;
    public final W.Z_2 pluginErrorState;
    public final W.Z_2 aiState;
    public final W.Z_2 aiReplyState;
    public final W.Z_2 aiErrorState;
    public final c.k_2 pluginLauncher;
    public final W.Z_2 pendingPluginState;
    public final W.Z_2 installState;
    public final PluginStore pluginStore;
    public final W.Z_2 confirmState;
    public final W.Z_2 messageState;

    /**
     * Stores each argument as given, with no null checks, so a null passed here reaches
     * lessonScreen unchanged. Many parameters share the type W.Z_2, so swapping two arguments at a
     * call site compiles and is silently wrong; the positional order must match exactly.
     */
    public LessonScreenComposable(float scale, String lessonId, W.Z_2 titleState, T2.c_2 onNavigate, LessonScreenState screenState,
            S.T_2 sheetState, app.sync.DeviceSession session, c.k_2 importLauncher, List lessons, int selectedIndex, LessonItem currentItem,
            c.k_2 exportLauncher, List plugins, W.Z_2 menuState, W.Z_2 dialogState, W.Z_2 editingState, W.Z_2 previewState,
            W.Z_2 errorState, W.Z_2 loadingState, W.f0_2 pageIndex, W.Z_2 searchState, W.Z_2 filterState, W.Z_2 renameState,
            e3.u_2 scope, Context context, W.Z_2 pluginDialogState, W.Z_2 pluginErrorState, W.Z_2 aiState, W.Z_2 aiReplyState,
            W.Z_2 aiErrorState, c.k_2 pluginLauncher, W.Z_2 pendingPluginState, W.Z_2 installState, PluginStore pluginStore,
            W.Z_2 confirmState, W.Z_2 messageState) {
        this.scale = scale;
        this.lessonId = lessonId;
        this.titleState = titleState;
        this.onNavigate = onNavigate;
        this.screenState = screenState;
        this.sheetState = sheetState;
        this.session = session;
        this.importLauncher = importLauncher;
        this.lessons = lessons;
        this.selectedIndex = selectedIndex;
        this.currentItem = currentItem;
        this.exportLauncher = exportLauncher;
        this.plugins = plugins;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.editingState = editingState;
        this.previewState = previewState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.pageIndex = pageIndex;
        this.searchState = searchState;
        this.filterState = filterState;
        this.renameState = renameState;
        this.scope = scope;
        this.context = context;
        this.pluginDialogState = pluginDialogState;
        this.pluginErrorState = pluginErrorState;
        this.aiState = aiState;
        this.aiReplyState = aiReplyState;
        this.aiErrorState = aiErrorState;
        this.pluginLauncher = pluginLauncher;
        this.pendingPluginState = pendingPluginState;
        this.installState = installState;
        this.pluginStore = pluginStore;
        this.confirmState = confirmState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a W.G_2 and the second an Integer; any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        W.G_2 composer = (W.G_2) obj;
        int intValue = (Integer) obj2;
        // Forwards all 36 fields in declaration order, then the composer and the int. Adding a
        // field therefore means changing the field list, the constructor and this call together.
        AiReplyParserKt.lessonScreen(this.scale, this.lessonId, this.titleState, this.onNavigate, this.screenState,
                this.sheetState, this.session, this.importLauncher, this.lessons, this.selectedIndex, this.currentItem,
                this.exportLauncher, this.plugins, this.menuState, this.dialogState, this.editingState, this.previewState,
                this.errorState, this.loadingState, this.pageIndex, this.searchState, this.filterState, this.renameState,
                this.scope, this.context, this.pluginDialogState, this.pluginErrorState, this.aiState, this.aiReplyState,
                this.aiErrorState, this.pluginLauncher, this.pendingPluginState, this.installState, this.pluginStore,
                this.confirmState, this.messageState, composer, intValue);
        // The callback contract returns an Object, and the work happens through the call above, so
        // the Unit singleton is returned.
        return kotlin.Unit.INSTANCE;
    }
}
