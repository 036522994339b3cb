package ui;

import android.content.Context;
import app.lesson.TeachingStyleSkill;
import app.settings.PaperTone;
import java.util.List;
import org.json.JSONArray;

/**
 * The tools a question grants the assistant (the send action hands it to its coroutine): with any teaching skill
 * enabled the assistant may answer by generating a teaching aid ("paperlab.lesson/generate"); with none it may only
 * explain or ask back. The paper tone, the style skill and the context are kept for the generation that follows.
 */
public final class SkillContextLambda implements T2.a_2 {
    public final List skillIds;
    public final PaperTone tone;
    public final TeachingStyleSkill style;
    public final Context context;
    public final int kind;

    public SkillContextLambda(List skillIds, PaperTone tone, TeachingStyleSkill style, Context context, int kind) {
        this.skillIds = skillIds;
        this.tone = tone;
        this.style = style;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        JSONArray tools = new JSONArray();
        if (!skillIds.isEmpty()) {
            tools.put("paperlab.lesson/generate");
        }
        return tools;
    }
}
