package callbacks;

import app.notes.model.Color2;
import app.settings.ChatSession;

/**
 * Kind 28: the accent colour picked in the theme settings' colour picker (ComposeContentLambda2 kind 2) becomes the
 * session's colour (its second dual colour), and the updated copy goes to onChange.
 */
public final class SessionCallback implements T2.c_2 {
    public final int kind;
    public final T2.c_2 onChange;
    public final ChatSession session;

    public SessionCallback(int kind, T2.c_2 onChange, ChatSession session) {
        this.kind = kind;
        this.onChange = onChange;
        this.session = session;
    }

    @Override
    public final Object h(Object picked) {
        // Mask -2049 clears only bit 11, the position of the colour; every other preference is kept.
        this.onChange.h(ChatSession.copy(this.session, null, null, null, null, null, null, null, null, null, null, null,
                (Color2) picked, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null,
                null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null,
                false, false, false, false, null, null, false, 0, false, false, false, false, -2049, 1073741823));
        return kotlin.Unit.INSTANCE;
    }
}
