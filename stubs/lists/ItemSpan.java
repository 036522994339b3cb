// Stand-in for Compose foundation's GridItemSpan under a later name: the packed number of lines an item spans.
package lists;

public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
