/*
 * Composes three pieces of a conversation screen from one ConversationStore, chosen by variant.
 * Variant 0 fills a list item with a LayoutResult built on the store, 1 writes the history
 * button's label, and any other value writes the size toggle's label. Each branch runs only comp.X
 * when comp.U returns false.
 */
package app.lesson;

public final class ItemRenderer implements T2.f_2 {
    public final int variant;
    public final ConversationStore session;

    public ItemRenderer(ConversationStore store, int variant) {
        this.variant = variant;
        this.session = store;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                w.c_2 item = (w.c_2) scope;
                W.G_2 comp = (W.G_2) composer;
                int flags = (Integer) changed;
                U2.j_2.f("$this$item", item);
                if (!comp.U(flags & 1, (flags & 17) != 16)) {
                    comp.X();
                } else {
                    // The LayoutResult uses variant 0 and is handed to g0.j_2.d with a fixed key
                    // and the composer.
                    N.j0_2.c(null, g0.j_2.d(-855556775, new LayoutResult(this.session, 0), comp), comp, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                u.A0_2 textButton = (u.A0_2) scope;
                W.G_2 comp = (W.G_2) composer;
                int flags = (Integer) changed;
                U2.j_2.f("$this$TextButton", textButton);
                if (!comp.U(flags & 1, (flags & 17) != 16)) {
                    comp.X();
                } else {
                    // With 2 pending conversations the label reads "2 conversations generating ·
                    // switch conversation"; with 0 or fewer it reads "history conversations".
                    String label = this.session.countPending() > 0
                            ? this.session.countPending() + " 个对话生成中 · 切换对话"
                            : "历史对话";
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u.A0_2 textButton = (u.A0_2) scope;
                W.G_2 comp = (W.G_2) composer;
                int flags = (Integer) changed;
                U2.j_2.f("$this$TextButton", textButton);
                if (!comp.U(flags & 1, (flags & 17) != 16)) {
                    comp.X();
                } else {
                    // The label follows isFloating at composition time.
                    String label = LessonComposables.isFloating(this.session) ? "铺满" : "缩小";
                    // The label reads "fill" while floating and "shrink" otherwise. Unlike the
                    // other labels, it passes i2.c_2.E(12) and its own flag values to S.U2_2.b.
                    S.U2_2.b(label, null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262126);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
