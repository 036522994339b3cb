package app.ui3;

import java.util.List;

import app.lesson.LessonHtmlBuilder;
import app.lesson.PluginParser;
import app.lesson.TemplateState;
import app.lesson.TwoDFormulaArtifact;

/**
 * The save of the formula editor under a generated aid in review (TeachingAidContent): while the review still shows
 * this aid, its graph is rebuilt from the edited formulas and becomes the aid under review (same title), whose
 * preview then loads afresh. A formula the spec checks reject throws, and the editor shows the reason.
 */
public final class ParsedAidCallback implements T2.e_2 {
    public final F2.h_2 pair;
    public final TwoDFormulaArtifact parsed;
    public final LessonHtmlBuilder repository;
    public final TemplateState pairSource;
    public final W.Z_2 previewLoadedState;
    public final W.Z_2 scriptErrorState;

    public ParsedAidCallback(F2.h_2 pair, TwoDFormulaArtifact parsed, LessonHtmlBuilder repository, TemplateState pairSource,
            W.Z_2 previewLoadedState, W.Z_2 scriptErrorState) {
        this.pair = pair;
        this.parsed = parsed;
        this.repository = repository;
        this.pairSource = pairSource;
        this.previewLoadedState = previewLoadedState;
        this.scriptErrorState = scriptErrorState;
    }

    @Override
    public Object e(Object edited, Object sources) {
        if (pairSource.getResult() != pair) {
            return kotlin.Unit.INSTANCE;
        }
        F2.h_2 rebuilt;
        try {
            rebuilt = PluginParser.rebuildGraphSpec(parsed, (List) edited, repository, (List) sources);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        previewLoadedState.setValue(Boolean.FALSE);
        scriptErrorState.setValue(Boolean.FALSE);
        pairSource.setResult(new F2.h_2(pair.b, rebuilt.n));
        return kotlin.Unit.INSTANCE;
    }
}
