package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.notes.model.Color2;

/** A bitmap with helpers to fill, draw on and recycle it. */
public final class PageBitmap {

	public final Bitmap bitmap;

	public PageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public final void fill(Color2 color) {
		// Replaces every pixel with the colour.
		bitmap.eraseColor(color.toArgb());
	}

	public final void recycle() {
		// Safe to call more than once.
		if (!bitmap.isRecycled()) bitmap.recycle();
	}

	/**
	 * Drawing on the canvas changes this bitmap.
	 */
	public final CanvasRenderer getCanvas() {
		return new CanvasRenderer(new Canvas(bitmap));
	}

	/** The int argument is ignored. */
	public PageBitmap(Bitmap bitmap, int flags) {
		this.bitmap = bitmap;
	}
}
