// Hand-written stand-in for androidx.collection's MutableObjectList: a (content), b (size).
package j;

import java.util.Arrays;

public class E_2 {
    public Object[] a = new Object[16];
    public int b;

    /** add */
    public void a(Object element) {
        if (b == a.length) a = Arrays.copyOf(a, b * 2);
        a[b++] = element;
    }
}
