// Hand-written stand-in for Compose UI's Alignment companion: the alignment constants.
package m0;

public class b_2 {
    /** TopStart, TopEnd, Center, and the other box alignments */
    public static final m0.i_2 b = new i_2(-1, -1), n = new i_2(1, -1), C = new i_2(0, 0);
    public static final m0.i_2 A = new i_2(0, -1), B = new i_2(0, 1), E = new i_2(1, 1), F = new i_2(-1, 0);
    /** Top, CenterVertically, Bottom */
    public static final m0.h_2 H = new h_2(-1), I = new h_2(0), K = new h_2(1);
    /** Start, CenterHorizontally, End */
    public static final m0.g_2 L = new g_2(-1), M = new g_2(0), N = new g_2(1);
}
