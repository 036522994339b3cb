/*
 * A TLS trust manager whose three kinds differ in which owner checks the pin and in their error
 * text. Kinds 0 and 1 test the leaf certificate with DeviceSession.matchesPin and any other kind
 * with LessonSource.matchesPin. trustArg must therefore be of the type its kind casts to. No
 * issuer is ever listed as accepted.
 */
package app.sync;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.lesson.LessonSource;
import U2.Intrinsics;

/**
 * Accepts only the server certificate recorded at pairing; client certificates are always rejected.
 */
public final class PinnedTrustManager implements X509TrustManager {
    /**
     * The value is not checked, so anything other than 0 or 1 falls to the LessonSource branch.
     */
    public final int kind;
    public final Object trustArg;

    public PinnedTrustManager(int kind, Object trustArg) {
        this.kind = kind;
        this.trustArg = trustArg;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String str) throws CertificateException {
        // The null checks run first, so a null chain or auth type fails there instead of with a
        // CertificateException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                throw new CertificateException();
            case 1:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                throw new CertificateException();
            default:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                throw new CertificateException("不支持客户端证书");
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String str) throws CertificateException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                // An empty chain is rejected before indexing. Only chain[0] is compared with the
                // pin, and the rest of the chain is not examined here.
                if (chain.length != 0 && DeviceSession.matchesPin((DeviceSession) this.trustArg, chain[0])) {
                    return;
                }
                throw new CertificateException("配对证书不一致");
            case 1:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                if (chain.length != 0 && DeviceSession.matchesPin((DeviceSession) this.trustArg, chain[0])) {
                    return;
                }
                throw new CertificateException("电脑证书与配对记录不一致");
            default:
                Intrinsics.checkNotNullParameter("chain", chain);
                Intrinsics.checkNotNullParameter("auth", str);
                if (chain.length != 0 && LessonSource.matchesPin((LessonSource) this.trustArg, chain[0])) {
                    return;
                }
                throw new CertificateException("电脑证书与配对记录不一致，请重新连接");
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Each kind returns a new empty array.
        switch (this.kind) {
            case 0:
                return new X509Certificate[0];
            case 1:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
