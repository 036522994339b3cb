package app.lesson;

import app.notes.model.LessonItem;
import org.json.JSONObject;

/**
 * The made aid's pane (app.editor2.ScriptPreviewPane) names the lesson composables so: its preview is runGeneration
 * (GenerateAction composes it again), its fields' labels and its extra button are the teaching-aid panel's (the code
 * holds no text for them).
 */
public abstract class ScriptComposables extends LessonComposables {
    public static final g0.e_2 readyFieldLabel = revisionLabel;
    public static final g0.e_2 readyFieldPlaceholder = revisionPlaceholder;
    public static final g0.e_2 editFieldLabel = requestLabel;
    public static final g0.e_2 extraButtonContent = chooseButtonLabel;

    public static void scriptPreview(LessonItem item, float height, JSONObject selection, T2.a_2 onLoadPrompt,
            kotlin.jvm.functions.Function1 onResult, T2.a_2 onReady, T2.a_2 onError, boolean paused,
            kotlin.jvm.functions.Function1 onPage, T2.c_2 onToggle, W.G_2 composer, int changed) {
        runGeneration(item, height, selection, onLoadPrompt, onResult::invoke, onReady, onError, paused, onPage::invoke,
                onToggle, composer, changed);
    }
}
