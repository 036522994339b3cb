// Stand-in for androidx.collection's ArraySet under its short name (the served one is final): a set kept in insertion order.
package j;

public class g_2 extends java.util.LinkedHashSet<Object> {
    public g_2() {
    }
}
