// Stand-in for Compose UI's Android text paint state under the short name f1.c_2, written from its caller
// (ComposeContentLambda kind 5): e is the font family resolver (a b1.f_2), j the last resolved typeface's holder
// (an E1.v_2).
package f1;

public class c_2 {
    public Object e;
    public E1.v_2 j;

    public c_2(Object fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }

    /** e and j under the names later files use: fontFamilyResolver and resolvedTypefaces */
    public Object getResolver() {
        return e;
    }

    public E1.v_2 getTracker() {
        return j;
    }

    public void setTracker(E1.v_2 tracker) {
        j = tracker;
    }
}
