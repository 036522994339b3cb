// Stand-in for the kotlin.Function marker under the later name core.Holder; app.lang.Holder (and so every shrunk function
// type) extends it.
package core;

public interface Holder extends kotlin.Function<Object> {
}
