/*
 * The twelve contents are static finals, built once when the class loads, so every use from the
 * toolbox screen gets the same instance. Each one wraps a ButtonContent or ToolMenuLambda of the
 * listed kind in a g0.e_2 together with its own int and false. Nothing here holds state of its
 * own.
 */
package app.lesson;

/**
 * The toolbox screen's fixed composable contents: the button labels (ButtonContent kinds 6 to 18, in the order the
 * screen uses them) and the field and chip labels (ToolMenuLambda kinds 14 to 17).
 */
public final class ToolboxSingletons {
    public static final g0.e_2 switchTabButtonContent = new g0.e_2(-1917424153, new ButtonContent(6), false);
    public static final g0.e_2 closeButtonContent = new g0.e_2(-1917424152, new ButtonContent(7), false);
    public static final g0.e_2 connectButtonContent = new g0.e_2(-1917424150, new ButtonContent(9), false);
    public static final g0.e_2 libraryActionButtonContent = new g0.e_2(-1917424148, new ButtonContent(11), false);
    public static final g0.e_2 clearSelectionButtonContent = new g0.e_2(-1917424147, new ButtonContent(12), false);
    public static final g0.e_2 selectVisibleButtonContent = new g0.e_2(-1917424146, new ButtonContent(13), false);
    public static final g0.e_2 receiveButtonContent = new g0.e_2(-1917424142, new ButtonContent(17), false);
    public static final g0.e_2 openReceivedButtonContent = new g0.e_2(-1917424141, new ButtonContent(18), false);
    public static final g0.e_2 inviteCodeLabel = new g0.e_2(-1917424140, new ToolMenuLambda(14), false);
    public static final g0.e_2 activeChipLabel = new g0.e_2(-1917424139, new ToolMenuLambda(15), false);
    public static final g0.e_2 archivedChipLabel = new g0.e_2(-1917424138, new ToolMenuLambda(16), false);
    public static final g0.e_2 searchFieldLabel = new g0.e_2(-1917424137, new ToolMenuLambda(17), false);

    /**
     * The private constructor leaves the class as a holder of constants that is never
     * instantiated.
     */
    private ToolboxSingletons() {
    }
}
