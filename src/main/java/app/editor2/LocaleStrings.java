/*
 * Loads month, weekday and relative-day labels from Android resources once at construction and
 * hands them out by java.time value. Month and weekday lookups turn the 1-based getValue() into a
 * 0-based array index, so the arrays must start at January and Monday and hold twelve and seven
 * entries, or a lookup returns the wrong name or throws ArrayIndexOutOfBoundsException.
 */
package app.editor2;

import android.content.res.Resources;

import java.time.DayOfWeek;
import java.time.Month;

public final class LocaleStrings implements ItemSource {
    public final String cancelLabel;
    public final String doneLabel;
    public final String[] longMonths;
    public final String nowLabel;
    /**
     * Kept after construction because formatDate and getPeriodLabel resolve their strings on every
     * call.
     */
    public final Resources resources;
    public final String[] shortMonths;
    public final String todayLabel;
    public final String tomorrowLabel;
    public final String[] weekdayNames;
    public final String yesterdayLabel;

    public LocaleStrings(Resources resources) {
        this.resources = resources;
        String[] stringArray = resources.getStringArray(R.array.months_short);
        U2.j_2.e("getStringArray(...)", stringArray);
        this.shortMonths = stringArray;
        String[] stringArray2 = resources.getStringArray(R.array.months_long);
        U2.j_2.e("getStringArray(...)", stringArray2);
        this.longMonths = stringArray2;
        String[] stringArray3 = resources.getStringArray(R.array.weekdays);
        U2.j_2.e("getStringArray(...)", stringArray3);
        this.weekdayNames = stringArray3;
        String string = resources.getString(R.string.today);
        U2.j_2.e("getString(...)", string);
        this.todayLabel = string;
        String string2 = resources.getString(R.string.yesterday);
        U2.j_2.e("getString(...)", string2);
        this.yesterdayLabel = string2;
        String string3 = resources.getString(R.string.tomorrow);
        U2.j_2.e("getString(...)", string3);
        this.tomorrowLabel = string3;
        String string4 = resources.getString(R.string.date_now);
        U2.j_2.e("getString(...)", string4);
        this.nowLabel = string4;
        String string5 = resources.getString(R.string.date_picker_cancel);
        U2.j_2.e("getString(...)", string5);
        this.cancelLabel = string5;
        String string6 = resources.getString(R.string.date_picker_done);
        U2.j_2.e("getString(...)", string6);
        this.doneLabel = string6;
    }

    public final String formatDate(int i, Month month, int i2) {
        U2.j_2.f("m", month);
        // Arguments go to the date_long pattern as i, the full month name, then i2, in that order;
        // Month.MARCH, value 3, reads longMonths[2].
        String string = this.resources.getString(R.string.date_long, Integer.valueOf(i), this.longMonths[month.getValue() - 1], Integer.valueOf(i2));
        U2.j_2.e("getString(...)", string);
        return string;
    }

    public final String getDayName(DayOfWeek dayOfWeek) {
        U2.j_2.f("d", dayOfWeek);
        // DayOfWeek counts from MONDAY as 1, so MONDAY reads index 0 and SUNDAY, value 7, reads
        // index 6.
        String str = this.weekdayNames[dayOfWeek.getValue() - 1];
        U2.j_2.e("get(...)", str);
        return str;
    }

    /** The month's full name, as the calendar's month title shows it. */
    public final String monthName(Month month) {
        // Indexes the same way as getMonthName, so an array shorter than twelve throws here too.
        return this.longMonths[month.getValue() - 1];
    }

    public final String getMonthName(Month month) {
        // Short names come from months_short, an array separate from the one formatDate and
        // monthName read.
        String str = this.shortMonths[month.getValue() - 1];
        U2.j_2.e("get(...)", str);
        return str;
    }

    public final String getPeriodLabel(Period field) {
        U2.j_2.f("k", field);
        // Labels are chosen by Period declaration order. Reordering its first four constants
        // swaps labels, and any further constant throws F2.d_2.
        int ordinal = field.ordinal();
        Resources resources = this.resources;
        int i;
        switch (ordinal) {
            case 0:
                i = R.string.period_day;
                break;
            case 1:
                i = R.string.period_week;
                break;
            case 2:
                i = R.string.period_month;
                break;
            case 3:
                i = R.string.period_year;
                break;
            default:
                throw new F2.d_2(0);
        }
        String string = resources.getString(i);
        U2.j_2.e("getString(...)", string);
        return string;
    }
}
