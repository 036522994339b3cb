// Stand-in for kotlin.collections.builders.ListBuilder under the shrunk name H2.c_2; its iterators are H2.a_2.
package H2;

import java.util.ListIterator;

public final class c_2 extends java.util.ArrayList {
    @Override
    public java.util.Iterator iterator() {
        return new a_2(super.listIterator(0));
    }

    @Override
    public ListIterator listIterator() {
        return new a_2(super.listIterator(0));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new a_2(super.listIterator(index));
    }
}
