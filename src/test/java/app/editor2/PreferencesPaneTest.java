/*
 * Builds an editor over the test application context and hands a changed preferences object to the
 * update handler. It checks that the pane's holder and the editor's loaded settings both return
 * that same object, and that the settings version rose by exactly one. A second editor made on the
 * same context must then read the new values back, which shows they were stored and not only kept
 * in memory.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.settings.ChatSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preferences pane hands changed preferences to the editor, which keeps them across starts. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesPaneTest {
    @Test
    public void changedPreferencesReachTheEditorAndOutliveIt() {
        Context context = RuntimeEnvironment.getApplication();
        NoteEditor editor = new NoteEditor(context);
        W.Z_2 paneState = new W.Z_2(editor.loadSettings().prefs);
        // This is the version before the change; one update must raise it by exactly one.
        int version = editor.getSettingsVersion();
        ChatSession changed = new ChatSession();
        changed.themeMode = "dark";
        changed.retentionDays = 7;

        new PreferencesUpdateHandler(editor, paneState, 0).h(changed);

        assertSame(changed, paneState.getValue());
        assertSame(changed, editor.loadSettings().prefs);
        assertEquals(version + 1, editor.getSettingsVersion());
        ChatSession reread = new NoteEditor(context).loadSettings().prefs;
        assertEquals("dark", reread.themeMode);
        assertEquals(7, reread.retentionDays);
    }
}
