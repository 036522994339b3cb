package app.lesson;

/** The panel header's capture button (kind 1): the input loses focus and the circling of page content starts (the attach flag). */
public final class CaptureAction implements T2.a_2 {
    public final r0.l_2 focus;
    public final e3.u_2 scope;
    public final W.Z_2 attach;
    public final m.c_2 scroll;
    public final AssistantViewModel vm;
    public final int kind;

    public CaptureAction(r0.l_2 focus, e3.u_2 scope, W.Z_2 attach, m.c_2 scroll, AssistantViewModel vm, int kind) {
        this.focus = focus;
        this.scope = scope;
        this.attach = attach;
        this.scroll = scroll;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object a() {
        r0.l_2.a(focus);
        attach.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
