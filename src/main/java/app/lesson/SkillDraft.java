package app.lesson;

/**
 * A style skill being written, as ListActions' default kind edits it: its input field's value.
 * No file builds ListActions, so no draft reaches it.
 */
public final class SkillDraft {
    public final c1.x_2 input;

    public SkillDraft(c1.x_2 input) {
        this.input = input;
    }

    /** The same draft with its input replaced. */
    public static SkillDraft withInput(SkillDraft draft, c1.x_2 input) {
        return new SkillDraft(input);
    }
}
