// Hand-written stand-in for AndroidX collection's LongSparseArray sentinel: a removed value's slot holds a.
package j;

public class s_2 {
    public static final Object a = new Object();
}
