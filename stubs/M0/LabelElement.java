// Hand-written stand-in helper: the content description that an Icon or Image hangs on its node.
package M0;

public final class LabelElement implements m0.q_2 {
    public final String label;

    public LabelElement(String label) {
        this.label = label;
    }
}
