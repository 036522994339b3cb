// Hand-written stand-in for Compose UI's GlobalPositionAwareModifierNode under the later name nodes.PositionAware: the
// host hands it its layout node's coordinates after each layout.
package nodes;

public interface PositionAware {
    void onPositioned(BoardInfo coordinates);
}
