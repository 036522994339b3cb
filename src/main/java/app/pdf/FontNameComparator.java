/*
 * Compares two FontFile objects by their face names, lowercased in Locale.ROOT so the ordering
 * ignores case the same way under any device locale.
 */
package app.pdf;

import java.util.Comparator;
import java.util.Locale;

/** Orders font files by family name, ignoring case. */
public final class FontNameComparator implements Comparator {
	public final int mode;

	public FontNameComparator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(Object a, Object b) {
		switch (mode) {
			case 0: {
				// Lowercasing decides the order: "Zilla" and "arial" compared raw put "Zilla"
				// first ('Z' is 90, 'a' is 97), lowercased "arial" comes first.
				final String first = ((FontFile) a).face.name.toLowerCase(Locale.ROOT);
				final String second = ((FontFile) b).face.name.toLowerCase(Locale.ROOT);
				return first.compareTo(second);
			}
			default: {
				final String first = ((FontFile) a).face.name.toLowerCase(Locale.ROOT);
				final String second = ((FontFile) b).face.name.toLowerCase(Locale.ROOT);
				return first.compareTo(second);
			}
		}
	}
}
