package app.pdf;

import app.editor.ViewOverrides;

/**
 * Saved zoom and scroll position of a page, with its view overrides.
 */
public final class ViewState {
	/**
	 * JsonKeyValueStore reads missing fields back as 0.0.
	 */
	public final double zoom;
	public final double scrollX;
	public final double scrollY;
	public final ViewOverrides extras;

	public ViewState(double zoom, double scrollX, double scrollY, ViewOverrides extras) {
		this.zoom = zoom;
		this.scrollX = scrollX;
		this.scrollY = scrollY;
		this.extras = extras;
	}
}
