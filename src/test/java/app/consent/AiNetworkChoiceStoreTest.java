/*
 * Exercises AiNetworkChoiceStore over the Robolectric application context. A saved choice is read
 * back by a fresh store on the same context, as on a new start, and UNDECIDED is refused. A legacy
 * file in the no-backup directory is taken over only when it holds the offline choice.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AI network consent: the choice made on the consent screen is kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class AiNetworkChoiceStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void acceptedChoiceIsKeptForTheNextStart() {
        AiNetworkChoiceStore store = new AiNetworkChoiceStore(context);
        assertEquals(AiChoice.UNDECIDED, store.getChoice());
        assertTrue(store.saveChoice(AiChoice.AI_ENABLED));
        assertEquals(AiChoice.AI_ENABLED, store.getChoice());
        // Saving a choice leaves consentDismissed false.
        assertFalse((Boolean) store.consentDismissed.getValue());
        assertEquals(AiChoice.AI_ENABLED, new AiNetworkChoiceStore(context).getChoice());
    }

    @Test
    public void undecidedCannotBeSavedAndOnlyAnOfflineLegacyChoiceCarriesOver() throws Exception {
        AiNetworkChoiceStore store = new AiNetworkChoiceStore(context);
        // UNDECIDED is the default that getChoice reports before any save, and passing it to
        // saveChoice throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> store.saveChoice(AiChoice.UNDECIDED));
        File legacy = new File(context.getNoBackupFilesDir(), "ai_network_choice_v1");
        write(legacy, AiChoice.AI_ENABLED.key);
        // An AI_ENABLED key in the legacy file is ignored, and the new store still reports
        // UNDECIDED.
        assertEquals(AiChoice.UNDECIDED, new AiNetworkChoiceStore(context).getChoice());
        write(legacy, AiChoice.OFFLINE_ONLY.key);
        assertEquals(AiChoice.OFFLINE_ONLY, new AiNetworkChoiceStore(context).getChoice());
    }

    /**
     * FileOutputStream opened without append truncates the file, so the second write replaces the
     * first key rather than adding to it.
     */
    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
