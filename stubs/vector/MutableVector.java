// Hand-written stand-in for Compose runtime's MutableVector: a growable array with public content and size.
package vector;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item || (item != null && item.equals(content[i]))) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    /** remove under the short name that callers use (m.E_2.a, q.a_2.a). */
    public boolean j(Object item) {
        return remove(item);
    }
}
