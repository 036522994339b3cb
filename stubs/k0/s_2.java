// Stand-in for the shipped Compose runtime's snapshot state list helpers under their short name.
package k0;

public final class s_2 {
    private s_2() {
    }

    /** The readable state record of a snapshot state list: c is its current contents. */
    public static Record f(r<?> list) {
        return new Record(list.e());
    }

    /** A state list's record. */
    public static final class Record {
        public final c0.c_2 c;

        Record(c0.c_2 contents) {
            this.c = contents;
        }
    }
}
