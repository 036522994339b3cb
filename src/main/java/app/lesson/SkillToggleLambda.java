/*
 * Turns a switch's new checked state into one PluginParser.ToggleSkill call, passing the
 * repository, message state, a scope string and the skill's id and name, with the cast chosen by
 * kind.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Callback;

/**
 * A skill row's switch: kind 2 switches a teaching skill (TeachingSkillInfo), kind 3 a style skill
 * (TeachingStyleSkill). The outcome goes to the panel's message state.
 */
public final class SkillToggleLambda implements Callback {
    public final Object skill;
    public final TeachingSkillRepository repository;
    public final MutableState messageState;
    public final int kind;

    public SkillToggleLambda(Object skill, TeachingSkillRepository repository, MutableState messageState, int kind) {
        this.skill = skill;
        this.repository = repository;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument must be a Boolean; null fails the unboxing.
        boolean enabled = (Boolean) checked;
        if (kind == 2) {
            TeachingSkillInfo info = (TeachingSkillInfo) skill;
            PluginParser.ToggleSkill(repository, messageState, "teaching", info.id, info.name, enabled);
        } else {
            TeachingStyleSkill style = (TeachingStyleSkill) skill;
            PluginParser.ToggleSkill(repository, messageState, "style", style.id, style.name, enabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
