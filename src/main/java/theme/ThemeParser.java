package theme;

import app.notes.model.Color2;
import com.belvalin.core.text.SyntaxTheme;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a code theme file (TOML): each line `key = "#RRGGBB"` (or `#RRGGBBAA`) gives a token kind its colour
 * (the keys SyntaxTheme names, dotted keys included); the key "background" is the code-block fill. Tables
 * ([section]) prefix their keys with "section.", and # starts a comment outside a string.
 */
public final class ThemeParser {
    private static final Pattern ENTRY = Pattern.compile("^\\s*([A-Za-z0-9_.\\-]+|\"[^\"]+\")\\s*=\\s*\"#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})\"\\s*(#.*)?$");
    private static final Pattern TABLE = Pattern.compile("^\\s*\\[\\s*([A-Za-z0-9_.\\-]+)\\s*\\]\\s*(#.*)?$");

    private ThemeParser() {
    }

    /** The theme the text holds; null when it gives no colour at all or a line is neither a table, an entry, a comment nor blank. */
    public static SyntaxTheme parse(String text) {
        Map<String, Color2> styles = new LinkedHashMap<>();
        Color2 background = null;
        String table = "";
        for (String line : text.split("\\r?\\n")) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            Matcher tableMatch = TABLE.matcher(line);
            if (tableMatch.matches()) {
                table = tableMatch.group(1) + ".";
                continue;
            }
            Matcher entry = ENTRY.matcher(line);
            if (!entry.matches()) {
                return null;
            }
            String key = table + entry.group(1).replace("\"", "");
            String hex = entry.group(2);
            long rgb = Long.parseLong(hex.substring(0, 6), 16);
            int alpha = hex.length() == 8 ? Integer.parseInt(hex.substring(6), 16) : 255;
            Color2 color = new Color2((int) (rgb >> 16) & 255, (int) (rgb >> 8) & 255, (int) rgb & 255, alpha);
            if (key.equals("background")) {
                background = color;
            } else {
                styles.put(key, color);
            }
        }
        return styles.isEmpty() && background == null ? null : new SyntaxTheme(styles, background);
    }
}
