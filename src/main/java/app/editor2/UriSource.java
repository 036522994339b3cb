/*
 * Pairs a uri string with a q.o_2 image. The uri goes through U2.j_2.f before it is stored.
 */
package app.editor2;

public final class UriSource {
    public final String uri;
    public final q.o_2 image;

    public UriSource(String uri, q.o_2 image) {
        U2.j_2.f("uri", uri);
        this.uri = uri;
        this.image = image;
    }
}
