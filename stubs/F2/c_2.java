// Stand-in for the kotlin.Function marker under the shrunk name F2.c_2 (app.lang.Holder and lang.FunctionMarker, its later names).
package F2;

public interface c_2 extends lang.FunctionMarker {
}
