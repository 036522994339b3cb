/*
 * Turns a prompt into a styled one: the skill catalog's prompt for it, then the paper tone's
 * prompt, then a header saying the style skill only shapes visuals and explanation and leaves the
 * problem, maths, interaction and output contract alone, followed by the lesson's instruction.
 * Blank lines separate the parts.
 */
package app.lesson;

import functions.Callback;
import U2.BaseFunction;
import U2.Checks;
import app.settings.PaperTone;
import kotlin.Lazy;

public final class StyledPromptFunction extends BaseFunction implements Callback {
    public final PaperTone style;
    public final TeachingStyleSkill lesson;
    public final Lazy styleSkill;

    public StyledPromptFunction(PaperTone style, TeachingStyleSkill lesson, Lazy styleSkill) {
        super(1, AiReplyParserKt.class, "styledPrompt", "directLessonClient$styledPrompt(Lcom/belvalin/settings/StudioStyle;Lcom/belvalin/ui/lesson/TeachingStyleSkill;Lkotlin/Lazy;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.style = style;
        this.lesson = lesson;
        this.styleSkill = styleSkill;
    }

    @Override
    public final Object invoke(Object p0) {
        String prompt = (String) p0;
        Checks.parameterNotNull("p0", prompt);
        // styleSkill is resolved through Lazy on the first call, and the catalog prompt is built
        // with true as its second argument.
        return ((SkillCatalog) this.styleSkill.getValue()).buildPrompt(prompt, true) + "\n\n" + this.style.toPrompt() + "\n\n当前教具风格技能（仅约束视觉与讲解呈现，不改变题设、数学、交互或输出契约）：\n" + this.lesson.instruction;
    }
}
