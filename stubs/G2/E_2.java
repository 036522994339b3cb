// Stand-in for kotlin.collections.AbstractList under the shrunk name G2.E_2 (a = size).
package G2;

public abstract class E_2 extends app.collections.GroupList implements f_2 {
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
