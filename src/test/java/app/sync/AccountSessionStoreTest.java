package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in session outlives a restart only as its sealed record, and a changed record is refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionStoreTest {
    private static final AccountSession SESSION = new AccountSession("https://127.0.0.1:8443", UUID.randomUUID().toString(),
            "alice", "ab".repeat(32), System.currentTimeMillis() + 60_000L, null, null, false);

    @BeforeClass
    public static void deviceKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeys());
    }

    @Test
    public void aSavedSessionIsRestoredByTheNextStartAndIsNotStoredInClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new AccountSessionStore(context).loadSession());
        new AccountSessionStore(context).saveSession(SESSION);
        AccountSessionStore restarted = new AccountSessionStore(context);
        assertEquals(SESSION, restarted.loadSession());
        String stored = new String(Files.readAllBytes(restarted.sessionFile.getBaseFile().toPath()), StandardCharsets.UTF_8);
        assertFalse(stored.contains(SESSION.token) || stored.contains("alice"));
    }

    @Test
    public void aChangedRecordIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountSessionStore store = new AccountSessionStore(context);
        store.saveSession(SESSION);
        JSONObject sealed = new JSONObject(new String(Files.readAllBytes(store.sessionFile.getBaseFile().toPath()), StandardCharsets.UTF_8));
        char[] cipher = sealed.getString("cipher").toCharArray();
        cipher[4] = cipher[4] == 'A' ? 'B' : 'A';
        try (OutputStream out = new FileOutputStream(store.sessionFile.getBaseFile())) {
            out.write(sealed.put("cipher", new String(cipher)).toString().getBytes(StandardCharsets.UTF_8));
        }
        try {
            store.loadSession();
            fail("a changed record was read");
        } catch (Exception expected) {
            // GCM's tag check fails: the repository then starts signed out.
        }
    }

    /** The device's key store, which the JVM lacks: AES keys kept by alias for the test run. */
    public static final class DeviceKeys extends Provider {
        static final Map<String, Key> KEYS = new HashMap<>();

        DeviceKeys() {
            super("AndroidKeyStore", "1", "test key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
            @Override protected void engineInit(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }
            @Override protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public void engineLoad(InputStream stream, char[] password) { }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
        }
    }
}
