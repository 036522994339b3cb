package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Action;

/**
 * Kind 10: the way out of an unreadable skill setting: the defaults are saved over it (which also
 * clears the repository's error), and the outcome goes to the panel's message state.
 */
public final class RetryLoadLambda implements Action {
    public final int kind;
    public final TeachingSkillRepository repository;
    public final MutableState messageState;

    public RetryLoadLambda(int kind, TeachingSkillRepository repository, MutableState messageState) {
        this.kind = kind;
        this.repository = repository;
        this.messageState = messageState;
    }

    @Override
    public final Object run() {
        String message;
        try {
            repository.saveSettings(new SkillPreferences());
            message = "已恢复默认技能设置。";
        } catch (Exception e) {
            message = e.getMessage() == null ? "设置未保存，请重试。" : e.getMessage();
        }
        messageState.setValue(message);
        return kotlin.Unit.INSTANCE;
    }
}
