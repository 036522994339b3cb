/*
 * Keeps the user's AI network choice in a file under the app's no-backup directory and mirrors it
 * in two MutableState fields for the UI. The constructor reads the current file and, when it holds
 * no decided choice, falls back to an older file whose value counts only if it is OFFLINE_ONLY.
 * saveChoice writes through AtomicFile, updates choiceState and consentDismissed according to the
 * outcome, and returns whether the choice counts as saved. getChoice reads choiceState back.
 */
package app.consent;

import kotlin.Unit;

import W.R0_2;
import androidx.compose.runtime.MutableState;
import W.p_2;

import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class AiNetworkChoiceStore {

    public final File storageFile;
    public final AtomicFile atomicFile;
    /**
     * Holds an AiChoice; getChoice casts its value, so anything stored here must be an AiChoice.
     */
    public final MutableState choiceState;
    /**
     * Starts FALSE; saveChoice sets it TRUE only when an OFFLINE_ONLY save fails, and back to
     * FALSE after any successful save.
     */
    public final MutableState consentDismissed;

    public AiNetworkChoiceStore(Context context) {
        this.storageFile = new File(context.getApplicationContext().getNoBackupFilesDir(), "ai_network_choice_v2");
        this.atomicFile = new AtomicFile(storageFile);

        Object readResult;
        try {
            FileInputStream inputStream = atomicFile.openRead();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, c3.a_2.a);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            // On a read failure the reader goes to Q.b_2.h with the throwable before it is
            // rethrown, so the outer catch still sets readResult; a missing file makes openRead
            // throw and ends there too.
            try {
                readResult = Q.a_2.R(bufferedReader);
            } catch (Throwable th) {
                Q.b_2.h(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
        } catch (Throwable th) {
            readResult = a.a_2.q(th);
        }
        // An F2.j_2 result becomes null text here; any other result is taken as the file's String
        // content.
        String string = (String) (readResult instanceof F2.j_2 ? null : readResult);

        Object legacyResult;
        try {
            // Same read for the older v1 file, through a separate AtomicFile that is not kept.
            FileInputStream legacyStream = new AtomicFile(new File(context.getApplicationContext().getNoBackupFilesDir(), "ai_network_choice_v1")).openRead();
            InputStreamReader legacyReader = new InputStreamReader(legacyStream, c3.a_2.a);
            BufferedReader legacyBufferedReader = new BufferedReader(legacyReader, 8192);
            try {
                legacyResult = Q.a_2.R(legacyBufferedReader);
            } catch (Throwable th) {
                Q.b_2.h(legacyBufferedReader, th);
                throw th;
            }
            legacyBufferedReader.close();
        } catch (Throwable th) {
            legacyResult = a.a_2.q(th);
        }
        String legacyString = (String) (legacyResult instanceof F2.j_2 ? null : legacyResult);

        R0_2 local = ChoiceStoreDefaults.local;
        AiChoice storedChoice = AiChoice.fromValue(string);
        AiChoice undecided = AiChoice.UNDECIDED;
        // UNDECIDED in the v2 file counts as no choice, so it never hides a legacy offline-only
        // value.
        if (storedChoice == undecided) {
            storedChoice = null;
        }
        if (storedChoice == null) {
            // The legacy file is only honoured for an offline-only choice.
            AiChoice legacyChoice = AiChoice.fromValue(legacyString);
            AiChoice offlineOnly = AiChoice.OFFLINE_ONLY;
            // For example, a v2 file with no decided value and a v1 file that resolves to
            // AI_ENABLED give UNDECIDED, while OFFLINE_ONLY in v1 is carried over.
            if (legacyChoice != offlineOnly) {
                offlineOnly = undecided;
            }
            storedChoice = offlineOnly;
        }
        this.choiceState = p_2.y(storedChoice);
        Boolean bool = Boolean.FALSE;
        this.consentDismissed = p_2.y(bool);
    }

    /**
     * UNDECIDED throws IllegalArgumentException before anything is written. Returns true when the
     * write succeeded, or, for OFFLINE_ONLY, when a failed write was followed by the file being
     * removed.
     */
    public final boolean saveChoice(AiChoice aiChoice) {
        Object unit = Unit.INSTANCE;
        AtomicFile file = atomicFile;
        if (aiChoice == AiChoice.UNDECIDED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        R0_2 local = ChoiceStoreDefaults.local;
        Object writeResult;
        try {
            FileOutputStream fileOutputStream = file.startWrite();
            // On a write exception failWrite abandons the new data and the exception is rethrown,
            // so the outer catch records the failure while the earlier file contents remain.
            try {
                Charset charset = c3.a_2.a;
                byte[] bytes = aiChoice.key.getBytes(charset);
                fileOutputStream.write(bytes);
                file.finishWrite(fileOutputStream);
                writeResult = unit;
            } catch (Exception e) {
                file.failWrite(fileOutputStream);
                throw e;
            }
        } catch (Throwable th) {
            writeResult = a.a_2.q(th);
        }
        boolean saved = true;
        if (writeResult instanceof F2.j_2) {
            if (aiChoice == AiChoice.OFFLINE_ONLY) {
                // A failed offline-only write still counts when no stale choice is left on disk.
                Object deleteResult;
                try {
                    file.delete();
                    boolean removed;
                    // Removal counts only when the base file is gone and opening it again throws;
                    // a successful openRead leaves unit as Unit.INSTANCE, so removed stays false.
                    if (!storageFile.exists()) {
                        try {
                            Q.b_2.h(file.openRead(), null);
                        } catch (Throwable th) {
                            unit = a.a_2.q(th);
                        }
                        removed = unit instanceof F2.j_2;
                    } else {
                        removed = false;
                    }
                    deleteResult = removed;
                } catch (Throwable th) {
                    deleteResult = a.a_2.q(th);
                }
                Object removedValue = deleteResult instanceof F2.j_2 ? Boolean.FALSE : deleteResult;
                if (!(Boolean) removedValue) {
                    saved = false;
                }
            } else {
                saved = false;
            }
        }
        // OFFLINE_ONLY always reaches choiceState even when saveChoice returns false; other
        // choices change it only on success.
        if (saved || aiChoice == AiChoice.OFFLINE_ONLY) {
            choiceState.setValue(aiChoice);
        }
        // Worked cases: OFFLINE_ONLY saved gives consentDismissed FALSE, OFFLINE_ONLY unsaved
        // gives TRUE, and AI_ENABLED unsaved leaves both states untouched.
        if (aiChoice == AiChoice.OFFLINE_ONLY) {
            consentDismissed.setValue(!saved);
        } else if (saved) {
            consentDismissed.setValue(Boolean.FALSE);
        }
        return saved;
    }

    public final AiChoice getChoice() {
        return (AiChoice) choiceState.getValue();
    }
}
