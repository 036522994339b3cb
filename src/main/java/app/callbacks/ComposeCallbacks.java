package app.callbacks;

import app.lesson.LessonHtmlBuilder;
import app.lesson.PluginParser;
import app.lesson.TwoDFormulaArtifact;
import java.util.List;

/**
 * Compose callbacks picked by kind. Kind 19 is the function editor's expression change
 * (app.editor2.PreviewContent): the edited formulas and their source curves rebuild the graph
 * through the spec checks, and the result becomes the preview, which then matches the typed
 * expressions again. A formula the checks reject throws, so the last valid preview stays.
 */
public final class ComposeCallbacks implements T2.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ComposeCallbacks(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        TwoDFormulaArtifact artifact = (TwoDFormulaArtifact) first;
        LessonHtmlBuilder builder = (LessonHtmlBuilder) second;
        W.Z_2 previewState = (W.Z_2) third;
        W.Z_2 modifiedState = (W.Z_2) fourth;
        List edited = (List) arg1;
        List sources = (List) arg2;
        U2.j_2.f("edited", edited);
        U2.j_2.f("sources", sources);
        try {
            previewState.setValue(PluginParser.rebuildGraphSpec(artifact, edited, builder, sources));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        modifiedState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
