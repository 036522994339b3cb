package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's views from the start: the editor toolbar's Back, the home's library, Add. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryViewsTest {

    private static File notes() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
    }

    private static String readLabels() {
        try {
            return java.nio.file.Files.readString(new File(notes(), ".xnote").toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static AppDriver openLibrary() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        return app;
    }

    @Test
    public void theCalendarListsEachNoteUnderItsDay() throws Exception {
        File today = new File(notes(), "Lessons/Week 2.note");
        File earlier = new File(notes(), "Week 1.note");
        assertTrue(today.getParentFile().mkdirs() && today.createNewFile() && earlier.createNewFile());
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(15);
        assertTrue(earlier.setLastModified(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 3_600_000L));
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        app.clickLabel("Timeline");
        // this month's calendar, then today's note under today
        assertTrue(app.await(() -> app.host().texts().contains("Week 2") && !app.host().texts().contains("Week 1")));
        List<String> texts = app.host().texts();
        assertTrue(texts.indexOf("Today") < texts.indexOf("Week 2"));
        // the month before: the older note under its date
        app.clickLabel("Previous month");
        String date = day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " 15, " + day.getYear();
        assertTrue(app.await(() -> app.host().texts().contains("Week 1") && !app.host().texts().contains("Week 2")));
        texts = app.host().texts();
        assertTrue(texts.indexOf(date) >= 0 && texts.indexOf(date) < texts.indexOf("Week 1"));
    }

    @Test
    public void theSelectionBarsSheetRunsWhatItsDirectPathRuns() throws Exception {
        assertTrue(new File(notes(), "Lessons").mkdirs() && new File(notes(), "Week 1.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        app.longPress("Week 1");
        // the bar's last button stages the selection in DrawerKt's trash sheet (import mode 0), whose confirm runs it
        app.clickLabel("Move to trash");
        app.waitFor("Move “Week 1” to the trash?");
        app.clickTextInDialog("Move to trash");
        assertTrue(app.await(() -> !app.host().texts().contains("Week 1") && !new File(notes(), "Week 1.note").exists()));
        File[] trashed = new File(notes(), ".trash").listFiles();
        assertTrue(trashed.length == 1 && new File(trashed[0], "Week 1.note").exists());
    }

    @Test
    public void aColourLabelGivenInTheActionSheetFiltersTheLibrary() throws Exception {
        assertTrue(notes().mkdirs());
        for (String name : new String[] {"Week 1", "Week 2", "Week 3"}) {
            assertTrue(new File(notes(), name + ".xnote").createNewFile());
        }
        java.nio.file.Files.writeString(new File(notes(), ".xnote").toPath(), "{\"Week 1.xnote\":\"#ff5c5c\"}");
        AppDriver app = openLibrary();
        app.waitFor("Week 2");
        // Week 2's menu, more options: the action sheet's colour label offers the library's labels and the palette's
        // colours for a new one, each once (its one #ff5c5c beside the library's filter chip)
        app.clickLabelBeside("Week 2", "MoreVert");
        app.click("More options");
        app.clickTextInDialog("Color label");
        assertEquals(2, java.util.Collections.frequency(app.host().texts(), "#ff5c5c"));
        app.clickTextInDialog("#58c4ff");
        assertTrue(app.await(() -> new File(notes(), ".xnote").length() > 0 && readLabels().contains("Week 2.xnote")));
        app.clickTextInDialog("Close");
        assertTrue(app.await(() -> !app.host().texts().contains("Color label")));
        // the new label's chip shows the note it was given to
        app.click("#58c4ff");
        assertTrue(app.await(() -> app.host().texts().contains("Week 2")
                && !app.host().texts().contains("Week 1") && !app.host().texts().contains("Week 3")));
    }
}
