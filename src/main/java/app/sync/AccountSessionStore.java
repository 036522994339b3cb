/*
 * Stores one encrypted AccountSession and a per-install device id under an "account" folder in the
 * app's no-backup directory. The session file is a small JSON wrapper holding a Base64 IV and the
 * AES-GCM ciphertext of AccountSession.toJson. It is encrypted with an AndroidKeyStore key that is
 * created on first use. loadSession reverses this and checks each field again. Public methods
 * synchronize on the store, and SessionDeleteCoroutine takes the same lock to delete the session
 * file, so these reads, writes and deletes do not interleave. Writes go through AtomicFile, so a
 * failed write leaves the previous file in place.
 */
package app.sync;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Base64;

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
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import U2.NullChecks;

import app.util.CloseHelper;
import app.util.GraphicsUtils;
import app.notes.HashUtils;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AccountSessionStore {
    /**
     * The package name plus a fixed suffix, so the keystore entry is tied to this app.
     */
    public final String keyAlias;
    public final AtomicFile sessionFile;
    public final AtomicFile deviceIdFile;

    public AccountSessionStore(Context context) {
        NullChecks.checkNotNullParameter("context", context);
        // The no-backup directory is excluded from Android backup, so neither file is restored
        // onto another device. The mkdirs result is ignored, and an existing directory is fine.
        File file = new File(context.getNoBackupFilesDir(), "account");
        file.mkdirs();
        this.sessionFile = new AtomicFile(new File(file, "session.json"));
        this.deviceIdFile = new AtomicFile(new File(file, "device-id"));
        this.keyAlias = context.getPackageName() + ".account-session-v1";
    }

    /**
     * Returns the stored id if the file exists. Otherwise it creates a random UUID, writes it
     * once, and returns the same value on later calls. Every failure, checked or not, is rethrown
     * through sneakyThrow without being declared.
     */
    public final synchronized String loadDeviceId() {
        try {
            if (this.deviceIdFile.getBaseFile().exists()) {
                FileInputStream openRead = this.deviceIdFile.openRead();
                NullChecks.checkNotNullExpressionValue("openRead(...)", openRead);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRead, Charsets.UTF_8), 8192);
                String uuid;
                try {
                    // Parsing and reformatting the text gives the canonical UUID form, and content
                    // that is not a UUID throws instead of being returned.
                    uuid = UUID.fromString(GraphicsUtils.readText(bufferedReader)).toString();
                } catch (Throwable th) {
                    // On a read failure the reader is closed with the error attached as
                    // suppressed. On success it is closed below.
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeWithSuppressed(bufferedReader, th);
                    }
                }
                bufferedReader.close();
                NullChecks.checkNotNullExpressionValue("use(...)", uuid);
                return uuid;
            }
            String uuid = UUID.randomUUID().toString();
            NullChecks.checkNotNullExpressionValue("toString(...)", uuid);
            FileOutputStream startWrite = this.deviceIdFile.startWrite();
            try {
                byte[] bytes = uuid.getBytes(Charsets.UTF_8);
                NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
                startWrite.write(bytes);
                this.deviceIdFile.finishWrite(startWrite);
                return uuid;
            } catch (Exception e) {
                // Discards the partly written temp file so the next call still sees no id and
                // generates again.
                this.deviceIdFile.failWrite(startWrite);
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reuses the keystore entry if it holds a SecretKey. Otherwise it generates a 256-bit AES key
     * limited to GCM with no padding. Purpose 3 is encrypt (1) plus decrypt (2). The generator
     * stores the key under the alias itself, and synchronization stops two callers from each
     * generating one.
     */
    public final synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(this.keyAlias, null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        } else {
            secretKey = null;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(this.keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        NullChecks.checkNotNullExpressionValue("generateKey(...)", generateKey);
        return generateKey;
    }

    /**
     * Returns null only when the file is absent. A file that is present but fails at any step
     * (key, GCM tag, JSON, UUID or token format) throws instead of returning null.
     */
    public final synchronized AccountSession loadSession() {
        try {
            if (!this.sessionFile.getBaseFile().exists()) {
                return null;
            }
            FileInputStream openRead = this.sessionFile.openRead();
            NullChecks.checkNotNullExpressionValue("openRead(...)", openRead);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRead, Charsets.UTF_8), 8192);
            JSONObject json;
            try {
                json = new JSONObject(GraphicsUtils.readText(bufferedReader));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeWithSuppressed(bufferedReader, th);
                }
            }
            bufferedReader.close();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = getOrCreateKey();
            // Flag 2 is NO_WRAP, matching the encoding in saveSession.
            byte[] iv = Base64.decode(json.getString("iv"), 2);
            // Mode 2 is DECRYPT_MODE, with a 128-bit tag and the IV saved beside the ciphertext.
            cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
            byte[] bytes = "paperlab-account-v1".getBytes(Charsets.UTF_8);
            NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
            // The associated data must be exactly the bytes used in saveSession. Otherwise doFinal
            // fails the tag check.
            cipher.updateAAD(bytes);
            byte[] doFinal = cipher.doFinal(Base64.decode(json.getString("cipher"), 2));
            NullChecks.checkNotNullExpressionValue("doFinal(...)", doFinal);
            JSONObject json2 = new JSONObject(new String(doFinal, Charsets.UTF_8));
            String originValue = json2.getString("origin");
            NullChecks.checkNotNullExpressionValue("getString(...)", originValue);
            // The origin that is read back also goes through AccountScreenKt.normalizeHttpsOrigin.
            String origin = AccountScreenKt.normalizeHttpsOrigin(originValue);
            String uuid = UUID.fromString(json2.getString("deviceId")).toString();
            NullChecks.checkNotNullExpressionValue("toString(...)", uuid);
            String string = json2.getString("token");
            // The token must be exactly 64 lowercase hex characters. For example, 64 chars of "ab"
            // pairs pass, while one uppercase "A" or a 63-char token throws.
            Pattern compile = Pattern.compile("[a-f0-9]{64}");
            NullChecks.checkNotNullExpressionValue("compile(...)", compile);
            NullChecks.checkNotNull(string);
            if (!compile.matcher(string).matches()) {
                throw new IllegalArgumentException("本机登录记录无效");
            }
            // optString returns "" for a missing key, and blank becomes null. Any other value must
            // parse as a UUID.
            String optString = json2.optString("closurePending");
            NullChecks.checkNotNull(optString);
            if (StringsKt.isBlank(optString)) {
                optString = null;
            }
            String string2 = optString != null ? UUID.fromString(optString).toString() : null;
            String string3 = json2.getString("name");
            NullChecks.checkNotNullExpressionValue("getString(...)", string3);
            long j = json2.getLong("expiresAt");
            String optString2 = json2.optString("pin");
            NullChecks.checkNotNull(optString2);
            // A blank or missing pin becomes null and gets no further format check.
            String str = !StringsKt.isBlank(optString2) ? optString2 : null;
            boolean optBoolean = json2.optBoolean("closed");
            return new AccountSession(origin, uuid, string3, string, j, str, string2, optBoolean);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final synchronized void saveSession(AccountSession accountSession) {
        try {
            NullChecks.checkNotNullParameter("value", accountSession);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. No IV is given, so the cipher picks a fresh one on each
            // save, and it is read back with getIV below.
            cipher.init(1, getOrCreateKey());
            byte[] bytes = "paperlab-account-v1".getBytes(Charsets.UTF_8);
            NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
            cipher.updateAAD(bytes);
            JSONObject put = new JSONObject().put("iv", Base64.encodeToString(cipher.getIV(), 2));
            String jSONObject = accountSession.toJson().toString();
            NullChecks.checkNotNullExpressionValue("toString(...)", jSONObject);
            byte[] bytes2 = jSONObject.getBytes(Charsets.UTF_8);
            NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes2);
            JSONObject put2 = put.put("cipher", Base64.encodeToString(cipher.doFinal(bytes2), 2));
            // The file is opened for writing only after encryption has succeeded, so a crypto
            // failure never touches the existing session.
            FileOutputStream startWrite = this.sessionFile.startWrite();
            try {
                String jSONObject2 = put2.toString();
                NullChecks.checkNotNullExpressionValue("toString(...)", jSONObject2);
                byte[] bytes3 = jSONObject2.getBytes(Charsets.UTF_8);
                NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes3);
                startWrite.write(bytes3);
                this.sessionFile.finishWrite(startWrite);
            } catch (Exception e) {
                this.sessionFile.failWrite(startWrite);
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
