package app.lesson;

/**
 * The click of an entry of PageSource's tool and item menus (kinds 24 and 25), with the entry's id
 * and the menu's two states: the entry's id becomes the choice (state), and the menu closes
 * (state2). The canvas pane's chooser is kind 24's menu and the page's teaching-aid panel's kind 25's: the
 * assistant or a built-in lesson.
 */
public final class MenuSelectAction implements T2.a_2 {
    public final String id;
    public final W.Z_2 state;
    public final W.Z_2 state2;
    public final int kind;

    public MenuSelectAction(String id, W.Z_2 state, W.Z_2 state2, int kind) {
        this.id = id;
        this.state = state;
        this.state2 = state2;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(id);
        state2.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
