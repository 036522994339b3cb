package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class LessonComposables extends AiReplyParserKt {
    /**
     * Reads a pairing link: its address (an http or https address on this device or the local network), its code
     * and its certificate pin (64 lowercase hex digits); throws when one is missing or not of that form.
     */
    public static PairingLink parsePairingLink(String link) {
        android.net.Uri uri = android.net.Uri.parse(link.trim());
        String address = uri.getQueryParameter("address");
        String code = uri.getQueryParameter("code");
        String pin = uri.getQueryParameter("pin");
        android.net.Uri base = address == null ? null : android.net.Uri.parse(address);
        if (base == null || code == null || code.isEmpty() || base.getHost() == null || !isLocalHost(base.getHost())
                || !("http".equals(base.getScheme()) || "https".equals(base.getScheme()))) {
            throw new IllegalArgumentException("电脑服务地址格式不正确");
        }
        if (pin == null || !pin.matches("[a-f0-9]{64}")) {
            throw new IllegalArgumentException("电脑证书信息无效");
        }
        return new PairingLink(address, code, pin);
    }
}
