// Stand-in for kotlin.text.MatchResult under the later name c3.MatchResult (a = groupValues, b = range, c = value); c3.c_2 implements it.
package c3;

public interface MatchResult {
    G2.E_2 a();

    Z2.g_2 b();

    String c();
}
