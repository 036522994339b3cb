package app.lesson;

/** The page-edits row's clear button (kind 0): the marked regions are dropped. */
public final class PageEditsAction implements T2.a_2 {
    public final AssistantViewModel vm;
    public final int kind;

    public PageEditsAction(AssistantViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object a() {
        vm.clearPageEdits();
        return kotlin.Unit.INSTANCE;
    }
}
