// Stand-in for Compose foundation's text context menu launch (the coroutine a text field's node starts on a
// secondary click): it hands the node's data provider to the text context menu provider, which shows the menu.
// Items come from the provider's own builder; this block adds none.
package app.ui.compose;

public final class ShowContextMenuTask extends L2.i_2 implements T2.e_2 {
    public final I.g_2 node;
    public final long position;
    public final J.f_2 provider;
    public final I.f_2 dataProvider;

    public ShowContextMenuTask(I.g_2 node, long position, J.f_2 provider, I.f_2 dataProvider, Object continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.node = node;
        this.position = position;
        this.provider = provider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new ShowContextMenuTask(node, position, provider, dataProvider, completion);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((ShowContextMenuTask) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        provider.show(dataProvider, builder -> kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
