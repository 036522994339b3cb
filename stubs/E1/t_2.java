// Stand-in for kotlinx.coroutines.internal.Symbol under the shrunk name E1.t_2: a named marker value.
package E1;

public final class t_2 {
    public final String symbol;

    public t_2(String symbol, int unused) {
        this.symbol = symbol;
    }

    public String toString() {
        return '<' + symbol + '>';
    }
}
