// Stand-in for the material colour utilities' DislikeAnalyzer: dark yellow-greens are lifted to tone 70.
package y2;

public class a_2 {
    /** fixIfDisliked */
    public static A2.b_2 a(A2.b_2 hct) {
        boolean disliked = Math.round(hct.a) >= 90.0 && Math.round(hct.a) <= 111.0 && Math.round(hct.b) > 16.0 && Math.round(hct.c) < 65.0;
        return disliked ? A2.b_2.a(hct.a, hct.b, 70.0) : hct;
    }
}
