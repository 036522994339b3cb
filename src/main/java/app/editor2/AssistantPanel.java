package app.editor2;

/**
 * The assistant panel's composable that HintSlot kind 3 runs again. Its body is lost and nothing hands it what it
 * would show, so it emits nothing; it keeps its group and restart scope like the slots beside it.
 */
public final class AssistantPanel {
    private AssistantPanel() {
    }

    public static void Content(int changed, W.G_2 composer) {
        composer.e0(-1419706203);
        if (!composer.U(changed & 1, changed != 0)) {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 3);
        }
    }
}
