package app.editor2;

/**
 * A toolbar item's tap (FlowToolbarRow): hands the row's count and the item's index to the item callback.
 */
public final class SelectItemAction implements T2.a_2 {
    public final T2.e_2 itemContent;
    public final int count;
    public final int index;
    public final int kind;

    public SelectItemAction(T2.e_2 itemContent, int count, int index, int kind) {
        this.itemContent = itemContent;
        this.count = count;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        itemContent.e(count, index);
        return kotlin.Unit.INSTANCE;
    }
}
