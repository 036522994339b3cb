package Y1;

/**
 * The circled selection's quick requests (kind 2): each hands its request to the panel, then sends it (toolbar: the
 * panel's send); hidden while a request runs.
 */
public final class b0_2 implements T2.f_2 {
    static final String[] REQUESTS = {"讲解", "提示", "生成教具"};
    public final T2.c_2 onRequest;
    public final T2.a_2 onSend;
    public final T2.a_2 toolbar;
    public final boolean busy;
    public final int kind;

    public b0_2(T2.c_2 onRequest, T2.a_2 onSend, T2.a_2 toolbar, boolean busy, int kind) {
        this.onRequest = onRequest;
        this.onSend = onSend;
        this.toolbar = toolbar;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        if (busy) return kotlin.Unit.INSTANCE;
        for (String request : REQUESTS) {
            app.lesson.AiReplyParserKt.LessonEntry(request, m0.n_2.a, () -> {
                onRequest.h(request);
                return toolbar.a();
            }, (W.G_2) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
