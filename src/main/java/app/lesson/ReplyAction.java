package app.lesson;

/** A reply-row button: hands the conversation's artifact to the panel's action (kind 1 opens it, kind 0 the extra action). */
public final class ReplyAction implements T2.a_2 {
    public final T2.c_2 action;
    public final ReplyTarget reply;
    public final int kind;

    public ReplyAction(T2.c_2 action, ReplyTarget reply, int kind) {
        this.action = action;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Object a() {
        action.h(reply);
        return kotlin.Unit.INSTANCE;
    }
}
