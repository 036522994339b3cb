// Stand-in for a kotlinx.coroutines interface under the shrunk name e3.q_2; app.codec.ValueDecoder case 25 keeps an
// input that is one.
package e3;

public interface q_2 {
}
