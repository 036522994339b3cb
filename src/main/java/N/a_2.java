/*
 * Fills the lazy list scope passed to h. It reads the view model's messages once and adds one item
 * per turn in list order. It can also add a leading hint and a trailing waiting line. The stored
 * kind does not change what is added.
 */
package N;

import app.lesson.AssistantTurn;
import app.lesson.AssistantViewModel;
import app.lesson.ChatComposables;

/**
 * The assistant panel's message list (kind 1): the hint while the conversation is empty, each turn as a bubble, and a
 * waiting line while a request runs.
 */
public final class a_2 implements T2.c_2 {
    public final AssistantViewModel vm;
    public final v2.c_2 colors;
    public final String hint;
    public final boolean busy;
    public final int kind;

    public a_2(AssistantViewModel vm, v2.c_2 colors, String hint, boolean busy, int kind) {
        this.vm = vm;
        this.colors = colors;
        this.hint = hint;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        w.h_2 items = (w.h_2) scope;
        java.util.List messages = vm.getState().messages;
        // The hint appears only when there are no messages, no request is running and a hint was
        // given. An empty list while busy shows only the waiting line.
        if (messages.isEmpty() && !busy && hint != null) {
            items.p("hint", null, (T2.f_2) (item, c, changed) -> text(hint, c));
        }
        // Each turn gets its own item, which MessageBubble draws with changed 0.
        for (Object turn : messages) {
            items.p(null, null, (T2.f_2) (item, c, changed) -> {
                ChatComposables.MessageBubble((AssistantTurn) turn, (W.G_2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        if (busy) {
            items.p("waiting", null, (T2.f_2) (item, c, changed) -> text("正在回答…", c));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shared item body: a single S.U2_2.b call, returning Unit so it can end a lambda.
     */
    private static Object text(String text, Object composer) {
        S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
