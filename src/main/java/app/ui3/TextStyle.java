package app.ui3;

/**
 * The reader buttons' labels (ReaderButtonsContent: reset, dismiss, confirm). Their texts are not in the first
 * commit, so the labels show none.
 */
public final class TextStyle {
    public static final g0.e_2 resetLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 dismissLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 confirmLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    private TextStyle() {
    }
}
