package app.editor2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * The texts a file list shows under an entry's name: its size and its date, relative to the list's time base
 * (FileListState).
 */
public final class FileName {
    private FileName() {
    }

    /** A size in bytes in the largest unit that keeps it at or above 1, with one decimal above bytes (1000-based). */
    public static String formatSize(long bytes) {
        if (bytes < 1000L) {
            return bytes + " B";
        }
        String[] units = {"kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }

    /** A folder's item count as its subtitle shows it: the number, in the locale's digits. */
    public static String formatCount(LocaleStrings words, Integer count) {
        return String.format(Locale.getDefault(), "%d", count);
    }

    /**
     * A date as today, yesterday or tomorrow, the weekday within the past week, else the full date, read in the
     * given zone against the time base {@code now}; with {@code withTime} the clock time follows (24-hour or
     * 12-hour). A time of 0 or below (unknown) gives the empty text. The settings' style picks the words: "date"
     * always the full date, "relative" days ago in place of the weekday (as the settings' sample shows), "day" as above.
     */
    public static String formatTimestamp(LocaleStrings words, long time, long now, String style, boolean withTime, boolean use24h, ZoneId zone) {
        if (time <= 0L) {
            return "";
        }
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), zone);
        LocalDate day = at.toLocalDate();
        long daysAgo = ChronoUnit.DAYS.between(day, Instant.ofEpochMilli(now).atZone(zone).toLocalDate());
        String date;
        if ("date".equals(style)) {
            date = words.formatDate(day.getDayOfMonth(), day.getMonth(), day.getYear());
        } else if (daysAgo == 0L) {
            date = words.todayLabel;
        } else if (daysAgo == 1L) {
            date = words.yesterdayLabel;
        } else if (daysAgo == -1L) {
            date = words.tomorrowLabel;
        } else if (daysAgo > 1L && daysAgo < 7L) {
            date = "relative".equals(style) ? words.resources.getQuantityString(R.plurals.date_sample_days_ago, (int) daysAgo, daysAgo)
                    : words.getDayName(day.getDayOfWeek());
        } else {
            date = words.formatDate(day.getDayOfMonth(), day.getMonth(), day.getYear());
        }
        if (!withTime) {
            return date;
        }
        return date + " " + at.format(DateTimeFormatter.ofPattern(use24h ? "HH:mm" : "h:mm a", Locale.getDefault()));
    }
}
