// Stand-in for Compose animation's AnimationState under the short name m.k_2, written from its callers: the value
// that m.d_2.h animates (the plain host sets it to the target at once).
package m;

public class k_2 {
    public Object value;

    public k_2(Object value) {
        this.value = value;
    }
}
