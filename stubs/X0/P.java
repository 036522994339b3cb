// Stand-in for Compose UI's VerbatimTtsAnnotation under its short name: the text to speak verbatim.
package X0;

public class P {
    public final String a;

    public P(String verbatim) {
        a = verbatim;
    }
}
