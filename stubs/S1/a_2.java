// Stand-in for androidx.webkit.WebMessageCompat under the shrunk name S1.a_2: a = the string data, b = its type (0 a
// string, 1 an ArrayBuffer, held in c).
package S1;

public final class a_2 {
    public final String a;
    public final int b;
    public final byte[] c;

    public a_2(String data) {
        this.a = data;
        this.b = 0;
        this.c = null;
    }

    public a_2(byte[] arrayBuffer) {
        this.a = null;
        this.b = 1;
        this.c = arrayBuffer;
    }
}
