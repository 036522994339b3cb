// Hand-written stand-in for Compose runtime's MutableVector: a growable array with public content and size.
// X.e_2, its short name, is one.
package vector;

import java.util.Arrays;
import java.util.List;

public class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
        changed();
    }

    /** Inserts all of elements at index. */
    public boolean addAll(int index, List elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int count = elements.size();
        if (size + count > content.length) {
            content = Arrays.copyOf(content, Math.max(size + count, content.length * 2));
        }
        System.arraycopy(content, index, content, index + count, size - index);
        for (int i = 0; i < count; i++) {
            content[index + i] = elements.get(i);
        }
        size += count;
        changed();
        return true;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        changed();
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

    /** Runs after content or size changed; a subclass that shows them under other names follows them here. */
    protected void changed() {
    }
}
