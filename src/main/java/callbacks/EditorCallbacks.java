package callbacks;

/**
 * The callbacks that the note screen hands to its editor panes (NoteScreenContent builds them, as M0.d0_2, in this
 * order: back, screen reset, page selection, image insert, image pick for a page, positioned launch, image picker,
 * pages change, and the fifth and eleventh launchers' page launches). Readers that name them by meaning read these
 * fields; node.Navigator and M0.d0_2 are the same holder under its other names.
 */
public class EditorCallbacks {
    public final Object onCancel;
    public final Object onReset;
    public final Object onSelectPage;
    public final Object onEdit;
    public final Object onPageSelected;
    public final Object onStyle;
    public final Object onPrimary;
    public final Object onPagesChanged;

    public EditorCallbacks(Object onBack, Object onReset, Object onSelectPage, Object onEdit, Object onPageSelected,
            Object onStyle, Object onPrimary, Object onPagesChanged, Object onLaunchPages, Object onLaunchPageList) {
        this.onCancel = onBack;
        this.onReset = onReset;
        this.onSelectPage = onSelectPage;
        this.onEdit = onEdit;
        this.onPageSelected = onPageSelected;
        this.onStyle = onStyle;
        this.onPrimary = onPrimary;
        this.onPagesChanged = onPagesChanged;
    }
}
