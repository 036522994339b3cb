// Stand-in for the shipped Compose runtime's MutableState under the later name runtime.MutableCell; W.Z_2, the real
// snapshot state, implements it.
package runtime;

public interface MutableCell extends StateValue {
}
