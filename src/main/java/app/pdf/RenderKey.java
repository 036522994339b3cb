/*
 * Holds a page index, an inversion flag and a timestamp, fixed at construction; the constructor
 * takes the timestamp first.
 */
package app.pdf;

/**
 * Rendered-bitmap cache key.
 */
public final class RenderKey {
	public final int pageIndex;
	public final boolean inverted;
	public final long timestamp;

	public RenderKey(long timestamp, int pageIndex, boolean inverted) {
		this.pageIndex = pageIndex;
		this.inverted = inverted;
		this.timestamp = timestamp;
	}
}
