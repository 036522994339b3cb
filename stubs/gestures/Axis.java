// Stand-in for Compose foundation's Orientation under the later name gestures.Axis.
package gestures;

public enum Axis {
    Vertical, Horizontal
}
