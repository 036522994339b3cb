package m2;

/**
 * The reset that StateUpdater's text-field kinds 5 to 9 apply to their target state once the
 * typed text is stored: the state goes back to the empty text.
 */
public final class b_2 {
    private b_2() {
    }

    public static void t(W.Z_2 state) {
        state.setValue("");
    }
}
