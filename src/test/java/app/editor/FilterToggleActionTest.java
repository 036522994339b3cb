/*
 * Checks that FilterToggleAction with index 1, run through ClickHandler kind 11, flips only
 * showPreviews of a DocumentEntry and hands the new entry to the callback.
 */
package app.editor;

import static org.junit.Assert.assertEquals;

import app.editor2.ClickHandler;
import app.settings.DocumentEntry;
import org.junit.Test;

public class FilterToggleActionTest {

    @Test
    public void aLibraryViewChipSwitchesOnlyItsOwnPart() {
        DocumentEntry start = DocumentEntry.DEFAULT;
        // A one-slot array lets the lambda store its result, since Java lambdas can only capture
        // effectively final locals.
        DocumentEntry[] picked = new DocumentEntry[1];
        // PageSource's toggle chips click through SettingsComponents.selectableChip, which builds ClickHandler kind 11.
        new ClickHandler(11, value -> picked[0] = (DocumentEntry) value, new FilterToggleAction(start, 1)).a();

        assertEquals(!start.showPreviews, picked[0].showPreviews);
        assertEquals(start.showTitles, picked[0].showTitles);
        assertEquals(start.showTags, picked[0].showTags);
        assertEquals(start.showFolders, picked[0].showFolders);
        assertEquals(start.layout, picked[0].layout);
        assertEquals(start.sortKey, picked[0].sortKey);

        // A second toggle from the result flips the same field back, so the entry equals the start
        // again.
        new ClickHandler(11, value -> picked[0] = (DocumentEntry) value, new FilterToggleAction(picked[0], 1)).a();
        assertEquals(start, picked[0]);
    }
}
