package app.pdf;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import fonts.FontFace;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fonts that text can be set in: the platform's families and the fonts the user imported
 * into the fonts directory, with their loaded typefaces cached by face and style.
 */
public class FontRegistry {
    // The platform families, by the names that faces carry.
    public static final Map builtInFonts = builtIns();
    public static final List fonts = Collections.unmodifiableList(new ArrayList(builtInFonts.keySet()));
    public static final List fontFamilies = fonts;

    public static AssetManager assets;
    // Where imported fonts are stored; null until the activity sets it.
    public static File fontDir;

    // Imported fonts by name (FontFile values).
    public static final ConcurrentHashMap fontFiles = new ConcurrentHashMap();
    public static final ConcurrentHashMap importedFonts = fontFiles;
    public static final ConcurrentHashMap entries = fontFiles;

    // Loaded typefaces by face name and style; cleared when the imported fonts change.
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap cache = typefaceCache;

    private static Map builtIns() {
        Map map = new LinkedHashMap();
        map.put(FontFace.DEFAULT.name, Typeface.SANS_SERIF);
        map.put("serif", Typeface.SERIF);
        map.put(FontFace.MONOSPACE.name, Typeface.MONOSPACE);
        return map;
    }

    /**
     * The typeface for the face in the given style. An imported font comes from its file, a
     * platform family by name; an unknown face falls back to the default. The flags of the result
     * say which styles the typeface lacks, so that drawing fakes them.
     */
    public static LoadedTypeface loadTypeface(FontFace face, boolean bold, boolean italic) {
        String name = face == null ? FontFace.DEFAULT.name : face.name;
        String key = name + (bold ? "|b" : "|") + (italic ? "i" : "");
        LoadedTypeface loaded = (LoadedTypeface) typefaceCache.get(key);
        if (loaded != null) {
            return loaded;
        }
        Typeface base = (Typeface) builtInFonts.get(name);
        FontFile file = (FontFile) fontFiles.get(name);
        if (file != null) {
            try {
                base = Typeface.createFromFile(file.file);
            } catch (RuntimeException e) {
                // An unreadable file leaves the default typeface.
            }
        }
        if (base == null) {
            base = Typeface.DEFAULT;
        }
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Typeface typeface = Typeface.create(base, style);
        loaded = new LoadedTypeface(typeface, bold && !typeface.isBold(), italic && !typeface.isItalic());
        typefaceCache.put(key, loaded);
        return loaded;
    }
}
