package app.lesson;

import java.net.URI;
import java.net.URISyntaxException;

/** Checks on the addresses of a paired computer, which the device transfer reaches only on the local network. */
public final class NetworkChecks {
    private NetworkChecks() {
    }

    /** Throws unless address is an http or https address whose host is this device or a private network address. */
    public static void requireLanUri(String address) {
        URI uri;
        try {
            uri = new URI(address);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("电脑服务地址格式不正确");
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || !(scheme.equals("http") || scheme.equals("https")) || host == null
                || !AiReplyParserKt.isLocalHost(host)) {
            throw new IllegalArgumentException("电脑服务地址格式不正确");
        }
    }
}
