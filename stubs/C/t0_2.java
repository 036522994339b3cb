// Hand-written stand-in for Compose foundation's KeyboardActions under its short name: the handlers run when the IME
// action done or search is performed (a bit of the mask marks a defaulted, absent one).
package C;

public class t0_2 {
    public final T2.c_2 onDone;
    public final T2.c_2 onSearch;

    public t0_2(Object onDone, Object onSearch, int mask) {
        this.onDone = (mask & 1) != 0 ? null : (T2.c_2) onDone;
        this.onSearch = (mask & 16) != 0 ? null : (T2.c_2) onSearch;
    }

    /** Performs the IME action (3 search, 7 done) with the given scope; false where no handler is set. */
    public boolean perform(int imeAction, Object scope) {
        T2.c_2 handler = imeAction == 3 ? onSearch : imeAction == 7 ? onDone : null;
        if (handler == null) return false;
        handler.h(scope);
        return true;
    }
}
