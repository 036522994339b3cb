package C;

import java.util.List;

/**
 * The key or content-type callback of a lazy list block: for an index it hands the item at that
 * index to the block's mapper (kinds 8 and 10 map keys, 9 and 11 content types).
 */
public final class g0_2 implements T2.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 mapper;
    public final List items;

    public g0_2(int kind, kotlin.jvm.functions.Function1 mapper, List items) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        return mapper.invoke(items.get(((Number) index).intValue()));
    }
}
