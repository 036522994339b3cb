// Stand-in for an AndroidSVG element type (X1.o0_2) that a segment finder may be asked to accept; it carries nothing.
package X1;

public class o0_2 {
}
