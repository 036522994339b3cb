package app.plugin;

/**
 * Small callbacks on the plugin manager, selected by {@code kind}.
 */
public final class StateResetTask implements T2.a_2 {
    public final @SuppressWarnings("all") int kind;
    public final PluginManager owner;

    public StateResetTask(PluginManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("all")
    public final Object a() {
        // Kinds 1 and 3 both clear the message; kind 2 and any other value clear the pending
        // result, so an unknown kind never throws.
        switch (this.kind) {
            case 0:
                PluginManager pluginManager = this.owner;
                // Adds exactly one to the current progress value.
                pluginManager.generation.setValue(pluginManager.getGeneration() + 1);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.lastMessage.setValue("");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.owner.setPendingResult(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.owner.lastMessage.setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.setPendingResult(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
