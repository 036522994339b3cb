/*
 * Key factory for this package's two key classes. a builds an X509PublicKey from what b5.b_2.a
 * yields for keyInfo, and b builds a PkcsPrivateKey from what Q.b_2.j yields for info. Each names
 * its algorithm with j_2.d, applied to the identifier in the parameters' n field. The engine
 * methods go the other way: they export those keys as encoded specs taken from getEncoded, and
 * they turn away keys of every other class.
 */
package crypto.keys;

import D5.j_2;

import J4.d_2;

import M3.g_2;

import app.editor.TextHelpers;

import n3.p_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class KeyFactoryImpl extends v5.a_2 {

    static {
        HashSet set = new HashSet<>();
        set.add(p3.a_2.c0);
        set.add(p3.a_2.d0);
    }

    public KeyFactoryImpl(p_2 env) {
        super(env);
    }

    /**
     * The encoding is left unset here; X509PublicKey builds it on its first getEncoded call.
     */
    @Override
    public PublicKey a(g_2 keyInfo) throws IOException {
        X509PublicKey publicKey = new X509PublicKey();
        publicKey.key = (d_2) b5.b_2.a(keyInfo);
        publicKey.algorithm = j_2.d(((J4.b_2) publicKey.key.n).a);
        return publicKey;
    }

    /**
     * info.B is kept as params because PkcsPrivateKey.getEncoded passes it on when it builds the
     * encoding.
     */
    @Override
    public PrivateKey b(F3.c_2 info) throws IOException {
        PkcsPrivateKey p8 = new PkcsPrivateKey();
        J4.c_2 keyParams = (J4.c_2) Q.b_2.j(info);
        p8.params = info.B;
        p8.privateKey = keyParams;
        p8.algorithm = j_2.d(((J4.b_2) keyParams.n).a);
        return p8;
    }

    @Override
    public KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            PkcsPrivateKey p8 = (PkcsPrivateKey)key;
            // isAssignableFrom accepts PKCS8EncodedKeySpec or a subclass of it, so asking for a
            // broader type such as KeySpec throws.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(p8.getEncoded());
            }
            throw new InvalidKeySpecException(TextHelpers.concatClass("Unknown key specification: ", cls, "."));
        }
        if (key instanceof X509PublicKey) {
            X509PublicKey x509Key = (X509PublicKey) key;
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(x509Key.getEncoded());
            }
            throw new InvalidKeySpecException(TextHelpers.concatClass("Unknown key specification: ", cls, "."));
        }
        throw new InvalidKeySpecException(TextHelpers.appendKeyClass(key, new StringBuilder("Unsupported key type: "), "."));
    }

    @Override
    public Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only instances of the two key classes come back unchanged; keys of any other class are
        // never converted.
        if (key instanceof PkcsPrivateKey) {
            return key;
        }
        if (key instanceof X509PublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
