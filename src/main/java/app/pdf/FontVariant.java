package app.pdf;

import fonts.FontFace;

/** A font face with a name and style flags. */
public final class FontVariant {
	public final FontFace face;
	public final String name;
	public final boolean bold;
	public final boolean italic;
	public final boolean condensed;

	/**
	 * The flags are independent, so any combination may be set.
	 */
	public FontVariant(FontFace face, String name, boolean bold, boolean italic, boolean condensed) {
		this.face = face;
		this.name = name;
		this.bold = bold;
		this.italic = italic;
		this.condensed = condensed;
	}
}
