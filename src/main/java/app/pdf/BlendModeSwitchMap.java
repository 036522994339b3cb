/*
 * Builds once, at class load, a table from BlendMode ordinal to case number: MULTIPLY 1, SCREEN 2,
 * SRC_OVER 3, any other mode 0.
 */
package app.pdf;

import com.belvalin.core.pal.BlendMode;

/**
 * Ordinal lookup table for switches over {@link BlendMode}.
 */
public abstract class BlendModeSwitchMap {
	public static final int[] $SwitchMap$com$belvalin$core$pal$BlendMode;

	static {
		int[] table = new int[BlendMode.values().length];
		try {
			// A constant missing at run time skips only its own entry.
			table[BlendMode.MULTIPLY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			table[BlendMode.SCREEN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			table[BlendMode.SRC_OVER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$belvalin$core$pal$BlendMode = table;
	}
}
