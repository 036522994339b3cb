// Stand-in for a shrunk library interface under its short name F0.a_2, which the first commit's merged class
// DynamicColorScheme implements (beside a coroutine context key) and whose members no file calls: a marker.
package F0;

public interface a_2 {
}
