package app.editor2;

import app.settings.DocumentEntry;
import app.settings.PageMode;

/**
 * The library layout settings' paired buttons (PageMenuLambda): each hands onChange a copy of the settings with one
 * value set. Kinds 4 and 5 turn the list section's option (DocumentEntry.withTime) off and on, 0 and 1 the timeline
 * section's (DocumentEntry.enabled) on and off, 2 and 3 set the grid's page mode to TOP and PAGE.
 */
public final class PageMenuAction implements T2.a_2, functions.Action {
    public final int kind;
    public final functions.Callback onChange;
    public final DocumentEntry state;

    public PageMenuAction(int kind, functions.Callback onChange, DocumentEntry state) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object a() {
        // A clear bit in the mask takes the argument: bit 2 pageMode, bit 12 withTime, bit 13 enabled.
        DocumentEntry updated;
        switch (kind) {
            case 0:
            case 1:
                updated = DocumentEntry.copy(state, null, null, null, false, false, false, false, false, null, null, false,
                        null, false, kind == 0, 8191);
                break;
            case 2:
            case 3:
                updated = DocumentEntry.copy(state, null, null, kind == 2 ? PageMode.TOP : PageMode.PAGE, false, false,
                        false, false, false, null, null, false, null, false, false, 16379);
                break;
            default:
                updated = DocumentEntry.copy(state, null, null, null, false, false, false, false, false, null, null, false,
                        null, kind == 5, false, 12287);
                break;
        }
        onChange.accept(updated);
        return kotlin.Unit.INSTANCE;
    }
}
