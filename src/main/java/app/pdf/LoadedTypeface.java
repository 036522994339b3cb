package app.pdf;

import android.graphics.Typeface;

/** A platform Typeface with style flags. */
public final class LoadedTypeface {
	public final Typeface typeface;
	public final boolean bold;
	public final boolean italic;

	/**
	 * The flags are stored as passed, not read from the typeface.
	 */
	public LoadedTypeface(Typeface typeface, boolean bold, boolean italic) {
		this.typeface = typeface;
		this.bold = bold;
		this.italic = italic;
	}
}
