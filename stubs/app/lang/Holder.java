// Stand-in for the kotlin.Function marker under the later name app.lang.Holder; F2.c_2, the shrunk name, extends it.
package app.lang;

public interface Holder extends core.Holder {
}
