package app.settings;

import java.util.Locale;

/**
 * The paper colour that lesson pages and teaching aids are drawn on, with the ink that goes with
 * it.
 */
public enum PaperTone {
    PAPER("纸白", "白底深字，适合打印", "#FFFFFF", "#1F1F1F"),
    SAND("米黄", "柔和的米色纸张", "#F4ECD8", "#3B3024"),
    INK("墨黑", "深色底浅色字，适合夜间", "#1E1E1E", "#E6E6E6");

    public static final M2.b_2 ENTRIES = new M2.b_2(values());

    /** The name it is stored under. */
    public final String key = name().toLowerCase(Locale.ROOT);
    public final String label;
    public final String description;
    public final String background;
    public final String ink;

    PaperTone(String label, String description, String background, String ink) {
        this.label = label;
        this.description = description;
        this.background = background;
        this.ink = ink;
    }

    /** Puts this tone's colours into a page: a style block at the start of its head, or of the page. */
    public final String applyTo(String html) {
        String style = "<style>:root{--paper:" + background + ";--ink:" + ink + "}body{background:" + background + ";color:" + ink + "}</style>";
        int head = html.toLowerCase(Locale.ROOT).indexOf("<head>");
        if (head < 0) {
            return style + html;
        }
        int at = head + "<head>".length();
        return html.substring(0, at) + style + html.substring(at);
    }

    /** The instruction that asks the assistant to draw on this tone. */
    public final String toPrompt() {
        return "纸张色调：" + label + "（背景 " + background + "，文字 " + ink + "）。页面请使用这组背景色和文字色。";
    }
}
