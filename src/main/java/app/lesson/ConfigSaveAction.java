/*
 * Runs a stored callback with a stored teaching style when invoked, then returns kotlin.Unit.
 */
package app.lesson;

public final class ConfigSaveAction implements T2.a_2, functions.Action {
    public final int $kind;
    public final functions.Callback $callback;
    public final TeachingStyleSkill $style;

    public ConfigSaveAction(functions.Callback callback, TeachingStyleSkill teachingStyleSkill, int i) {
        this.$kind = i;
        this.$callback = callback;
        this.$style = teachingStyleSkill;
    }

    @Override
    public final Object a() {
        // Kind 0, kind 1 and every other kind make the same call, so $kind does not change the
        // outcome.
        switch (this.$kind) {
            case 0:
            default:
                this.$callback.invoke(this.$style);
                break;
            case 1:
                this.$callback.invoke(this.$style);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
