/*
 * A callback that, when invoked through a(), sets the route on the captured AiRouteSettings
 * according to a fixed integer choice and returns Unit.
 */
package app.lesson;

public final class InputModeAction implements T2.a_2 {
    public final int mode;
    public final AiRouteSettings target;

    public InputModeAction(AiRouteSettings routeSettings, int choice) {
        this.mode = choice;
        this.target = routeSettings;
    }

    @Override
    public final Object a() {
        // Choice 0 selects FREE and 1 selects DIRECT. Every other value, including negatives,
        // falls through to COMPUTER.
        switch (this.mode) {
            case 0: {
                this.target.setRoute(AccountTier.FREE);
                break;
            }
            case 1: {
                this.target.setRoute(AccountTier.DIRECT);
                break;
            }
            default: {
                this.target.setRoute(AccountTier.COMPUTER);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
