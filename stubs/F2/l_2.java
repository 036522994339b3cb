// Stand-in for kotlin.Lazy under the shrunk name F2.l_2.
package F2;

public interface l_2 extends kotlin.Lazy<Object> {
}
