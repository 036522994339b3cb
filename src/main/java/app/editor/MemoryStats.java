/*
 * Keeps memory readings in megabytes, fixed text styles and colors for a stats panel, and a sample
 * callback that starts as NoOpTask. It owns one Debug.MemoryInfo, and readMemoryStat reads named
 * stats from it.
 */
package app.editor;

import android.os.Debug;

import app.notes.model.Color2;
import text.TextStyle;

import java.util.Arrays;

public final class MemoryStats {
    public static final TextStyle HEADER_STYLE = new TextStyle(15.0, null, 10);
    public static final TextStyle DETAIL_STYLE = new TextStyle(11.0, null, 14);
    public static final Color2 PANEL_BACKGROUND = new Color2(0, 0, 0, 170);
    public static final Color2 PRIMARY_TEXT = new Color2(238, 238, 238);
    public static final Color2 SECONDARY_TEXT = new Color2(175, 175, 175);
    public final Debug.MemoryInfo memoryInfo;
    public double usedMb;
    public double peakMb;
    public double otherMb;
    public boolean collecting;
    public long lastSampleTime;
    public long lastCheckTime;
    public double heapMb;
    public double nativeMb;
    public T2.a_2 onSample;

    public MemoryStats() {
        this.onSample = NoOpTask.INSTANCE;
        this.memoryInfo = new Debug.MemoryInfo();
    }

    /**
     * Returns 0 instead of failing when the named stat is absent or its string yields no Long
     * value.
     */
    public final long readMemoryStat(final String name) {
        final String memoryStat = this.memoryInfo.getMemoryStat(name);
        if (memoryStat != null) {
            final Long value = c3.n_2.h0(memoryStat);
            if (value != null) {
                return (long) value;
            }
        }
        return 0L;
    }

    /**
     * Below 1048576 bytes the count is shown as whole kilobytes, otherwise as megabytes with two
     * decimals, formatted in the default locale; e.g. 524288 gives "512 KB" and 3145728 gives
     * "3.00 MB".
     */
    public static String formatBytes(long bytes) {
        return ((bytes < 1048576L) ? String.format("%.0f KB", Arrays.copyOf(new Object[] { bytes / 1024.0 }, 1)) : String.format("%.2f MB", Arrays.copyOf(new Object[] { bytes / 1048576.0 }, 1)));
    }

}
