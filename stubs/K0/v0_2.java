// Hand-written stand-in for Compose UI's SubcomposeMeasureScope under its short name: T(content, slotId) composes the
// content into the slot and gives its measurables (M0.SubcomposeState's scope is one).
package K0;

public interface v0_2 {
    java.lang.Iterable T(Object content, Object slotId);
}
