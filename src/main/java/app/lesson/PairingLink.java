package app.lesson;

/**
 * A computer's pairing link as the connect screen reads it (paperlab-connect:…?address=…&code=…&pin=…): where the
 * computer answers, the one-time code it shows, and the SHA-256 pin of its certificate.
 */
public final class PairingLink {
    public final String deviceBaseUrl;
    public final String pairingCode;
    public final String certPin;

    public PairingLink(String deviceBaseUrl, String pairingCode, String certPin) {
        this.deviceBaseUrl = deviceBaseUrl;
        this.pairingCode = pairingCode;
        this.certPin = certPin;
    }
}
