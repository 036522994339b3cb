package app.pdf;

import android.graphics.Typeface;

/** A platform Typeface with style flags. */
public final class LoadedTypeface {
	public final Typeface typeface;
	public final boolean bold;
	public final boolean italic;
	// The same flags under the names the canvas view and the toolbar read: styles to fake.
	public final boolean fakeBold;
	public final boolean fakeItalic;

	/**
	 * The flags are stored as passed, not read from the typeface.
	 */
	public LoadedTypeface(Typeface typeface, boolean bold, boolean italic) {
		this.typeface = typeface;
		this.bold = bold;
		this.italic = italic;
		this.fakeBold = bold;
		this.fakeItalic = italic;
	}
}
