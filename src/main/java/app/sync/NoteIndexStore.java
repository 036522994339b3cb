/*
 * Stores files for one Context in one of two layouts picked by the constructor's int: mode 1 names
 * a single encrypted config file, any other value an account-library directory holding index.json.
 * loadNotes parses the index (version 1, at most 5000 notes), and updateNotes loads it, lets a
 * callback edit the list and writes it back through AtomicFile; both are synchronized on the
 * instance. Objects live at objects/<scope>/<id>/<hash> and pending records at
 * pending/<scope>/<id>.json. loadDirectAiConfig decrypts the mode 1 file with an AES-GCM key from
 * the Android Keystore.
 */
package app.sync;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;

import app.lesson.DirectAiConfig;
import app.notes.HashUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NoteIndexStore {
    /**
     * In mode 1 this is the config file itself; otherwise it is the account-library directory
     * under which objectFile and pendingFile build their paths.
     */
    public final File rootDir;
    /**
     * The one AtomicFile read or written by loadNotes, updateNotes and loadDirectAiConfig:
     * index.json in the default mode, the config file in mode 1.
     */
    public final AtomicFile indexFile;

    public NoteIndexStore(Context context, int i) {
        switch (i) {
            // getNoBackupFilesDir keeps the file out of Android auto backup; no directory is
            // created in this mode.
            case 1:
                U2.j_2.f("context", context);
                File noBackupFilesDir = context.getApplicationContext().getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "direct_ai_config_v1.bin");
                this.rootDir = file;
                this.indexFile = new AtomicFile(file);
                break;
            // Every other mode value creates filesDir/account-library (mkdirs does nothing if it
            // already exists) and places index.json inside it.
            default:
                U2.j_2.f("context", context);
                File file2 = new File(context.getFilesDir(), "account-library");
                file2.mkdirs();
                this.rootDir = file2;
                this.indexFile = new AtomicFile(new File(file2, "index.json"));
                break;
        }
    }

    /**
     * Returns the key under the fixed alias if the AndroidKeyStore has one, else generates a
     * 256-bit AES key there for GCM without padding; purpose 3 is encrypt plus decrypt (1 | 2).
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("paperlab_direct_ai_config_v1", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("paperlab_direct_ai_config_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        U2.j_2.e("generateKey(...)", generateKey);
        return generateKey;
    }

    /**
     * Read-modify-write of the index: the callback's h receives the list built from loadNotes, and
     * the list is checked and written only after h returns.
     */
    public synchronized void updateNotes(T2.c_2 callback) {
        try {
            List loadNotes = loadNotes();
            ArrayList mutableList = G2.o_2.x1(loadNotes);
            callback.h(mutableList);
            // The cap is checked before any write, so a list grown past 5000 throws and index.json
            // keeps its previous content; loadNotes enforces the same limit on read.
            if (mutableList.size() > 5000) {
                throw new IllegalArgumentException("账号缓存版本数量已达上限，原稿保留");
            }
            // An unchanged list skips the write entirely, leaving the file untouched.
            if (mutableList.equals(loadNotes)) {
                return;
            }
            // Content goes to AtomicFile's temporary file; finishWrite replaces index.json only
            // after the full write, and failWrite discards the partial file before the exception
            // is rethrown.
            FileOutputStream startWrite = this.indexFile.startWrite();
            try {
                // Writes the shape loadNotes reads: {"version":1,"notes":[...]} with one
                // AccountNote.toJson object per entry, in list order.
                JSONObject put = new JSONObject().put("version", 1);
                ArrayList arrayList = new ArrayList(G2.q_2.K0(mutableList, 10));
                Iterator it = mutableList.iterator();
                while (it.hasNext()) {
                    arrayList.add(((AccountNote) it.next()).toJson());
                }
                String jSONObject = put.put("notes", new JSONArray(arrayList)).toString();
                U2.j_2.e("toString(...)", jSONObject);
                byte[] bytes = jSONObject.getBytes(c3.a_2.a);
                U2.j_2.e("getBytes(...)", bytes);
                startWrite.write(bytes);
                this.indexFile.finishWrite(startWrite);
            } catch (Exception e) {
                this.indexFile.failWrite(startWrite);
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrow unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves rootDir/objects/<scope>/<id> after checking that scope is exactly 64 characters of
     * 0-9 and a-f and that id parses as a UUID; the file is neither created nor checked for
     * existence.
     */
    public File objectFile(String str, String str2) {
        Pattern compile = Pattern.compile("[a-f0-9]{64}");
        U2.j_2.e("compile(...)", compile);
        U2.j_2.f("input", str);
        if (compile.matcher(str).matches()) {
            UUID.fromString(str2);
            return new File(this.rootDir, "objects/" + str + "/" + str2);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public void saveRecord(String str, String str2, JSONObject jSONObject) throws IOException {
        U2.j_2.f("scope", str);
        U2.j_2.f("id", str2);
        AtomicFile pendingFile = pendingFile(str, str2);
        // A null JSON object deletes pending/<scope>/<id>.json instead of writing one.
        if (jSONObject == null) {
            pendingFile.delete();
            return;
        }
        String jSONObject2 = jSONObject.toString();
        U2.j_2.e("toString(...)", jSONObject2);
        byte[] bytes = jSONObject2.getBytes(c3.a_2.a);
        U2.j_2.e("getBytes(...)", bytes);
        // Records over 33554432 bytes (32 MiB) are refused before any write starts, so the earlier
        // file stays in place.
        if (bytes.length > 33554432) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        FileOutputStream startWrite = pendingFile.startWrite();
        try {
            startWrite.write(bytes);
            pendingFile.finishWrite(startWrite);
        } catch (Exception e) {
            pendingFile.failWrite(startWrite);
            throw e;
        }
    }

    /**
     * Validates scope and id like objectFile, then creates pending/<scope> with mkdirs, even when
     * saveRecord is only deleting.
     */
    public AtomicFile pendingFile(String str, String str2) {
        Pattern compile = Pattern.compile("[a-f0-9]{64}");
        U2.j_2.e("compile(...)", compile);
        U2.j_2.f("input", str);
        if (!compile.matcher(str).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        UUID.fromString(str2);
        File file = new File(this.rootDir, "pending/".concat(str));
        file.mkdirs();
        return new AtomicFile(new File(file, str2 + ".json"));
    }

    /** loadNotes and updateNotes under the names the import list calls them by. */
    public List<AccountNote> items() {
        return loadNotes();
    }

    public void update(T2.c_2 callback) {
        updateNotes(callback);
    }

    /** loadNotes under the names the history loader and the note tree task call it by. */
    public List<AccountNote> f() {
        return loadNotes();
    }

    public List<AccountNote> snapshot() {
        return loadNotes();
    }

    /**
     * Any missing required field, bad id, wrong version or oversize list throws, so one malformed
     * entry fails the whole load instead of being skipped.
     */
    public synchronized List<AccountNote> loadNotes() {
        try {
            if (!this.indexFile.getBaseFile().exists()) {
                return G2.w_2.b;
            }
            // Files over 4194304 bytes (4 MiB) are refused before they are opened.
            if (this.indexFile.getBaseFile().length() > 4194304L) {
                throw new IllegalArgumentException("账号笔记索引超过限制");
            }
            FileInputStream openRead = this.indexFile.openRead();
            U2.j_2.e("openRead(...)", openRead);
            BufferedReader reader = new BufferedReader(new InputStreamReader(openRead, c3.a_2.a), 8192);
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(Q.a_2.R(reader));
            } catch (Throwable e) {
                // Closes the reader while keeping the original failure.
                try {
                    throw e;
                } finally {
                    Q.b_2.h(reader, e);
                }
            }
            reader.close();
            if (jSONObject.getInt("version") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("notes");
            if (jSONArray2.length() > 5000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable intRange = Q.c_2.c0(0, jSONArray2.length());
            ArrayList arrayList = new ArrayList(G2.q_2.K0(intRange, 10));
            Iterator it = intRange.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(((Z2.f_2) it).nextInt());
                // Parsing and re-printing the id through UUID rejects malformed ids and stores the
                // lowercase canonical form, so an uppercase id in the file comes back lowercase.
                String uuid = UUID.fromString(jSONObject2.getString("id")).toString();
                U2.j_2.e("toString(...)", uuid);
                String string = jSONObject2.getString("uri");
                U2.j_2.e("getString(...)", string);
                String string2 = jSONObject2.getString("scope");
                U2.j_2.e("getString(...)", string2);
                String string3 = jSONObject2.getString("title");
                U2.j_2.e("getString(...)", string3);
                boolean z = jSONObject2.getBoolean("pinned");
                int i = jSONObject2.getInt("revision");
                String string4 = jSONObject2.getString("hash");
                U2.j_2.e("getString(...)", string4);
                // Fields after hash are optional: retired and syncedPinned default to false,
                // localRevision to 0, syncedLocalRevision to -1, and syncedTitle, epoch and stamp
                // to an empty string.
                boolean optBoolean = jSONObject2.optBoolean("retired");
                long optLong = jSONObject2.optLong("localRevision");
                long optLong2 = jSONObject2.optLong("syncedLocalRevision", -1L);
                String optString = jSONObject2.optString("syncedTitle");
                U2.j_2.e("optString(...)", optString);
                boolean optBoolean2 = jSONObject2.optBoolean("syncedPinned");
                String optString2 = jSONObject2.optString("epoch");
                U2.j_2.e("optString(...)", optString2);
                String optString3 = jSONObject2.optString("stamp");
                U2.j_2.e("optString(...)", optString3);
                arrayList.add(new AccountNote(uuid, string, string2, string3, z, i, string4, optBoolean, optLong, optLong2, optString, optBoolean2, optString2, optString3));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Never creates a key: with no key under the alias the result is null.
     */
    public synchronized DirectAiConfig loadDirectAiConfig() {
        Object result;
        try {
            FileInputStream stream = this.indexFile.openRead();
            byte[] bytes;
            try {
                U2.j_2.c(stream);
                bytes = Q.a_2.Q(stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Q.b_2.h(stream, e);
                }
            }
            stream.close();
            // Accepts 31 to 8192 bytes; 2 header bytes, the 12-byte IV and the 16-byte GCM tag
            // make 30, so 31 is the first length that carries at least one encrypted byte.
            int length = bytes.length;
            // Layout: format byte 1, IV length 12, the 12-byte IV, then the AES-GCM ciphertext.
            if (31 <= length && length < 8193 && bytes[0] == 1 && bytes[1] == 12) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Key key = keyStore.getKey("paperlab_direct_ai_config_v1", null);
                SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                if (secretKey != null) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    a.a_2.n(14, bytes.length);
                    byte[] iv = Arrays.copyOfRange(bytes, 2, 14);
                    U2.j_2.e("copyOfRange(...)", iv);
                    // Mode 2 is Cipher.DECRYPT_MODE and 128 is the tag length in bits; doFinal
                    // throws when the tag does not verify, which ends in the catch below.
                    cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                    int end = bytes.length;
                    a.a_2.n(end, bytes.length);
                    byte[] cipherText = Arrays.copyOfRange(bytes, 14, end);
                    U2.j_2.e("copyOfRange(...)", cipherText);
                    byte[] plain = cipher.doFinal(cipherText);
                    U2.j_2.e("doFinal(...)", plain);
                    JSONObject object = new JSONObject(new String(plain, c3.a_2.a));
                    String baseUrl = object.getString("baseUrl");
                    U2.j_2.e("getString(...)", baseUrl);
                    String model = object.getString("model");
                    U2.j_2.e("getString(...)", model);
                    String apiKey = object.getString("apiKey");
                    U2.j_2.e("getString(...)", apiKey);
                    // baseUrl, model and apiKey are all required, and the config built from them
                    // goes through validate before it becomes the result.
                    result = new DirectAiConfig(baseUrl, model, apiKey).validate();
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any throwable, from a missing file to a failed tag or bad JSON, is passed to
            // a.a_2.q, and the return below yields null whenever the result is an F2.j_2.
            result = a.a_2.q(e);
        }
        return (DirectAiConfig) (!(result instanceof F2.j_2) ? result : null);
    }

    /**
     * Reads objects/<scope>/<id>/<hash>; the hash name must itself be 64 characters of 0-9 and a-f
     * before any file is opened.
     */
    public byte[] readObjectBytes(String str, String str2, String str3) throws IOException {
        U2.j_2.f("scope", str);
        U2.j_2.f("id", str2);
        Pattern compile = Pattern.compile("[a-f0-9]{64}");
        U2.j_2.e("compile(...)", compile);
        if (!compile.matcher(str3).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] readFile = Q2.j_2.f0(new File(objectFile(str, str2), str3));
        // The size is checked only after the whole file is read; the bytes are returned when they
        // are at most 32 MiB and AccountScreenKt.sha256Hex of them equals the name by U2.j_2.b,
        // and otherwise the call throws.
        if (readFile.length <= 33554432 && U2.j_2.b(AccountScreenKt.sha256Hex(readFile), str3)) {
            return readFile;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
