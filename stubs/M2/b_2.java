// Stand-in for kotlin.enums.EnumEntriesList under the shrunk name M2.b_2: the entries of an enum, in order.
package M2;

public final class b_2 extends G2.E_2 implements EntryList, k1.c_2 {
    private final Object[] entries;

    public b_2(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public int a() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }
}
