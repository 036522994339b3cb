/*
 * Checks that colour presets and settings switches each build a new session that changes only the
 * fields they target. Each action reports its result through a callback that stores the value in a
 * one-element array, and the test compares fields against the unchanged start session.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.editor2.ColourPreset;
import app.editor2.StateSetter2;
import app.editor2.StyleUpdateAction;
import app.notes.model.Color2;
import org.junit.Test;

public class ChatSessionTest {
    @Test
    public void presetsAndTogglesChangeOnlyTheSettingsTheirMasksName() {
        ChatSession start = new ChatSession().withStyle("material");
        Color2 accent = new Color2(10, 20, 30);
        Color2 surface = new Color2(40, 50, 60);
        // A one-element array lets the lambda hand its argument back, since a lambda cannot assign
        // to a local.
        ChatSession[] sent = new ChatSession[1];
        T2.c_2 onChange = value -> {
            sent[0] = (ChatSession) value;
            return null;
        };

        // A single-colour preset sets the single colour alone.
        new StyleUpdateAction(onChange, start, new ColourPreset(1, accent, null), 0).a();
        // assertSame requires the preset's own colour instance to be carried into the session.
        assertSame(accent, sent[0].singleColor);
        assertSame(start.dualPrimaryColor, sent[0].dualPrimaryColor);
        assertEquals("material", sent[0].stylePreset);
        // The style and theme mode must pass through untouched.
        assertEquals(start.themeMode, sent[0].themeMode);

        // A pair preset sets both dual colours and leaves the single colour.
        new StyleUpdateAction(onChange, start, new ColourPreset(2, accent, surface), 1).a();
        assertSame(accent, sent[0].dualPrimaryColor);
        assertSame(surface, sent[0].dualSecondaryColor);
        // The single colour set by a single-colour preset stays as it was in start.
        assertSame(start.singleColor, sent[0].singleColor);

        // The four switches past the second mask's gap toggle their own setting only.
        W.Z_2 state = new W.Z_2(start);
        ChatSession spell = (ChatSession) new StateSetter2(state, 11).a();
        assertTrue(spell.spellCheck && spell.archived);
        assertFalse(spell.autoSaveEnabled || spell.wordWrap || spell.compactMode);
        // Retention days and page position are settings outside the toggle and must be copied
        // unchanged.
        assertEquals(start.retentionDays, spell.retentionDays);
        assertEquals(start.pagePosition, spell.pagePosition);
        // start keeps its value, so the switch returned a new session rather than changing start.
        assertFalse(start.spellCheck);
    }
}
