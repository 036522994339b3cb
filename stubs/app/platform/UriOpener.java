// Stand-in for Compose UI's UriHandler under a later name: opens a uri (a malformed one throws
// IllegalArgumentException).
package app.platform;

public interface UriOpener {
    void open(String uri);
}
