package app.editor;

import android.os.Debug;

import app.notes.model.Color2;

import fonts.Attachment;
import fonts.FontFace;

import kotlin.jvm.functions.Function0;

/**
 * The note view's debug panel, toggled by a four-finger tap: smoothed frame rate and frame time,
 * and memory figures sampled at most once a second while the panel shows.
 */
public final class DebugOverlay {
    public static final Attachment textFont = new Attachment(11.0, FontFace.MONOSPACE, false, false);
    public static final Attachment hintFont = new Attachment(9.0, FontFace.DEFAULT, false, true);
    public static final Color2 panelColor = new Color2(0, 0, 0, 176);
    public static final Color2 textColor = new Color2(255, 255, 255);
    public static final Color2 hintColor = new Color2(190, 190, 190);

    public boolean enabled;
    public long lastFrameNanos;
    public double fps;
    public double frameMs;
    public long lastMemorySample;
    public final Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
    public double pssMb;
    public double nativeMb;
    public double graphicsMb;
    /** The front-buffer state line of the panel; null leaves the line out. */
    public Function0 frontLabel = () -> null;

    /** A figure of the last memory sample in kilobytes; 0 when the platform does not report it. */
    public final double memoryStat(String key) {
        String value = memoryInfo.getMemoryStat(key);
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** A byte count in B, KB or MB, e.g. 1536 gives "1.5 KB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) return bytes + " B";
        if (bytes < 1048576L) return String.format("%.1f KB", bytes / 1024.0);
        return String.format("%.1f MB", bytes / 1048576.0);
    }
}
