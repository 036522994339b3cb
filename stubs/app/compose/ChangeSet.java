// Stand-in for the shipped Compose runtime's int snapshot state under a later name: a W.f0_2.
package app.compose;

public class ChangeSet extends W.f0_2 {
    public ChangeSet(int value) {
        super(value);
    }

    /** The int value under the names a counter's callers use. */
    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }
}
