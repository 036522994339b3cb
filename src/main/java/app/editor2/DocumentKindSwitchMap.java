/*
 * Builds, at class load, a table indexed by DocumentKind ordinal for switches on fixed numbers:
 * NOTE maps to 1, CANVAS to 2, and any other kind stays 0.
 */
package app.editor2;

import app.editor.NativeImportOutcome;
import com.belvalin.core.util.DocumentKind;

// Ordinal lookup tables used by switches over DocumentOrigin and DocumentKind
public abstract class DocumentKindSwitchMap {
    public static final int[] documentKindMap;

    static {
        int[] originMap = new int[NativeImportOutcome.values().length];
        try {
            originMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NativeImportOutcome origin = NativeImportOutcome.IMPORTED;
            originMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NativeImportOutcome origin = NativeImportOutcome.IMPORTED;
            originMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NativeImportOutcome origin = NativeImportOutcome.IMPORTED;
            originMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is sized by the current constant count, so every ordinal is in range.
        int[] kindMap = new int[DocumentKind.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0 instead of failing class loading.
        try {
            kindMap[DocumentKind.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[DocumentKind.CANVAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        documentKindMap = kindMap;
    }
}
