package app.canvas;

import app.notes.model.Color2;
import app.settings.ChatSession;
import functions.Callback;

/**
 * Kind 1: a colour picked on the theme's colour chip (ColorChipLambda) becomes the theme colour, as the theme
 * presets set it (StyleUpdateAction): the first dual colour in a two-colour theme, else the single colour; the
 * updated copy of the session goes to onClick.
 */
public final class ChipClickHandler implements T2.c_2 {
    public final Callback onClick;
    public final boolean dual;
    public final ChatSession session;
    public final int kind;

    public ChipClickHandler(Callback onClick, boolean dual, ChatSession session, int kind) {
        this.onClick = onClick;
        this.dual = dual;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object h(Object picked) {
        Color2 color = (Color2) picked;
        // Mask -513 clears bit 9 (the first dual colour), -257 bit 8 (the single colour).
        this.onClick.invoke(ChatSession.copy(this.session, null, null, null, null, null, null, null, null,
                dual ? null : color, dual ? color : null, null, null, null, null, null, null, 0.0, 0.0, false, null,
                false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null,
                null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false,
                false, false, false, dual ? -513 : -257, 1073741823));
        return kotlin.Unit.INSTANCE;
    }
}
