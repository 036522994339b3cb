package app.pdf;

import fonts.FontFace;

import java.io.File;

/** A font face with its file on disk. */
public final class FontFile {
	public final FontFace face;
	public final File file;
	public final boolean bundled;

	/**
	 * The face and the file are stored as given. Nothing is checked or opened.
	 */
	public FontFile(FontFace face, File file, boolean bundled) {
		this.face = face;
		this.file = file;
		this.bundled = bundled;
	}
}
