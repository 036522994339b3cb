/*
 * Checks that changes made through the settings outlive an activity recreate: the new-note page
 * size, a custom toolbar layout, an imported font, and an imported code theme. The import tests
 * share a helper that writes the picked file to the notes folder and launches the app. It opens
 * the preferences from the library drawer or from the editor toolbar and answers the system
 * document picker with that file's document URI. After a recreate, a different editor instance is
 * read, so the values must come from storage.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import app.editor2.PropertyUpdateAction;
import app.editor2.SettingsScreenKt;
import app.notes.model.Color2;
import app.pdf.FontEntry;
import com.belvalin.AppDriver;
import com.belvalin.core.model.PageSize;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

/** B15, B12: what the settings screen's page size and toolbar layout editor and the font import change outlives a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPersistenceTest {

    /** A font file holding only a name table whose family (name 1, Windows platform) is the given name. */
    private static byte[] fontNamed(String family) throws Exception {
        byte[] name = family.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Font file header: version, one table, then search range 16, entry selector 0 and range
        // shift 0, which fit a single table.
        out.writeInt(0x00010000);
        out.writeShort(1);
        out.writeShort(16);
        out.writeShort(0);
        out.writeShort(0);
        // The single table record: tag, checksum left at 0, then offset 28, which is the 12-byte
        // header plus this 16-byte record.
        out.writeInt(0x6e616d65);
        out.writeInt(0);
        out.writeInt(28);
        // The table's length is 6 header bytes, plus one 12-byte name record, plus the string
        // bytes.
        out.writeInt(18 + name.length);
        out.writeShort(0);
        out.writeShort(1);
        // The strings start at 18, right after the table's header and its one record, so the
        // record's string offset is 0.
        out.writeShort(18);
        // Record fields in order: platform, encoding, language, name id, string length, string
        // offset; strings for this platform are UTF-16BE, hence the encoding above.
        for (int field : new int[] {3, 1, 0x409, 1, name.length, 0}) {
            out.writeShort(field);
        }
        out.write(name);
        return bytes.toByteArray();
    }

    @Test
    public void newNotePageSizeAndToolbarLayoutOutliveARestart() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        W.Z_2 prefs = W.p_2.y(editor.loadSettings().prefs);
        // The page size is set through the settings action; the test later expects LETTER to be
        // restored.
        new PropertyUpdateAction(prefs, editor, 11).h(PageSize.LETTER);
        List sections = new ArrayList();
        for (Object section : ToolbarLayout.DEFAULT.sections) {
            List entries = new ArrayList();
            for (Object entry : ((ToolbarSection) section).entries) {
                // The flag is computed before the add, so within each section positions 0, 2, 4
                // get true and 1, 3, 5 get false, which makes the layout differ from the default.
                entries.add(new ToolbarEntry(((ToolbarEntry) entry).item, entries.size() % 2 == 0));
            }
            sections.add(new ToolbarSection(entries));
        }
        ToolbarLayout layout = new ToolbarLayout(sections);
        SettingsScreenKt.applyLayout(editor, W.p_2.y(Boolean.FALSE), layout);

        app.controller.recreate();
        app.idle();
        NoteEditor again = app.controller.get().editor;
        // A new editor proves the values below were reloaded rather than held in memory.
        assertNotSame(editor, again);
        assertEquals(PageSize.LETTER, again.loadSettings().prefs.pageSize);
        // The comparison relies on ToolbarLayout equality, and only matches if the stored layout
        // is rebuilt in full.
        assertEquals(layout, again.toolbarLayout.getValue());
    }

    /** Opens the library drawer's preferences and answers the picker of the button after the text with the file (a document of the notes folder). */
    private static AppDriver importInThePreferences(String after, String name, byte[] content) throws Exception {
        // The library drawer's preferences are the default route.
        return importInThePreferences(after, name, content, false);
    }

    /** As above, in the editor toolbar's settings when fromToolbar. */
    private static AppDriver importInThePreferences(String after, String name, byte[] content, boolean fromToolbar) throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        // mkdirs returns false if the folder already exists, so this helper expects a fresh files
        // directory, once per test.
        assertTrue(notes.mkdirs());
        Files.write(new File(notes, name).toPath(), content);
        AppDriver app = AppDriver.launchPast("仅离线使用");
        if (fromToolbar) {
            app.click("Show more tools");
            app.clickLabel("Settings");
        } else {
            app.click("Back");
            app.clickLabel("O");
        }
        // Presses the button that follows the given text; for the font import that text is the
        // heading under the font list.
        app.clickAfterText(after);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The button must launch the system document picker, whose pending request is answered
        // next.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // The returned document id is root/ plus the file name, matching the file written to the
        // notes folder above.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri("com.belvalin.documents", "root/" + name)));
        return app;
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aFontImportedInThePreferencesIsListedAgainAfterARestart() throws Exception {
        // the button over the font list
        AppDriver app = importInThePreferences("Version and licences", "picked.ttf", fontNamed("Field Notes"));
        File fonts = new File(app.activity.getFilesDir(), "fonts");
        // The stored font's file name must contain the family read from its name table, not the
        // picked file's name.
        assertTrue(app.await(() -> fonts.list() != null && String.join("/", fonts.list()).contains("Field Notes")));

        app.controller.recreate();
        app.idle();
        List<String> names = new ArrayList<>();
        // The recreated editor's font entries are read back and their names collected.
        for (Object entry : app.controller.get().editor.A1()) {
            names.add(((FontEntry) entry).b());
        }
        assertTrue(names.toString(), names.contains("Field Notes"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aFontThatCannotBeWrittenIsReportedAsNotImported() throws Exception {
        // a file stands where the fonts folder goes, so the font cannot be written there
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts").createNewFile());
        AppDriver app = importInThePreferences("Version and licences", "picked.ttf", fontNamed("Field Notes"));
        // The write failure is reported with the same toast as an unreadable font.
        assertTrue(app.await(() -> "This file is not a valid font".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aCodeThemeImportedInThePreferencesColoursCodeAfterARestart() throws Exception {
        // the code section's button
        AppDriver app = importInThePreferences("Syntax highlighting for code blocks", "ink.toml",
                "background = \"#101010\"\nkeyword = \"#ff0000\"\n".getBytes(StandardCharsets.UTF_8));
        // The theme is stored at a fixed path under the files directory.
        assertTrue(app.await(() -> new File(app.activity.getFilesDir(), "theme/code.toml").exists()));
        app.controller.recreate();
        app.idle();
        // The imported keyword colour #ff0000 reads back as red 255, green 0, blue 0.
        assertEquals(new Color2(255, 0, 0), app.controller.get().editor.resolveTheme().styleFor("keyword"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void theEditorToolbarsSettingsImportAFont() throws Exception {
        // Same import reached through the editor toolbar's settings, with another family name so
        // the listing check cannot match an earlier font.
        AppDriver app = importInThePreferences("Version and licences", "toolbar.ttf", fontNamed("Toolbar Hand"), true);
        File fonts = new File(app.activity.getFilesDir(), "fonts");
        assertTrue(app.await(() -> fonts.list() != null && String.join("/", fonts.list()).contains("Toolbar Hand")));
    }
}
