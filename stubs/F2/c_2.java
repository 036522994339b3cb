// Stand-in for the kotlin.Function marker under the shrunk name F2.c_2.
package F2;

public interface c_2 extends kotlin.Function<Object> {
}
