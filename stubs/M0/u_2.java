// Stand-in for Compose UI's kind of layout invalidation under its short name M0.u_2: which pass a node waits for,
// the lookahead measure or placement, or the main measure or placement.
package M0;

public enum u_2 {
    LOOKAHEAD_MEASUREMENT,
    LOOKAHEAD_PLACEMENT,
    MEASUREMENT,
    PLACEMENT
}
